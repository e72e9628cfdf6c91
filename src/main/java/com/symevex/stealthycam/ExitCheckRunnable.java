package com.symevex.stealthycam;

import android.app.AlertDialog;

/**
 * Finishes the activity, or first shows a warning when the recording start failed.
 */
class ExitCheckRunnable implements Runnable {

	final IntervalSaverActivity activity;
	
	ExitCheckRunnable (final IntervalSaverActivity activity){
		this.activity=activity;
	}
	@Override
	public void run() {
		
		//exits unless a camera failure has been flagged
		
		if (!activity.cameraFailed) {
			activity.finish();
		} else { //Shows warning dialog to inform the user there is another app in use
			
			
			// Cleared before showing the dialog so a later check exits normally.
			activity.cameraFailed=false;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(activity.getString(R.string.another_app)).setTitle(R.string.WARNING);
			builder.setNeutralButton(R.string.OK, new ExitDialogListener(this));

			builder.create().show();
			
		}	
			
		
	}
	
}

package com.symevex.stealthycam;

import android.content.DialogInterface;

/**
 * OK on the camera warning: runs the exit check again, which now finishes the activity.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {

	final ExitCheckRunnable check;

	ExitDialogListener(ExitCheckRunnable check) {
		this.check = check;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		check.run();
	}
}

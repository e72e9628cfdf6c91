package com.symevex.stealthycam;

/**
 * Attempts to start recording and, if that fails, undoes all start-up state.
 */
class RecordingStartRunnable implements Runnable {

	final IntervalSaverActivity activity;
	
	RecordingStartRunnable (final IntervalSaverActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		//tries to start recording
		try {
			// The recording flag is set only after startRecording returns. If that call throws,
			// the flag is cleared instead.
			ApplicationVCE.startRecording();
			ApplicationVCE.setRecording(true);
			IntervalSaverActivity.waitingToStart=false;
		} catch (Exception e) {
			//the exception launched, clears recording data
			ApplicationVCE.recording=false;
			//stops the camera service
			activity.stopService(ApplicationVCE.cameraServiceIntent);
			//releases recorder
			ApplicationVCE.releaseRecorder();
			//cancels showing notification
			activity.notificationManager.cancel(111);
			//stops countdown to record on interval if exists
			if (ApplicationVCE.countDownTimer!=null) {
				ApplicationVCE.countDownTimer.cancel();
			}
			

			// Cleared on both paths so the activity never stays waiting after an attempt.
			IntervalSaverActivity.waitingToStart=false;
			
			//flags the failure so a warning dialog is shown
			activity.cameraFailed=true;
		}
	}


}

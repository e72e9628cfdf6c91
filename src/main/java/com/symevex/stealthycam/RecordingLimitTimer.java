package com.symevex.stealthycam;

import android.os.CountDownTimer;

/**
 * Stops the recording once the chosen time limit has run out.
 */
class RecordingLimitTimer extends CountDownTimer {

	RecordingLimitTimer(TimeLimit limit) {
		super(limit.millis, limit.millis);
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {
		ApplicationVCE.stopRecording();
	}
}

package com.symevex.stealthycam;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;

/**
 * Started by the start/stop button: stops the recording, or starts the camera service and then it.
 */
public class IntervalSaverActivity extends Activity {

	boolean cameraFailed;
	static boolean waitingToStart;
	NotificationManager notificationManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (waitingToStart) {
			finish();
			return;
		}
		if (ApplicationVCE.isRecording()) {
			ApplicationVCE.stopRecording();
			finish();
			return;
		}
		waitingToStart = true;
		startService(ApplicationVCE.cameraServiceIntent);
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.notify(111, new Notification.Builder(this).setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.recording)).setSmallIcon(android.R.drawable.presence_video_online).build());
		Handler handler = new Handler();
		handler.postDelayed(new RecordingStartRunnable(this), 1000);
		handler.postDelayed(new ExitCheckRunnable(this), 1500);
	}
}

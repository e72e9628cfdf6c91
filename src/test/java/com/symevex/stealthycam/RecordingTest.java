package com.symevex.stealthycam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

/**
 * Recording from the start/stop button, the test playing the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingTest.HintShadow.class)
public class RecordingTest {

	/** Keeps the orientation hint. */
	@Implements(MediaRecorder.class)
	public static class HintShadow extends ShadowMediaRecorder {
		static int hint;

		@Implementation
		protected void setOrientationHint(int degrees) {
			hint = degrees;
		}
	}

	/** A camera that another app holds. */
	@Implements(Camera.class)
	public static class BusyCamera {
		@Implementation
		protected static Camera open(int id) {
			throw new RuntimeException("busy");
		}
	}

	CameraActivity main;

	@Before
	public void reset() {
		ApplicationVCE.recording = false;
		ApplicationVCE.camera = null;
		ApplicationVCE.recorder = null;
		ApplicationVCE.countDownTimer = null;
		IntervalSaverActivity.waitingToStart = false;
		ShadowSettings.setCanDrawOverlays(true);
		main = CameraActivityTest.start();
	}

	IntervalSaverActivity press() {
		main.findViewById(R.id.startStopButton).performClick();
		IntervalSaverActivity activity = Robolectric.buildActivity(IntervalSaverActivity.class, shadowOf(main).getNextStartedActivity()).create().get();
		Intent service = shadowOf(activity).getNextStartedService();
		if (service != null) {
			Robolectric.buildService(CameraService.class, service).create();
			for (View view : ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
				if (view instanceof CameraPreview) {
					((CameraPreview) view).surfaceCreated(((CameraPreview) view).getHolder());
				}
			}
		}
		run(1500);
		return activity;
	}

	static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	Notification notification() {
		return shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111);
	}

	void assertStopped() {
		assertFalse(ApplicationVCE.isRecording());
		assertNotNull(shadowOf(main).getNextStoppedService());
		assertNull(notification());
	}

	@Test
	public void startRecordsFromTheChosenCameraIntoPictures() {
		CameraActivityTest.select(main, R.id.cameraSpinner, 1);
		CameraActivityTest.select(main, R.id.resolutionSpinner_front, 2);
		IntervalSaverActivity activity = press();

		ShadowMediaRecorder recorder = shadowOf(ApplicationVCE.recorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertSame(ApplicationVCE.camera, recorder.getCamera());
		assertEquals(MediaRecorder.VideoSource.CAMERA, recorder.getVideoSource());
		assertEquals(MediaRecorder.OutputFormat.MPEG_4, recorder.getOutputFormat());
		assertEquals(MediaRecorder.VideoEncoder.H264, recorder.getVideoEncoder());
		assertEquals(1280, recorder.getVideoWidth());
		assertEquals(720, recorder.getVideoHeight());
		assertEquals(270, HintShadow.hint);
		File output = new File(recorder.getOutputPath());
		assertEquals(ApplicationVCE.videosFolder(), output.getParentFile());
		assertTrue(output.getName().endsWith(".mp4"));
		assertTrue(ApplicationVCE.isRecording());
		assertNotNull(notification());
		assertFalse(IntervalSaverActivity.waitingToStart);
		assertTrue(activity.isFinishing());
		assertTrue(shadowOf(ApplicationVCE.camera).isPreviewing());
	}

	@Test
	public void secondPressStopsTheRecording() {
		press();
		MediaRecorder recorder = ApplicationVCE.recorder;
		assertTrue(press().isFinishing());
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
		assertStopped();
	}

	@Test
	public void timeLimitStopsTheRecordingWhenItRunsOut() {
		CameraActivityTest.select(main, R.id.timeLimitSpinner, 6);
		press();
		run(14000);
		assertTrue(ApplicationVCE.isRecording());
		run(1000);
		assertStopped();
	}

	@Test
	@Config(shadows = BusyCamera.class)
	public void busyCameraUndoesTheStartAndWarns() {
		IntervalSaverActivity activity = press();
		assertStopped();
		assertFalse(activity.isFinishing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.another_app), shadowOf(dialog).getMessage());
		assertEquals(activity.getString(R.string.WARNING), shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		run(0);
		assertTrue(activity.isFinishing());
	}
}

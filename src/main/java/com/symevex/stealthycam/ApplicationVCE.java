package com.symevex.stealthycam;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the recording settings, saved in SharedPreferences, and the recording itself.
 */
public class ApplicationVCE extends Application {

	/** Video size of each resolution spinner position. */
	static final int[][] SIZES = {{320, 240}, {640, 480}, {1280, 720}, {1920, 1080}};

	static CameraFacing cameraFacing;
	static Orientation orientation;
	static TimeLimit timeLimit;
	/** Resolution spinner position of each camera, by CameraFacing ordinal. */
	static int[] resolutionPositions = new int[2];

	static boolean recording;
	static Intent cameraServiceIntent;
	static CountDownTimer countDownTimer;
	static Camera camera;
	static MediaRecorder recorder;

	private static ApplicationVCE app;
	private static SharedPreferences preferences;

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		preferences = getSharedPreferences("settings", MODE_PRIVATE);
		cameraFacing = CameraFacing.values()[preferences.getInt("cameraFacing", 0)];
		orientation = Orientation.values()[preferences.getInt("orientation", 0)];
		timeLimit = TimeLimit.values()[preferences.getInt("timeLimit", 0)];
		for (CameraFacing facing : CameraFacing.values()) {
			resolutionPositions[facing.ordinal()] = preferences.getInt("resolution" + facing, 1);
		}
		cameraServiceIntent = new Intent(this, CameraService.class);
	}

	static void saveCameraFacing(CameraFacing facing) {
		save("cameraFacing", facing.ordinal());
	}

	static void saveOrientation(Orientation orientation) {
		save("orientation", orientation.ordinal());
	}

	static void saveTimeLimit(TimeLimit limit) {
		save("timeLimit", limit.ordinal());
	}

	static void saveResolution(CameraFacing facing, int position) {
		save("resolution" + facing, position);
	}

	private static void save(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}

	static boolean isRecording() {
		return recording;
	}

	static void setRecording(boolean recording) {
		ApplicationVCE.recording = recording;
	}

	static File videosFolder() {
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "VCE");
	}

	/** Records from the camera that CameraService opened; throws when it is missing or busy. */
	static void startRecording() throws IOException {
		camera.unlock();
		recorder = new MediaRecorder();
		recorder.setCamera(camera);
		recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
		int[] size = SIZES[resolutionPositions[cameraFacing.ordinal()]];
		recorder.setVideoSize(size[0], size[1]);
		recorder.setOrientationHint(orientation == Orientation.LANDSCAPE ? 0 : cameraFacing == CameraFacing.BACK ? 90 : 270);
		File folder = videosFolder();
		folder.mkdirs();
		String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
		recorder.setOutputFile(new File(folder, name).getAbsolutePath());
		recorder.prepare();
		recorder.start();
		if (timeLimit != TimeLimit.NOLIMIT) {
			countDownTimer = new RecordingLimitTimer(timeLimit).start();
		}
	}

	static void stopRecording() {
		recorder.stop();
		releaseRecorder();
		recording = false;
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		app.stopService(cameraServiceIntent);
		((NotificationManager) app.getSystemService(NOTIFICATION_SERVICE)).cancel(111);
	}

	static void releaseRecorder() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
	}
}

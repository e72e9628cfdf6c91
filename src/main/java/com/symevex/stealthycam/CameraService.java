package com.symevex.stealthycam;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.IBinder;
import android.view.WindowManager;

/**
 * Opens the chosen camera, or leaves it null when another app holds it, and keeps its preview in a
 * 1×1 window.
 */
public class CameraService extends Service {

	private CameraPreview preview;

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			ApplicationVCE.camera = Camera.open(ApplicationVCE.cameraFacing.ordinal());
		} catch (RuntimeException e) {
			return;
		}
		preview = new CameraPreview(this, ApplicationVCE.camera);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(1, 1, WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(preview, params);
	}

	@Override
	public void onDestroy() {
		if (preview != null) {
			((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(preview);
		}
		if (ApplicationVCE.camera != null) {
			ApplicationVCE.camera.release();
			ApplicationVCE.camera = null;
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

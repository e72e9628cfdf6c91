package com.symevex.stealthycam;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Main screen: the recording settings, each shown as saved, and the start/stop and videos buttons.
 */
public class CameraActivity extends Activity {

	int cameraSpinnerCount;
	boolean orientationChanged;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		requestPermissions(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
		if (!Settings.canDrawOverlays(this)) {
			startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
		}
		setUpResolution(R.id.resolutionSpinner, CameraFacing.BACK);
		setUpResolution(R.id.resolutionSpinner_front, CameraFacing.FRONT);
		setUp(R.id.cameraSpinner, ApplicationVCE.cameraFacing.ordinal(), new CameraSpinnerListener(this));
		setUp(R.id.orientationSpinner, ApplicationVCE.orientation.ordinal(), new OrientationSpinnerListener(this));
		setUp(R.id.timeLimitSpinner, ApplicationVCE.timeLimit.ordinal(), new TimeLimitSpinnerListener(this));
	}

	private void setUpResolution(int id, CameraFacing facing) {
		PatchedSpinner spinner = findViewById(id);
		spinner.setAdapter(new DisabledItemSpinnerAdapter(this, this, android.R.layout.simple_spinner_item,
				getResources().getStringArray(R.array.resolutions), getResources().getStringArray(R.array.resolution_sizes), spinner));
		setUp(id, ApplicationVCE.resolutionPositions[facing.ordinal()], new ResolutionSpinnerListener(facing));
	}

	private void setUp(int id, int position, AdapterView.OnItemSelectedListener listener) {
		Spinner spinner = findViewById(id);
		spinner.setSelection(position);
		spinner.setOnItemSelectedListener(listener);
	}

	public void startStop(View view) {
		startActivity(new Intent(this, IntervalSaverActivity.class));
	}

	public void openVideos(View view) {
		startActivity(new Intent(this, VideosBrowserActivity.class));
	}
}

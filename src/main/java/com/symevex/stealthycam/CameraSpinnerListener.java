package com.symevex.stealthycam;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Applies the camera spinner choice: 0 selects the back camera and 1 the front one. Each camera
 * has its own resolution spinner, and only one of them is enabled at a time.
 */
class CameraSpinnerListener implements AdapterView.OnItemSelectedListener {

	int selectionCount;
	final CameraActivity activity;
	
	CameraSpinnerListener (CameraActivity activity) {
		this.activity = activity;
		selectionCount = 0;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		

		Log.d("cAMERA SPinner excuted", "CAMERA SPinner excuted");
		
		Spinner backResolution = activity.findViewById(R.id.resolutionSpinner);
		Spinner frontResolution = activity.findViewById(R.id.resolutionSpinner_front);
		// Any position other than 0 or 1 throws, so the spinner must hold exactly two entries in
		// this order.
		switch (pos) {
		case 0:
			ApplicationVCE.cameraFacing=CameraFacing.BACK;
			// The resolution spinners are only toggled while not recording, but the facing is
			// still stored and saved either way.
			if (!ApplicationVCE.isRecording()) {
				
				frontResolution.setEnabled(false);
				frontResolution.setClickable(false);
			
				backResolution.setEnabled(true);
				backResolution.setClickable(true);
			}
			break;
		case 1:
			ApplicationVCE.cameraFacing=CameraFacing.FRONT;
			if (!ApplicationVCE.isRecording()) {
				
				frontResolution.setEnabled(true);
				frontResolution.setClickable(true);
			
				backResolution.setEnabled(false);
				backResolution.setClickable(false);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown device");

	
		}
		// Saving happens on every selection, including the first callback Android fires when the
		// listener is attached.
		ApplicationVCE.saveCameraFacing(ApplicationVCE.cameraFacing);
		
		
		if (!ApplicationVCE.isRecording()) {
				if (activity.cameraSpinnerCount>0) {
					
					Log.d("SERVICE RESTART","from camera spinner");
					
				}
			
		}
		// Counts selections on the activity; a count above zero means this is not the initial
		// callback.
		activity.cameraSpinnerCount++;
		
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
}

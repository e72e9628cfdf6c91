package com.symevex.stealthycam;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps spinner position to orientation: 0 is portrait, 1 is landscape. Any other position throws.
 */
class OrientationSpinnerListener implements AdapterView.OnItemSelectedListener {

	int selectionCount;
	final CameraActivity activity;
	
	OrientationSpinnerListener (CameraActivity activity) {
		this.activity = activity;
		selectionCount = 0;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		switch (pos) {
		case 0:
			ApplicationVCE.orientation=Orientation.PORTRAIT;
			
			
			break;
		case 1:
			ApplicationVCE.orientation=Orientation.LANDSCAPE;
			break;
		default:
			throw new IllegalArgumentException("Unknown device");
		}
		
		ApplicationVCE.saveOrientation(ApplicationVCE.orientation);
		if (!ApplicationVCE.isRecording()) {
			
		}
		// Flags the activity so it can react to the change. The flag is set even while recording.
		activity.orientationChanged=true;
		selectionCount++;
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
}

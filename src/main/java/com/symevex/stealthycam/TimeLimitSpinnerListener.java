package com.symevex.stealthycam;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps spinner position 0..6 to a time limit. The 15-second option sits last at 6, after the
 * minute values, so spinner entries must follow this order.
 */
class TimeLimitSpinnerListener implements AdapterView.OnItemSelectedListener {

	int selectionCount;
	final CameraActivity activity;
	
	TimeLimitSpinnerListener (CameraActivity activity) {
		this.activity = activity;
		selectionCount = 0;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		switch (pos) {
		case 0:
			ApplicationVCE.timeLimit=TimeLimit.NOLIMIT;
			
			break;
		case 1:
			ApplicationVCE.timeLimit=TimeLimit.MIN1;
			break;
		case 2:
			ApplicationVCE.timeLimit=TimeLimit.MIN3;
			break;
		case 3:
			ApplicationVCE.timeLimit=TimeLimit.MIN10;
			break;
		case 4:
			ApplicationVCE.timeLimit=TimeLimit.MIN30;
			break;
		case 5:
			ApplicationVCE.timeLimit=TimeLimit.MIN60;
			break;
		case 6:
			ApplicationVCE.timeLimit=TimeLimit.S15;
			break;                      	
		default:
			throw new IllegalArgumentException("Unknown resolution");
		}
		
		// Saved on every selection, including the initial callback when the listener is attached.
		ApplicationVCE.saveTimeLimit(ApplicationVCE.timeLimit);
		if (ApplicationVCE.isRecording()) {
			
			
		}
		selectionCount++;
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
}

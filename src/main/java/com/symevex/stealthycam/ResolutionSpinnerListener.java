package com.symevex.stealthycam;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores and saves the resolution position chosen for one camera.
 */
class ResolutionSpinnerListener implements AdapterView.OnItemSelectedListener {

	final CameraFacing facing;

	ResolutionSpinnerListener(CameraFacing facing) {
		this.facing = facing;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		ApplicationVCE.resolutionPositions[facing.ordinal()] = pos;
		ApplicationVCE.saveResolution(facing, pos);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}

package com.symevex.stealthycam;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Resolution spinner of the main layout.
 */
public class PatchedSpinner extends Spinner {

	public PatchedSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

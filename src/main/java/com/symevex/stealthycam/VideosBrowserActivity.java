package com.symevex.stealthycam;

import android.app.ListActivity;
import android.os.Bundle;

import java.util.Arrays;

/**
 * Lists the recorded videos of the public Pictures/VCE folder; empty while that folder is missing.
 */
public class VideosBrowserActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] names = ApplicationVCE.videosFolder().list();
		setListAdapter(new VideosListAdapter(this, Arrays.asList(names == null ? new String[0] : names)));
	}
}

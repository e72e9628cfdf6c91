package com.symevex.stealthycam;

import android.view.View;

import java.io.File;

/**
 * Click handler bound to one file; it delegates playback to the adapter.
 */
class VideoClickListener implements View.OnClickListener {

	final VideosListAdapter adapter;
	private final File file;
	
	VideoClickListener(VideosListAdapter adapter, File file) {
		this.adapter=adapter;
		this.file=file;
	}
	
	@Override
	public void onClick(View v) {
		adapter.playVideo(file);
	}

}

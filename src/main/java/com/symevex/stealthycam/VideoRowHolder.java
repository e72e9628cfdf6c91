package com.symevex.stealthycam;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one row's views. A new holder is made per getView call.
 */
public class VideoRowHolder {
	TextView title;
	ImageView thumbnail;
	
	final VideosListAdapter adapter;
	public VideoRowHolder(VideosListAdapter adapter) {
		this.adapter=adapter;
	}

}

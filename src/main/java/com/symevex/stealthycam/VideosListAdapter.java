package com.symevex.stealthycam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.io.File;
import java.util.List;

/**
 * Lists video file names found in the public Pictures/VCE folder, each shown with a thumbnail, and
 * opens a clicked video in an external player.
 */
public class VideosListAdapter extends BaseAdapter {

	  String [] files;
	  Context context;

	  /**
	   * The inflater is static and reassigned by each new adapter, so it always holds the latest
	   * adapter's context.
	   */
	  private static LayoutInflater inflater=null;
	  private String path;
	

	  public VideosListAdapter(VideosBrowserActivity browser_main, List fileNames) {
		  path= new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"VCE").getAbsolutePath();
		  
		  // The list must hold only Strings, or toArray throws ArrayStoreException.
		  files =(String[])fileNames.toArray(new String[fileNames.size()]);
	    context=browser_main;
	     inflater = ( LayoutInflater )context.
	          getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  }
	
	  public void playVideo(File video) {
		  
		 

			Intent intent = new Intent(Intent.ACTION_VIEW);

			// Using a wildcard video type lets any installed video player handle the file.
			intent.setDataAndType(Uri.fromFile(video), "video/*");
		    context.startActivity(intent);
	  }
	  
	  public int getCount() {
	    return files.length;
	  }

	public Object getItem(int position) {
		// Returns the index rather than the file name.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
	    VideoRowHolder holder=new VideoRowHolder(this);
	    View rowView;
	      // A new row is inflated on every call, ignoring convertView, so each row is rebuilt when
	      // it scrolls into view.
	      rowView = inflater.inflate(R.layout.picsrow, null);
	    holder.title=rowView.findViewById(R.id.rowtext);
	    holder.thumbnail=rowView.findViewById(R.id.imageView1);
 
	    holder.title.setText(files[position]);
	    File readFile = new File(path + File.separator + files[position]) ;
		// Thumbnails are decoded on the UI thread per row. This may return null for a bad file,
		// which leaves the image empty.
		Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(readFile.getAbsolutePath(),
				MediaStore.Video.Thumbnails.MICRO_KIND);

		holder.thumbnail.setImageBitmap(bmThumbnail);
		rowView.setOnClickListener(new VideoClickListener(this,readFile));

	    
	    return rowView;
	  }

}

package com.symevex.stealthycam;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Preview surface that draws frames from a camera it does not open or release itself. Opening and
 * releasing the camera belong to the owner.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private SurfaceHolder holder;
	private Camera camera;
	private Context context;
	


	public CameraPreview(Context context, Camera camera) {
		super(context);
		this.context=context;
		this.camera = camera;
		
		holder = getHolder();
		 
		holder.addCallback(this);
		// deprecated setting
		 
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		
	
		
	}
	
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	 
		// Make sure to stop the preview before restarting it.
	 
		if (this.holder.getSurface() == null){
		// preview surface does not exist
			return;
		}
	 
		// stop preview before making changes
		try {
			// stopPreview is called before setPreviewDisplay because the display cannot be
			// switched while a preview is running.
			camera.stopPreview();
		} catch (Exception e){
		// ignore: tried to stop a non-existent preview
			
		}
	 
		// start preview again
	 
		try {
			// Uses the stored holder, not the parameter; both refer to this view's surface.
			camera.setPreviewDisplay(this.holder);
			camera.startPreview();
		
		
			
		} catch (Exception e){
		
			Log.d("tag", "Error starting camera preview: " + e.getMessage());
			
		}
	 
	
 
		
	}


	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
	 
		// The Surface has been created, now tell the camera where to draw the preview.
		
		
			try {
				// Preview failures are only logged or dropped, so a busy or missing camera leaves
				// a blank surface instead of crashing.
				camera.setPreviewDisplay(holder);
				camera.startPreview();

				
				
			} catch (IOException e) {
				Log.d("tag", "Error setting camera preview: " + e.getMessage());
			} catch (RuntimeException e) {
				// camera failures here are ignored
			}
			
			
			
		
	}
	
	
	  @Override
	    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
	
	    }

    
}

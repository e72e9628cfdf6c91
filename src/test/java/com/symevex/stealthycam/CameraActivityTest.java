package com.symevex.stealthycam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The main screen: the camera choice, saved settings, the resolution drop-down and the videos list.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

	static CameraActivity start() {
		return Robolectric.buildActivity(CameraActivity.class).setup().get();
	}

	static Spinner select(CameraActivity activity, int id, int position) {
		Spinner spinner = activity.findViewById(id);
		spinner.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		return spinner;
	}

	@Test
	public void cameraChoiceEnablesOnlyThatCamerasResolution() {
		CameraActivity activity = start();
		Spinner back = activity.findViewById(R.id.resolutionSpinner);
		Spinner front = activity.findViewById(R.id.resolutionSpinner_front);
		assertTrue(back.isEnabled() && !front.isEnabled());
		select(activity, R.id.cameraSpinner, 1);
		assertTrue(front.isEnabled() && !back.isEnabled());
		select(activity, R.id.cameraSpinner, 0);
		assertTrue(back.isEnabled() && !front.isEnabled());
	}

	@Test
	public void choicesAreSavedAndShownAtNextStart() {
		CameraActivity activity = start();
		int[] ids = {R.id.cameraSpinner, R.id.resolutionSpinner, R.id.resolutionSpinner_front, R.id.orientationSpinner, R.id.timeLimitSpinner};
		int[] positions = {1, 2, 2, 1, 6};
		for (int i = 0; i < ids.length; i++) {
			select(activity, ids[i], positions[i]);
		}
		RuntimeEnvironment.getApplication().onCreate();
		activity = start();
		for (int i = 0; i < ids.length; i++) {
			assertEquals(positions[i], ((Spinner) activity.findViewById(ids[i])).getSelectedItemPosition());
		}
	}

	@Test
	public void resolutionDropDownMarksLockedRowsAndChecksOnlyTheSelectedOne() {
		CameraActivity activity = start();
		DisabledItemSpinnerAdapter adapter = (DisabledItemSpinnerAdapter) select(activity, R.id.resolutionSpinner, 2).getAdapter();
		ListView list = new ListView(activity);
		for (int pos = 0; pos < 4; pos++) {
			// Each row reuses the selected row's view, as a scrolled drop-down does.
			View row = adapter.getDropDownView(pos, adapter.getDropDownView(2, null, list), list);
			CheckedTextView text = row.findViewById(android.R.id.text1);
			assertEquals(pos == 2, text.isChecked());
			assertEquals(pos == 2, ((ColorDrawable) text.getBackground()).getColor() == Color.DKGRAY);
			assertEquals(pos == 1 || pos == 2, adapter.isEnabled(pos));
			assertEquals(pos == 0 || pos == 3, row.findViewById(R.id.imageView1).getVisibility() == View.VISIBLE);
		}
	}

	VideosBrowserActivity open() {
		ShadowSettings.setCanDrawOverlays(true);
		CameraActivity main = start();
		main.findViewById(R.id.videosButton).performClick();
		return Robolectric.buildActivity(VideosBrowserActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	@Test
	public void listsTheRecordedVideosAndPlaysTheClickedOne() throws IOException {
		File folder = ApplicationVCE.videosFolder();
		folder.mkdirs();
		new File(folder, "a.mp4").createNewFile();
		new File(folder, "b.mp4").createNewFile();
		VideosBrowserActivity activity = open();
		ListView list = activity.getListView();
		HashSet<String> names = new HashSet<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			String name = ((TextView) row.findViewById(R.id.rowtext)).getText().toString();
			names.add(name);
			row.performClick();
			Intent play = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, play.getAction());
			assertEquals(Uri.fromFile(new File(folder, name)), play.getData());
			assertEquals("video/*", play.getType());
		}
		assertEquals(new HashSet<String>(Arrays.asList("a.mp4", "b.mp4")), names);
	}

	@Test
	public void listIsEmptyWithoutTheFolder() {
		assertEquals(0, open().getListView().getAdapter().getCount());
	}
}

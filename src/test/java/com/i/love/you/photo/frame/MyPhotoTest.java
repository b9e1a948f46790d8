/*
 * Drives MyPhoto from the menu with three 8x8 photos in red, green and blue. It opens one full
 * size, checks two, cancels and then confirms the delete, and deletes once more after the activity
 * is recreated. The delete runs as background work. So the test first waits for the trash button
 * to hide, and in the last part it collects the background work and runs it itself. Files are
 * found through the adapter's File entries, because their order comes from the folder listing, not
 * from the names.
 */
package com.i.love.you.photo.frame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.i.love.you.photo.frame.adapter.AdapterMyPhoto;
import com.i.love.you.photo.frame.dialog.DialogShowImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class MyPhotoTest extends AppTest {
	@Test
	public void myPhotoShowsAndDeletesTheCheckedPhotos() throws Exception {
		int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
		for (int i = 0; i < 3; i++) {
			Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
			photo.eraseColor(colors[i]);
			// The photos are written before the menu opens, so MyPhoto's adapter lists all three.
			try (FileOutputStream out = new FileOutputStream(Config.PATH_FILE_ROOT + "Photo" + i + ".png")) {
				photo.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		MyMenu menu = startMenu();
		touch(menu.btnMyGallery, 1, 1);
		ActivityController<MyPhoto> controller = Robolectric.buildActivity(MyPhoto.class, shadowOf(menu).getNextStartedActivity()).setup();
		final MyPhoto myPhoto = controller.get();
		shadowOf(getMainLooper()).idle();
		GridView grid = myPhoto.mFragmentMyPhoto.gridView;
		// This adapter is kept across the delete, so the later getItem calls still give the files
		// listed at the start.
		AdapterMyPhoto adapter = myPhoto.mFragmentMyPhoto.getmAdapterMyPhoto();
		assertEquals(3, grid.getChildCount());

		grid.getChildAt(1).findViewById(R.id.image).performClick();
		DialogShowImage dialog = (DialogShowImage) ShadowDialog.getLatestDialog();
		ImageView shown = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		// The expected colour comes from decoding the same file, because grid order need not
		// follow the file names.
		int expected = BitmapFactory.decodeFile(((File) adapter.getItem(1)).getPath()).getPixel(4, 4);
		assertEquals(expected, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(4, 4));
		dialog.dismiss();

		assertEquals(View.GONE, myPhoto.image_trash.getVisibility());
		grid.getChildAt(0).findViewById(R.id.checkbox).performClick();
		grid.getChildAt(2).findViewById(R.id.checkbox).performClick();
		assertEquals(View.VISIBLE, myPhoto.image_trash.getVisibility());

		myPhoto.image_trash.performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Choosing No must leave all three files.
		shadowOf(getMainLooper()).idle();
		assertEquals(3, new File(Config.PATH_FILE_ROOT).list().length);

		myPhoto.image_trash.performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The trash button hides once the delete has finished; waitFor gives up after 5 seconds.
		waitFor(() -> myPhoto.image_trash.getVisibility() == View.GONE);
		shadowOf(getMainLooper()).idle();
		// Cells 0 and 2 were checked, so only entry 1 may remain.
		assertFalse(((File) adapter.getItem(0)).exists());
		assertFalse(((File) adapter.getItem(2)).exists());
		assertTrue(((File) adapter.getItem(1)).exists());
		// After the delete the grid is rebuilt with the one remaining file, and the container
		// still holds a single fragment.
		assertEquals(1, myPhoto.mFragmentMyPhoto.gridView.getChildCount());
		assertEquals(1, ((ViewGroup) myPhoto.findViewById(R.id.container)).getChildCount());

		// recreate rebuilds the activity as a rotation would, and the new fragment and adapter
		// read the folder again, so position 0 is now the one file left.
		final MyPhoto rotated = controller.recreate().get();
		shadowOf(getMainLooper()).idle();
		File checked = (File) rotated.mFragmentMyPhoto.getmAdapterMyPhoto().getItem(0);
		rotated.mFragmentMyPhoto.gridView.getChildAt(0).findViewById(R.id.checkbox).performClick();
		rotated.image_trash.performClick();
		// The delete runs here, after the UI thread's last layout: Robolectric's decodeFile in the old grid would make the file anew.
		List<Runnable> background = new ArrayList<>();
		// With this executor, AsyncTask.execute only queues the work, which runs after the UI
		// thread has gone idle.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		background.forEach(Runnable::run);
		assertFalse(checked.exists());

		// The back button must finish MyPhoto.
		rotated.findViewById(R.id.btn_back).performClick();
		assertTrue(rotated.isFinishing());
	}
}

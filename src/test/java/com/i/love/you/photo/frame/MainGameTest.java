/*
 * Drives MainGame from the menu's Start button through a frame change, a photo pick and a save.
 * Robolectric records started activities without running them, so each one is built from the
 * intent its shadow recorded, and its result is passed back with receiveResult. The checks read
 * pixels: FRAME1 and FRAME2 are the expected top-left colours of frames 1 and 2, and yellow marks
 * the photo.
 */
package com.i.love.you.photo.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MainGameTest extends AppTest {
	static final int FRAME1 = Color.rgb(220, 0, 0), FRAME2 = Color.rgb(0, 170, 0);

	/**
	 * This expects a BitmapDrawable, which setImageBitmap gives.
	 */
	static int shownPixel(ImageView view, int x, int y) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
	}

	@Test
	public void framesAPhotoAndSavesItIntoMyPhoto() throws Exception {
		MyMenu menu = startMenu();
		touch(menu.btnStart, 1, 1);
		MainGame game = Robolectric.buildActivity(MainGame.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		ShadowActivity shadow = shadowOf(game);
		assertEquals(FRAME1, shownPixel(game.image_frame, 0, 0));

		game.findViewById(R.id.btn_frame).performClick();
		Intent frameRequest = shadow.getNextStartedActivityForResult().intent;
		// recreate rebuilds SelectImage as a configuration change would, so the checks below cover
		// the grid made after re-creation.
		final SelectImage select = Robolectric.buildActivity(SelectImage.class, frameRequest).setup().recreate().get();
		waitFor(() -> select.mFragmentImage.gridView.getChildCount() > 0);
		// A single child shows that the fragment was not added a second time on re-creation.
		assertEquals(1, ((ViewGroup) select.findViewById(R.id.container)).getChildCount());
		GridView grid = select.mFragmentImage.gridView;
		// Three cells means the assets hold thumbnails 1 to 3.
		assertEquals(3, grid.getChildCount());
		// Cell 1 stands for frame 2, since the adapter adds 1 to the position.
		grid.getChildAt(1).performClick();
		assertTrue(select.isFinishing());
		// This passes SelectImage's result code and intent into MainGame's onActivityResult.
		shadow.receiveResult(frameRequest, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
		assertEquals(FRAME2, shownPixel(game.image_frame, 0, 0));

		Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.YELLOW);
		File photoFile = tmp.newFile("picked.png");
		try (FileOutputStream out = new FileOutputStream(photoFile)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		game.findViewById(R.id.btn_photo).performClick();
		Intent pick = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile)));
		// A second pick that is cancelled with null data must leave the yellow photo in place.
		game.findViewById(R.id.btn_photo).performClick();
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals(Color.YELLOW, shownPixel(game.image_photo, 5, 5));

		game.findViewById(R.id.btn_save).performClick();
		File[] saved = new File(Config.PATH_FILE_ROOT).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().startsWith(Config.NAME_PHOTO_SAVE));
		Bitmap framed = BitmapFactory.decodeFile(saved[0].getPath());
		// The pixel at (1, 1) is covered by frame 2, and the centre shows the photo through the
		// frame.
		assertEquals(FRAME2, framed.getPixel(1, 1));
		assertEquals(Color.YELLOW, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
	}
}

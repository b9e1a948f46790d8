/*
 * Checks MyMenu's start screen. The loading overlay must hide after 3 seconds, the button sizes
 * follow the screen width, and the more-app strip holds 25 icons. Each button must open the
 * expected store page or screen. The My Photo button is tried with an empty folder, with no folder
 * and with one file, and Back must show the exit dialog.
 */
package com.i.love.you.photo.frame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;

import java.io.File;
import java.time.Duration;

import libs.dialogmoreappoffline.ershipst.DialogMoreAppViewPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyMenuTest extends AppTest {
	@Test
	public void menuOpensStorePagesAndScreens() throws Exception {
		MyMenu menu = Robolectric.buildActivity(MyMenu.class).setup().get();
		View loading = menu.findViewById(R.id.loading);
		assertEquals(View.VISIBLE, loading.getVisibility());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, loading.getVisibility());
		// The Start button is half the screen width.
		assertEquals(ConfigScreen.SCREENWIDTH / 2, menu.btnStart.getWidth());
		// The Rate button keeps a 261:87 shape on half the width: a 720-pixel screen gives 360 *
		// 87 / 261 = 120.
		assertEquals(ConfigScreen.SCREENWIDTH / 2 * 87 / 261, menu.btnRate.getHeight());
		LinearLayout listMoreApp = (LinearLayout) menu.findViewById(R.id.listMoreApp);
		assertEquals(25, listMoreApp.getChildCount());

		ShadowActivity shadow = shadowOf(menu);
		touch(listMoreApp.getChildAt(3), 1, 1);
		// Icon 3 opens the store page for package_app[3], so icon order and array order must
		// match.
		assertEquals("market://details?id=" + menu.package_app[3], shadow.getNextStartedActivity().getDataString());
		touch(menu.btnRate, 1, 1);
		assertEquals("market://details?id=com.i.love.you.photo.frame", shadow.getNextStartedActivity().getDataString());
		// Letting go at x = -5 is outside the button, so the press starts nothing.
		touch(menu.btnRate, -5, 1);
		assertNull(shadow.getNextStartedActivity());
		touch(menu.btnMore, 1, 1);
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, shadow.getNextStartedActivity().getDataString());
		touch(menu.btnStart, 1, 1);
		assertEquals(MainGame.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		touch(menu.btnMyGallery, 1, 1);
		assertEquals("My Photo is empty!", ShadowToast.getTextOfLatestToast());
		assertNull(shadow.getNextStartedActivity());
		// With the folder removed, a second toast must show and still no activity start; only the
		// toast count is checked.
		new File(Config.PATH_FILE_ROOT).delete();
		touch(menu.btnMyGallery, 1, 1);
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(shadow.getNextStartedActivity());
		new File(Config.PATH_FILE_ROOT).mkdir();
		// One file, even an empty one, is enough for My Photo to open.
		new File(Config.PATH_FILE_ROOT, "Photo1.png").createNewFile();
		touch(menu.btnMyGallery, 1, 1);
		assertEquals(MyPhoto.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		// Back shows the exit dialog rather than finishing the menu.
		menu.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogMoreAppViewPage);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}

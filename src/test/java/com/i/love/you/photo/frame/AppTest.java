package com.i.love.you.photo.frame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** What the tests share: the app's folders in a fresh temporary folder, and the menu as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void useTemporaryFolders() throws IOException {
		// Config's paths are static, so each test points them at new empty folders. The trailing
		// slash matters because the app appends file names straight onto these paths.
		Config.PATH_FILE_ROOT = tmp.newFolder("photos") + "/";
		Config.PATH_FILE_TMP = tmp.newFolder("log") + "/";
	}

	/** MyMenu as the launcher starts it, with its loading overlay passed. */
	static MyMenu startMenu() {
		MyMenu menu = Robolectric.buildActivity(MyMenu.class).setup().get();
		// Three seconds lets the menu's loading overlay pass.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		return menu;
	}

	/** A finger down, then up, at (x, y) inside the view. */
	static void touch(View view, float x, float y) {
		// The press always starts at (1, 1) and only the release point moves, so a negative x
		// releases outside the view.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(getMainLooper()).idle();
	}

	/** Runs the UI thread until what a background task finishes shows, for 5 s at most. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 10 ms give the 5 s cap. Running out returns quietly and leaves the next
		// assertion to fail.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}
}

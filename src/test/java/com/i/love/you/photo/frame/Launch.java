/*
 * Opens the app the way a launcher would, under Robolectric, and reports what appears. start finds
 * the launcher activity from the package manager's launch intent rather than naming a class. It
 * runs the main looper for 3 seconds so delayed work runs before the screen is drawn into a
 * bitmap. It then prints the labels of the menu buttons and the number of children in listMoreApp,
 * and it asserts nothing.
 */
package com.i.love.you.photo.frame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host (no test, left out of the test run): starts the manifest's launcher
 * activity in Robolectric, lets the loading overlay pass, saves a picture of the screen to
 * target/menu.png and prints what the menu shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the launch intent's component; asSubclass throws a
		// ClassCastException if it is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

		View screen = activity.getWindow().getDecorView();
		// Bitmap.createBitmap throws when the width or height is zero, so the decor view must
		// already have been laid out, which setup's visible step allows.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working folder, and the target folder must exist or
		// FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + launcher.getSimpleName() + "; saved target/menu.png");
		for (int id : new int[] {R.id.btn_start, R.id.btn_myphoto, R.id.btn_moreapp, R.id.btn_rate}) {
			System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
		}
		System.out.println("More-app icons: " + ((LinearLayout) activity.findViewById(R.id.listMoreApp)).getChildCount());
	}
}

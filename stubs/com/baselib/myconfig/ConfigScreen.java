package com.baselib.myconfig;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Stand-in for the maker's screen-size holder: the display's size in pixels.
 */
public class ConfigScreen {
	public static int SCREENWIDTH;
	public static int SCREENHEIGHT;

	public static void ini(Activity mActivity) {
		DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
		SCREENWIDTH = metrics.widthPixels;
		SCREENHEIGHT = metrics.heightPixels;
	}
}

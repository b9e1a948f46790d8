package org.andengine.util;

import android.content.Context;

/**
 * Stand-in for AndEngine's file helper (AndEngine is not served by any registry here).
 */
public class FileUtils {
	/** The app's external files folder joined with path. */
	public static String getAbsolutePathOnExternalStorage(Context mContext, String path) {
		return mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + path;
	}
}

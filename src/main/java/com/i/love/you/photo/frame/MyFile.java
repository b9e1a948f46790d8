/*
 * Prepares the app's storage folders and writes bitmaps to disk. ini creates the root folder; if
 * that folder then exists, it also creates the temporary folder. Otherwise it points both Config
 * paths at the app's external storage path and creates that folder. It then makes sure the share
 * file exists in the temporary folder, and saveFile writes a bitmap as a PNG to a given path.
 */
package com.i.love.you.photo.frame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {
	
	
	
	public static void ini(Activity mActivity){
		File mFile = new File(Config.PATH_FILE_ROOT);
		if(!mFile.isDirectory()){
			mFile.mkdirs();
		}
		
		File  mRootFile = new File(Config.PATH_FILE_ROOT);
		if(mRootFile.exists()){
			File mTmpFile = new File(Config.PATH_FILE_TMP);
			if(!mTmpFile.isDirectory()){
				mTmpFile.mkdirs();
			}
		}else{
			// fall back to the app's external storage directory
			String path  = FileUtils.getAbsolutePathOnExternalStorage(mActivity, "");
			Config.PATH_FILE_ROOT = path;
			Config.PATH_FILE_TMP  = path;
			File fp = new File(path);
			if(!fp.isDirectory()){
				fp.mkdirs();
			}
		}
		
		// Reads PATH_FILE_TMP after any fallback, so the share file lands in whichever folder ini
		// settled on; a failed create is only printed.
		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
		File f = new File(pathNewFile);
		if(!f.exists()){
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Writes a full-quality PNG and closes the stream; false when the file cannot be opened.
	 */
	public static boolean saveFile(Bitmap mBitmap, String path){
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(path);
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			StreamUtils.flushCloseStream(out);
			Log.e("", "saveFile = " + path);
			return true;
		} catch (FileNotFoundException e) {
			StreamUtils.flushCloseStream(out);
			Log.e("", "Error saving file to: " + path);
			return false;
		}
	}
}

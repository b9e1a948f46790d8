/*
 * Holds shared settings: ad unit keys, storage folder paths, file names and asset folder prefixes.
 */
package com.i.love.you.photo.frame;

public class Config {
	// admob
	public static String keyAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String keyAdmobFullBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	
	/**
	 * Both storage paths are mutable, and MyFile.ini may overwrite them at startup with the app's
	 * external storage path.
	 */
	public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_ILoveYouPhotoFrame/";
	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";
	
	
	public static String NAME_FILE_SHARE = "PhotoShare.png";
	public static String NAME_PHOTO_SAVE = "Photo";
	public static String DEVELOPER = "ExampleStudio";

	public static String FOLDER_FRAME = "frame/frame";
	public static String FOLDER_FRAME_THUMB =  "thumb/frame";

}

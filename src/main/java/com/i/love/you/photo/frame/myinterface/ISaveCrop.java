/*
 * Callback that receives a Bitmap together with an image path string when a crop is saved.
 */
package com.i.love.you.photo.frame.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {
	public void onSave(Bitmap bitmap, String pathImage);
}

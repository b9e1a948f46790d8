/*
 * Callback interface that hands a finished Bitmap to its implementer through onCompleted.
 */
package com.i.love.you.photo.frame.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
	public void onCompleted(Bitmap bitmap);
}

package com.i.love.you.photo.frame.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows one saved photo over the whole screen; Back closes it.
 */
public class DialogShowImage extends Dialog{
	public DialogShowImage(Activity mActivity, int position, String pathImageSave) {
		super(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ImageView mImageView = new ImageView(mActivity);
		// Decoded at full size, unlike the quarter-size thumbnails in the grid.
		mImageView.setImageBitmap(BitmapFactory.decodeFile(pathImageSave));
		setContentView(mImageView);
	}
}

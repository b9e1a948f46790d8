/*
 * Lets the user pick a photo from any app that serves images and a frame from the bundled asset
 * frames, shows the photo under the frame in a square as wide as the screen, and saves the two
 * drawn together. onClick starts either the system content picker or SelectImage for a result.
 * onActivityResult turns each answer into a bitmap, keeps it in mBitmapPhoto or mBitmapFrame and
 * shows it in the matching ImageView. save reads both fields: the frame sets the output size, and
 * the photo is drawn only if one was picked.
 */
package com.i.love.you.photo.frame;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;

import java.io.IOException;
import java.io.InputStream;

public class MainGame extends MyLibActivity implements View.OnClickListener{
	public static final String EXTRA_FRAME = "frame";
	static final int REQUEST_FRAME = 1;
	static final int REQUEST_PHOTO = 2;
	ImageView image_photo, image_frame;
	Bitmap mBitmapPhoto, mBitmapFrame;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay ahead of the next line.
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_maingame);
		
		// The photo and its frame fill a square as wide as the screen.
		findViewById(R.id.layoutFrame).getLayoutParams().height = ConfigScreen.SCREENWIDTH;
		image_photo = (ImageView) findViewById(R.id.image_photo);
		image_frame = (ImageView) findViewById(R.id.image_frame);
		findViewById(R.id.btn_photo).setOnClickListener(this);
		findViewById(R.id.btn_frame).setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
		// Frame 1 is shown at start, which also gives mBitmapFrame its first value for save to
		// size its output from.
		setFrame(1);
	}
	
	/**
	 * Frame numbers start at 1: frame 2 opens FOLDER_FRAME + "2.png". On an IOException the trace
	 * is printed, and the previous frame bitmap and image stay.
	 */
	public void setFrame(int frame){
		try {
			InputStream in = getAssets().open(Config.FOLDER_FRAME + frame + ".png");
			mBitmapFrame = BitmapFactory.decodeStream(in);
			in.close();
			image_frame.setImageBitmap(mBitmapFrame);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_photo:
			Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
			mIntent.setType("image/*");
			startActivityForResult(mIntent, REQUEST_PHOTO);
			break;
		case R.id.btn_frame:
			startActivityForResult(new Intent(this, SelectImage.class), REQUEST_FRAME);
			break;
		case R.id.btn_save:
			save();
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a result without an Intent leaves both bitmaps as they were.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == REQUEST_FRAME) {
			// If the extra is missing, frame 1 is used.
			setFrame(data.getIntExtra(EXTRA_FRAME, 1));
		} else if (requestCode == REQUEST_PHOTO) {
			try {
				// getData is the picked image's Uri, and the image is decoded at full size.
				InputStream in = getContentResolver().openInputStream(data.getData());
				mBitmapPhoto = BitmapFactory.decodeStream(in);
				in.close();
				image_photo.setImageBitmap(mBitmapPhoto);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Draws the photo scaled to the frame's size, then the frame over it, and saves the result
	 * into the My Photo folder.
	 */
	public void save(){
		// The output takes the frame's pixel size, not the screen's, and ARGB_8888 keeps the
		// frame's transparent parts, where the photo shows through.
		Bitmap mBitmap = Bitmap.createBitmap(mBitmapFrame.getWidth(), mBitmapFrame.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mBitmap);
		if (mBitmapPhoto != null) {
			// A null source rect takes the whole photo, which is stretched to fill the output
			// without keeping its aspect ratio, so a 10x10 photo covers the whole frame.
			mCanvas.drawBitmap(mBitmapPhoto, null, new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()), null);
		}
		// The frame is drawn last so its opaque parts cover the photo.
		mCanvas.drawBitmap(mBitmapFrame, 0, 0, null);
		// The time in milliseconds in the name makes each save a new file.
		boolean saved = MyFile.saveFile(mBitmap, Config.PATH_FILE_ROOT + Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png");
		UtilLib.showToast(this, saved ? "Saved to My Photo" : "Could not save the photo");
	}
}

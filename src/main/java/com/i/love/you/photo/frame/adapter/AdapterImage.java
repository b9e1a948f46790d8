/*
 * Builds the grid of frame thumbnails that SelectImage shows, and turns a tap into that activity's
 * result. The constructor decodes the thumbnails up front into listThumb, so getView only wraps a
 * stored bitmap. A tapped cell sets RESULT_OK with its frame number under MainGame.EXTRA_FRAME and
 * finishes SelectImage, and MainGame's onActivityResult reads that result.
 */
package com.i.love.you.photo.frame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.i.love.you.photo.frame.Config;
import com.i.love.you.photo.frame.MainGame;
import com.i.love.you.photo.frame.SelectImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The frame thumbnails in the assets, thumb 1 on; tapping thumbnail n returns frame n.
 */
public class AdapterImage extends BaseAdapter{
	SelectImage mSelectImage;
	/**
	 * Index i holds thumbnail i + 1.
	 */
	ArrayList<Bitmap> listThumb = new ArrayList<Bitmap>();
	
	public AdapterImage(SelectImage mSelectImage) {
		this.mSelectImage = mSelectImage;
		// Thumbnails are numbered from 1; the first missing number ends the list.
		for (int frame = 1; ; frame++) {
			try {
				InputStream in = mSelectImage.getAssets().open(Config.FOLDER_FRAME_THUMB + frame + ".png");
				listThumb.add(BitmapFactory.decodeStream(in));
				in.close();
			} catch (IOException e) {
				// The first IOException ends the list: with thumbnails 1 to 3 present and 4
				// missing, the list has 3 entries, and no thumbnail after a gap in the numbers is
				// loaded.
				break;
			}
		}
	}

	@Override
	public int getCount() {
		return listThumb.size();
	}

	@Override
	public Object getItem(int position) {
		return listThumb.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call makes a new ImageView; convertView is not reused.
		ImageView mImageView = new ImageView(mSelectImage);
		mImageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mSelectImage.pH));
		mImageView.setImageBitmap(listThumb.get(position));
		mImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// position + 1 turns the grid's 0-based index into the 1-based frame number, so
				// the second cell (position 1) selects frame 2.
				mSelectImage.setResult(Activity.RESULT_OK, new Intent().putExtra(MainGame.EXTRA_FRAME, position + 1));
				mSelectImage.finish();
			}
		});
		return mImageView;
	}
}

/*
 * Lists the files in Config.PATH_FILE_ROOT for MyPhoto's grid and keeps track of which ones the
 * user has checked for deleting. The folder is read once, in the constructor, so files added or
 * removed later show only in a new adapter. Tapping a thumbnail asks MyPhoto to show that file
 * full size. Each check box change updates listFileDelete and has MyPhoto show the trash button
 * while at least one path is checked.
 */
package com.i.love.you.photo.frame.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.i.love.you.photo.frame.Config;
import com.i.love.you.photo.frame.MyPhoto;
import com.i.love.you.photo.frame.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved photos, one cell each with a thumbnail and a check box that marks it for deleting.
 */
public class AdapterMyPhoto extends BaseAdapter{
	MyPhoto mMyPhoto;
	/**
	 * Positions index this array, in the order File.listFiles returns.
	 */
	File listFile[];
	/**
	 * Checks are kept by absolute path, so a cell that is built again shows its check again.
	 */
	ArrayList<String> listFileDelete = new ArrayList<String>();
	
	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		listFile = new File(Config.PATH_FILE_ROOT).listFiles();
	}

	@Override
	public int getCount() {
		return listFile.length;
	}

	@Override
	public Object getItem(int position) {
		return listFile[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View mView = LayoutInflater.from(mMyPhoto).inflate(R.layout.item_myphoto, parent, false);
		final String path = listFile[position].getAbsolutePath();
		
		ImageView image = (ImageView) mView.findViewById(R.id.image);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// An inSampleSize of 4 decodes at a quarter of the width and height, so a 720x720 photo
		// becomes a 180x180 thumbnail.
		options.inSampleSize = 4;
		image.setImageBitmap(BitmapFactory.decodeFile(path, options));
		image.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, path);
			}
		});
		
		CheckBox checkbox = (CheckBox) mView.findViewById(R.id.checkbox);
		// The state is set before the listener is attached; otherwise restoring a check would fire
		// onCheckedChanged and add the path a second time.
		checkbox.setChecked(listFileDelete.contains(path));
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					listFileDelete.add(path);
				} else {
					listFileDelete.remove(path);
				}
				mMyPhoto.setVisiableTrash(listFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
			}
		});
		return mView;
	}

	/**
	 * This returns the list itself, so MyPhoto and this adapter see the same entries.
	 */
	public ArrayList<String> getListFileDelete() {
		return listFileDelete;
	}
}

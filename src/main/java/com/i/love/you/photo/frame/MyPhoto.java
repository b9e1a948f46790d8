/*
 * Shows the saved photos and deletes a chosen set of them. onCreate sizes the top bar and its
 * icons from the screen height and adds FragmentMyPhoto only on a fresh start. It also wires the
 * trash icon to a confirmation dialog. On yes, deleteListFile removes the paths the fragment's
 * adapter returns, then replaces the fragment so the grid gets a new adapter. The trash icon
 * starts hidden, and setVisiableTrash is public to show or hide it.
 */
package com.i.love.you.photo.frame;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baselib.myconfig.ConfigScreen;
import com.i.love.you.photo.frame.dialog.DialogConfirmDelete;
import com.i.love.you.photo.frame.dialog.DialogShowImage;
import com.i.love.you.photo.frame.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener{
	ImageView image_trash;
	FragmentMyPhoto mFragmentMyPhoto;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_myphoto);
		
		RelativeLayout layoutTop = (RelativeLayout) findViewById(R.id.layoutTop);
		// The bar is 1/14 of the screen height and each icon is 4/5 of the bar: 1920 gives a 137
		// px bar and 137 / 5 * 4 = 108 px icons.
		int layoutTopH = ConfigScreen.SCREENHEIGHT / 14;
		layoutTop.getLayoutParams().height = layoutTopH;
		
		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		int pWH = layoutTopH / 5 * 4;
		btn_back.getLayoutParams().width = pWH;
		btn_back.getLayoutParams().height = pWH;
		
		// After recreation the fragment manager has restored the fragment; it is added only on a
		// fresh start.
		mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager().findFragmentById(R.id.container);
		if (mFragmentMyPhoto == null) {
			mFragmentMyPhoto = new FragmentMyPhoto(this);
			getFragmentManager().beginTransaction().add(R.id.container, mFragmentMyPhoto).commit(); 
		}
		
		image_trash = (ImageView) findViewById(R.id.image_trash);
		// Hidden until something calls setVisiableTrash with VISIBLE.
		setVisiableTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(MyPhoto.this, new IDialogDelete() {
					
					@Override
					public void OnYesClick() {
						// The path list is read when yes is clicked, not when the dialog opens,
						// and the adapter exists only after the fragment's onCreateView.
						deleteListFile(mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete());
					}
					
					@Override
					public void OnNoClieck() {
					}
				});
				mDialogConfirmDelete.setTitleAndMessage("Delete", "Do you want delete all image?");
				mDialogConfirmDelete.show();
			}
		});
		image_trash.getLayoutParams().width = pWH;
		image_trash.getLayoutParams().height = pWH;
		
		MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);
		
		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu mMenu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_myphoto, mMenu);
		return true;
	}
	
	public void setVisiableTrash(int visiable){
		image_trash.setVisibility(visiable);
	}
	@Override
	public void onBackPressed() {
		finish();
	}
	/**
	 * Missing paths are skipped and a failed delete is not reported; the icon is hidden and the
	 * fragment replaced only after every path has been tried.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete){
		MyLibUtil.showLoading(this);
		MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				for(String linkFile : listFileDelete){
					File mFile = new File(linkFile);
					if(mFile.exists()){
						mFile.delete();
					}
				}
			}
			
			@Override
			public void onComplelted() {
				
				setVisiableTrash(View.GONE);
				// A new fragment replaces the old one in the container.
				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
				getFragmentManager().beginTransaction().replace(R.id.container, mFragmentMyPhoto).commit(); 
				MyLibUtil.hideLoading();
			}
		});
		
	}
	/**
	 * Each call replaces the fragment in the container with a new one.
	 */
	public void refresh(){
		mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		getFragmentManager().beginTransaction().replace(R.id.container, mFragmentMyPhoto).commit(); 
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_trash:
			
			break;

		default:
			break;
		}
	}

	/**
	 * Each call builds and shows a new dialog for the given grid position and image path.
	 */
	public void showDialogShowImage(int position, String pathImageSave) {
		DialogShowImage mDialogShowImage = new DialogShowImage(this, position, pathImageSave);
		mDialogShowImage.show();
		
	}
	



	

}

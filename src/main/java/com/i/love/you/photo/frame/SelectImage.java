/*
 * Hosts FragmentImage, the image grid, under a back button and a banner ad. onCreate sets the
 * public pH to an eighth of the screen height before the fragment is created or restored. The
 * fragment is added only on a fresh start. setButtonClick behaves as in MyMenu: the view dims on
 * touch down and the action runs on a release inside its bounds.
 */
package com.i.love.you.photo.frame;

import admob.libs.MyLibActionBarActivity;
import admob.libs.MyLibUtil;
import admob.libs.util.UtilActivity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.i.love.you.photo.frame.myinterface.IButtonClick;

public class SelectImage extends MyLibActionBarActivity implements View.OnClickListener{
	FragmentImage mFragmentImage;
	/**
	 * Zero until onCreate reaches its assignment; 1920 px of screen height gives 240.
	 */
	public int pH = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_selectimage);
		
		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		setButtonClick(btn_back, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				onBackPressed();
			}
		});
		pH = ConfigScreen.SCREENHEIGHT / 8;
		// FragmentImage casts this activity to SelectImage, so it must be created from here; after
		// recreation the fragment manager has restored it.
		mFragmentImage = (FragmentImage) getSupportFragmentManager().findFragmentById(R.id.container);
		if (mFragmentImage == null) {
			mFragmentImage = new FragmentImage(this);
			getSupportFragmentManager().beginTransaction().add(R.id.container, mFragmentImage).commit(); 
		}
		MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);
	}
	
	public void setButtonClick(final View view, final IButtonClick mIButtonClick) {
		view.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true here keeps the rest of the gesture coming to this listener, and
				// later events use the rect stored now.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
		            rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
		        } else {
		            // Adding the view's left and top converts event coordinates into the parent
		            // coordinates of rect; leaving the bounds cancels the press.
		            if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
		            	view.setAlpha(1f);
		            	view.setRotation(0);
		            	return false;
		            }else if (event.getAction() == MotionEvent.ACTION_UP) {
		            	view.setAlpha(1f);
		            	if(mIButtonClick != null){
		            		mIButtonClick.onUpButtonClick();
		            	}
		            }
		        }
				return true;
			}
		});
	}
	@Override
	public void onClick(View v) {
		
	}
	@Override
	public void onBackPressed() {
		finish();
	}
	
	
	

	
	

}

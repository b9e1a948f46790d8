/*
 * Runs the start menu. It sets up screen sizes and storage folders, then sizes the title, buttons
 * and more-apps strip from the screen dimensions. Each button is wired through a touch listener
 * that acts on release. The strip is filled from two parallel arrays of icons and package names
 * once its height is known. A loading overlay covers the screen for three seconds before the
 * full-screen ad shows, and Back opens the more-apps dialog.
 */
package com.i.love.you.photo.frame;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;
import com.i.love.you.photo.frame.myinterface.IButtonClick;

import java.io.File;

import libs.dialogmoreappoffline.ershipst.DialogMoreAppViewPage;

public class MyMenu extends MyLibActivity{
	Button btnStart, btnMyGallery, btnMore, btnRate;
	DialogMoreAppViewPage mDialogMoreAppViewPage;
	/**
	 * Strip height and icon side, both set in onGlobalLayout; a 95 px strip gives 95 / 10 * 9 = 81
	 * px icons.
	 */
	int pWHbg, pWHicon;
	/**
	 * icon[i] pairs with package_app[i]; the strip shows one entry per icon, so only the first
	 * icon.length package names are used.
	 */
	int icon[] = new int[]{
			R.drawable.icon1,
			R.drawable.icon2,
			R.drawable.icon3,
			R.drawable.icon4,
			R.drawable.icon5,
			R.drawable.icon6,
			R.drawable.icon7,
			R.drawable.icon8,
			R.drawable.icon9,
			R.drawable.icon10,
			R.drawable.icon11,
			R.drawable.icon12,
			R.drawable.icon13,
			R.drawable.icon14,
			R.drawable.icon15,
			R.drawable.icon16,
			R.drawable.icon17,
			R.drawable.icon18,
			R.drawable.icon19,
			R.drawable.icon20,
			R.drawable.icon21,
			R.drawable.icon22,
			R.drawable.icon23,
			R.drawable.icon24,
			R.drawable.icon25,
	};
	String package_app[] = new String[]{
			"com.autumnframes.autumncollage",
			"com.beachphotoframe.photoframe",
			"com.beautiful.photo.frames",
			"com.birthdaycollage.birthday",
			"com.collageart.collagecreator.collage",
			"com.squareframe.collagesquare",
			"com.cuteframe.cutecollage.cute",
			"com.simplecollage.cuteframe.cutecollage",
			"com.flowerphotoframe.photoframe",
			"com.forestframes.forestcollage",
			"com.green.hill.photo.frame",
			"com.loveframe.lovecollage.love",
			"com.lovephoto.weddingphoto",
			"com.oceanframe.photo.frame",
			"com.photocollage.photoframe.newframe",
			"com.photocollageframe.photoframe.photocollage",
			"com.loveframe.lovecollage",
			"com.picturecollageart.collage.frame",
			"com.picturegridframe.gridframe",
			"com.picturesgridphotocollage.gridcollage",
			"com.picturesgridcpllage.gridcollage",
			"com.roseframes.rosecollage",
			"com.seaframes.seacollage",
			"com.selfiecollage.selfieframe",
			"com.summerframes.summercollage",
			"com.weddingframe.photowedding",
			
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		MyLibUtil.setAdmob(true);
		// Runs before setContentView, which Android requires for window features.
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);
		// ConfigScreen.ini fills SCREENWIDTH and SCREENHEIGHT, which setSizeButton reads;
		// MyFile.ini sets up the folder that nextMyPhoto lists.
		ConfigScreen.ini(this);
		MyFile.ini(this);
		setContentView(R.layout.activity_menu);
		
		btnStart = (Button) findViewById(R.id.btn_start);
		btnMyGallery = (Button) findViewById(R.id.btn_myphoto);
		btnMore = (Button) findViewById(R.id.btn_moreapp);
		btnRate = (Button) findViewById(R.id.btn_rate);
		
		setSizeButton();
		handlerButtonClick();
		addListMoreApp();
		
		
		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
		MyLibUtil.addAdmobBanner(this, R.id.AdMob, Config.keyAdmob);
		mDialogMoreAppViewPage = new DialogMoreAppViewPage(this);
		
		
		final LinearLayout loading = (LinearLayout) findViewById(R.id.loading);
		// swallow clicks while the loading overlay is shown
		loading.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		// After 3000 ms the overlay is hidden and the full-screen ad shown; iniAdmobFullBanner has
		// already run earlier in onCreate.
		MyLibUtil.handlerDelay(new IHandlerDelay() {
			
			@Override
			public void doWork() {
				loading.setVisibility(View.GONE);
				MyLibUtil.showAdMobFullBanner();
			}
		}, 3000);
		
	}
	public void setSizeButton(){
		ImageView title = (ImageView) findViewById(R.id.title);
		// Two thirds of the screen width at the image's 435:33 ratio: a 1080 px screen gives 720
		// wide and 720 * 33 / 435 = 54 tall.
		int title_W = ConfigScreen.SCREENWIDTH / 3 * 2; 
		int title_H = title_W * 33 / 435; 
		
		title.getLayoutParams().width = title_W;
		title.getLayoutParams().height = title_H;
		
		LinearLayout moreFrame = (LinearLayout) findViewById(R.id.moreFrame);
		// The strip is a quarter of the screen height, and its label is 1/14 of that at 209:23. A
		// 1920 px height gives a 480 strip and a 34 px label that is 308 px wide.
		int moreFrameH = ConfigScreen.SCREENHEIGHT / 4;
		moreFrame.getLayoutParams().height = moreFrameH;
		
		ImageView txt_moreframe = (ImageView) findViewById(R.id.txt_moreframe);
		int txt_moreframeH = moreFrameH / 14;
		int txt_moreframeW = txt_moreframeH * 209 / 23;
		
		txt_moreframe.getLayoutParams().width = txt_moreframeW;
		txt_moreframe.getLayoutParams().height = txt_moreframeH;
		
		// Half the screen width at 261:87, so one third as tall: 1080 gives 540 x 180.
		int pW = ConfigScreen.SCREENWIDTH / 2; 
		int pH = pW * 87 / 261; 
		
		btnStart.getLayoutParams().width = pW;
		btnStart.getLayoutParams().height =  pH;
		btnMyGallery.getLayoutParams().width = pW;
		btnMyGallery.getLayoutParams().height =  pH;
		btnMore.getLayoutParams().width = pW;
		btnMore.getLayoutParams().height =  pH;
		btnRate.getLayoutParams().width = pW;
		btnRate.getLayoutParams().height =  pH;
			
	}
	
	/**
	 * Each action fires only on a release inside its button, through setButtonClick: Rate opens
	 * this app's store page, Start opens MainGame, My Photo goes through nextMyPhoto, and More
	 * lists the developer's apps.
	 */
	public void handlerButtonClick(){
		setButtonClick(btnRate, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				UtilLib.showDetailApp(MyMenu.this, getPackageName());
				
			}
		});
		setButtonClick(btnStart, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				UtilActivity.nextActivity(MyMenu.this, false, MainGame.class);
			}
		});
		setButtonClick(btnMyGallery, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				nextMyPhoto();
			}
		});
		setButtonClick(btnMore, new IButtonClick() {
			
			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this, Config.DEVELOPER);
			}
		});
		
	}
	/**
	 * Stands in for a click. On down, the view dims to 70% and its bounds are stored in parent
	 * coordinates; later events rely on that stored rect. Leaving the bounds restores alpha and
	 * rotation and returns false, while a release inside restores alpha and runs the callback.
	 */
	public void setButtonClick(final View view, final IButtonClick mIButtonClick) {
		view.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
		            rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
		        } else {
		            // Event coordinates are relative to the view, so the view's left and top are
		            // added: with bounds starting at 100, x = 50 counts as 150.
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
	/**
	 * The icon size comes from the strip's height, known only after layout, so the icons are built
	 * in a layout listener that removes itself after its first call. Each addView is posted to the
	 * view's queue rather than done inside the callback.
	 */
	public void addListMoreApp(){
		final LinearLayout listMoreApp = (LinearLayout) findViewById(R.id.listMoreApp);
		listMoreApp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				pWHbg = listMoreApp.getHeight();
				pWHicon = pWHbg / 10 * 9;
				
				for(int i = 0; i < icon.length; i++){
					final View mView = View.inflate(MyMenu.this, R.layout.item_moreapp, null);
					ImageView img_icon = (ImageView) mView.findViewById(R.id.icon);
					img_icon.getLayoutParams().width = pWHicon;
					img_icon.getLayoutParams().height = pWHicon;
					img_icon.setImageResource(icon[i]);
					
					// A final copy of i, so each handler opens its own package.
					final int position = i;
					setButtonClick(mView, new IButtonClick() {
						
						@Override
						public void onUpButtonClick() {
							UtilLib.showDetailApp(MyMenu.this, package_app[position]);
						}
					});
					
					listMoreApp.post(new Runnable() {
						
						@Override
						public void run() {
							listMoreApp.addView(mView);
							Log.e("", "addd");
						}
					});
				}
				
				// removeOnGlobalLayoutListener exists from API 16; older versions have only
				// removeGlobalOnLayoutListener.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					listMoreApp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					listMoreApp.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				
			}
		});
		
		
	}
	/**
	 * Opens MyPhoto, after the full-screen ad, only when the root folder has at least one entry of
	 * any kind, subfolders included; otherwise it shows a toast.
	 */
	public void nextMyPhoto(){
		MyLibUtil.handlerDoWork(new IHandler() {
			
			@Override
			public void doWork() {
				File mFile = new File(Config.PATH_FILE_ROOT);
				// listFiles returns null when the path is not a readable directory; that counts as empty.
				File[] listFile = mFile.listFiles();
				if(listFile == null || listFile.length == 0){
					UtilLib.showToast(MyMenu.this, "My Photo is empty!");
				}else{
					MyLibUtil.showAdMobFullBanner();
					Intent mIntent = new Intent(MyMenu.this, MyPhoto.class);
					startActivity(mIntent);	
				}
			}
		});
	}
	/**
	 * Does not call super, so Back shows the more-apps dialog instead of closing the menu.
	 */
	@Override
	public void onBackPressed() {
		mDialogMoreAppViewPage.show();
	}
}

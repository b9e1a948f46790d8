/*
 * Shows a grid of images inside the SelectImage activity. onCreateView inflates the layout and
 * shows a loading indicator. It then builds the AdapterImage in MyLibUtil.doBackGround's
 * background step, attaches it to the grid and hides the indicator in the completion step.
 */
package com.i.love.you.photo.frame;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.i.love.you.photo.frame.adapter.AdapterImage;

public class FragmentImage extends Fragment{
	Context mContext;
	AdapterImage mAdapterImage;
	GridView gridView;
	SelectImage mSelectImage;
	public FragmentImage(Context mContext) {
		this.mContext = mContext;
		mSelectImage = (SelectImage) mContext;
	}
	/** Used when the system restores the fragment; onCreateView then takes its SelectImage. */
	public FragmentImage() {
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		// Replaces the constructor's value with the host activity, so a fragment rebuilt through
		// the empty constructor also has one.
		mSelectImage = (SelectImage) getActivity();
		gridView = (GridView) v.findViewById(R.id.gridView);
		
		MyLibUtil.showLoading(mSelectImage);
		MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				// Only the adapter is built here; the grid receives it in onComplelted, after this
				// step has finished.
				mAdapterImage = new AdapterImage(mSelectImage);
			}
			
			@Override
			public void onComplelted() {
				gridView.setAdapter(mAdapterImage); 
				MyLibUtil.hideLoading();
			}
		});
		
		
		return v;
	}
}

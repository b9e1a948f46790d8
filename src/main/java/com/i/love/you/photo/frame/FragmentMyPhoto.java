/*
 * Shows saved photos in a grid inside the MyPhoto activity, reusing the fragment_image layout.
 * onCreateView builds an AdapterMyPhoto for the host and attaches it to the grid. MyPhoto reads
 * that adapter through getmAdapterMyPhoto to get the paths to delete.
 */
package com.i.love.you.photo.frame;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.i.love.you.photo.frame.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener{
	AdapterMyPhoto mAdapterMyPhoto;
	GridView gridView;
	MyPhoto mMyPhoto;
	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
	}
	/** Used when the system restores the fragment; onCreateView then takes its MyPhoto. */
	public FragmentMyPhoto() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		// Taken from the host activity so a fragment restored through the empty constructor also
		// has it.
		mMyPhoto = (MyPhoto) getActivity();
		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		
		return v;
	}

	@Override
	public void onClick(View v) {
		
	}

	/**
	 * Returns null until onCreateView has run.
	 */
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}
	
}

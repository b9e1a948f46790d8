/*
 * Callback pair reporting a chosen background, either as an int color or as an image path string.
 */
package com.i.love.you.photo.frame.myinterface;

public interface IChangeBackground {
	public void onColorClick(int color);

	public void onImageClick(String path);
}

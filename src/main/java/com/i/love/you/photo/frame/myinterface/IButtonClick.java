/*
 * Single-method callback that an implementer receives when an up button is clicked.
 */
package com.i.love.you.photo.frame.myinterface;

public interface IButtonClick {
	public void onUpButtonClick();
}

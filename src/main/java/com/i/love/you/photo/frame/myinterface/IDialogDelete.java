/*
 * Two no-argument callbacks that let an implementer react to a yes or a no choice.
 */
package com.i.love.you.photo.frame.myinterface;

public interface IDialogDelete {
	public void OnYesClick();

	public void OnNoClieck();
}

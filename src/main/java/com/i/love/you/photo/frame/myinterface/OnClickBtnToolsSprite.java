/*
 * Tool-button callbacks: color, crop and effects take no arguments, while flip takes per-axis
 * flags, zoom a center point plus pinch amount, and rotation one float.
 */
package com.i.love.you.photo.frame.myinterface;

public interface OnClickBtnToolsSprite {
	public void OnColorClick();

	public void OnCropClick();

	public void OnFlipClick(boolean flipX, boolean flipY);

	public void OnEffectsClick();

	public void OnZoomClick(float centerXS, float centerYS,
			float pinchZoomDetail);

	public void OnRotationClick(float rotateDetal);

}

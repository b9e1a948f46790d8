/*
 * Five callbacks for stages of a touch on an AndEngine Sprite; each receives the touched sprite
 * and returns a Sprite.
 */
package com.i.love.you.photo.frame.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
	Sprite onDown(Sprite clickSprite);

	Sprite onMove(Sprite clickSprite);

	Sprite onMoveOut(Sprite clickSprite);

	Sprite onUp(Sprite clickSprite);

	Sprite onClick(Sprite clickSprite);
}

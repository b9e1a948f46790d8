package org.andengine.entity.sprite;

/**
 * Stand-in for AndEngine's Sprite, a game engine that is not rebuilt: only the type that
 * IButtonSprite names.
 */
public class Sprite {
}

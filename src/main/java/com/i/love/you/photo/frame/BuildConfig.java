package com.i.love.you.photo.frame;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}

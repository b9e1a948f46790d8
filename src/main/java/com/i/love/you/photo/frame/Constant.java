/*
 * Holds the feedback address and two touch action codes, 0 and 1.
 */
package com.i.love.you.photo.frame;

public class Constant {
	public static final String  EMAIL_FEEDBACK = "feedback@mail.example";
	
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP   = 1;
}

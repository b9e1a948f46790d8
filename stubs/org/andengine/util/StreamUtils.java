package org.andengine.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for AndEngine's stream helper (AndEngine is not served by any registry here).
 */
public class StreamUtils {
	/** Flushes and closes the stream; null-safe, and an IOException is ignored. */
	public static void flushCloseStream(OutputStream out) {
		if (out == null) {
			return;
		}
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
		}
	}
}

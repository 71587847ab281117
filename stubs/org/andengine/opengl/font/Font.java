/* Stand-in for AndEngine's Font: keeps the Typeface it was made from; no glyph texture is drawn. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;

	public Font(final Typeface pTypeface) {
		mTypeface = pTypeface;
	}

	public Typeface getTypeface() {
		return mTypeface;
	}

	public void load() {
	}
}

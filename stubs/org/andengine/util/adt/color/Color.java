/* Stand-in for AndEngine's Color: nothing is drawn here, so it keeps nothing. */
package org.andengine.util.adt.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1);

	public Color(final float pRed, final float pGreen, final float pBlue) {
	}
}

/* Stand-in for AndEngine's TextureOptions: nothing is drawn here, so they only name the filtering. */
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR, BILINEAR_PREMULTIPLYALPHA
}

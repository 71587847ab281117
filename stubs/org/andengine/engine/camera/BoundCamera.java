/* Stand-in for AndEngine's BoundCamera: the scene's visible rectangle; nothing is drawn through it here. */
package org.andengine.engine.camera;

public class BoundCamera {
	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}

/*
 * Stand-in for AndEngine's Sprite: an entity the size of its texture region, around its centre,
 * that a scene can hand touches to. Nothing is drawn.
 */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	/** The centre in scene coordinates: the parents' positions added to this one's. */
	public float[] getSceneCenterCoordinates() {
		float x = mX;
		float y = mY;
		for (Entity parent = getParent(); parent != null; parent = parent.getParent()) {
			x += parent.getX();
			y += parent.getY();
		}
		return new float[] { x, y };
	}

	/** The point in the texture region's pixels, from its bottom left. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] center = getSceneCenterCoordinates();
		return new float[] {
				(pX - center[0]) / getScaleX() + mTextureRegion.getWidth() / 2,
				(pY - center[1]) / getScaleY() + mTextureRegion.getHeight() / 2 };
	}

	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mTextureRegion.getWidth() && local[1] >= 0 && local[1] <= mTextureRegion.getHeight();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}

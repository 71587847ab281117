/* Stand-in for AndEngine's MoveXModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveXModifier extends EntityModifier {
	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration, pFromX, pToX, 0, 0);
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pX, final float pUnused) {
		pEntity.setX(pX);
	}
}

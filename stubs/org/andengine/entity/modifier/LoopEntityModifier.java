/* Stand-in for AndEngine's LoopEntityModifier: repeats its modifier for ever. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float secondsLeft = mEntityModifier.onUpdate(pSecondsElapsed, pEntity);
		while (mEntityModifier.isFinished()) {
			mEntityModifier.reset();
			if (secondsLeft > 0) {
				secondsLeft = mEntityModifier.onUpdate(secondsLeft, pEntity);
			}
		}
		// Returns 0 seconds left over; AndEngine's modifiers return the seconds used instead.
		return 0;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}

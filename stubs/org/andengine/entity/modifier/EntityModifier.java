/* Stand-in for AndEngine's EntityModifier: moves two values linearly from their start to their end over its duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromValueA;
	private final float mToValueA;
	private final float mFromValueB;
	private final float mToValueB;
	private float mSecondsElapsed;

	protected EntityModifier(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB) {
		mDuration = pDuration;
		mFromValueA = pFromValueA;
		mToValueA = pToValueA;
		mFromValueB = pFromValueB;
		mToValueB = pToValueB;
	}

	protected abstract void onSetValues(Entity pEntity, float pValueA, float pValueB);

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		final float secondsLeft = mDuration - mSecondsElapsed;
		mSecondsElapsed = pSecondsElapsed < secondsLeft ? mSecondsElapsed + pSecondsElapsed : mDuration;
		// At the end the percentage is exactly 1, so each value ends exactly on its end.
		final float percentage = mDuration > 0 ? mSecondsElapsed / mDuration : 1;
		onSetValues(pEntity, mFromValueA * (1 - percentage) + mToValueA * percentage, mFromValueB * (1 - percentage) + mToValueB * percentage);
		return Math.max(0, pSecondsElapsed - secondsLeft);
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
	}
}

/*
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: packs the regions, largest first, into a
 * tree of free rectangles, each split in two around the region placed in it, and fails when one
 * does not fit.
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<T extends TextureRegion> implements ITextureAtlasBuilder<T> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(final int pWidth, final int pHeight, final List<T> pTextureRegions) throws TextureAtlasBuilderException {
		final List<T> regions = new ArrayList<>(pTextureRegions);
		regions.sort((a, b) -> Float.compare(b.getWidth() * b.getHeight(), a.getWidth() * a.getHeight()));
		final Node root = new Node(pWidth - 2 * mBorderSpacing + mSourceSpacing, pHeight - 2 * mBorderSpacing + mSourceSpacing);
		for (final T region : regions) {
			if (root.insert((int) region.getWidth() + 2 * mSourcePadding + mSourceSpacing, (int) region.getHeight() + 2 * mSourcePadding + mSourceSpacing) == null) {
				throw new TextureAtlasBuilderException("Could not build: '" + region.getWidth() + "x" + region.getHeight() + "' does not fit into the TextureAtlas.");
			}
		}
	}

	private static class Node {
		final int mWidth;
		final int mHeight;
		Node mChildA;
		Node mChildB;
		boolean mTaken;

		Node(final int pWidth, final int pHeight) {
			mWidth = pWidth;
			mHeight = pHeight;
		}

		Node insert(final int pWidth, final int pHeight) {
			if (mChildA != null) {
				final Node node = mChildA.insert(pWidth, pHeight);
				return node != null ? node : mChildB.insert(pWidth, pHeight);
			}
			if (mTaken || pWidth > mWidth || pHeight > mHeight) {
				return null;
			}
			if (pWidth == mWidth && pHeight == mHeight) {
				mTaken = true;
				return this;
			}
			// Split along the longer leftover, so the first child fits the region on that side.
			if (mWidth - pWidth > mHeight - pHeight) {
				mChildA = new Node(pWidth, mHeight);
				mChildB = new Node(mWidth - pWidth, mHeight);
			} else {
				mChildA = new Node(mWidth, pHeight);
				mChildB = new Node(mWidth, mHeight - pHeight);
			}
			return mChildA.insert(pWidth, pHeight);
		}
	}
}

/* Stand-in for AndEngine's BuildableBitmapTextureAtlas: places its regions when built; no texture is loaded to a GPU. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas {
	private final int mWidth;
	private final int mHeight;
	private final List<TextureRegion> mTextureRegions = new ArrayList<>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	void addTextureRegion(final TextureRegion pTextureRegion) {
		mTextureRegions.add(pTextureRegion);
	}

	public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<TextureRegion> pTextureAtlasBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		pTextureAtlasBuilder.build(mWidth, mHeight, mTextureRegions);
		return this;
	}

	/**
	 * Does nothing here, while AndEngine's load hands the atlas to the TextureManager for upload.
	 */
	public void load() {
	}
}

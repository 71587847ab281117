/* Stand-in for AndEngine's TextureManager, which the project only hands on; it holds nothing here. */
package org.andengine.opengl.texture;

public class TextureManager {
}

/* Stand-in for AndEngine's FontManager, which the project only hands on; it holds nothing here. */
package org.andengine.opengl.font;

public class FontManager {
}

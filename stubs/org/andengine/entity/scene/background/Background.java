/* Stand-in for AndEngine's Background: the colour behind the scene; nothing is drawn here, so it keeps nothing. */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	public Background(final Color pColor) {
	}
}

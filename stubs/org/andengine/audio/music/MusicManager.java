/* Stand-in for AndEngine's MusicManager, which the project only hands on; it holds nothing here. */
package org.andengine.audio.music;

public class MusicManager {
}

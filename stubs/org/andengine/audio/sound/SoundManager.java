/* Stand-in for AndEngine's SoundManager, which the project only hands on; it holds nothing here. */
package org.andengine.audio.sound;

public class SoundManager {
}

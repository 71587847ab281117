/* Stand-in for AndEngine's Sound: it plays nothing (no audio device) and counts its plays. */
package org.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}

/*
 * A note key that pulses and plays its note from notesSounds on every touch down, with no flag to
 * block repeats. It registers itself as a touch area on the scene held in
 * ResourcesManager.currentScene, so that scene has to be set before any Button is built.
 */
package com.dallatia.objects;

import com.dallatia.manager.ResourcesManager;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Button extends Sprite{

	static ResourcesManager resourcesManager = ResourcesManager.getInstance();
	
	int key;
	
	public Button(float pX, float pY, int key) {
		super(pX, pY, resourcesManager.buttonRegions[key],
				resourcesManager.vbom);
		this.key = key;
		setScale(0.5f);
		resourcesManager.currentScene.registerTouchArea(this);
	}
	
	public void Play() {
		// Shrinks to 0.3 and grows back to the resting 0.5 over 0.2 s.
		ScaleModifier modifier = new ScaleModifier(0.2f, 0.3f, 0.5f);
		registerEntityModifier(modifier);
		resourcesManager.notesSounds[key].play();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			Play();
			break;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}

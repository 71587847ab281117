/*
 * Shows one animal picture that, when touched, acts out a phone call. The touched sprite grows and
 * moves to the screen centre. A chain of one-shot timers then plays a ring, a pick-up sound and
 * the animal's own sound. After that the sprite shrinks back to where it started and the scene
 * slides the animal panel away. The static press flag is shared by all animals and toggled by the
 * scene, so a touch cannot start a second call while one runs.
 */
package com.dallatia.objects;

import com.dallatia.manager.ResourcesManager;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class AnimalSprite extends Sprite {

	static ResourcesManager resourcesManager = ResourcesManager.getInstance();
	static Random rnd = new Random();
	
	/**
	 * Shared by every animal. While true, touches start nothing. The scene sets it when it makes
	 * the animals, Play sets it through the scene, and only the scene's registerAnimals clears it,
	 * after the panel has slid in.
	 */
	public static boolean press = false;
	
	/**
	 * Position before the call, saved by Play and restored by makeOriginal; these are not the
	 * constructor's arguments.
	 */
	float pX;
	float pY;
	/**
	 * Index into animalsRegions for the picture and into animalsSounds for the voice.
	 */
	int key;
	
	public AnimalSprite(float pX, float pY, int key) {
		super(pX, pY, resourcesManager.animalsRegions[key],
				resourcesManager.vbom);
		this.key = key;
		// Matches the start values of Play's ScaleModifier, so the grow step begins from the
		// resting size.
		setScale(0.7f, 0.6f);
	}

	private void Play() {
		// Raising the z-index and re-sorting animalsEntity draws this animal above its neighbours
		// while it is enlarged.
		setZIndex(1);
		resourcesManager.currentScene.animalsEntity.sortChildren();
		pX = getX();
		pY = getY();
		ScaleModifier modifier = new ScaleModifier(0.2f, 0.7f, 1.5f, 0.6f, 1.4f);
		registerEntityModifier(modifier); 
		// Moves the sprite to (240, 400), where the scene background is centred, in 0.2 s.
		MoveModifier moveModifier = new MoveModifier(0.2f, pX, pY, 240, 400);
		registerEntityModifier(moveModifier);
		// Sets press so no other animal can start a call until the panel reopens.
		resourcesManager.currentScene.unregisterAnimals();
		playRingSound();
	}
	
	private void playRingSound() {
		// Start of the timer chain. Each callback removes its own handler and schedules the next
		// step, so after the touch the steps land at 1 s for the ring, 3 s for the pick-up, 4 s
		// for the animal sound, 7 s for the return and 7.5 s for the panel close.
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {	
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
				resourcesManager.phoneRingSounds.play();
				pickUpSound();
			}
		}));
	}
	
	private void pickUpSound() {
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {	
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
				resourcesManager.pickUpPhoneSound.play();
				PlaySound();
			}
		}));
	}
	
	private void PlaySound() {
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {	
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
				resourcesManager.animalsSounds[key].play();
				makeOriginal();
			}
		}));
	}
	
	private void makeOriginal() {
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() {	
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);			
				// Exact reverse of Play's grow and move, back to the saved position.
				ScaleModifier modifier = new ScaleModifier(0.2f, 1.5f, 0.7f, 1.4f, 0.6f);
				registerEntityModifier(modifier); 
				MoveModifier moveModifier = new MoveModifier(0.2f, 240, 400, pX, pY);
				registerEntityModifier(moveModifier);
				closeAnimalsEntity();
			}
		}));
	}
	
	private void closeAnimalsEntity() {
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {	
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);			
				resourcesManager.currentScene.closeAnimalsEntity();
			}
		}));
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			if(!press) {
				Play();
			}
			break;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
}

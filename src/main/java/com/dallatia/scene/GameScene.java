/*
 * Builds the main screen: a 3-by-4 grid of note buttons, a matching grid of animal sprites kept
 * off screen, and call, play and music buttons below them. Call slides the note grid out and the
 * animal grid in. The animal that is then touched runs its call and asks the scene to slide both
 * grids back. Play toggles looping music and a swaying random note button, and music plays all
 * twelve notes in turn. The layers are four child entities whose attach order sets drawing order,
 * and AnimalSprite.press, set and cleared by this scene's methods, gates animal touches.
 */
package com.dallatia.scene;

import android.content.Intent;
import android.net.Uri;

import com.dallatia.base.BaseScene;
import com.dallatia.objects.AnimalSprite;
import com.dallatia.objects.Button;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;
import org.andengine.util.debug.Debug;

public class GameScene extends BaseScene {

	static Random rnd = new Random();
	
	ButtonSprite callButtonSprite;
	ButtonSprite playButtonSprite;
	ButtonSprite musicButtonSprite;

	Text playText;
	Button[]	buttons;
	public AnimalSprite[] animalSprites;
	
	public Entity backgroundEntity;
	public Entity backEntity;
	public Entity animalsEntity;	
	public Entity frontEntity;
	
	/**
	 * Index of the next note in the music-button sequence.
	 */
	int sira;
	/**
	 * Index of the button swaying while music plays, kept so the stop press halts that same
	 * button.
	 */
	int selectButton;
	/**
	 * True while the note sequence runs, so extra presses are ignored.
	 */
	boolean musicCheck = false;
	boolean playMusic = false;
	
	@Override
	public void createScene() {
		// Set first, because the Button and AnimalSprite constructors and callbacks reach the
		// scene through ResourcesManager.currentScene.
		resourcesManager.currentScene = this;
		loadEntities();
		createBackground();		
		loadButtons();
		loadAnimalSprites();
	}

	@Override
	public void disposeScene() {
	
	}

	@Override
	public void onBackKeyPressed() {
	
	}
	
	private void createBackground() {
		setBackground(new Background(Color.WHITE));
		backgroundEntity.attachChild(new Sprite(240, 400, resourcesManager.background_Region, vbom));
	}
	
	/**
	 * Later attached entities draw on top, so the animals cover the front controls, which cover
	 * the note buttons.
	 */
	private void loadEntities() {
		backgroundEntity = new Entity();
		attachChild(backgroundEntity);
		backEntity = new Entity();
		attachChild(backEntity);
		frontEntity = new Entity();
		attachChild(frontEntity);
		animalsEntity = new Entity();
		attachChild(animalsEntity);
	}
	
	private void loadButtons() {		
		// Keys 0 to 11 fill the grid row by row, with x at 90, 235 and 380 and y at 625, 500, 375
		// and 250, so key 4 sits at (235, 500).
		buttons = new Button[12];
		float pX = 90f, pY = 625f;
		int key = 0;
		for(int i = 0; i < 4; i++) {
			for(int j = 0; j < 3; j++) {
				Button button = new Button(pX, pY, key);
				backEntity.attachChild(button);
				buttons[key] = button;
				key++;
				pX += 145f;
			}
			pX = 90f;
			pY -= 125;
		}
		// Regions 12, 13 and 14 come after the twelve note images and serve the call, play and
		// music buttons.
		callButtonSprite = new ButtonSprite(90f, 80f, resourcesManager.buttonRegions[12], engine.getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
			@Override
		    public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	pressCallButton();
		    }
		});
		frontEntity.attachChild(callButtonSprite);
		callButtonSprite.setScale(0.5f);
		registerTouchArea(callButtonSprite);

		playButtonSprite = new ButtonSprite(235f, 80f, resourcesManager.buttonRegions[13], engine.getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
			@Override
		    public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	pressPlayButton();
		    }
		});
		frontEntity.attachChild(playButtonSprite);
		playButtonSprite.setScale(0.5f);
		registerTouchArea(playButtonSprite);
		
		musicButtonSprite = new ButtonSprite(380f, 80f, resourcesManager.buttonRegions[14], engine.getVertexBufferObjectManager(), new ButtonSprite.OnClickListener() {
			@Override
		    public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		    	pressMusicButton();
		    }
		});
		frontEntity.attachChild(musicButtonSprite);
		musicButtonSprite.setScale(0.5f);
		registerTouchArea(musicButtonSprite);
		
		// Label drawn over the play button, switched between PLAY and STOP by pressPlayButton.
		playText = new Text(playButtonSprite.getX(), playButtonSprite.getY(), resourcesManager.thinFont, "PLAY", vbom);
		frontEntity.attachChild(playText);
	}
	
	private void loadAnimalSprites() {
		// Uses the same grid and key order as loadButtons, so once the panel slides in, animal k
		// takes the place note button k had.
		animalSprites = new AnimalSprite[12];
		float pX = 90f, pY = 625f;
		int key = 0;
		for(int i = 0; i < 4; i++) {
			for(int j = 0; j < 3; j++) {
				animalSprites[key] = new AnimalSprite(pX, pY, key);
				animalsEntity.attachChild(animalSprites[key]);
				registerTouchArea(animalSprites[key]);
				key++;
				pX += 145f;
			}
			pX = 90f;
			pY -= 125;
		}	
		// Starts 500 px to the left, off screen, taking no touches. openAnimalsEntity slides it to 0.
		animalsEntity.setX(-500);
		unregisterAnimals();
	}
	
	private void pressPlayButton() {
		// Stop: clearing the modifiers ends the loop, and the rotation is set back to 0 because
		// the sway may stop mid-angle.
		if(playMusic) {
			buttons[selectButton].clearEntityModifiers();
			buttons[selectButton].setRotation(0);
			resourcesManager.music.pause();
			playText.setText("PLAY");
			playMusic = false;
		} else {
			// Start: rnd.nextInt(12) picks one of the twelve buttons. Its sway is a 3 s cycle,
			// from the original angle to 25, then to -25, then back, repeated by the loop
			// modifier.
			selectButton = rnd.nextInt(12);
			resourcesManager.music.setLooping(true);
			resourcesManager.music.play();
			RotationModifier modifier = new RotationModifier(1.0f,  buttons[selectButton].getRotation(), 25);
			RotationModifier modifier2 = new RotationModifier(1.0f,  25, -25);
			RotationModifier modifier3 = new RotationModifier(1.0f,  -25, buttons[selectButton].getRotation());
			SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(modifier, modifier2, modifier3);
			LoopEntityModifier loopEntityModifier = new LoopEntityModifier(sequenceEntityModifier);
			buttons[selectButton].registerEntityModifier(loopEntityModifier);
			playText.setText("STOP");
			playMusic = true;
		}
	}
	
	private void pressMusicButton() {
		if(!musicCheck) {
			musicCheck = true;
			ScaleModifier modifier = new ScaleModifier(0.2f, 0.3f, 0.5f);
			musicButtonSprite.registerEntityModifier(modifier);
			sira = 0;
			// Repeating 0.15 s timer. Ticks one to twelve play buttons 0 to 11, the last at 1.8 s.
			// The thirteenth tick, at 1.95 s, removes the timer and allows another run.
			resourcesManager.engine.registerUpdateHandler(new TimerHandler(0.15f, true, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {				
					if(sira < 12) {
						buttons[sira].Play();
						sira++;
					} else {
						engine.unregisterUpdateHandler(pTimerHandler);
						musicCheck = false;
					}
				}
			}));
		}
	}
	
	private void pressCallButton() {			
		openAnimalsEntity();
	}
	
	private void openAnimalsEntity() {
		// Both layers shift 500 px right in 0.5 s: the notes move from 0 to 500, off screen, and
		// the animals from -500 to 0.
		MoveXModifier backMoveXModifier = new MoveXModifier(0.5f, backEntity.getX(), backEntity.getX() + 500);
		backEntity.registerEntityModifier(backMoveXModifier);
		MoveXModifier animalsMoveXModifier = new MoveXModifier(0.5f, animalsEntity.getX(), animalsEntity.getX() + 500); 
		animalsEntity.registerEntityModifier(animalsMoveXModifier);
		// Removing the call button from the touch areas keeps it from sliding the layers again
		// while the panel is open; closeAnimalsEntity restores it.
		unregisterTouchArea(callButtonSprite);
		// Animals start taking touches only after the 0.5 s slide ends.
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {		
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);				
				registerAnimals();
			}
		}));
	}
	
	public void unregisterAnimals() {
		AnimalSprite.press = true;
	}

	private void registerAnimals() {
		AnimalSprite.press = false;
		for(int i = 0; i < animalSprites.length; i++) {
			// Returns every animal to z-index 0, undoing the raise from the last call before the
			// next Play sorts the layer.
			animalSprites[i].setZIndex(0);
		}
	}
	
	public void closeAnimalsEntity() {
		// Reverses openAnimalsEntity and restores the call button once the 0.5 s slide has
		// finished. press stays true, so animals ignore touches while hidden.
		MoveXModifier backMoveXModifier = new MoveXModifier(0.5f, backEntity.getX(), backEntity.getX() - 500);
		backEntity.registerEntityModifier(backMoveXModifier);
		MoveXModifier animalsMoveXModifier = new MoveXModifier(0.5f, animalsEntity.getX(), animalsEntity.getX() - 500); 
		animalsEntity.registerEntityModifier(animalsMoveXModifier);
		resourcesManager.engine.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {		
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);				
				registerTouchArea(callButtonSprite);
			}
		}));
		unregisterAnimals();
	}
	
	/**
	 * Opens the store page for the given package id through the market scheme. If starting that
	 * activity throws, it logs the failure and opens the same page at the web address instead.
	 */
	public void gotoPlayStore(String id) {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
			resourcesManager.activity.startActivity(i);
		} catch (Exception e) {
			Debug.w("Google Play Store not installed");
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id));
			resourcesManager.activity.startActivity(i);
		}
	}
	
}

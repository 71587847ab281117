/*
 * Builds the engine setup around one fixed 480 x 800 camera. It then hands that same camera and
 * the engine to ResourcesManager before any asset is loaded, so the scene made afterwards finds
 * its textures, sounds and fonts ready. The base activity calls onCreateEngineOptions before
 * onCreateResources and onCreateScene, which is why camera is already set when it is passed on.
 */
package com.dallatia;

import android.os.Bundle;

import com.dallatia.babyphone2.R;
import com.dallatia.manager.ResourcesManager;
import com.dallatia.scene.GameScene;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

/**
 * The activity Android starts: a 480 x 800 portrait engine in the layout's RenderSurfaceView,
 * every resource loaded through ResourcesManager, the GameScene, and the ads.
 */
public class GameActivity extends SimpleLayoutGameActivity {

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Kept in a field because onCreateResources passes this same camera to ResourcesManager.
		camera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// Both flags must be on, or the engine refuses its sound and music managers with
		// IllegalStateException.
		engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.gameSurfaceView;
	}

	@Override
	protected void onCreateResources() {
		// The singleton receives the engine, this activity, the camera and the buffer manager
		// before any of the three load calls runs.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadMenuResources();
		ResourcesManager.getInstance().loadGameResources();
		ResourcesManager.getInstance().loadGameAudios();
	}

	@Override
	protected Scene onCreateScene() {
		return new GameScene();
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Runs after super.onCreate has set up the activity_game layout, so the ad views have a
		// root to be added to.
		AdManager.showAds(AdManager.BANNER_AND_INTERSTITIAL, this);
	}
}

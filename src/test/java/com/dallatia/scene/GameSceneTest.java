package com.dallatia.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dallatia.GameActivity;
import com.dallatia.babyphone2.R;
import com.dallatia.manager.ResourcesManager;
import com.google.android.gms.ads.AdView;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {

	private final ResourcesManager resources = ResourcesManager.getInstance();
	private GameActivity activity;
	private GameScene scene;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		scene = (GameScene) activity.getEngine().getScene();
	}

	@Test
	public void startShowsTheGameSceneWithEveryResourceLoaded() {
		assertSame(scene, resources.currentScene);
		assertEquals(12, scene.buttons.length);
		assertEquals(12, scene.animalSprites.length);
		assertEquals(-500, scene.animalsEntity.getX(), 0);
		assertNotNull(scene.callButtonSprite);
		assertNotNull(scene.playButtonSprite);
		assertNotNull(scene.musicButtonSprite);
		assertEquals("PLAY", scene.playText.getText());
		for (ITextureRegion region : resources.buttonRegions) {
			assertTrue(region.getWidth() > 0);
		}
		for (ITextureRegion region : resources.animalsRegions) {
			assertTrue(region.getWidth() > 0);
		}
		assertEquals(480, resources.background_Region.getWidth(), 0);
		assertNotNull(resources.adsRegion);
		assertNotNull(resources.noadsRegion);
		for (int key = 0; key < 12; key++) {
			assertNotNull(resources.notesSounds[key]);
			assertNotNull(resources.animalsSounds[key]);
		}
		assertNotNull(resources.phoneRingSounds);
		assertNotNull(resources.pickUpPhoneSound);
		assertNotNull(resources.music);
		assertNotNull(resources.thinFont.getTypeface());
		ViewGroup root = activity.findViewById(R.id.rootViewGroup);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
	}
}

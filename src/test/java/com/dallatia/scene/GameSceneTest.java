package com.dallatia.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.dallatia.GameActivity;
import com.dallatia.babyphone2.R;
import com.dallatia.manager.ResourcesManager;
import com.google.android.gms.ads.AdView;

import com.dallatia.objects.AnimalSprite;
import com.dallatia.objects.Button;

import java.time.Duration;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {

	private final ResourcesManager resources = ResourcesManager.getInstance();
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	private GameScene scene;
	/**
	 * Milliseconds since the cow was touched; 300 covers the idle(300) before the second animal is
	 * touched.
	 */
	private long elapsedSinceTouch = 300;

	@Before
	public void startGame() {
		// setup takes the activity through create, start, postCreate, resume and visible, so
		// onCreateScene has run and the engine holds the scene.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		scene = (GameScene) activity.getEngine().getScene();
	}

	@Test
	public void startShowsTheGameSceneWithEveryResourceLoaded() {
		assertSame(scene, resources.currentScene);
		assertEquals(12, scene.buttons.length);
		assertEquals(12, scene.animalSprites.length);
		// The animal panel starts off to the left; the call tests expect it at 0 once open.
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
		// The banner that showAds adds in onCreate comes after the layout's own views.
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void noteKeyPulsesAndPlaysItsOwnNote() {
		// After 100 ms the key is mid-pulse, below its resting 0.5 scale. By 300 ms it is back at
		// exactly 0.5, because a modifier's last step uses a percentage of exactly 1.
		touch(scene.buttons[4]);
		idle(100);
		assertTrue(scene.buttons[4].getScaleX() < 0.5f);
		idle(200);
		assertEquals(0.5f, scene.buttons[4].getScaleX(), 0);
		for (int key = 0; key < 12; key++) {
			assertEquals(key == 4 ? 1 : 0, resources.notesSounds[key].getPlayCount());
		}
	}

	@Test
	public void musicButtonPlaysTheNotesInOrderOnceAtATime() {
		// Note k must have played by 80 + 150 × (k + 1) ms while note k + 1 has not. For example,
		// at 230 ms note 0 has played once and note 1 not yet.
		touch(scene.musicButtonSprite);
		idle(80);
		for (int key = 0; key < 12; key++) {
			idle(150);
			assertEquals(1, resources.notesSounds[key].getPlayCount());
			if (key < 11) {
				assertEquals(0, resources.notesSounds[key + 1].getPlayCount());
			}
			if (key == 5) {
				// A touch while the tune runs must neither restart it nor start a second one,
				// since every later note still counts exactly one.
				touch(scene.musicButtonSprite);
			}
		}
		idle(200);
		assertEquals(1, resources.notesSounds[0].getPlayCount());
		// The tune did not repeat on its own (note 0 is still at one), and a touch after it ends
		// starts it again from note 0.
		touch(scene.musicButtonSprite);
		idle(200);
		assertEquals(2, resources.notesSounds[0].getPlayCount());
	}

	@Test
	public void playButtonLoopsTheMusicAndSwaysOneKeyUntilTouchedAgain() {
		touch(scene.playButtonSprite);
		idle(500);
		assertTrue(resources.music.isPlaying());
		assertTrue(resources.music.isLooping());
		assertEquals("STOP", scene.playText.getText());
		Button swaying = null;
		// Scans every key: a second rotated key fails assertNull, so exactly one key sways.
		for (Button button : scene.buttons) {
			if (button.getRotation() != 0) {
				assertNull(swaying);
				swaying = button;
			}
		}
		assertNotNull(swaying);
		touch(scene.playButtonSprite);
		idle(500);
		assertFalse(resources.music.isPlaying());
		assertEquals(0, swaying.getRotation(), 0);
		assertEquals("PLAY", scene.playText.getText());
	}

	@Test
	public void callButtonSlidesTheAnimalsOverTheKeys() {
		// Left with the panel open, then started again: animals wait for the slide to end.
		touch(scene.callButtonSprite);
		// 600 ms lets the panel slide fully open before the activity is torn down with it still
		// open.
		idle(600);
		controller.pause().stop().destroy();
		startGame();
		touch(scene.callButtonSprite);
		idle(300);
		touch(scene.animalSprites[2]);
		idle(300);
		// Still 0.7 and not the 1.5 that a call reaches within 300 ms, so the touch made during
		// the slide started no call.
		assertEquals(0.7f, scene.animalSprites[2].getScaleX(), 0);
		// By 600 ms the slide has ended: the keys' entity is at 500 and the animals' at 0, and the
		// call button takes no touches.
		assertEquals(500, scene.backEntity.getX(), 0);
		assertEquals(0, scene.animalsEntity.getX(), 0);
		assertFalse(scene.isTouchArea(scene.callButtonSprite));
		// A touch where key 0 lies now plays no note, and animal 0 stays at x 240.
		touch(scene.buttons[0].getX(), scene.buttons[0].getY());
		idle(300);
		assertEquals(0, resources.notesSounds[0].getPlayCount());
		assertEquals(240, scene.animalSprites[0].getX(), 0);
	}

	@Test
	public void animalCallRingsPicksUpSpeaksAndClosesThePanel() {
		touch(scene.callButtonSprite);
		idle(600);
		AnimalSprite cow = scene.animalSprites[3];
		float x = cow.getX(), y = cow.getY();
		touch(cow);
		idle(300);
		// (240, 400) is the centre of the 480 x 800 camera, where the called animal is shown grown
		// to 1.5.
		assertEquals(240, cow.getX(), 0);
		assertEquals(400, cow.getY(), 0);
		assertEquals(1.5f, cow.getScaleX(), 0);
		// A second animal touched during the call must start nothing; its sound count is still 0
		// at the end.
		touch(scene.animalSprites[5]);
		// Timeline from the cow touch: ring at 1000 ms, pick-up at 3000 ms, the cow's own sound at
		// 4000 ms.
		assertPlays(resources.phoneRingSounds, 1000);
		assertPlays(resources.pickUpPhoneSound, 3000);
		assertPlays(resources.animalsSounds[3], 4000);
		// This idle brings the timeline to 7600 ms, when the panel is already sliding out.
		idle(3500);
		// The panel is sliding out: a call tap now is ignored.
		touch(scene.callButtonSprite);
		// The cow is back in its old place at its resting scale of 0.7 by 0.6.
		assertEquals(x, cow.getX(), 0);
		assertEquals(y, cow.getY(), 0);
		assertEquals(0.7f, cow.getScaleX(), 0);
		assertEquals(0.6f, cow.getScaleY(), 0);
		// 900 ms more ends the slide: keys back at 0, animals hidden at -500, call button
		// touchable again.
		idle(900);
		assertEquals(0, scene.backEntity.getX(), 0);
		assertEquals(-500, scene.animalsEntity.getX(), 0);
		assertTrue(scene.isTouchArea(scene.callButtonSprite));
		assertEquals(0, resources.animalsSounds[5].getPlayCount());
	}

	@Test
	public void storeLinkOpensTheStoreAppOrElseTheWebPage() {
		scene.gotoPlayStore("x");
		assertEquals(Uri.parse("market://details?id=x"), shadowOf(activity).getNextStartedActivity().getData());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=x"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		// Until this point every start is only recorded, so the first call logged the market URI.
		// With checking on, an intent that nothing resolves fails, so gotoPlayStore falls back to
		// the web page, which the registered browser handles.
		shadowOf(activity.getApplication()).checkActivities(true);
		scene.gotoPlayStore("x");
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	/** Checks, from the touch at 300 ms, that the sound plays at pMillis and not before. */
	private void assertPlays(Sound pSound, long pMillis) {
		// For the ring at 1000 ms with 300 already idled: idle 600 to reach 900 and expect no
		// play, then idle 200 to reach 1100 and expect one; the next call then starts from 1100.
		idle(pMillis - 100 - elapsedSinceTouch);
		assertEquals(0, pSound.getPlayCount());
		idle(200);
		assertEquals(1, pSound.getPlayCount());
		elapsedSinceTouch = pMillis + 100;
	}

	private void touch(Sprite pSprite) {
		// Taps the sprite's centre in scene coordinates, so the tap lands on it wherever its
		// parent has moved it.
		float[] center = pSprite.getSceneCenterCoordinates();
		touch(center[0], center[1]);
	}

	private void touch(float pX, float pY) {
		// A full tap, down then up at one point, with no time idled between the two events.
		scene.onSceneTouchEvent(TouchEvent.obtain(pX, pY, TouchEvent.ACTION_DOWN));
		scene.onSceneTouchEvent(TouchEvent.obtain(pX, pY, TouchEvent.ACTION_UP));
	}

	private void idle(long pMillis) {
		// Runs the main-looper tasks due within this span, including the engine's 16 ms ticks;
		// SystemClock uptime advances with it, so the modifiers see real elapsed seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}
}

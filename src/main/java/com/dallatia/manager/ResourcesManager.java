/*
 * Holds the game's loaded assets in one eagerly created singleton: a font, texture regions packed
 * into three atlases, note and animal sounds, and music. prepareManager must run first, because
 * every loader reads engine and activity from this instance. The menu and game loaders then fill
 * the public fields, which scenes read directly. Audio loading goes through a chain of private
 * methods down to loadGameAudio, and graphics loading ends by building and uploading the atlases.
 */
package com.dallatia.manager;

import com.dallatia.GameActivity;
import com.dallatia.scene.GameScene;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * All callers share the single instance from getInstance, and any of them can read or overwrite
 * its public fields.
 */
public class ResourcesManager {

	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * camera, vbom, engine and activity stay null until prepareManager sets them.
	 */
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	public Engine engine;
	public GameActivity activity;

	// Buttons
	public ITextureRegion[] buttonRegions;
	// Animals
	public ITextureRegion[] animalsRegions;
	/**
	 * These three regions are packed into the third atlas.
	 */
	public ITextureRegion adsRegion;
	public ITextureRegion noadsRegion;
	public ITextureRegion background_Region;
	// Fonts
	public Font thinFont;
	// Texture Atlases
	public BuildableBitmapTextureAtlas gameTextureAtlas1, gameTextureAtlas2, gameTextureAtlas3;
	/**
	 * notesSounds holds twelve notes in rising order, from c3 at index 0 to g4 at index 11.
	 */
	public Sound[] notesSounds;
	/**
	 * Each index matches the same index in animalsRegions, so index 3 pairs cow.png with cow.mp3.
	 */
	public Sound[] animalsSounds;
	public Sound phoneRingSounds;
	public Sound pickUpPhoneSound;
	public Music music;
	/**
	 * Stays null until loadGameAudios runs.
	 */
	public Random rnd;

	//---------------------------------------------
	// GAME AUDIOS
	//---------------------------------------------
	public void loadGameAudios(){

		rnd = new Random();

		// loadMenuAudio only forwards to loadGameAudio, so this call loads every sound and the
		// music.
		loadMenuAudio();

	}

	//---------------------------------------------
	// MENU TEXTURES
	//---------------------------------------------
	public void loadMenuResources()
	{
		loadMenuGraphics();
		// The font needs engine and activity, so prepareManager must have run.
		loadMenuFonts();    
	}

	//---------------------------------------------
	// GAME TEXTURES
	//---------------------------------------------
	public void loadGameResources()
	{
		loadGameGraphics();
	}

	private void loadMenuGraphics()
	{

	}

	//---------------------------------------------
	// MENU AUDIOS
	//---------------------------------------------
	private void loadMenuAudio()
	{
		loadGameAudio();
	}

	private void loadMenuFonts()
	{
		// The base path is static state shared by every FontFactory call, so it is set right
		// before the font is created.
		FontFactory.setAssetBasePath("font/");
		// The glyphs are rendered at size 48 into a 256 by 256 font texture. load() then makes
		// that texture available to the engine.
		thinFont = FontFactory.createFromAsset(engine.getFontManager(), engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR, activity.getAssets(), "GoodDog.otf", 48, true, -1);
		thinFont.load();
	}

	private void loadGameGraphics()
	{
		// With this prefix, "buttons/1.png" resolves to gfx/game/buttons/1.png within the assets.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");

		// Each atlas is 1024 by 1024. Every image assigned to an atlas must fit there, or its
		// build throws the exception caught below.
		gameTextureAtlas1 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Index i from 0 to 8 holds the image for digit i+1. Then 9 is star, 10 is zero, 11 is
		// square, 12 is call, 13 is play and 14 is music.
		buttonRegions = new ITextureRegion[15];
		animalsRegions = new ITextureRegion[12];

		buttonRegions[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/1.png");
		buttonRegions[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/2.png");
		buttonRegions[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/3.png");
		buttonRegions[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/4.png");
		buttonRegions[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/5.png");
		buttonRegions[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/6.png");
		buttonRegions[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/7.png");
		buttonRegions[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/8.png");
		buttonRegions[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/9.png");
		buttonRegions[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/star.png");
		buttonRegions[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/0.png");
		buttonRegions[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/square.png");
		buttonRegions[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/call.png");
		buttonRegions[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/play.png");
		buttonRegions[14] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas1, activity, "buttons/music.png");

		// The order matches animalsSounds, from cat at 0 to duck at 11.
		animalsRegions[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/cat.png");
		animalsRegions[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/donkey.png");
		animalsRegions[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/rooster.png");
		animalsRegions[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/cow.png");
		animalsRegions[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/goat.png");
		animalsRegions[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/mouse.png");
		animalsRegions[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/chicken.png");
		animalsRegions[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/sheep.png");
		animalsRegions[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/dog.png");
		animalsRegions[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/horse.png");
		animalsRegions[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/rabbit.png");
		animalsRegions[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "animals/duck.png");

		adsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "ads.png");
		noadsRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "NoAds.png");
		background_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "background.png");


		try
		{
			// Regions created above get their positions only when build packs them, so build must
			// come before load. The arguments give one pixel each of border spacing, source
			// spacing and source padding.
			gameTextureAtlas1.build(new BlackPawnTextureAtlasBuilder<>(1, 1, 1));
			gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<>(1, 1, 1));
			gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<>(1, 1, 1));

			// Uploads each packed atlas so its regions can be drawn.
			gameTextureAtlas1.load();
			gameTextureAtlas2.load();
			gameTextureAtlas3.load();

		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			// The failure is only logged. If the second build throws, the first atlas is built but
			// none of the three is loaded.
			Debug.e(e);
		}
	}
	private void loadGameAudio()
	{
		// Sounds and music resolve their paths under the same sfx/ folder.
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");

		notesSounds = new Sound[12];
		animalsSounds = new Sound[12];

		// One try covers every file, so a failure stops at that file. A failure at d4 (index 8),
		// for example, leaves notes 8 to 11, all animal sounds, both phone sounds and music null.
		try
		{
			notesSounds[0] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/c3.wav");
			notesSounds[1] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/d3.wav");
			notesSounds[2] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/e3.wav");
			notesSounds[3] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/f3.wav");
			notesSounds[4] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/g3.wav");
			notesSounds[5] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/a3.wav");
			notesSounds[6] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/b3.wav");
			notesSounds[7] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/c4.wav");
			notesSounds[8] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/d4.wav");
			notesSounds[9] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/e4.wav");
			notesSounds[10] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/f4.wav");
			notesSounds[11] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "music notes/g4.wav");

			animalsSounds[0] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/cat.mp3");
			animalsSounds[1] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/donkey.mp3");
			animalsSounds[2] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/rooster.mp3");
			animalsSounds[3] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/cow.mp3");
			animalsSounds[4] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/goat.mp3");
			animalsSounds[5] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/mouse.mp3");
			animalsSounds[6] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/chicken.mp3");
			animalsSounds[7] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/sheep.mp3");
			animalsSounds[8] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/dog.mp3");
			animalsSounds[9] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/horse.mp3");
			animalsSounds[10] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/rabbit.mp3");
			animalsSounds[11] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal Sound/duck.mp3");

			phoneRingSounds = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "phoneRing.wav");
			pickUpPhoneSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "pickUp.mp3");
			// Music comes from the engine's music manager rather than its sound manager.
			music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "music.mid");

		}
		catch (final IllegalStateException e)
		{
			// Both exception types are printed and not rethrown, so callers cannot tell that
			// loading failed.
			e.printStackTrace();
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
	}

	//---------------------------------------------
	// GETTERS AND SETTERS
	//---------------------------------------------
	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom)
	{
		// The method is static, so it writes into the singleton through getInstance.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * This class never assigns it, so it stays null until set from outside.
	 */
	public GameScene currentScene;

}

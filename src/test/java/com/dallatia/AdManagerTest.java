package com.dallatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dallatia.babyphone2.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	private GameActivity activity;
	private ViewGroup root;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		root = activity.findViewById(R.id.rootViewGroup);
	}

	@Test
	public void showAdsStartsTheAdsOfItsType() {
		// type, banners put into the root, whether an interstitial is loaded
		int[][] cases = { { AdManager.BANNER_AND_INTERSTITIAL, 1, 1 }, { AdManager.INTERSTITIAL, 0, 1 }, { AdManager.BANNER, 1, 0 }, { 3, 0, 0 } };
		for (int[] c : cases) {
			// Each case starts with no banner and no interstitial, so the counts reflect only its
			// own showAds call; the type 3 case is expected to start neither ad.
			for (View banner : banners()) {
				root.removeView(banner);
			}
			AdManager.mInterstitialAd = null;
			AdManager.showAds(c[0], activity);
			assertEquals(c[1], banners().size());
			// An interstitial counts only if one exists and is loaded; a null field means none was
			// requested.
			assertEquals(c[2] == 1, AdManager.mInterstitialAd != null && AdManager.mInterstitialAd.isLoaded());
			for (View banner : banners()) {
				// Every banner must span the parent's width and be pinned to its top.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
				assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, params.width);
				assertTrue(params.getRules()[RelativeLayout.ALIGN_PARENT_TOP] != 0);
			}
		}
	}

	@Test
	public void bannerIsColouredOnlyWithANetwork() {
		// The banner made during start saw Robolectric's default connectivity, which reports a
		// network, and so it got a background colour.
		assertEquals(0xff123456, ((ColorDrawable) banners().get(0).getBackground()).getColor());
		// With no active network, isNetworkAvailable turns false and the banner added next gets no
		// background.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(AdManager.isNetworkAvailable(activity));
		AdManager.showAds(AdManager.BANNER, activity);
		// Index 1 is the banner just added, after the one from onCreate.
		assertNull(banners().get(1).getBackground());
	}

	@Test
	public void bannerIsTakenOutAndPutBack() {
		// Start left one banner, so removing it and adding it back must give exactly one again,
		// not two.
		AdManager.removBannerView(activity);
		assertTrue(banners().isEmpty());
		AdManager.addBannerView(activity);
		assertEquals(1, banners().size());
	}

	@Test
	public void interstitialIsShownOnceThenPlayGoesOn() {
		AdManager.loadInterstitialAds(activity);
		assertTrue(AdManager.mInterstitialAd.isLoaded());
		AdManager.showInterstitialAds(activity, activity.getEngine());
		assertFalse(AdManager.mInterstitialAd.isLoaded());
		// A second show with nothing loaded must still leave it unloaded.
		AdManager.showInterstitialAds(activity, activity.getEngine());
		assertFalse(AdManager.mInterstitialAd.isLoaded());
	}

	private List<View> banners() {
		List<View> banners = new ArrayList<>();
		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getChildAt(i) instanceof AdView) {
				banners.add(root.getChildAt(i));
			}
		}
		return banners;
	}
}

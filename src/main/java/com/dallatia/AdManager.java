/*
 * Sets up AdMob banner and interstitial ads for one activity and keeps both ad objects in static
 * fields that every call shares. showAds picks what to start. The banner path builds a smart
 * banner aligned to the top of the rootViewGroup layout and requests an ad for it. The
 * interstitial path requests a full-screen ad whose close leads to beginPlayingGame, and
 * showInterstitialAds falls back to that same method when no ad has loaded. Once attached, the
 * banner can be detached and reattached through removBannerView and addBannerView, which both post
 * their work to the UI thread.
 */
package com.dallatia;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dallatia.babyphone2.R;

import org.andengine.engine.Engine;

public class AdManager {
    /**
     * The kinds of ads that showAds starts.
     */
    public static final int BANNER_AND_INTERSTITIAL = 0;
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    private static final String BANNER_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/1111111111";
    public static InterstitialAd mInterstitialAd;
    private static AdView mBannerAdView;

    public AdManager(Activity pActivity) {

    }

    /**
     * Touches views directly rather than posting to the UI thread, so callers must already be on
     * it. The new AdView replaces any earlier one held in mBannerAdView.
     */
    private static void startBannerAds(Activity pActivity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Emulator runs are flagged as test devices, so they get test ads.
        builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

        RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // The rule pins the banner to the top of the root layout, and MATCH_PARENT makes it span
        // the full width.
        rLParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
        mBannerAdView = new AdView(pActivity);

        mBannerAdView.setAdSize(AdSize.SMART_BANNER);
        mBannerAdView.setAdUnitId(BANNER_ID);

        rootLayout.addView(mBannerAdView, rLParams);

        AdRequest adRequest = builder.build();
        // The background colour is set only when a network is reported; the ad request below is
        // sent either way.
        if (isNetworkAvailable(pActivity))
            mBannerAdView.setBackgroundColor(0xff123456);
        mBannerAdView.loadAd(adRequest);
    }

    /**
     * The banner must be detached first, because Android rejects adding a view that already has a
     * parent, and startBannerAds has already attached it once.
     */
    public static void addBannerView(Activity pActivity) {
        final RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);

        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rootLayout.addView(mBannerAdView);
            }
        });
    }

    public static void removBannerView(Activity pActivity) {
        final RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);

        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rootLayout.removeView(mBannerAdView);
            }
        });
    }


    /**
     * Each call replaces mInterstitialAd with a fresh ad and starts a new request.
     */
    public static void loadInterstitialAds(Activity pActivity) {
        mInterstitialAd = new InterstitialAd(pActivity);
        mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

        AdRequest request = builder.build();
        mInterstitialAd.loadAd(request);

        // Closing the ad continues through beginPlayingGame, the same step the not-loaded branch
        // of showInterstitialAds takes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                beginPlayingGame();
            }
        });
    }

    /**
     * mInterstitialAd must already be set by loadInterstitialAds, because the posted runnable
     * dereferences it.
     */
    public static void showInterstitialAds(final Activity pActivity, final Engine pEngine) {
        pActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    beginPlayingGame();
                }
            }
        });
    }

    private static void beginPlayingGame() {
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports an active network, and false when it reports
        // none.
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Any other value starts no ads. BANNER_AND_INTERSTITIAL loads the interstitial before adding
     * the banner.
     */
    public static void showAds(int adType, Activity pActivity) {
        // The ad-type constants have distinct values, so at most one of these branches runs.
        if (adType == BANNER_AND_INTERSTITIAL) {
            loadInterstitialAds(pActivity);
            startBannerAds(pActivity);
        }
        if (adType == INTERSTITIAL) {
            loadInterstitialAds(pActivity);
        }
        if (adType == BANNER) {
            startBannerAds(pActivity);
        }
    }
}

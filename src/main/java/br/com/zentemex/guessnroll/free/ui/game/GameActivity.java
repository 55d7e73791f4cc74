/*
 * Free flavour's game screen: it adds a banner ad and an interstitial ad to the base game and
 * sends every way out through the interstitial. onCreate loads both ads after the base has set up
 * the binding. The finish button of the round dialog and the confirmed back press both call
 * finishWithAd. finishWithAd shows the interstitial when it is loaded and finishes either at once
 * or when the ad is closed.
 */
package br.com.zentemex.guessnroll.free.ui.game;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.game.BaseGameActivity;
import br.com.zentemex.guessnroll.data.DialogHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class GameActivity extends BaseGameActivity {

    /**
     * Null until loadAds runs from onCreate, which is why finishWithAd checks for null.
     */
    InterstitialAd interstitialAd;

    /**
     * Copies the given bundle's extras onto the intent that opens this screen.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void onConfirmFinish(DialogInterface dialogInterface, int i) {
        finishWithAd();
    }

    private void onQuitConfirmed(DialogInterface dialogInterface, int i) {
        finishWithAd();
    }

    /**
     * One AdRequest serves both the banner in the layout and the interstitial, and the
     * interstitial's unit id is set before its loadAd call.
     */
    private void loadAds() {
        MobileAds.initialize(this, getString(R.string.admob_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.activity_game_ad_interstitial_id));
        binding.adView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
    }

    // Shows the interstitial, if it is ready, before leaving the game
    private void finishWithAd() {
        // If the ad has not finished loading, or loadAds has not run, the screen closes at once
        // without an ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void showRoundDialog(String round, String message, boolean hasNext) {
        // With no next round, null is passed as the neutral label instead of the keep-playing
        // text; in either case the positive button leads to finishWithAd.
        String neutralButton = hasNext ? getString(R.string.activity_game_keep_playing) : null;
        DialogHelper.showConfirmDialog(this, round, message, neutralButton, getString(R.string.global_finish), (dialog, which) -> onConfirmFinish(dialog, which));
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly here: only the yes button of this warning ends the game,
        // through the same ad path as the round dialog.
        DialogHelper.showConfirmDialog(
                this,
                getString(R.string.global_warning),
                getString(R.string.activity_game_quit_warning),
                getString(R.string.global_cancel),
                getString(R.string.global_yes),
                (dialog, which) -> onQuitConfirmed(dialog, which)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadAds();
    }
}

/*
 * Overrides the base splash's last step so that, once the word bank check is done, the free
 * flavour's main screen opens instead of the base one.
 */
package br.com.zentemex.guessnroll.free.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import br.com.zentemex.guessnroll.free.ui.main.MainActivity;
import br.com.zentemex.guessnroll.ui.BaseSplashActivity;

public class SplashScreenActivity extends BaseSplashActivity {

    // Opens the free flavour's main screen instead of the base one
    @Override
    protected void openMainAfterDelay() {
        binding.textView.setVisibility(View.GONE);

        // Hides the loading text, then after 1000 ms starts the main screen and finishes the
        // splash so Back does not return to it.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                SplashScreenActivity.this.startActivity(mainIntent);
                SplashScreenActivity.this.finish();
            }
        }, 1000);
    }

}

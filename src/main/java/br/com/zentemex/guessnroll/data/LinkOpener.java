/*
 * Opens links with an ACTION_VIEW intent in whatever app handles them, with the premium store
 * address read from a string resource.
 */
package br.com.zentemex.guessnroll.data;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import br.com.zentemex.guessnroll.free.R;

public class LinkOpener {
    public static void openPremiumStore(Activity activity) {
        openUrl(activity, activity.getString(R.string.activity_about_playstore_premium_link));
    }

    public static void openUrl(Activity activity, String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException to the caller.
        activity.startActivity(intent);
    }
}

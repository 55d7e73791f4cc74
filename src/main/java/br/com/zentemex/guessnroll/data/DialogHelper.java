/*
 * Builds alert dialogs and short toasts for an activity. The premium warning fills the shared
 * confirm-dialog builder with localized strings and wires its positive button to the store link,
 * while the negative button only closes the dialog.
 */
package br.com.zentemex.guessnroll.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import br.com.zentemex.guessnroll.free.R;

public class DialogHelper {
    public static void showPremiumOnlyWarning(Activity activity) {
        showConfirmDialog(activity,
                activity.getString(R.string.global_warning),
                activity.getString(R.string.activity_main_premium_only_warning),
                activity.getString(R.string.global_cancel),
                activity.getString(R.string.activity_main_open_store), (dialog, which) -> {
                    // This runs only for the positive button, and it opens the store without using
                    // the dialog or button index.
                    onPremiumOpenClicked(activity, dialog, which);
                });
    }

    private static void onPremiumOpenClicked(Activity activity, DialogInterface dialog, int which) {
        LinkOpener.openPremiumStore(activity);
    }

    public static void showConfirmDialog(Activity activity, CharSequence title, CharSequence message, CharSequence negativeButtonText, CharSequence positiveButtonText, DialogInterface.OnClickListener onClickListener) {
        // A null negative listener still dismisses the dialog when tapped, as AlertDialog buttons
        // do by default.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeButtonText, null)
                .setPositiveButton(positiveButtonText, onClickListener)
                .show();
    }

    public static void showToast(Context context, String message) {
        // No reference to the toast is kept, so it cannot be cancelled early from here.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

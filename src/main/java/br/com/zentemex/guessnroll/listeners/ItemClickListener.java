/*
 * Turns a view click into a callback that also carries the list position fixed when the listener
 * was built, so one callback can serve many rows.
 */
package br.com.zentemex.guessnroll.listeners;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This uses the stored position, not the row's current one.
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}

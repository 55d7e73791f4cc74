/*
 * Holds the two views of the custom word layout, the root frame layout and its text view, as final
 * public fields that a subclass supplies once through the constructor.
 */
package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomWordBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView textView;
    protected CustomWordBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}

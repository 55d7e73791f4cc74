/*
 * Holds the splash screen's two views, its root frame layout and message text view, as final
 * public fields that a subclass fills once through this constructor.
 */
package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashScreenBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView textView;
    protected SplashScreenBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}

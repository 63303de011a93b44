/*
 * Fades the toolbar's AndesTextView children in and out together with the collapsing layout's
 * scrims, so the title text appears only while the scrim is shown. The toolbar is looked up by id
 * on first use and kept in a field, and the last applied state is stored so the fade runs only
 * when the state changes.
 */
package com.quanerex.android.login.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.login.LoginResourceIds;

public class ExtensibleCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Filled in lazily by setScrimsShown from the login_toolbar_actionbar id.
     */
    public Toolbar toolbar;

    /**
     * Starts false, so a first call with shown=false changes nothing, while a first call with
     * shown=true fades the text in.
     */
    public boolean scrimsShown;

    public ExtensibleCollapsingToolbarLayout(Context context) {
        super(context);
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public ExtensibleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public ExtensibleCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(final boolean shown, final boolean animate) {
        super.setScrimsShown(shown, animate);

        // A repeated call with the same state returns early, so a running animation is not
        // restarted.
        if (scrimsShown != shown) {
            if (toolbar == null) {
                toolbar = findViewById(LoginResourceIds.login_toolbar_actionbar);
            }

            // Alpha is fully opaque or fully transparent, with no partial values; for example,
            // shown=false with animate=true animates each text child to 0.
            final float alpha = shown ? 1 : 0;

            final ViewGroup vg = toolbar;
            int count = vg.getChildCount();

            for (int i = 0; i < count; i++) {
                final View child = vg.getChildAt(i);

                // Only direct AndesTextView children are affected; other toolbar children, such as
                // navigation or menu views, keep their alpha.
                if (child instanceof AndesTextView) {
                    if (animate) {
                        child.animate().alpha(alpha).start();
                    } else {
                        child.setAlpha(alpha);
                    }
                }
            }
            scrimsShown = shown;
        }
    }

    @Override
    public String toString() {
        return "ExtensibleCollapsingToolbarLayout{" +
                "mScrimsAreShown=" + scrimsShown +
                ", toolbar=" + toolbar +
                '}';
    }
}

/*
 * Binds a text item layout whose root is a frame layout holding a justified title and a plain
 * title. Both titles must be found, or bind throws naming the missing one. The root is stored
 * twice, as rootView and as container, and inflate creates the layout detached and passes it to
 * bind.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.utils.JustifiedTextView;

public final class MulticontentTextBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final JustifiedTextView justifiedTitle;
    public final AndesTextView title;

    private MulticontentTextBinding(FrameLayout rootView, FrameLayout container, JustifiedTextView justifiedTitle, AndesTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.justifiedTitle = justifiedTitle;
        this.title = title;
    }

    public static MulticontentTextBinding bind(View view) {
        // The root is cast before any lookup, so a view that is not a FrameLayout fails here with
        // a class cast error before any child is searched.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = ViewIds.item_justify_title;
        JustifiedTextView justifiedTitle = (JustifiedTextView) ViewBindings.findChildViewById(view, id);
        if (justifiedTitle != null) {
            int titleId = ViewIds.item_title;
            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, titleId);
            if (title != null) {
                return new MulticontentTextBinding((FrameLayout) view, frameLayout, justifiedTitle, title);
            }
            // Only runs when the title lookup failed; copying titleId into id makes the message
            // name item_title. If the justified title is the one missing, id still holds
            // item_justify_title.
            id = titleId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MulticontentTextBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_multicontent_text_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

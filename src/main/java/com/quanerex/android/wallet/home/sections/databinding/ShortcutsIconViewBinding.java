/*
 * Binds a shortcuts icon layout whose root is a FrameLayout holding a canvas image view. inflate
 * creates that layout from WalletHomeViewIds.wallet_home_shortcuts_icon_view with no parent and
 * passes it to bind. bind looks up the canvas child and stores both the root and the child.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class ShortcutsIconViewBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final CanvasImageView shortcutsIconViewCanvas;

    private ShortcutsIconViewBinding(FrameLayout rootView, CanvasImageView shortcutsIconViewCanvas) {
        this.rootView = rootView;
        this.shortcutsIconViewCanvas = shortcutsIconViewCanvas;
    }

    public static ShortcutsIconViewBinding bind(View rootView) {
        int i = ViewIds.shortcuts_icon_view_canvas;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
        if (canvasImageView != null) {
            // The root is cast to FrameLayout only after the child is found. A missing canvas is
            // therefore reported first, and a found canvas under another root type raises
            // ClassCastException.
            return new ShortcutsIconViewBinding((FrameLayout) rootView, canvasImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ShortcutsIconViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is detached and its layout_
        // attributes get no LayoutParams. The caller must add getRoot() to a container itself.
        return bind(inflater.inflate(WalletHomeViewIds.wallet_home_shortcuts_icon_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Gives typed access to the chip layout. `inflate` builds the view tree with no parent and hands
 * it to `bind`. `bind` casts the root to `FrameLayout`, looks up the one required `TextView`
 * child, and fails fast if that child is absent.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ChipBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView text;

    private ChipBinding(FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView) {
        this.root = frameLayout;
        this.text = textView;
    }

    /**
     * Expects `view` to be the layout's root. A root that is not a `FrameLayout` throws
     * `ClassCastException` before the child lookup runs.
     */
    public static ChipBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int i = ViewIds.chip_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        // If `chip_text` is absent, this throws a `NullPointerException` naming the resource, so a
        // layout edit that drops it fails here rather than on first use of `text`.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new ChipBinding(frameLayout, frameLayout, textView);
    }

    public static ChipBinding inflate(LayoutInflater layoutInflater) {
        // The parent is null and `attachToRoot` is false, so the root gets no layout params from a
        // parent and stays detached. The caller must add `getRoot()` to a container itself.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_chip, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

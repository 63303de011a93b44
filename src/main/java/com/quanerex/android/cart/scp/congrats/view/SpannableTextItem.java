/*
 * Pairs a styled-text holder with a context to act as a cart item flag, and stores both as given.
 */
package com.quanerex.android.cart.scp.congrats.view;

import android.content.Context;

import com.quanerex.android.cart.manager.model.item.CartItemFlag;

/**
 * A CartItemFlag backed by a SpannableTextHolder.
 */
public final class SpannableTextItem implements CartItemFlag {
    public final SpannableTextHolder textHolder;
    public final Context context;

    /**
     * Neither argument is checked for null.
     */
    public SpannableTextItem(SpannableTextHolder textHolder, Context context) {
        this.textHolder = textHolder;
        this.context = context;
    }

}

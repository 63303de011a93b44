/*
 * Holds one Context, fixed at construction, for any code given this holder.
 */
package com.quanerex.android.cart.manager;

import android.content.Context;

import androidx.annotation.NonNull;

public class CartContextHolder {

    public final Context context;

    public CartContextHolder(@NonNull final Context context) {
        this.context = context;
    }

}

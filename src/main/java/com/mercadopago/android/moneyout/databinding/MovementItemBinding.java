/*
 * Binds a LinearLayout row with two required AndesTextView children, a title and a value. inflate
 * creates the row without a parent and delegates to bind, which looks up the title first and then
 * the value, and throws for the first one it cannot find.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class MovementItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AndesTextView title;

    @NonNull
    public final AndesTextView value;

    private MovementItemBinding(@NonNull LinearLayout rootView2, @NonNull AndesTextView title2, @NonNull AndesTextView value2) {
        this.rootView = rootView2;
        this.title = title2;
        this.value = value2;
    }

    @NonNull
    public static MovementItemBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // id is updated before each lookup; if the title exists but the value does not, the
        // message names the value resource.
        int id = ViewIds.title;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = ViewIds.value;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView2 != null) {
                // Throws ClassCastException here if the row's root is not a LinearLayout, after
                // both children were found.
                MovementItemBinding movementItemBinding = new MovementItemBinding((LinearLayout) view, andesTextView, andesTextView2);
                return movementItemBinding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static MovementItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, so each returned row still has to be added to a parent by its caller.
        return bind(inflater.inflate(LayoutResources.moneyout_movement_item, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}

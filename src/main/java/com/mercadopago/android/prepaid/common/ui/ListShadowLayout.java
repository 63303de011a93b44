/*
 * FrameLayout that sets the prepaid list shadow drawable as its background when it is built. The
 * shorter constructors pass null attributes and a zero default style to the full one, so every
 * path reaches setBackground, which runs after super and replaces any background taken from XML.
 */
package com.mercadopago.android.prepaid.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables;

public class ListShadowLayout extends FrameLayout {

    public ListShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public ListShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackground(ContextCompat.getDrawable(getContext(), PrepaidDrawables.prepaid_list_shadow_background));
    }
}

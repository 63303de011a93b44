/*
 * Slider item that can pull its own slice out of GroupData, as SplitSwitchHolder does with the
 * split headers list.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SliderItemHolder extends SliderItemBase {
    public SliderItemHolder(final View view) {
        super(view);
    }

    public abstract Object extractItems(@NonNull SliderItemGroup.GroupData groupData);
}

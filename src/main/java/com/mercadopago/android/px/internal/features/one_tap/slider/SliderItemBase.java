/*
 * Base for slider items: each wraps a view and optional data, must implement bind, and gets empty
 * defaults for reset, page scrolling and view updates, which subclasses override as needed.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState;
import com.mercadopago.android.px.model.internal.Application;

public abstract class SliderItemBase {
    public final View view;
    @Nullable
    public Object data;

    public SliderItemBase(final View view) {
        this.view = view;
    }

    public void reset() {

    }

    public abstract void bind(final int virtualPosition,
                                 final int virtualCount, final int itemViewType,
                                 @NonNull final SplitSelectionState splitSelectionState, @Nullable final Application application);


    public void onPageScrolled(final float positionOffset, final int positionOffsetPixels) {
    }

    public void updateViews(final View previousContainer, final View payerPaymentMethod, final View nextContainer){
    }
}

/*
 * Wraps an IconsAdapter.IconViewHolder as a Kotlin no-argument function which, when invoked, hides
 * the holder's image view.
 */
package com.mercadopago.android.prepaid.common.holders;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;

public final class DeferredUnitCallback implements Function0 {
    /**
     * Chooses the switch branch in invoke; every value, including negatives or ones above 1, ends
     * with the image set to GONE.
     */
    public final int index;

    public final IconsAdapter.IconViewHolder iconViewHolder;

    public DeferredUnitCallback(IconsAdapter.IconViewHolder iconViewHolder, int i) {
        this.index = i;
        this.iconViewHolder = iconViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.iconViewHolder.image.setVisibility(View.GONE);
                // Returns the Unit singleton, the value Kotlin callers of a Unit-returning
                // Function0 receive.
                return Unit.INSTANCE;
            case 1:
                this.iconViewHolder.image.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                this.iconViewHolder.image.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}

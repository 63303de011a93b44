/*
 * Callback that receives a loaded Drawable and shows it in a card view holder's thumbnail. invoke
 * casts its argument to Drawable, wraps it in a drawable asset type, sets it on the holder's
 * flagged thumbnail binding, and returns Unit. The holder comes in through the constructor, so
 * each handler updates only that one holder.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component;

import android.graphics.drawable.Drawable;

import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComponentThumbnailHandler implements Function1 {
    /**
     * Picks a branch in invoke; both branches make the same thumbnail update.
     */
    public final int label;
    public final CardDelegate.CardViewHolder holder;

    public ComponentThumbnailHandler(CardDelegate.CardViewHolder holder, int label) {
        this.label = label;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Drawable drawable;
        int i = this.label;
        Object any = obj;
        CardDelegate.CardViewHolder this$0 = this.holder;
        switch (i) {
            case 0:
                // An argument that is not a Drawable fails here with ClassCastException.
                drawable = (Drawable) any;
                // A null drawable throws NullPointerException, so this must only be invoked once
                // an image is available.
                if (drawable != null) {
                    this$0.binding.flagged.setAssetType(new AndesThumbnailAssetType.c(drawable));
                } else {
                    throw new NullPointerException();
                }
                return Unit.INSTANCE;
            default:
                drawable = (Drawable) any;
                if (drawable != null) {
                    this$0.binding.flagged.setAssetType(new AndesThumbnailAssetType.c(drawable));
                } else {
                    throw new NullPointerException();
                }
                return Unit.INSTANCE;
        }
    }
}

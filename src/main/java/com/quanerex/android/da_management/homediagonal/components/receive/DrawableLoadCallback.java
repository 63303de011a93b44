/*
 * Acts as a Function1 that casts its argument to Drawable, puts it on the held image view and
 * returns Unit. The kind value picks the branch, but both branches set the drawable in the same
 * way. An argument that is not a Drawable throws ClassCastException. A null argument passes the
 * cast and clears the image.
 */
package com.quanerex.android.da_management.homediagonal.components.receive;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.da_management.homediagonal.components.receive.adapter.ActionViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableLoadCallback implements Function1 {
    public final int kind;
    /**
     * This view is held from construction, so every invoke writes to the same view.
     */
    public final ShapeableImageView imageView;

    public DrawableLoadCallback(ShapeableImageView shapeableImageView, int i) {
        this.kind = i;
        this.imageView = shapeableImageView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AppCompatImageView appCompatImageView = this.imageView;
        int i = this.kind;
        Drawable drawable = (Drawable) obj;
        switch (i) {
            case 0:
                int i2 = PixHomeTransferReceiveView.DEFAULT_VALUE;
                appCompatImageView.setImageDrawable(drawable);
                return Unit.INSTANCE;
            default:
                int i3 = ActionViewHolder.defaultViewType;
                appCompatImageView.setImageDrawable(drawable);
                return Unit.INSTANCE;
        }
    }
}

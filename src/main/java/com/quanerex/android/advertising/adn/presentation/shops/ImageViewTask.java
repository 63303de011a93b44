/*
 * Wraps one ImageView and a fixed action code as a no-argument Kotlin function, so a view change
 * can be handed off as a callback and run later through invoke. Both fields are final and set once
 * in the constructor, so every call to invoke repeats the same change on the same view.
 */
package com.quanerex.android.advertising.adn.presentation.shops;

import android.widget.ImageView;

import com.mercadopago.android.prepaid.common.util.ImageResourceLoader;
import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;

public final class ImageViewTask implements Function0 {
    /**
     * Action code: 0 and 2 show the view, 1 and 3 remove it from layout, and 4 or any other value
     * (negatives included) sets the satellite drawable.
     */
    public final int type;
    public final ImageView imageView;

    public ImageViewTask(ImageView imageView, int i) {
        this.type = i;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        ImageView imageView = this.imageView;
        // Visibility cases never touch the image and image cases never touch visibility, so
        // showing the drawable on a GONE view needs a separate show task.
        switch (type) {
            case 0:
                imageView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 1:
                imageView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 3:
                imageView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 4:
                ImageResourceLoader loader = ImageResourceLoader.INSTANCE;
                imageView.setImageResource(PrepaidDrawables.prepaid_no_connection_satellite);
                return Unit.INSTANCE;
            default:
                ImageResourceLoader defaultLoader = ImageResourceLoader.INSTANCE;
                imageView.setImageResource(PrepaidDrawables.prepaid_no_connection_satellite);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Fits two banner-background calls to Function2 so one class serves both. The constructor fixes
 * which call runs and the properties, shape and flags it receives, and invoke supplies only the
 * Composer.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Renders a banner background; kind 0 selects the image background, any other kind the color background.
 */
public final class BannerLambdaAdapter implements Function2 {

    public final int kind;

    public final BannerProperties properties;

    public final RoundedCornerShape shape;

    /**
     * Flags handed to the background call; invoke ignores its own second argument and always
     * passes this stored value instead.
     */
    public final int changed;

    public BannerLambdaAdapter(
            final BannerProperties properties,
            final RoundedCornerShape shape,
            final int changed,
            final int lambda) {
        super();
        this.kind = lambda;
        this.properties = properties;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return DrawerBannerKt.BackgroundImageWithFlags(this.properties, this.shape, (Composer)composer, this.changed);
            default:
                return DrawerBannerKt.ColorBackgroundWithFlags(this.properties, this.shape, (Composer)composer, this.changed);
        }
    }
}

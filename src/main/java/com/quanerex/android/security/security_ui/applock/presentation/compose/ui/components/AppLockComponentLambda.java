/*
 * Captures a button's modifier, text, enabled flag, color, click handler and Compose flags, and
 * replays them into restartPreloadableCanvasAnimation each time it is invoked with a Composer.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppLockComponentLambda implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final boolean $enabled;
    public final long $color;
    public final Function0 $onClick;
    public final int $$changed;
    /**
     * Passed through unchanged as the callee's $default mask.
     */
    public final int $$default;

    public AppLockComponentLambda(Modifier $modifier, String $text, boolean $enabled, long $color, Function0 $onClick, int $changed, int $default) {
        this.$modifier = $modifier;
        this.$text = $text;
        this.$enabled = $enabled;
        this.$color = $color;
        this.$onClick = $onClick;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // The second invoke argument is ignored, and the callee's result is returned unchanged.
        return AppLockOverlayKt.restartPreloadableCanvasAnimation(this.$modifier, this.$text, this.$enabled, this.$color, this.$onClick, $composer, this.$$changed, this.$$default);
    }
}

/*
 * Holds a title, subtitle, enabled flag, color, action handler and change flags, and on invoke
 * passes them to one of two AppLockOverlayKt restart functions chosen by $kind.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppLockTextLambda implements Function2 {
    public final int $kind;
    public final String $title;
    public final String $subtitle;
    public final boolean $enabled;
    public final long $color;
    public final Function1 $onAction;
    public final int $$changed;

    /**
     * kind is the last argument and only steers dispatch; it is not passed on.
     */
    public AppLockTextLambda(String $title, String $subtitle, boolean $enabled, long $color, Function1 $onAction, int $changed, int $kind) {
        this.$kind = $kind;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$enabled = $enabled;
        this.$color = $color;
        this.$onAction = $onAction;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Kind 0 goes to restartEntryAnimationBody and any other kind to restartTextContent; the
        // callee's return value is passed back unchanged and the second argument is unused.
        switch (this.$kind) {
            case 0: {
                Composer $composer = (Composer) o;
                return AppLockOverlayKt.restartEntryAnimationBody(this.$title, this.$subtitle, this.$enabled, this.$color, this.$onAction, $composer, this.$$changed);
            }
            default: {
                Composer $composer = (Composer) o;
                return AppLockOverlayKt.restartTextContent(this.$title, this.$subtitle, this.$enabled, this.$color, this.$onAction, $composer, this.$$changed);
            }
        }
    }
}

/*
 * Carries text, label, visibility and change flags so a Compose body can be called again later;
 * $kind selects which of two AppLockOverlayKt restart functions receives them.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AppLockButtonLambda implements Function2 {
    public final int $kind;
    public final String $text;
    public final String $label;
    public final boolean $visible;
    public final int $$changed;

    /**
     * Argument order differs from field order: changed comes second and kind last.
     */
    public AppLockButtonLambda(String $text, int $changed, boolean $visible, String $label, int $kind) {
        this.$kind = $kind;
        this.$text = $text;
        this.$label = $label;
        this.$visible = $visible;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // Kind 0 restarts the exit-lottie body; any other value restarts the label content.
        switch (this.$kind) {
            case 0:
                return AppLockOverlayKt.restartExitLottiesBody(this.$text, this.$label, this.$visible, $composer, this.$$changed);
            default:
                return AppLockOverlayKt.restartLabelContent(this.$text, this.$label, this.$visible, $composer, this.$$changed);
        }
    }
}

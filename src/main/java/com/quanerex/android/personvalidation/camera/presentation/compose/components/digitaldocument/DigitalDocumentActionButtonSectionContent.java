/*
 * Restart callback that calls the digital document action button section composable again with the
 * arguments it first received. Each invoke passes the captured text, enabled flag, progress,
 * subtitle and click handler, together with the Composer it is given.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DigitalDocumentActionButtonSectionContent implements Function2 {
    public final String buttonText;
    public final Function0<Unit> onClick;
    public final String subtitle;
    /**
     * Change bitmask from the original call, sent again on every restart.
     */
    public final int changed;
    public final float progress;
    public final boolean enabled;

    public DigitalDocumentActionButtonSectionContent(String buttonText, boolean enabled, float progress, String subtitle, Function0<Unit> onClick, int changed) {
        this.buttonText = buttonText;
        this.enabled = enabled;
        this.progress = progress;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The lowest bit is set before updateChangedFlags, as in Compose's restart convention, so
        // this call recomposes instead of being skipped.
        DigitalDocumentActionButtonSectionKt.PVDigitalDocumentActionButtonSection(
                this.buttonText,
                this.enabled,
                this.progress,
                this.subtitle,
                this.onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}

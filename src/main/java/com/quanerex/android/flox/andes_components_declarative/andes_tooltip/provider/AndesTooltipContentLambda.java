/*
 * Captures a tooltip content provider and its changed flags so that a recomposition can rerun one
 * of the provider's two render functions: kind 0 renders the anchor content, and any other value
 * renders the label content.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback delegating to one of two provider content functions, selected by {@code kind}.
 */
public final class AndesTooltipContentLambda implements Function2 {

    public final int kind;
    public final FloxAndesTooltipContentProvider provider;
    public final int changedFlags;

    public AndesTooltipContentLambda(FloxAndesTooltipContentProvider provider, int changedFlags, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.changedFlags = changedFlags;
    }

    /**
     * changedArg is not read; the stored changedFlags go to the render function, and its result is
     * returned unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 0:
                return FloxAndesTooltipContentProvider.invokeRenderAnchorContent(this.provider, this.changedFlags, composer);
            default:
                return FloxAndesTooltipContentProvider.invokeRenderLabelContent(this.provider, this.changedFlags, composer);
        }
    }

}

/*
 * Function object that re-runs label content when composition calls it back. It casts the first
 * argument to a Composer, then forwards the saved renderer and changed flags to one of two static
 * recompose helpers on AndesLabelContentProvider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_label.provider;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AndesLabelProviderLambda implements Function2 {
    // Selects which of the provider's recompose functions this lambda calls.
    public final int variant;
    public final AndesLabelContentProvider $renderer;
    public final int $changed;

    public AndesLabelProviderLambda(AndesLabelContentProvider $$renderer, int $changed, int variant) {
        this.variant = variant;
        this.$renderer = $$renderer;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        Composer composer = (Composer) obj;
        AndesLabelContentProvider renderer = this.$renderer;
        // Only 0 picks recomposeContent; any other value, negative included, picks
        // recomposeDefaultContent.
        switch (selected) {
            case 0:
                return AndesLabelContentProvider.recomposeContent(renderer, this.$changed, composer);
            default:
                return AndesLabelContentProvider.recomposeDefaultContent(renderer, this.$changed, composer);
        }
    }
}

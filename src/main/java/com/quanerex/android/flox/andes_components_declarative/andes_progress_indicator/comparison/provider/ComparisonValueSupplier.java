/*
 * Supplies a comparison indicator's progress as a fraction, converting the provider's current or
 * expected percent through percentToFraction on each invocation.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.provider;

import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider;

import kotlin.jvm.functions.Function0;

public final class ComparisonValueSupplier implements Function0 {
    // 0 supplies the current value, anything else the expected value
    public final int classId;
    public final AndesXProgressIndicatorComparisonProvider provider;

    public ComparisonValueSupplier(AndesXProgressIndicatorComparisonProvider andesXProgressIndicatorComparisonProvider, int i) {
        this.classId = i;
        this.provider = andesXProgressIndicatorComparisonProvider;
    }

    @Override
    public final Object invoke() {
        // The provider's state is read on every call rather than at construction, so the result
        // follows whatever state it holds at that moment.
        switch (this.classId) {
            case 0:
                return AndesProgressIndicatorProvider.Companion.percentToFraction(this.provider.getState().getValue());
            // Any selector other than 0, such as 1 or -1, lands here.
            default:
                return AndesProgressIndicatorProvider.Companion.percentToFraction(this.provider.getState().getExpectedValue());
        }
    }
}

/*
 * Adapts one of four progress-indicator content composables to a two-argument function that the
 * composer can invoke later, for example when recomposing. The constructor captures the modifier,
 * the provider and the changed flags, and classId picks the target. On invoke, the first argument
 * is taken as the Composer, and the stored flags are ORed with 1 and run through
 * updateChangedFlags before being handed on.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.common.provider.AndesProgressIndicatorProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.view.AndesXProgressIndicatorComparisonContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.view.AndesXProgressIndicatorLinearContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.view.AndesXProgressIndicatorSegmentsContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularProgressIndicatorContentLambda implements Function2 {
    // Selects which progress indicator content is rendered
    public final int classId;
    public final Modifier $modifier;
    public final AndesProgressIndicatorProvider $provider;
    /**
     * Flags captured from the original call; every invoke reuses them rather than recomputing
     * them.
     */
    public final int $$changed;

    public CircularProgressIndicatorContentLambda(Modifier modifier, AndesProgressIndicatorProvider andesProgressIndicatorProvider, int i, int i2) {
        this.classId = i2;
        this.$modifier = modifier;
        this.$provider = andesProgressIndicatorProvider;
        this.$$changed = i;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.$$changed;
        Modifier modifier = this.$modifier;
        // Ids map as 0 to circular, 1 to comparison and 2 to linear; any other value, such as 3 or
        // 9, falls to default and renders segments.
        switch (id) {
            case 0:
                // Every branch passes the same modifier, provider and adjusted flags, so only the
                // target composable differs.
                AndesXProgressIndicatorCircularContentKt.AndesXProgressIndicatorCircularContent(modifier, this.$provider, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                AndesXProgressIndicatorComparisonContentKt.AndesXProgressIndicatorComparisonContent(modifier, this.$provider, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                AndesXProgressIndicatorLinearContentKt.AndesXProgressIndicatorLinearContent(modifier, this.$provider, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                AndesXProgressIndicatorSegmentsContentKt.AndesXProgressIndicatorSegmentsContent(modifier, this.$provider, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}

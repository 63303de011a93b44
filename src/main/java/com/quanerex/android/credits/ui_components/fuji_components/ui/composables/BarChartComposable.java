/*
 * Recomposition callback that redraws one of four list-based composables with a captured modifier,
 * list and two flag values, chosen by a case number.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.maxwell.FujiMaxwellTextCarouselKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalStyledListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BarChartComposable implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ int flags;
    public final /* synthetic */ List items;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int extraFlags;

    /**
     * General constructor, where the last argument is the case number.
     */
    public /* synthetic */ BarChartComposable(List list, Modifier modifier2, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.items = list;
        this.modifier = modifier2;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Shortcut for case 0, with the modifier first and the list second.
     */
    public /* synthetic */ BarChartComposable(Modifier modifier2, List list, int i, int i2) {
        this.caseIndex = 0;
        this.modifier = modifier2;
        this.items = list;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every case extraFlags is passed after flags.
        int i = this.extraFlags;
        int i2 = this.flags;
        List list = this.items;
        Modifier modifier2 = this.modifier;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The bar chart takes the modifier before the list, while the other three cases
                // take the list first. The stored flags get their lowest bit set, so 4 becomes 5.
                BarChartKt.BarChartView(modifier2, list, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Unlike cases 0 and 3, both stored flag values go through unchanged, and the
                // caller's integer argument is passed on too.
                return FujiMaxwellTextCarouselKt.invokeFujiMaxwellTextCarousel(list, modifier2, i2, i, composer2, intValue);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FujiMaxwellTextCarouselKt.rerunFujiMaxwellTextCarousel(list, modifier2, i2, i, composer3, intValue2);
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached for case 3 and for any other value not matched above.
                BlankModalStyledListKt.BlankModalStyledList(list, modifier2, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i);
                return Unit.INSTANCE;
        }
    }
}

/*
 * One class replays two composables, chosen by variant: 0 calls HorizontalViewIndicatorBase, and
 * any other value calls VerticalViewIndicator.VerticalViewIndicatorBase. Both get the same count,
 * selected index, modifier, style and changed bits.
 */
package com.quanerex.android.andes.components.viewindicator.horizontal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.viewindicator.AndesViewIndicatorStyle;
import com.quanerex.android.andes.components.viewindicator.vertical.VerticalViewIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalIndicatorBaseLambda implements Function2 {
    public final AndesViewIndicatorStyle config;
    public final Modifier modifier;
    /**
     * Selects the branch in invoke; the value is fixed at construction, so a given instance always
     * calls the same composable.
     */
    public final int variant;
    public final int count;
    public final int changed;
    public final int selectedIndex;

    /**
     * variant is the last parameter, after changed, and is not forwarded to either composable.
     */
    public HorizontalIndicatorBaseLambda(int count, int selectedIndex, Modifier modifier, AndesViewIndicatorStyle config, int changed, int variant) {
        this.variant = variant;
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.config = config;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // For example, variant 0 reaches HorizontalViewIndicatorBase, while 1, 7 or -1 all fall to
        // the default branch and the vertical base.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets bit 0 on the stored changed bits, which Compose treats as the force flag,
                // and normalises them; the incoming changedArg must be an Integer but is otherwise
                // unused. The default branch repeats the same steps.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HorizontalViewIndicatorBaseKt.HorizontalViewIndicatorBase(this.count, this.selectedIndex, this.modifier, this.config, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VerticalViewIndicator.VerticalViewIndicatorBase(this.count, this.selectedIndex, this.modifier, this.config, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

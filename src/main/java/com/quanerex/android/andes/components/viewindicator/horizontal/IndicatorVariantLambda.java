/*
 * One class replays four labelled indicator composables, picked by variant. Values 0 and 1 call
 * the horizontal large and small updaters in HorizontalViewIndicatorBaseKt, 2 calls
 * VerticalViewIndicator.invokeLargeIndicator, and any other value calls invokeSmallIndicator. Each
 * branch passes count, selected index, modifier, label, style and the stored changed bits, and
 * returns what the callee returns.
 */
package com.quanerex.android.andes.components.viewindicator.horizontal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.viewindicator.AndesViewIndicatorStyle;
import com.quanerex.android.andes.components.viewindicator.vertical.VerticalViewIndicator;

import kotlin.jvm.functions.Function2;

public final class IndicatorVariantLambda implements Function2 {
    public final AndesViewIndicatorStyle config;
    public final Modifier modifier;
    public final int variant;
    public final String label;
    public final int count;
    public final int changed;
    public final int selectedIndex;

    /**
     * variant comes last and picks the branch; label is forwarded to every branch.
     */
    public IndicatorVariantLambda(int count, int selectedIndex, Modifier modifier, String label, AndesViewIndicatorStyle config, int changed, int variant) {
        this.variant = variant;
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.label = label;
        this.config = config;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: variant 1 calls updateHorizontalViewIndicatorSmall, and variant 3 or 9 calls
        // invokeSmallIndicator, because any value other than 0 to 2 takes the default.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AndesViewIndicatorStyle config = this.config;
                int changed = this.changed;
                return HorizontalViewIndicatorBaseKt.updateHorizontalViewIndicatorLarge(this.count, this.selectedIndex, this.modifier, this.label, config, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AndesViewIndicatorStyle config = this.config;
                int changed = this.changed;
                return HorizontalViewIndicatorBaseKt.updateHorizontalViewIndicatorSmall(this.count, this.selectedIndex, this.modifier, this.label, config, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AndesViewIndicatorStyle config = this.config;
                int changed = this.changed;
                // Case 2 is the only vertical large path; the other vertical path,
                // invokeSmallIndicator, is reached only through the default.
                return VerticalViewIndicator.invokeLargeIndicator(this.count, this.selectedIndex, this.modifier, this.label, config, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AndesViewIndicatorStyle config = this.config;
                int changed = this.changed;
                // Like the other branches, this returns the callee's result directly instead of
                // Unit.INSTANCE.
                return VerticalViewIndicator.invokeSmallIndicator(this.count, this.selectedIndex, this.modifier, this.label, config, composer, changed);
            }
        }
    }
}

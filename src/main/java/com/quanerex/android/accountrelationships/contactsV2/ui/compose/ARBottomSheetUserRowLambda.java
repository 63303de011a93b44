/*
 * Re-runs one of two bottom-sheet user-row composables as a two-argument function that the Compose
 * runtime can call with a composer and an Integer. It reuses the modifier, user data, enabled
 * flag, action and flag masks captured when it was built, and the stored case id picks the row.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ARBottomSheetUserRowLambda implements Function2 {
    public final int $caseId;
    public final int $$changed;
    public final int $$default;
    public final Function0 action;
    public final boolean enabled;
    public final Modifier modifier;
    public final ARBSUserDetailsData userData;

    public ARBottomSheetUserRowLambda(Modifier modifier, ARBSUserDetailsData userData, boolean enabled, Function0 action, int changed, int defaultFlags, int caseId) {
        this.$caseId = caseId;
        this.modifier = modifier;
        this.userData = userData;
        this.enabled = enabled;
        this.action = action;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Case 0 renders the single-user row. Any other id, not just 1, falls to the general user
        // row, and both receive identical arguments.
        switch (this.$caseId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored mask is used instead of the call's Integer. OR-ing 1 sets its lowest
                // bit, which Compose reads as forced recomposition, so a stored 4 reaches
                // updateChangedFlags as 5.
                ARBottomSheetSingleUserRowV2Kt.ARBottomSheetSingleUserRowV2Composable(this.modifier, this.userData, this.enabled, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ARBottomSheetUserRowV2Kt.ARBottomSheetUserRowV2Composable(this.modifier, this.userData, this.enabled, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}

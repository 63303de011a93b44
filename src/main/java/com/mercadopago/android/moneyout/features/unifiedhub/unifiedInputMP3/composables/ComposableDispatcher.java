/*
 * Restart callback for many composables: each instance stores a branch index and the changed flags
 * captured at creation, and invoke uses the index to call one of 23 targets with those stored
 * flags. The Composer comes from the first argument. The second argument is cast to Integer but
 * its value is ignored, so the stored flags, not the incoming ones, drive the call. Indices 0 to
 * 21 each name a target, and every other value falls to the default branch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.HeaderSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridPhoneContactPreviews;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridRecentProfilesSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridSuggestedProfilesSectionKt;
import com.mercadopago.wallet.about.compose.ui.AboutScreenKt;
import com.mercadopago.wallet.about.mp3.ui.AboutScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback shared by several composables; caseIndex selects which one is restarted.
 */
public final class ComposableDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke; set once in the constructor and never changed afterwards.
     */
    public final int caseIndex;
    /**
     * Flags handed to the chosen target on every call, whatever the second invoke argument holds.
     */
    public final int changedFlags;

    /**
     * Takes the flags first and the index second, so new ComposableDispatcher(0, 20) selects the
     * AppNameText branch with flags 0.
     */
    public ComposableDispatcher(int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer; a non-Integer obj2 throws ClassCastException before
        // any target runs, even though its value is then discarded.
        switch (this.caseIndex) {
            // Indices 0 and 1 go to CardGridSection, whose return value is passed straight back to
            // the caller.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                return CardGridSection.updateProfileRowWithUserImagePreview(composer, this.changedFlags);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                return CardGridSection.updateProfileRowWithUserInitialsPreview(composer2, this.changedFlags);
            // Indices 2 to 4 call RecentInputSearchTextFieldKt and 5 to 7 call SearchContactRowKt,
            // each returning its helper's result.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                return RecentInputSearchTextFieldKt.renderWithAccountPreview(composer3, this.changedFlags);
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                return RecentInputSearchTextFieldKt.renderErrorMessagePreview(composer4, this.changedFlags);
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                return RecentInputSearchTextFieldKt.renderPreview(composer5, this.changedFlags);
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                return SearchContactRowKt.renderDefaultNoActivePreview(composer6, this.changedFlags);
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                return SearchContactRowKt.renderImagePreview(composer7, this.changedFlags);
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                return SearchContactRowKt.renderDefaultPreview(composer8, this.changedFlags);
            // Indices 8 to 10 route to GridPhoneContactPreviews, 11 to 13 to
            // GridRecentProfilesSectionKt and 14 to 18 to GridSuggestedProfilesSectionKt.
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridPhoneContactPreviews.phoneContactPreview(composer9, this.changedFlags);
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridPhoneContactPreviews.phoneContactWithImagePreview(composer10, this.changedFlags);
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridPhoneContactPreviews.phoneContactWithInitialsPreview(composer11, this.changedFlags);
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridRecentProfilesSectionKt.recentProfilesSectionPreview(composer12, this.changedFlags);
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridRecentProfilesSectionKt.recentProfilesRowPreview(composer13, this.changedFlags);
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridRecentProfilesSectionKt.recentProfilesItemPreview(composer14, this.changedFlags);
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridSuggestedProfilesSectionKt.suggestedProfilesSectionPreview(composer15, this.changedFlags);
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridSuggestedProfilesSectionKt.suggestedProfilesRowPreview(composer16, this.changedFlags);
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridSuggestedProfilesSectionKt.suggestedProfilesItemPreview(composer17, this.changedFlags);
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridSuggestedProfilesSectionKt.suggestedProfilesWithImagePreview(composer18, this.changedFlags);
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                return GridSuggestedProfilesSectionKt.suggestedProfilesWithInitialsPreview(composer19, this.changedFlags);
            // Index 19 calls HeaderSectionKt, imported from a different package than the other
            // targets.
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                return HeaderSectionKt.headerSectionPreview(composer20, this.changedFlags);
            // Index 20 is the only branch that calls a composable directly instead of a helper, so
            // it adjusts the flags itself and returns Unit; with changedFlags 0 it passes
            // updateChangedFlags(0 | 1), that is updateChangedFlags(1).
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                AboutScreenKt.AppNameText(composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Index 21 uses the same AboutScreenKt as index 20, while the default branch uses
            // AboutScreenKt2.
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                return AboutScreenKt.aboutContentPreview(composer22, this.changedFlags);
            // Any index above 21 or below 0 reaches this branch, so 22, 99 and -1 all call
            // aboutScreenPreview.
            default:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                return AboutScreenKt2.aboutScreenPreview(composer23, this.changedFlags);
        }
    }
}

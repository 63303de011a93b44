/*
 * Holds the arguments of one of eight composable calls so Compose can run that call again later
 * with a new Composer. invoke is the Function2 entry point: it receives the Composer and an
 * Integer, picks the target by variant, and replays the stored modifier, two strings and flag
 * words. Variants 0 to 5 rebuild the changed flags and return Unit. Variant 6 and every other
 * value pass changed through as is and return whatever the scanning-card method returns.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.transfers_components.ui.modal.ui.composables.ThumbnailUserKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.EmptyCasesSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountThumbnailKt;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ScanningCardStatusComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlankModalBulletItemLambda implements Function2 {

    // Selects which composable this restart lambda invokes.
    public final int variant;
    public final Modifier modifier;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Bit flags that tell Compose which arguments changed since the last composition; invoke reads
     * this word but never alters it, so each replay starts from the same stored value.
     */
    public final int changed;
    /**
     * Bit mask of parameters left at their defaults; every branch passes it through unchanged.
     */
    public final int defaults;

    /**
     * Overload that takes the Modifier first. It stores the same six fields as the other
     * constructor, which takes the two strings first, so both build an identical object.
     */
    public BlankModalBulletItemLambda(Modifier modifier, String primaryText, String secondaryText, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BlankModalBulletItemLambda(String primaryText, String secondaryText, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        int defaults = this.defaults;
        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;
        int changed = this.changed;
        // Values 0 to 5 each pick a fixed target and 6 picks the error status content; any other
        // value, including a negative one, falls to default.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Sets bit 0 of the stored changed word before updateChangedFlags normalizes it;
                // with changed = 6, for example, the call receives updateChangedFlags(7).
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // This target takes the two strings before the modifier, while the targets in
                // cases 1 to 5 take the modifier first.
                BlankModalBulletItemKt.BlankModalBulletItem(primaryText, secondaryText, modifier, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ThumbnailUserKt.AndesThumbnailAvatar(modifier, primaryText, secondaryText, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ThumbnailUserKt.ThumbnailUser(modifier, primaryText, secondaryText, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EmptyCasesSectionKt.EmptyCasesSection(modifier, primaryText, secondaryText, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // AccountThumbnailKt has composables named like the ThumbnailUserKt ones used in
                // cases 1 and 2; cases 4 and 5 call the AccountThumbnailKt versions.
                AccountThumbnailKt.ThumbnailUser(modifier, primaryText, secondaryText, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AccountThumbnailKt.AndesThumbnailAvatar(modifier, primaryText, secondaryText, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // Returns the called method's own result rather than Unit.INSTANCE.
                return ScanningCardStatusComposables.errorStatusContent(modifier, primaryText, secondaryText, composer, changed, defaults);
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // Reached for variant 7 and for any other value outside 0 to 6.
                return ScanningCardStatusComposables.idleStatusContent(modifier, primaryText, secondaryText, composer, changed, defaults);
            }
        }
    }
}

/*
 * A shared two-argument callback that re-runs one of several text-and-modifier composables from
 * different features. It is chosen by the variant number and fed the captured text, modifier and
 * masks. invoke casts its first argument to Composer and never reads the second. Most branches set
 * bit 1 of changed and pass it through RecomposeScopeImplKt.updateChangedFlags before the call,
 * then return Unit. Variants 5 and 6 instead pass changed unmodified and return the callee's
 * result. Two constructors accept text and modifier in either order and fill the same fields.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard.BalanceCardSkeletons;
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation.FaceValidationScreenKt;
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ModalThumbnailComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountThumbnailComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ScanningCardStatusComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DashboardTitleKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.MessageSectionComposables;
import com.mercadopago.wallet.about.mp3.ui.AppVersionTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SduiComposableLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    /**
     * The caller's original change mask; each branch that returns Unit adjusts it at call time,
     * not at construction.
     */
    public final int changed;
    public final int changedFlags;
    public final Modifier modifier;
    public final String text;

    /**
     * Modifier-first constructor. Its assignments match the text-first one, so the order only
     * affects which call sites can use it.
     */
    public SduiComposableLambda(Modifier modifier, String str, int i2, int i3, int i4) {
        this.variant = i4;
        this.modifier = modifier;
        this.text = str;
        this.changed = i2;
        this.changedFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is ignored by every branch, and obj must be a Composer.
        switch (this.variant) {
            case 0:
                // Variant 0 is the one CustomSkeletonView registers. Example: changed 0 becomes
                // updateChangedFlags(1) for the repeated call.
                BankingBalanceSkeletonKt.CustomSkeletonView(this.text, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                BalanceCardSkeletons.CustomSkeletonView(this.text, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                FaceValidationScreenKt.InstructionText(this.text, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 3:
                // Variants 3, 4 and 7 call composables that take the modifier before the text; the
                // other Unit branches pass the text first.
                ModalThumbnailComposables.AndesThumbnailInitials(this.modifier, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 4:
                AccountThumbnailComposables.AndesThumbnailInitials(this.modifier, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 5:
                // Variants 5 and 6 skip the bit-1 adjustment and hand back whatever the callee
                // returns instead of Unit.
                return ScanningCardStatusComposables.readyStatusContent(this.modifier, this.text, (Composer) obj, this.changed, this.changedFlags);
            case 6:
                return ScanningCardStatusComposables.scanningStatusContent(this.modifier, this.text, (Composer) obj, this.changed, this.changedFlags);
            case 7:
                DashboardTitleKt.DashboardTitle(this.modifier, this.text, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 8:
                MessageSectionComposables.MessageSection(this.text, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            // Any variant above 8, or a negative one, ends here and calls AppVersionText.
            default:
                AppVersionTextKt.AppVersionText(this.text, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Text-first constructor, the form CustomSkeletonView uses when registering its restart
     * callback.
     */
    public SduiComposableLambda(String str, Modifier modifier, int i2, int i3, int i4) {
        this.variant = i4;
        this.text = str;
        this.modifier = modifier;
        this.changed = i2;
        this.changedFlags = i3;
    }
}

/*
 * Packs sixteen text-driven Compose calls into one Function2 class and picks the call by an
 * integer mode set at construction. The Compose runtime calls invoke with a Composer and a boxed
 * Integer. invoke casts both, then hands the stored text and changed flags to the selected
 * function. Some branches pass the flags through and return the callee's result. Others rebuild
 * the flags with updateChangedFlags, call a composable directly and return Unit.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp3.components.activity.FujiActivityKt;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.PermissionModalComposablesKt;
import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.SecurityCodeScreenKt;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables.ModalScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.ScreenTitleKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.AccountManagerRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountCardKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.ScannerSnackBarComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.ContactAccountRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.HistorySkeletonKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.ReviewAndConfirmComposablesKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.DrawerBannerKt;
import com.mercadopago.wallet.about.compose.ui.AboutScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {

    /**
     * Selects the branch in invoke: each value from 0 to 14 names one call, and any other value,
     * negatives included, falls to the AboutScreenKt.AppVersionText branch.
     */
    public final int mode;

    public final String text;
    /**
     * Compose change flags captured from the caller; each branch forwards them either raw or after
     * setting the low bit.
     */
    public final int changed;

    /**
     * The argument order is text, changed, mode, which differs from the order the fields are
     * declared in.
     */
    public ComposeTextLambda(String text, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2 as Integer, so a wrong type throws
        // ClassCastException and a null obj2 throws NullPointerException; only mode 3 uses the
        // unboxed value.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = this.text;
                // Delegating branches like this one hand over the Composer, the raw changed value
                // and the text, and return the callee's result unchanged.
                return RestyledSnackBarComposables.recomposeErrorCodeCapsule(composer, this.changed, str);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str2 = this.text;
                return PermissionModalComposablesKt.updateIllustrationResource(composer2, this.changed, str2);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str3 = this.text;
                return PermissionModalComposablesKt.updateLottieResource(composer3, this.changed, str3);
            case 3:
                // Mode 3 is the only branch that forwards the Integer argument, and it puts the
                // text first and the Composer third.
                int intValue = ((Integer) obj2).intValue();
                return FujiActivityKt.recomposeDescriptionText(this.text, this.changed, (Composer) obj, intValue);
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str4 = this.text;
                return DrawerBannerKt.LeftIconWithFlags(composer4, this.changed, str4);
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str5 = this.text;
                return SecurityCodeScreenKt.invokeSubtitle(composer5, this.changed, str5);
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str6 = this.text;
                return ModalScreenKt.updateEntityIcon(composer6, this.changed, str6);
            case 7:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str7 = this.text;
                return ModalScreenKt.updateEntityIconScope(composer7, this.changed, str7);
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str8 = this.text;
                return ScreenTitleKt.TitleUpdate(composer8, this.changed, str8);
            case 9:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str9 = this.text;
                return AccountManagerRowKt.renderAccountTitle(composer9, this.changed, str9);
            case 10:
                ((Integer) obj2).intValue();
                // Here the flags are recomputed: changed | 1 sets the lowest bit before
                // updateChangedFlags, so 6 becomes 7 and 7 stays 7. The composable returns
                // nothing, so the branch returns Unit.INSTANCE.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountCardKt.PillAnimated(this.text, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same flag handling as mode 10, with the text first and the Composer second.
                ScannerSnackBarComponentKt.TextSnackBar(this.text, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            case 12:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str10 = this.text;
                return ContactAccountRowKt.updateContactAccountTitle(composer10, this.changed, str10);
            case 13:
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Mode 13 follows the same pattern as modes 10 and 11.
                HistorySkeletonKt.HistorySkeleton(this.text, (Composer) obj, updateChangedFlags3);
                return Unit.INSTANCE;
            case 14:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str11 = this.text;
                return ReviewAndConfirmComposablesKt.recomposeText(composer11, this.changed, str11);

            // Reached for mode 15 and any value outside 0 to 14; uses the same low-bit flag
            // handling as mode 10.
            default: {
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutScreenKt.AppVersionText(this.text, (Composer) obj, updateChangedFlags4);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Wraps one of 24 composable calls in a two-argument function object that Compose can call again
 * to rerun that call. The constructor stores an argument object, a flags mask and a selector. Then
 * invoke casts its first argument to the Composer, picks a call by the selector, casts the stored
 * argument to that call's parameter type and forwards the flags. Some branches call a composable
 * directly and return Unit. Others return whatever a helper returns.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.ui;

import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenState;
import com.quanerex.android.transfers_components.clipboard_core.domain.models.RowItem;
import com.quanerex.android.transfers_components.clipboard_ui.presentation.component.ClipboardRowKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ScreenObject;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.MainScreenKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.ScreenSections;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents.DefaultCellKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents.DefaultInputKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.DefaultCellParameters;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.DefaultInputParameters;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.ScreenParameters;
import com.quanerex.android.transfers_components.ui.modal.data.model.AccountPill;
import com.quanerex.android.transfers_components.ui.modal.data.model.AccountRow;
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ModalCardKt;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.composables.RyCContentKt;
import com.quanerex.android.user_blocker.activities.compose.ShieldComposeScreen;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse;
import com.mercadopago.android.moneyout.features.profile.presentation.composables.skeleton.ProfileSkeletonKt;
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.ProfileSortRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.AccountManagerRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask.ScannerMaskComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask.ScannerMaskState;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.AccountScannerComposeActivity;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridPhoneContactPreviews;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridRecentProfilesSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.PhoneContactPreviewParam;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.PreviewParams;
import com.mercadopago.android.moneyout.utils.compose.FocusChangeListenerKt;
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.AmountSectionKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.PaymentMethodSectionKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.RecipientInfoSectionKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.ReviewAndConfirmContentKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmUiState;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.screens.ReviewAndConfirmV2ScreenKt;
import com.mercadopago.wallet.about.mp3.AboutEdgeToEdgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recompose lambda that re-invokes the composable selected by caseId with the captured target and flags. */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 22 name specific calls, and every other value,
     * negative ones included, falls to the Window branch.
     */
    public final int caseId;
    /**
     * The single argument for the selected call. Its runtime type must match the cast in that
     * branch, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Changed-flags mask captured when the lambda was built. Direct branches adjust it before use;
     * helper branches pass it unchanged.
     */
    public final int flags;

    /**
     * Parameter order differs from field order: target, flags, then selector. For example, new
     * ComposeLambda(state, 6, 0) reruns SecurityCodeScreen with state and flags 6.
     */
    public ComposeLambda(Object target, int flags, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; the flags always come from the stored field instead.
        Composer composer = (Composer) obj;
        switch (this.caseId) {
            case 0:
                // Direct branches OR in the lowest bit before calling updateChangedFlags, so flags
                // 6 become updateChangedFlags(7). The same pattern appears in cases 1, 3, 6, 7, 8,
                // 13, 17 and the default.
                SecurityCodeScreenKt.SecurityCodeScreen((SecurityCodeScreenState) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ClipboardRowKt.ClipboardRow((RowItem) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                // Helper branches return the helper's own result instead of Unit. They pass the
                // flags raw and leave any adjustment to the helper.
                return MainScreenKt.mainScreenPreviewContent((ScreenParameters) this.target, composer, this.flags);
            case 3:
                ScreenSections.ScreenSection((ScreenObject) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                return DefaultCellKt.defaultCellPreviewContent((DefaultCellParameters) this.target, composer, this.flags);
            case 5:
                return DefaultInputKt.defaultInputPreviewContent((DefaultInputParameters) this.target, composer, this.flags);
            case 6:
                ModalCardKt.AccountPillComponent((AccountPill) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ModalCardKt.AccountRow((AccountRow) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                RyCContentKt.RyCContent((ReviewAndConfirmResponse) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                // Here and in case 14 the target is a screen or activity instance, and the
                // argument order is target, flags, composer rather than target, composer, flags.
                return ShieldComposeScreen.shieldScreenContent((ShieldComposeScreen) this.target, this.flags, composer);
            case 10:
                return ProfileSkeletonKt.profileHeaderSkeletonContent((ProfileResponse.Header) this.target, composer, this.flags);
            case 11:
                return ProfileSortRowKt.profileRowContent((ProfileItem) this.target, composer, this.flags);
            case 12:
                return AccountManagerRowKt.accountRowContent((AccountManagerV2Response.Account) this.target, composer, this.flags);
            case 13:
                ScannerMaskComponentKt.ScannerMaskComponent((ScannerMaskState) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                return AccountScannerComposeActivity.scannerScreenContent((AccountScannerComposeActivity) this.target, this.flags, composer);
            case 15:
                return GridPhoneContactPreviews.phoneContactPreviewContent((PhoneContactPreviewParam) this.target, composer, this.flags);
            case 16:
                return GridRecentProfilesSectionKt.recentProfilesPreviewContent((PreviewParams) this.target, composer, this.flags);
            case 17:
                // The stored listener object itself is the argument handed to FocusChangeListener.
                FocusChangeListenerKt.FocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                return AmountSectionKt.amountSectionContent((TransferCheckoutRyCResponse.Amount) this.target, composer, this.flags);
            case 19:
                return PaymentMethodSectionKt.paymentMethodSectionContent((TransferCheckoutRyCResponse.PaymentMethod) this.target, composer, this.flags);
            case 20:
                return RecipientInfoSectionKt.recipientInfoSectionContent((TransferCheckoutRyCResponse.CollectorCard) this.target, composer, this.flags);
            case 21:
                return ReviewAndConfirmContentKt.reviewAndConfirmContent((TransferCheckoutRyCResponse) this.target, composer, this.flags);
            case 22:
                return ReviewAndConfirmV2ScreenKt.reviewAndConfirmV2ScreenContent((ReviewAndConfirmUiState) this.target, composer, this.flags);
            // Reached for any caseId outside 0 to 22. An unknown selector therefore still runs
            // this call and fails with ClassCastException unless target is a Window.
            default:
                AboutEdgeToEdgeKt.AboutEdgeToEdge((Window) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

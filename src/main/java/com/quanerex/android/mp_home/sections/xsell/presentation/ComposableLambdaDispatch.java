/*
 * Wraps one of twelve unrelated composable calls as a single Function2 that can be stored and run
 * again later. The constructor stores an int selector, three untyped argument slots and a change
 * mask. Each invoke switches on the selector, casts the slots to the types the chosen composable
 * expects, and calls it with the Composer passed in. Some branches return the callee's result with
 * the mask unchanged. The others apply updateChangedFlags to the mask with bit 0 set, and return
 * Unit.
 */
package com.quanerex.android.mp_home.sections.xsell.presentation;

import android.net.Uri;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.sections.xsell.domain.XSellItemModel;
import com.quanerex.android.one_experience.simpleinput.ui.SimpleInputViewModel;
import com.quanerex.android.one_experience.simpleinput.ui.composables.SimpleInputRestyledComposeViewKt;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingVanillaBottomSheetKt;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVVanillaDocumentBottomSheetModel;
import com.quanerex.android.portable_widget.compose.ui.bottomsheet.BottomSheetScreenKt;
import com.quanerex.android.portable_widget.models.PortableWidgetData;
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiViewModel;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.UploadedFileItemKt;
import com.quanerex.android.remedy.dtos.Action;
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.screen.AppLockScreenKt;
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiState;
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogoutModalKt;
import com.quanerex.android.security.security_ui.logout.presentation.state.ModalType2;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables.ModalScreenKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.ScreenObject;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2ViewModel;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.MainScreenKt;
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens.ValidateAccountScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileItemKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.HeaderSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda; selector picks which composable is invoked.
public final class ComposableLambdaDispatch implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 10 select the numbered cases, and any other value,
     * including negative ones, falls to HeaderSection.
     */
    public final int selector;
    /**
     * The three slots have no fixed type; each branch casts them differently. A value of the wrong
     * type fails only when invoke runs, as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Stored as given. The branches that return Unit call updateChangedFlags on changed | 1; the
     * other branches pass it through unchanged.
     */
    public final int changed;

    public ComposableLambdaDispatch(int aChanged, int aSelector, Object aFirst, Object aSecond, Object aThird) {
        selector = aSelector;
        first = aFirst;
        second = aSecond;
        third = aThird;
        changed = aChanged;
    }

    @Override
    public Object invoke(final Object p0, final Object p1) {
        ((Integer) p1).intValue();
        switch (selector) {
            case 0:
                // This branch returns whatever updateDismissIcon returns, not Unit, so callers of
                // invoke get back values of different types depending on the selector.
                return XSellSectionKt.updateDismissIcon((RowScope) first, (XSellItemModel) second, (Function0) third, (Composer) p0, changed);
            case 1:
                // The slot order is not the parameter order: third, a Function0, goes before
                // second, a Function1. For example, with changed = 4 the callee receives
                // updateChangedFlags(5).
                SimpleInputRestyledComposeViewKt.SimpleInputRestyledComposeView((SimpleInputViewModel) first, (Function0) third, (Function1) second, (Composer) p0,  RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                return PVOnboardingVanillaBottomSheetKt.vanillaBottomSheetContentEntry((PVVanillaDocumentBottomSheetModel) first, (Function1) second, (Modifier) third, (Composer) p0, changed);
            case 3:
                BottomSheetScreenKt.BottomSheetScreen((Function0) third, (PortableWidgetData) first, (BottomSheetFujiViewModel) second, (Composer) p0,  RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                UploadedFileItemKt.UploadedFileItem((Uri) first, (Action) second, (Function0) third, (Composer) p0,  RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                AppLockScreenKt.AppLockScreen((AppLockUiState) first, (Function1) second, (Function0) third , (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                return SecurityLogoutModalKt.showSecurityLogoutModalContent((ModalType2) first, (String) second, (Function1) third, (Composer) p0, changed);
            case 7:
                return ModalScreenKt.updateFooterButton((ModalState.FooterSection2) first, (Function2) second, (Function1) third, (Composer) p0, changed);
            case 8:
                // The second slot is passed on as a raw List, so its element type is not checked
                // here.
                MainScreenKt.MainScreen((ScreenObject) first, (List) second, (BottomSheetV2ViewModel) third, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                ValidateAccountScreenKt.MainViewIntra((ValidateAccountUiState.SuccessIntra) first, (ValidateAccountViewModel) second, (Function1) third, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                return ProfileItemKt.ProfileItem((RowScope) first, (ProfileItem) second, (ComposeDimens) third, (Composer) p0, changed);
            // Reached for selector 11 and for any value outside 0 to 10, and casts all three slots
            // to String, String and Function0.
            default:
                HeaderSectionKt.HeaderSection((String) first, (String) second, (Function0) third, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * A shortcut for selector 1 that puts each argument in the slot case 1 reads: the view model
     * in first, the listener in second, and the callback in third.
     */
    public ComposableLambdaDispatch(SimpleInputViewModel aViewModel, Function0 aCallback, Function1 aListener, int aChanged) {
        selector = 1;
        first = aViewModel;
        third = aCallback;
        second = aListener;
        changed = aChanged;
    }

    /**
     * A shortcut for selector 3: the data goes in first, the view model in second, and the
     * callback in third, as BottomSheetScreen's branch expects.
     */
    public ComposableLambdaDispatch(Function0 aCallback, PortableWidgetData aData, BottomSheetFujiViewModel aViewModel, int aChanged) {
        selector = 3;
        third = aCallback;
        first = aData;
        second = aViewModel;
        changed = aChanged;
    }
}

/*
 * Packs many different composable calls into one Function2 class. The constructor stores two
 * arguments, a flags int and a selector, and invoke(composer, changed) switches on the selector,
 * casts the two arguments to that case's types and calls one composable or helper. Selectors 0 to
 * 21 each have their own case, and every other value, negative ones included, goes to the default
 * AboutScreen call. Cases 0–3, 15, 16, 18 and 19 pass the stored flags unchanged and return the
 * helper's result, while the rest pass updateChangedFlags(flags | 1) and return Unit. The changed
 * argument is only dereferenced, so a null throws NullPointerException, and its value is never
 * otherwise read.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.QrErrorUIState;
import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.SecurityCodeScreenKt;
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.ButtonState;
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.CardState;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.CellComponent;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner.RecurrenceDurationBanners;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents.DefaultCellKt;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.BannerContext;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.BannerStrategy;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.ComponentContext;
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.ComponentStrategy;
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables.GenericModalButtonsKt;
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens;
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventEffectKt;
import com.mercadopago.android.moneyout.commons.utils.compose.events.EventHolder;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRowTopTrailingContentKt;
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse;
import com.mercadopago.android.moneyout.features.profile.presentation.composables.skeleton.ProfileSkeletonKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens.ValidateAccountScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.AssetComposablesKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.error.ErrorComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ScannerTopBarKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ScannerTopBarState;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.AccountErrorState;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections.BottomActionsSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.BottomActions;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.TopBarActionsKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridSuggestedProfilesSectionKt;
import com.mercadopago.android.moneyout.utils.compose.events.StateEvent;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmActions;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmUiState;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.screens.ReviewAndConfirmV2ScreenKt;
import com.mercadopago.wallet.about.mp3.presentation.state.AboutState;
import com.mercadopago.wallet.about.mp3.ui.AboutScreenKt2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All four fields are final, so an instance can be invoked repeatedly and always reaches the same
 * case with the same arguments.
 */
public final class ComposeDispatchLambda implements Function2 {
    /**
     * Picks the switch case in invoke; fixed at construction.
     */
    public final int selector;
    /**
     * Its expected runtime type depends on selector, e.g. a QrErrorComposeActivity for 0 or a
     * ScrollState for the default case.
     */
    public final Object first;
    /**
     * Cast per case, so a non-null value whose type does not match the selector throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object second;
    /**
     * Passed as is by the helper-returning cases, or with bit 0 set and run through
     * updateChangedFlags by the Unit-returning cases.
     */
    public final int flags;

    /**
     * Parameter order differs from field order, with selector last: new ComposeDispatchLambda(a,
     * b, 5, 2) stores flags 5 and selector 2, which is the invokeButton case.
     */
    public ComposeDispatchLambda(Object first, Object second, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int selector = this.selector;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (selector) {
            case 0:
                {
                    // Dereferences changed so a null fails here; the flags passed on come from the
                    // stored field, not from changed.
                    changed.getClass();
                    QrErrorUIState.ErrorContent2 errorContent = (QrErrorUIState.ErrorContent2) second;
                    int flags = this.flags;
                    // Returns the helper's own result rather than Unit, and passes the stored
                    // flags unmodified, before the composer.
                    return QrErrorComposeActivity.renderLoadScreenWithFlags((QrErrorComposeActivity) first, errorContent, flags, composer);
                }
            case 1:
                {
                    changed.getClass();
                    String text = (String) second;
                    int flags = this.flags;
                    // Argument order differs from case 0: composer comes before flags here, while
                    // case 0 passes flags before composer.
                    return QrErrorComposablesKt.QrIconWithBadgeUpdate((BoxScope) first, text, composer, flags);
                }
            case 2:
                {
                    changed.getClass();
                    Function0 function = (Function0) second;
                    int flags = this.flags;
                    // first must be a ButtonState and second a Function0 callback; the raw flags
                    // follow the composer.
                    return SecurityCodeScreenKt.invokeButton((ButtonState) first,
                            function, composer, flags);
                }
            case 3:
                {
                    changed.getClass();
                    String text = (String) second;
                    int flags = this.flags;
                    // Same shape as case 2, but the second argument is a String instead of a
                    // callback.
                    return SecurityCodeScreenKt.invokeCardComponent((CardState) first,
                            text, composer, flags);
                }
            case 4:
                {
                    // Unboxes changed only so a null faults; the result is discarded.
                    changed.intValue();
                    // ORs bit 0 into the stored flags before updateChangedFlags; for example
                    // stored flags 4 become 5, while flags 7 stay 7 because bit 0 is already set.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    RecurrenceDurationBanners.RecurrenceDurationBanner((String) first,
                            (InputComponent.Banner.Icon) second, composer, updateChangedFlags);
                    // Returns Unit because RecurrenceDurationBanner's result is not used, unlike
                    // the helper-returning cases above.
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // second is passed on as a Function2 without any further type check on its
                    // parameters.
                    DefaultCellKt.DefaultCell((CellComponent) first,
                            (Function2) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ((BannerContext) first)
                            .GetBanner((BannerStrategy) second,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ((ComponentContext) first)
                            .GetComponent((ComponentStrategy) second,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // first is the button model and second the Function0 passed with it.
                    GenericModalButtonsKt.AndesModalButton((ModalConfiguration.Button) first,
                            (Function0) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Cases 9 and 20 both call an EventEffect, but from two different classes with
                    // different first-argument types: EventHolder here, StateEvent in case 20.
                    EventEffectKt.EventEffect((EventHolder) first,
                            (Function3) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // second is a Function1 that ProfileRowTopTrailingContent receives along with
                    // the profile item.
                    ProfileRowTopTrailingContentKt.ProfileRowTopTrailingContent((ProfileItem) first, (Function1) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Takes a ProfileResponse.Header plus a Function0; both casts must match or
                    // the call is not reached.
                    ProfileSkeletonKt.ProfileSkeleton((ProfileResponse.Header) first,
                            (Function0) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Both arguments are data, an error state and a String, with no callback.
                    ValidateAccountScreenKt.ErrorView((ValidateAccountUiState.Error) first, (String) second, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // The Modifier arrives as the second captured argument, so the caller that
                    // built this instance chooses it.
                    AssetComposablesKt.AssetDynamic((Icon) first,
                            (Modifier) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Same shape as case 11: a state object plus a Function0.
                    ErrorComponentKt.ErrorViewComponent((AccountErrorState) first,
                            (Function0) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    changed.getClass();
                    Function1 function = (Function1) second;
                    int flags = this.flags;
                    // Back to the raw-flags pattern: showBackContent's return value is returned
                    // directly instead of Unit.
                    return ScannerTopBarKt.showBackContent((ScannerTopBarState) first,
                            function, composer, flags);
                }
            case 16:
                {
                    changed.getClass();
                    Function0 function = (Function0) second;
                    int flags = this.flags;
                    // The helper's result is returned, and flags go through unmodified.
                    return BottomActionsSectionKt.BottomActionsSection((BottomActions.BottomActionsItem2) first, function, composer, flags);
                }
            case 17:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // first is a raw List, so its element types are not checked here; a wrong
                    // element type would only fail inside TopBarActions.
                    TopBarActionsKt.TopBarActions((List) first, (Function1) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    changed.getClass();
                    ComposeDimens dimens = (ComposeDimens) second;
                    int flags = this.flags;
                    // Puts the String first and the ComposeDimens second, the reverse of the local
                    // variable order.
                    return StatusScreenKt.updateSubtitle((String) first,
                            dimens, composer, flags);
                }
            case 19:
                {
                    changed.getClass();
                    List list = (List) second;
                    int flags = this.flags;
                    // second is a raw List passed with the header; no element check is made here.
                    return GridSuggestedProfilesSectionKt.previewSection((SuggestedContacts.Header) first, list, composer, flags);
                }
            case 20:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Fully qualified because a different EventEffectKt, used by case 9, is
                    // already imported.
                    com.mercadopago.android.moneyout.utils.compose.events.EventEffectKt.EventEffect((StateEvent) first,
                            (Function3) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Both arguments are required types: a ReviewAndConfirmUiState and a
                    // ReviewAndConfirmActions.
                    ReviewAndConfirmV2ScreenKt.ReviewAndConfirmV2Screen((ReviewAndConfirmUiState) first,
                            (ReviewAndConfirmActions) second,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Catches every selector outside 0–21, so an unexpected selector renders AboutScreen
            // instead of throwing.
            default:
                {
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    // Expects a ScrollState first and an AboutState second.
                    AboutScreenKt2.AboutScreen((ScrollState) first,
                            (AboutState) second, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

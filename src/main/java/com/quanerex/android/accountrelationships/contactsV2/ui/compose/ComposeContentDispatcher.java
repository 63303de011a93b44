/*
 * Packs up to four captured arguments and an integer of change flags into one Function2 that a
 * Compose Composer calls back with itself and an Integer. Each constructor records a kind number
 * and places its arguments into the slots first to fourth. Later, invoke switches on kind, casts
 * the slots back to the types one target composable or helper expects, and calls it with the
 * Composer it was given. The constructor used, the slot layout it writes and the kind given must
 * agree with the casts in the selected branch. No field changes after construction, so each
 * invocation repeats the same call with the same arguments.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.accountrelationships.commons.utils.AccountRelationshipsUtils;
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupKt;
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupStyle;
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement;
import com.quanerex.android.andes.components.popover.AndesPopoverBaseKt;
import com.quanerex.android.andes.components.popover.AndesPopoverStyle;
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType;
import com.quanerex.android.congrats.model.header.Header;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenHeaderKt;
import com.quanerex.android.congrats.v2.viewmodel.AnimationState;
import com.quanerex.android.flox.andes_components_declarative.andes_button_group.view.AndesButtonGroupXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.view.AndesEmptyStateIconBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_icon_button.AndesIconButtonXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_icon_button.AndesIconButtonXBrickData;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.mp.pendings.domain.model.PendingV2Item;
import com.quanerex.android.mp.pendings.presentation.PendingNavBarKt;
import com.quanerex.android.mp.pendings.presentation.PendingV2ItemState;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp3.common.architecture.FujiContentKt;
import com.quanerex.android.mp3.common.architecture.FujiViewModel;
import com.quanerex.android.mp3.common.router.FujiRouter;
import com.quanerex.android.mp3.components.button.FujiButtonLoading;
import com.quanerex.android.mp3.components.button.simple.ButtonSimpleKt;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy;
import com.quanerex.android.mp3.components.header.FujiHeaderProperties;
import com.quanerex.android.mp3.components.performance.FujiComposePerformance;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.ContentPadding;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillItem;
import com.quanerex.android.mp_home.sections.creditcard.presentation.pill.RotationPillKt;
import com.quanerex.android.mp_home.sections.xsell.presentation.XSellSectionKt;
import com.quanerex.android.mp_home.ui.container.model.ContainerItems;
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderRestyleViewData;
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.InitialEntryPayUIKt;
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.ScreenConfig;
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.ViewState2;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ConfirmationDialogKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.UploadFileBottomSheetKt;
import com.quanerex.android.remedy.dtos.PopUp;
import com.quanerex.android.security_two_fa.totpinapp.qrenrollmentsuccesscomposeactivity.view.QrEnrollmentSuccessContent;
import com.quanerex.android.transferscheckout.commons.composables.ErrorScreenKt;
import com.quanerex.android.transferscheckout.commons.states.ErrorState;
import com.quanerex.android.user_blocker.activities.compose.ShieldComposeScreen;
import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse;
import com.mercadopago.android.digital_accounts_components.commons.ImageType;
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens;
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.SimpleBannerComposable;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.BankInfoComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.AccountManagerRowKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ScannerTopBarKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ScannerTopBarState;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.ScannerFlashlightState;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.ProfileActionComposable;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton.ContactInformationSkeletonKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusScreenKt;
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen;
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view.InteractionScreenViewKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/* Shared restart lambda for several composables; {@code kind} selects which one is re-invoked. */
public final class ComposeContentDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each name a target, and any other value,
     * negative ones included, falls through to the default branch.
     */
    public final int kind;
    /**
     * These four fields are positional argument slots. The same slot holds a different type for
     * each kind, and invoke casts it without checking, so a mismatch only surfaces as a
     * ClassCastException when the Composer calls back.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * Flags handed on to the target. Nine branches set the lowest bit with | 1 and pass the result
     * through RecomposeScopeImplKt.updateChangedFlags. The other twenty-one hand over the stored
     * value exactly as it is.
     */
    public final int changedFlags;

    /**
     * Fixes kind to 18. The padding goes into third, the error state into fourth and the two texts
     * into first and second, which are exactly the slots case 18 reads back when it calls
     * ErrorScreen.
     */
    public ComposeContentDispatcher(PaddingValues paddingValues, ErrorState errorState, String firstText, String secondText, int changedFlags) {
        this.kind = 18;
        this.third = paddingValues;
        this.fourth = errorState;
        this.first = firstText;
        this.second = secondText;
        this.changedFlags = changedFlags;
    }

    /**
     * General form: each argument lands in the slot of the same name, and the caller supplies
     * kind. Two other overloads share this arity, and Java picks the most specific one for the
     * arguments' static types, which changes where the leading arguments are stored. Keep the
     * caller's static types in step with the branch its kind selects.
     */
    public ComposeContentDispatcher(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind to 17. The text goes into first and the content into second, and case 17 passes
     * those two in the reverse order to recomposeActionButton.
     */
    public ComposeContentDispatcher(QrEnrollmentSuccessContent content, ScrollState scrollState, String text, Function0 function, int changedFlags) {
        this.kind = 17;
        this.second = content;
        this.third = scrollState;
        this.first = text;
        this.fourth = function;
        this.changedFlags = changedFlags;
    }

    /**
     * Swaps the first two positions: the leading argument is stored in second and the String in
     * first. Java prefers this over the general constructor whenever a String second argument and
     * a Serializable third fit. An example is case 10, where third is an Object[], since arrays
     * are Serializable.
     */
    public ComposeContentDispatcher(Object second, String first, Serializable third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * The leading argument goes into third, the two Strings into first and second, and the
     * function into fourth, which is the layout cases 11 and 27 read back. If the third argument
     * is a String and the fourth a Function, Java prefers this overload to the Serializable one
     * above, because both of its parameters are more specific there.
     */
    public ComposeContentDispatcher(Object third, String first, String second, Function fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * The Composer calls this with itself as obj and an Integer as obj2. Every branch casts obj to
     * Composer and touches obj2 through getClass or intValue, so a null or non-Integer second
     * argument throws before the target runs. The result is whatever the target helper returns, or
     * Unit.INSTANCE in branches that call a composable directly.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch depends only on kind, which is set once at construction, so one instance always
        // runs the same branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The target takes the Composer followed by the stored flags unchanged. This kind
                // requires first, second and third all to hold Strings.
                return ContactRowComposablesKt.ARContactThumbnailComposableUnit((String) this.first, (String) this.second, (String) this.third, (AccountRelationshipsUtils) this.fourth, composer, this.changedFlags);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                return AndesButtonGroupKt.updateAndesButtonGroupBase((Modifier) this.first, (Function2) this.second, (AndesButtonGroupStyle) this.third, (ButtonGroupArrangement) this.fourth, composer2, this.changedFlags);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the helper branches, this one calls the composable itself and returns
                // Unit. The flags get their lowest bit set before updateChangedFlags sees them:
                // stored flags of 6 become 7.
                AndesPopoverBaseKt.AndesPopoverHeader((AndesPopoverStyle) this.first, (Function2) this.second, (Function2) this.third, (Function0) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                return FeedbackScreenHeaderKt.updateFeedbackScreenHeader((ScreenType) this.first, (Header) this.second, (Function0) this.third, (AnimationState) this.fourth, composer4, this.changedFlags);
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order flips here, with changedFlags before the Composer, as in
                // cases 5, 6, 17, 19 and 20.
                return AndesButtonGroupXBrickBuilder.renderChildBricksOnRestart((AndesButtonGroupXBrickBuilder) this.first, (Flox) this.second, (List) this.third, (BrickDeclarativeProvider) this.fourth, this.changedFlags, composer5);
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                return AndesEmptyStateIconBrickBuilder.updateAndesEmptyComponent((AndesEmptyStateIconBrickBuilder) this.first, (Function2) this.second, (Function2) this.third, (Modifier) this.fourth, this.changedFlags, composer6);
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The builder from first is cast into a local and then passed as the first
                // argument of the static restart helper, together with the data, callback and
                // content slots.
                AndesIconButtonXBrickBuilder andesIconButtonXBrickBuilder = (AndesIconButtonXBrickBuilder) this.first;
                return AndesIconButtonXBrickBuilder.andesIconButtonRestart(andesIconButtonXBrickBuilder, (AndesIconButtonXBrickData) this.second, (Function1) this.third, (Function4) this.fourth, this.changedFlags, composer7);
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // A direct composable call again, with the flags ORed with 1 and routed through
                // updateChangedFlags, so the branch returns Unit rather than the target's result.
                PendingNavBarKt.SinglePendingNavBar((PendingV2Item) this.first, (PendingV2ItemState) this.second, (Function1) this.third, (AnalyticsTracker) this.fourth, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                // Cases 8 to 11 keep obj2's int value and pass it after the Composer as an extra
                // trailing argument, next to the stored changedFlags.
                int intValue = ((Integer) obj2).intValue();
                return FujiContentKt.recomposeFujiContent((FujiViewModel) this.first, (FujiHeaderProperties) this.second, (Function3) this.third, (Function4) this.fourth, this.changedFlags, composer9, intValue);
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Reads second before first: the loading state comes from second and the label
                // String from first, the layout written by the constructor that swaps those two.
                return ButtonSimpleKt.invokeButtonContent((FujiButtonLoading) this.second, (String) this.first, (FujiButtonSimpleBackgroundType) this.third, (FujiButtonSimpleHierarchy) this.fourth, this.changedFlags, composer10, intValue2);
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Third must be an Object[]; a List or other collection stored there fails this
                // cast.
                return FujiComposePerformance.invokeTrace((FujiComposePerformance) this.second, (String) this.first, (Object[]) this.third, (Function2) this.fourth, this.changedFlags, composer11, intValue3);
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // FujiViewState comes from third and the two Strings from first and second, the
                // layout produced by the constructor that takes a Function as its fourth argument.
                return FujiViewKt.recomposeFujiViewWithTeam((FujiViewState) this.third, (String) this.first, (String) this.second, (Function3) this.fourth, this.changedFlags, composer12, intValue4);
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fourth is cast to a boxed Integer, so a null stored there passes the cast and
                // reaches recomposeStaticPillItem as null.
                return RotationPillKt.recomposeStaticPillItem((PillItem) this.first, (RoundedCornerShape) this.second, (ContentPadding) this.third, (Integer) this.fourth, composer13, this.changedFlags);
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                // First must hold the RowScope captured by the caller. The router and tracker
                // follow in third and fourth.
                return XSellSectionKt.updateContent((RowScope) this.first, (ContainerItems) this.second, (FujiRouter) this.third, (AnalyticsTracker) this.fourth, composer14, this.changedFlags);
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The view state, config and header data come from the first three slots in order,
                // and the callback from fourth.
                return InitialEntryPayUIKt.recomposeHeaderRestyle((ViewState2) this.first, (ScreenConfig) this.second, (HeaderRestyleViewData) this.third, (Function1) this.fourth, composer15, this.changedFlags);
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The popup comes from first and three callbacks from the rest. Two of them share
                // the Function1 type, so swapping second and third at construction still passes
                // the casts but hands each callback to the other parameter.
                ConfirmationDialogKt.ConfirmationDialogX((PopUp) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Second must hold a List, and the flags are adjusted with | 1 and
                // updateChangedFlags as in the other direct calls.
                UploadFileBottomSheetKt.UploadFileBottomSheet((String) this.first, (List) this.second, (Function0) this.third, (Function1) this.fourth, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads the text from first and the content from second, matching the slots the
                // kind-17 constructor writes.
                return QrEnrollmentSuccessContent.recomposeActionButton((QrEnrollmentSuccessContent) this.second, (ScrollState) this.third, (String) this.first, (Function0) this.fourth, this.changedFlags, composer18);
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads padding from third and the error state from fourth, as the kind-18
                // constructor stored them. The same values passed through the general constructor
                // in natural order would fail these casts.
                ErrorScreenKt.ErrorScreen((PaddingValues) this.third, (ErrorState) this.fourth, (String) this.first, (String) this.second, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both shield branches take the screen from first and the response from second but
                // place the Modifier differently: fourth here, and third in case 20.
                return ShieldComposeScreen.updateSetupDescription((ShieldComposeScreen) this.first, (ShieldResponse) this.second, (Function1) this.third, (Modifier) this.fourth, this.changedFlags, composer20);
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fourth is a Function2 here, whereas case 19 stores a Function1 in third.
                return ShieldComposeScreen.updateSetupCloseButton((ShieldComposeScreen) this.first, (ShieldResponse) this.second, (Modifier) this.third, (Function2) this.fourth, this.changedFlags, composer21);
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Calls the fully qualified AccountManagerRowKt from the accountManager package,
                // not the imported accountManagerV2 one used in case 24. The account types differ
                // as well, so the two kinds cannot share stored data.
                return com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerRowKt.actionsWithChangedFlags((AccountManagerResponse.Account) this.first, (Function1) this.second, (Function0) this.third, (Function1) this.fourth, composer22, this.changedFlags);
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                SimpleBannerComposable.SimpleBanner((String) this.first, (String) this.second, (String) this.third, (Function1) this.fourth, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fourth is cast to a boxed Boolean, so a null there passes the cast just as in
                // case 12.
                return BankInfoComposables.recomposeContactRow((String) this.first, (String) this.second, (String) this.third, (Boolean) this.fourth, composer24, this.changedFlags);
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The V2 account comes from first. Second and fourth are both Function1, so their
                // order at construction decides which callback reaches which parameter.
                return AccountManagerRowKt.renderActionClickOverlays((AccountManagerV2Response.Account) this.first, (Function1) this.second, (Function0) this.third, (Function1) this.fourth, composer25, this.changedFlags);
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The top bar and flashlight states come from first and second, then a Function1
                // and a Function2 from third and fourth.
                return ScannerTopBarKt.showTopBarActions((ScannerTopBarState) this.first, (ScannerFlashlightState) this.second, (Function1) this.third, (Function2) this.fourth, composer26, this.changedFlags);
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Title-like Strings in first and second, an ImageType in third and the click
                // callback in fourth. The flags get | 1 and updateChangedFlags.
                ProfileActionComposable.Action((String) this.first, (String) this.second, (ImageType) this.third, (Function0) this.fourth, composer27, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The header comes from third and the two Strings from first and second, the
                // layout the constructor with a Function fourth writes.
                ContactInformationSkeletonKt.ContactInformationSkeleton((ProfileResponse.Header) this.third, (String) this.first, (String) this.second, (Function0) this.fourth, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Two Function0 slots: swapping third and fourth at construction still passes the
                // casts but hands each callback to the other parameter.
                return StatusScreenKt.updateRetryButton((String) this.first, (ComposeDimens) this.second, (Function0) this.third, (Function0) this.fourth, composer29, this.changedFlags);
            default:
                // Catches every kind outside 0 to 28. A mistyped kind therefore lands here and
                // fails on the InteractionScreen cast unless first happens to hold one.
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                InteractionScreenViewKt.InteractionScreenView((InteractionScreen) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, composer30, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

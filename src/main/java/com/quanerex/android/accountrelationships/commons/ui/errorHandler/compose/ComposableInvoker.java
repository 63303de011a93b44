/*
 * Re-runs one of twenty-seven composables with arguments captured when the object was built. Each
 * constructor stores up to six arguments in generic slots, plus the changed and default bitmasks,
 * and fixes a variant number. invoke receives a Composer and an int, switches on that number,
 * casts the slots back to the types its branch expects and calls the target. Constructor parameter
 * order always mirrors the target's parameter order, so slot names only say where a value is
 * stored and mean something different for each variant. Most branches return Unit.INSTANCE;
 * branches 5, 6 and 9 to 13 return whatever their helper returns.
 */
package com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose;

import android.graphics.Bitmap;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.window.DialogProperties;

import com.quanerex.android.accountrelationships.commons.utils.AccountRelationshipsUtils;
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ARContactsEmptyStateType;
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateStyle;
import com.quanerex.android.andes.components.modal.AndesModalSlotKt;
import com.quanerex.android.andes.components.modal.AndesModalStyle;
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState;
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetImageModel;
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetView2;
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailAddonComposeBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view.AndesThumbnailAddonBrickComposableBuilder;
import com.quanerex.android.liveness_detection.liveness.compose.landing.iv.LandingIvData;
import com.quanerex.android.mlwebkit.declarative.component.WebKitKt;
import com.quanerex.android.mlwebkit.declarative.component.config.ComponentConfig;
import com.quanerex.android.mlwebkit.declarative.component.controller.WebkitController;
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationOrchestrator;
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationTtlStore;
import com.quanerex.android.mp.banking.domain.model.BankingTab;
import com.quanerex.android.mp.banking.presentation.ui.component.BankingPagerKt;
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState;
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetTitleProperties;
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType;
import com.quanerex.android.mp3.components.bottomsheet.ModalBottomSheetKt;
import com.quanerex.android.mp3.components.card.FujiCardKt;
import com.quanerex.android.mp3.components.header.BaseFujiHeaderProperties;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.Amount2;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardItem;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.Subtitle2;
import com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard.BalanceCardRowKt;
import com.quanerex.android.mp_home.ui.snackbar.HomeSnackbarKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraErrorModalKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarConfig;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputlistform.InputListFormContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarComposableKt;
import com.quanerex.android.remedy.dtos.responses.Landing;
import com.quanerex.android.remedy.landingx.composables.SimpleLandingContentKt;
import com.quanerex.android.transfers_components.ui.confirmAccount.domain.ConfirmAccountState;
import com.quanerex.android.transfers_components.ui.confirmAccount.presentation.compose.ConfirmAccountScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Field;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens.ValidateAccountScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.sections.AccountManagerSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.AccountManagerV2ViewModel;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables.CardConfirmationBottomSheetKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections.ContactAccountsSectionKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ContactsPermissionCardKt;
import com.mercadopago.android.moneyout.utils.composables.snackbars.BaseSnackBarKt;
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Restart lambda shared by several composables: {@code variant} selects which composable is
 * re-invoked with the captured arguments and flags.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 25 each have their own case. The snackbar
     * constructor stores 26, which has no case and falls to the default branch, as does any other
     * out-of-range value. Typed constructors fix this number themselves; the Object-based
     * constructors take it as their last parameter, so nothing at construction ties it to the slot
     * types.
     */
    public final int variant;
    /**
     * First argument slot; its type depends on variant. It holds a Throwable for 0, a Modifier for
     * 1, 8, 16 and 19 to 25, a PagerState for 9 and a Bitmap for 22. A wrong type is only detected
     * by the cast in invoke, as a ClassCastException during recomposition.
     */
    public final Object firstArg;
    /**
     * Changed bitmask captured from the original call. Branches that call a composable directly OR
     * it with 1 before passing it through RecomposeScopeImplKt.updateChangedFlags; for example 6
     * becomes 7, while 7 stays 7. Branches 5, 6 and 9 to 13 hand it to their helper as captured.
     */
    public final int changedFlags;
    /**
     * Second argument slot. It is often a String (variants 0, 1, 8, 14, 15, 17, 20, 22, 23 and the
     * default) but a Function2 for 3, a Modifier for 4 and a BankingTab for 9; each branch's cast
     * decides.
     */
    public final Object secondArg;
    /**
     * Default bitmask passed on without modification in every branch, including the helper-based
     * ones, so the target sees the same default-parameter bits the original caller supplied.
     */
    public final int defaultFlags;
    /**
     * Third argument slot; for example a String for variants 0 to 2, a ComponentConfig for 8, an
     * AnimationOrchestrator for 9 and the snackbar host state for the default branch.
     */
    public final Object thirdArg;
    /**
     * Fourth argument slot; for example a Modifier for variants 2, 10, 11, 17 and 19 but a Field
     * for 20 and a FormResponse.Field for 22.
     */
    public final Object fourthArg;
    /**
     * Fifth argument slot; for example an Integer for variant 0, an AccountRelationshipsUtils for
     * 1 and 2, an AnimationTtlStore for 9 and a FocusRequester for the default branch.
     */
    public final Object fifthArg;
    /**
     * Sixth argument slot. In most variants it holds a Function0 action, but it is a style for 3,
     * a Function3 for 4 and 22, a Modifier for 5, Function1 for 8, 21 and 23, a Function2 for 9
     * and a Function4 for 12.
     */
    public final Object sixthArg;

    /**
     * Returns Unit.INSTANCE or the helper's result. Every branch casts composerObject to Composer
     * and unboxes changedObject through Number, even where the value is then discarded. A null
     * second argument therefore throws NullPointerException, and a non-Number throws
     * ClassCastException, before any target runs. Only branches 10 to 12 forward that runtime int;
     * the rest work from the captured changedFlags.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        // variant is final, so an instance runs the same branch on every call, with the same
        // captured references each time.
        switch (this.variant) {
            // Error screen. The target takes the Integer from fifthArg third, between the first
            // string and the other two, so fifthArg is read before thirdArg and fourthArg. This is
            // the same order the variant-0 constructor lists its parameters in.
            case 0: {
                Composer errorScreenInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Sets the lowest bit of the captured mask before the runtime helper adjusts it.
                // With changedFlags = 4, updateChangedFlags receives 5.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Throwable throwable = (Throwable) this.firstArg;
                final String firstText = (String) this.secondArg;
                final Integer number = (Integer) this.fifthArg;
                final String secondText = (String) this.thirdArg;
                final String thirdText = (String) this.fourthArg;
                final Function0 errorAction = (Function0) this.sixthArg;
                final Composer composer = errorScreenInput;
                ARErrorScreens.ARErrorScreenComposable(throwable, firstText, number, secondText, thirdText, errorAction, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Thumbnail image. The AccountRelationshipsUtils in fifthArg is passed fourth, ahead
            // of the String in fourthArg, matching the variant-1 constructor's parameter order.
            // The Function0 in sixthArg comes last before the Composer.
            case 1:
                final Composer thumbnailInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                com.quanerex.android.accountrelationships.commons.utils.ThumbnailImageUtils.ARAndesThumbnailImageComposable((Modifier) this.firstArg,
                    (String) this.secondArg,
                    (String) this.thirdArg,
                    (AccountRelationshipsUtils) this.fifthArg,
                    (String) this.fourthArg,
                    (Function0) this.sixthArg,
                    thumbnailInput,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1),
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Contacts empty view. The target takes the two strings first and only then the
            // ARContactsEmptyStateType kept in firstArg, followed by the action, the Modifier in
            // fourthArg and the utils in fifthArg.
            case 2:
                final Composer contactsInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                com.quanerex.android.accountrelationships.contactsV2.ui.compose.ARContactsEmptyViewV2ComposableKt.ARContactsEmptyViewV2Composable(
                    (String) this.secondArg,
                    (String) this.thirdArg,
                    (ARContactsEmptyStateType) this.firstArg,
                    (Function0) this.sixthArg,
                    (Modifier) this.fourthArg,
                    (AccountRelationshipsUtils) this.fifthArg,
                    contactsInput,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1),
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Empty-state base: the Modifier, then four Function2 content lambdas from slots two
            // to five, and the style from sixthArg, all in slot order. This variant has no typed
            // constructor, so these casts are the only type check.
            case 3:
                final Composer emptyStateInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                com.quanerex.android.andes.components.emptystate.AndesEmptyStateKt.AndesEmptyStateBase((Modifier) this.firstArg,
                    (Function2) this.secondArg,
                    (Function2) this.thirdArg,
                    (Function2) this.fourthArg,
                    (Function2) this.fifthArg,
                    (AndesEmptyStateStyle) this.sixthArg,
                    emptyStateInput,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1),
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Modal slot: a Function1 first and a Function3 last, with Modifier, Alignment,
            // DialogProperties and style in slot order between them. The types are checked only
            // here, because construction goes through an Object-based constructor.
            case 4:
                final Composer modalInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                AndesModalSlotKt.AndesModalSlot((Function1) this.firstArg,
                    (Modifier) this.secondArg,
                    (Alignment) this.thirdArg,
                    (DialogProperties) this.fourthArg,
                    (AndesModalStyle) this.fifthArg,
                    (Function3) this.sixthArg,
                    modalInput,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1),
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Delegates to a static helper on FujiOnboardingSheetView2, with the instance from
            // firstArg as its receiver argument. Both Float slots are passed boxed, and a null in
            // them reaches the helper as null. The raw flags go ahead of the Composer, and the
            // helper's return value replaces Unit.INSTANCE.
            case 5:
                final Composer onboardingInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                return FujiOnboardingSheetView2.updateCustomImage((FujiOnboardingSheetView2) this.firstArg,
                    (ColumnScope) this.secondArg,
                    (OnboardingSheetImageModel) this.thirdArg,
                    (Float) this.fourthArg,
                    (Float) this.fifthArg,
                    (Modifier) this.sixthArg,
                    this.changedFlags,
                    this.defaultFlags,
                    onboardingInput);
            // Same delegation pattern for the addon builder. The Function0 in sixthArg is passed
            // third, before the Modifier and the two Function2 slots. This is the order of the
            // Object-based constructor that takes a Function0 third. The raw flags are forwarded,
            // and the helper's result is returned.
            case 6:
                final Composer addonInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                return AndesThumbnailAddonBrickComposableBuilder.reinvokeAddonComponent((AndesThumbnailAddonBrickComposableBuilder) this.firstArg,
                    (AndesThumbnailAddonComposeBrickData) this.secondArg,
                    (Function0) this.sixthArg,
                    (Modifier) this.thirdArg,
                    (Function2) this.fourthArg,
                    (Function2) this.fifthArg,
                    this.changedFlags,
                    this.defaultFlags,
                    addonInput);
            // Liveness landing screen. The action in sixthArg is passed second, ahead of the
            // Function0 in secondArg, the Function1 in thirdArg and the Function0 in fourthArg,
            // with the Modifier in fifthArg last.
            case 7:
                final Composer landingIvInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Same low-bit-then-update step as the direct branches. An original changedFlags
                // of 0 reaches the helper as 1.
                final int landingIvChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final LandingIvData landingIvData = (LandingIvData) this.firstArg;
                final Function0 landingIvFirstAction = (Function0) this.sixthArg;
                final Function0 landingIvSecondAction = (Function0) this.secondArg;
                final Function1 landingIvCallback = (Function1) this.thirdArg;
                final Function0 landingIvThirdAction = (Function0) this.fourthArg;
                final Modifier landingIvModifier = (Modifier) this.fifthArg;
                final Composer landingIvComposer = landingIvInput;
                com.quanerex.android.liveness_detection.liveness.compose.landing.iv.LandingIvComposableKt.LDLandingIVScreen(landingIvData,
                    landingIvFirstAction,
                    landingIvSecondAction,
                    landingIvCallback,
                    landingIvThirdAction,
                    landingIvModifier,
                    landingIvComposer,
                    landingIvChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // WebKit. The ComponentConfig in thirdArg is passed before the String in secondArg.
            // This swap is the parameter order of the Object-based constructor that takes
            // Modifier, Object, String.
            case 8:
                final Composer webKitInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                WebKitKt.WebKit((Modifier) this.firstArg,
                    (ComponentConfig) this.thirdArg,
                    (String) this.secondArg,
                    (WebkitController) this.fourthArg,
                    (Function1) this.fifthArg,
                    (Function1) this.sixthArg,
                    webKitInput,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1),
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Banking pager. The changed mask goes first and defaultFlags last, after the
            // Composer. Neither is adjusted here. The helper's result is returned.
            case 9:
                final Composer pagerInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int pagerChangedFlags = this.changedFlags;
                final int pagerDefaultFlags = this.defaultFlags;
                final PagerState state = (PagerState) this.firstArg;
                final BankingTab tab = (BankingTab) this.secondArg;
                final AnimationOrchestrator animationOrchestrator = (AnimationOrchestrator) this.thirdArg;
                final List animations = (List) this.fourthArg;
                final AnimationTtlStore animationTtlStore = (AnimationTtlStore) this.fifthArg;
                // Unchecked generic cast: only the raw Function2 type is verified at this point,
                // so a lambda expecting other argument types fails later, when the helper calls
                // it.
                final Function2<?super Composer, ?super Integer, Unit> pageContent = (Function2<?super Composer, ?super Integer, Unit>) this.sixthArg;
                return BankingPagerKt.updateBankingPagerContent(pagerChangedFlags,
                    state,
                    tab,
                    animationOrchestrator,
                    animations,
                    animationTtlStore,
                    pageContent,
                    pagerInput,
                    pagerDefaultFlags);
            // Modal bottom sheet. Unlike most branches, this one forwards both captured masks and
            // the runtime changed value, which comes after the Composer.
            case 10:
                final Composer sheetComposer = (Composer) composerObject;
                // Kept rather than discarded, because modalBottomSheetEntry takes it as its final
                // parameter.
                final int sheetChanged = ((Number) changedObject).intValue();
                final int sheetChangedFlags = this.changedFlags;
                final int sheetDefaultFlags = this.defaultFlags;
                // Cast to the Modal subtype specifically, so any other FujiBottomSheetType stored
                // here fails with ClassCastException.
                final FujiBottomSheetType.Modal modal = (FujiBottomSheetType.Modal) this.firstArg;
                final FujiBottomSheetState fujiBottomSheetState = (FujiBottomSheetState) this.secondArg;
                // The action in sixthArg is passed third, ahead of the title properties in
                // thirdArg, matching the Object-based constructor that takes a Function0 third.
                final Function0<Unit> sheetAction = (Function0<Unit>) this.sixthArg;
                final FujiBottomSheetTitleProperties fujiBottomSheetTitleProperties = (FujiBottomSheetTitleProperties) this.thirdArg;
                final Modifier sheetModifier = (Modifier) this.fourthArg;
                final Function2<?super Composer, ?super Integer, Unit> sheetContent = (Function2<?super Composer, ?super Integer, Unit>) this.fifthArg;
                return ModalBottomSheetKt.modalBottomSheetEntry(modal, fujiBottomSheetState, sheetAction, fujiBottomSheetTitleProperties, sheetModifier, sheetContent, sheetChangedFlags, sheetDefaultFlags, sheetComposer, sheetChanged);
            // Card container. This follows the same forwarding scheme as the bottom sheet:
            // captured changed and default masks, then the Composer, then the runtime changed
            // value.
            case 11:
                final Composer cardComposer = (Composer) composerObject;
                final int cardChanged = ((Number) changedObject).intValue();
                final int cardChangedFlags = this.changedFlags;
                final int cardDefaultFlags = this.defaultFlags;
                final RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.firstArg;
                final CardColors cardColors = (CardColors) this.secondArg;
                final BorderStroke borderStroke = (BorderStroke) this.thirdArg;
                // The card action from sixthArg is passed fourth, between the border and the
                // Modifier. The Object-based constructor with a Function0 fourth stores slots in
                // this order.
                final Function0<Unit> cardAction = (Function0<Unit>) this.sixthArg;
                final Modifier cardModifier = (Modifier) this.fourthArg;
                final Function2<?super Composer, ?super Integer, Unit> cardContent = (Function2<?super Composer, ?super Integer, Unit>) this.fifthArg;
                return FujiCardKt.cardContainerLambda(roundedCornerShape, cardColors, borderStroke, cardAction, cardModifier, cardContent, cardChangedFlags, cardDefaultFlags, cardComposer, cardChanged);
            // Screen wrapper. Its content lambda is a Function4 that receives the FujiViewState, a
            // String, the Composer and an int. The runtime changed value is forwarded last, as in
            // branches 10 and 11.
            case 12:
                final Composer viewComposer = (Composer) composerObject;
                final int viewChanged = ((Number) changedObject).intValue();
                final int viewChangedFlags = this.changedFlags;
                final int viewDefaultFlags = this.defaultFlags;
                final FujiViewState fujiViewState = (FujiViewState) this.firstArg;
                final String firstViewText = (String) this.secondArg;
                final String secondViewText = (String) this.thirdArg;
                final BaseFujiHeaderProperties baseFujiHeaderProperties = (BaseFujiHeaderProperties) this.fourthArg;
                final Modifier viewModifier = (Modifier) this.fifthArg;
                final Function4<?super FujiViewState, ?super String, ?super Composer, ?super Integer, Unit> viewContent = (Function4<?super FujiViewState, ?super String, ?super Composer, ?super Integer, Unit>) this.sixthArg;
                return FujiViewKt.recomposeFujiViewTeamScreen(fujiViewState, firstViewText, secondViewText, baseFujiHeaderProperties, viewModifier, viewContent, viewChangedFlags, viewDefaultFlags, viewComposer, viewChanged);
            // Balance card. Two Amount2 values come from the second and third slots. Here the
            // Composer is passed before both flag ints, while branches 10 to 12 put it after them.
            // The helper's result is returned.
            case 13:
                final Composer balanceCardInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                return BalanceCardRowKt.invokeBalanceCardContent((Subtitle2) this.firstArg, (Amount2) this.secondArg,
                    (Amount2) this.thirdArg, (BalanceCardItem) this.fourthArg,
                    (Modifier) this.fifthArg, (Function0) this.sixthArg,
                    balanceCardInput, this.changedFlags, this.defaultFlags);
            // Home snackbar. The action in sixthArg is the target's first parameter, and the
            // PaddingValues in firstArg is its fourth, matching the variant-14 constructor's
            // parameter order.
            case 14:
                final Composer snackbarInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int snackbarChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Function0 snackbarAction = (Function0) this.sixthArg;
                final String bodyText = (String) this.secondArg;
                final String actionText = (String) this.thirdArg;
                final PaddingValues contentPadding = (PaddingValues) this.firstArg;
                // Cast raw here and narrowed to Function2<Composer, Integer, Unit> at the call.
                // The narrowing is unchecked, so only the Function2 type itself is verified.
                final Function2 snackbarContent = (Function2) this.fourthArg;
                final Modifier snackbarModifier = (Modifier) this.fifthArg;
                final Composer snackbarComposer = snackbarInput;
                HomeSnackbarKt.HomeSnackbar(snackbarAction,
                    bodyText,
                    actionText,
                    contentPadding,
                    (Function2<Composer, Integer, Unit>) snackbarContent,
                    snackbarModifier,
                    snackbarComposer,
                    snackbarChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Camera error modal. firstArg holds the second Function0 rather than a Modifier, and
            // fifthArg holds a String passed last before the Composer. Three strings from slots
            // two to four lead the call.
            case 15:
                final Composer cameraErrorInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int cameraErrorChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final String messageHtml = (String) this.secondArg;
                final String cameraErrorText = (String) this.thirdArg;
                final String cameraActionText = (String) this.fourthArg;
                final Function0 cameraPrimaryAction = (Function0) this.sixthArg;
                final Function0 cameraSecondaryAction = (Function0) this.firstArg;
                final String contentDescription = (String) this.fifthArg;
                final Composer cameraErrorComposer = cameraErrorInput;
                PVCameraErrorModalKt.PVCameraErrorModal(messageHtml, cameraErrorText, cameraActionText, cameraPrimaryAction, cameraSecondaryAction, contentDescription, cameraErrorComposer, cameraErrorChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            // Toolbar. The Function0 actions in sixthArg and fourthArg are passed in that order,
            // followed by the Function1 in fifthArg. This layout fits the Object-based constructor
            // that takes a Function0 fourth.
            case 16:
                final Composer toolBarInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int toolBarChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Modifier toolBarModifier = (Modifier) this.firstArg;
                final ToolBarConfig toolBarConfig = (ToolBarConfig) this.secondArg;
                final ScrollState scrollState = (ScrollState) this.thirdArg;
                final Function0 toolBarFirstAction = (Function0) this.sixthArg;
                final Function0 toolBarSecondAction = (Function0) this.fourthArg;
                final Function1 toolBarCallback = (Function1) this.fifthArg;
                final Composer toolBarComposer = toolBarInput;
                ToolBarComposableKt.RemedyToolBar((Modifier) (toolBarModifier),
                    toolBarConfig,
                    scrollState,
                    toolBarFirstAction,
                    toolBarSecondAction,
                    toolBarCallback,
                    toolBarComposer,
                    toolBarChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Input list form: the list and step id, then the action in sixthArg, ahead of the
            // Function2 in thirdArg, the Modifier and the LazyListState.
            case 17:
                final Composer inputListInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int inputListChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final List list = (List) this.firstArg;
                final String stepId = (String) this.secondArg;
                final Function0 inputListAction = (Function0) this.sixthArg;
                final Function2 inputListCallback = (Function2) this.thirdArg;
                final Modifier inputListModifier = (Modifier) this.fourthArg;
                final LazyListState lazyListState = (LazyListState) this.fifthArg;
                final Composer inputListComposer = inputListInput;
                InputListFormContentKt.InputListFormContent((List) (list),
                    stepId,
                    inputListAction,
                    inputListCallback,
                    inputListModifier,
                    lazyListState,
                    inputListComposer,
                    inputListChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Simple landing. Four Function0 actions are read from slots six, two, three and four
            // and passed in that order after the Landing. The Modifier in fifthArg comes last.
            case 18:
                final Composer landingInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int landingChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Landing landing = (Landing) this.firstArg;
                final Function0 landingFirstAction = (Function0) this.sixthArg;
                final Function0 landingSecondAction = (Function0) this.secondArg;
                final Function0 landingThirdAction = (Function0) this.thirdArg;
                final Function0 landingFourthAction = (Function0) this.fourthArg;
                final Modifier landingModifier = (Modifier) this.fifthArg;
                final Composer landingComposer = landingInput;
                SimpleLandingContentKt.SimpleLandingContent(landing,
                    landingFirstAction,
                    landingSecondAction,
                    landingThirdAction,
                    landingFourthAction,
                    landingModifier,
                    landingComposer,
                    landingChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Confirm account: Modifier and state, a Function1, the action in sixthArg, then two
            // more Function1 callbacks from fourthArg and fifthArg.
            case 19:
                final Composer confirmAccountInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int confirmAccountChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Modifier confirmAccountModifier = (Modifier) this.firstArg;
                final ConfirmAccountState confirmAccountState = (ConfirmAccountState) this.secondArg;
                final Function1 confirmAccountFirstCallback = (Function1) this.thirdArg;
                final Function0 confirmAccountAction = (Function0) this.sixthArg;
                final Function1 confirmAccountSecondCallback = (Function1) this.fourthArg;
                final Function1 confirmAccountThirdCallback = (Function1) this.fifthArg;
                final Composer confirmAccountComposer = confirmAccountInput;
                ConfirmAccountScreenKt.ConfirmAccountScreen((Modifier) (confirmAccountModifier),
                    confirmAccountState,
                    confirmAccountFirstCallback,
                    confirmAccountAction,
                    confirmAccountSecondCallback,
                    confirmAccountThirdCallback,
                    confirmAccountComposer,
                    confirmAccountChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Account text field. The Field in fourthArg is passed second, ahead of the two
            // strings. This matches the variant-20 constructor, which also lists Field second.
            case 20:
                final Composer textFieldInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int textFieldChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Modifier textFieldModifier = (Modifier) this.firstArg;
                final Field field = (Field) this.fourthArg;
                final String value = (String) this.secondArg;
                final String textFieldText = (String) this.thirdArg;
                final Function1 textFieldCallback = (Function1) this.fifthArg;
                final Function0 textFieldAction = (Function0) this.sixthArg;
                final Composer textFieldComposer = textFieldInput;
                ValidateAccountScreenKt.TextField((Modifier) (textFieldModifier),
                    field,
                    value,
                    textFieldText,
                    textFieldCallback,
                    textFieldAction,
                    textFieldComposer,
                    textFieldChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Account manager section. All six slots are read in slot order, the Function4 in
            // fifthArg serving as content. The Object-based constructor that stores positionally
            // fits this.
            case 21:
                final Composer accountManagerInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int accountManagerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Modifier accountManagerModifier = (Modifier) this.firstArg;
                final AccountManagerV2Response accountManagerV2Response = (AccountManagerV2Response) this.secondArg;
                final AccountManagerV2ViewModel accountManagerV2ViewModel = (AccountManagerV2ViewModel) this.thirdArg;
                final Function1 accountManagerFirstCallback = (Function1) this.fourthArg;
                final Function4 accountManagerContent = (Function4) this.fifthArg;
                final Function1 accountManagerSecondCallback = (Function1) this.sixthArg;
                final Composer accountManagerComposer = accountManagerInput;
                AccountManagerSectionKt.AccountManagerSection((Modifier) (accountManagerModifier),
                    accountManagerV2Response,
                    accountManagerV2ViewModel,
                    accountManagerFirstCallback,
                    accountManagerContent,
                    accountManagerSecondCallback,
                    accountManagerComposer,
                    accountManagerChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Card confirmation screen. The String in thirdArg is passed last, after the Function3
            // in sixthArg, matching the variant-22 constructor, which also takes that String last.
            // The fourth slot holds a FormResponse.Field here, not the Field used by variant 20.
            case 22:
                final Composer cardConfirmationInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int cardConfirmationChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Bitmap bitmap = (Bitmap) this.firstArg;
                final String entityName = (String) this.secondArg;
                final FormResponse.Field formField = (FormResponse.Field) this.fourthArg;
                final Function1 cardConfirmationCallback = (Function1) this.fifthArg;
                final Function3 cardConfirmationContent = (Function3) this.sixthArg;
                final Composer cardConfirmationComposer = cardConfirmationInput;
                CardConfirmationBottomSheetKt.CardConfirmationScreen(bitmap,
                    entityName,
                    formField,
                    cardConfirmationCallback,
                    cardConfirmationContent,
                    (String) this.thirdArg,
                    cardConfirmationComposer,
                    cardConfirmationChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Card confirmation buttons. The bottom-sheet data in thirdArg is passed before the
            // String in secondArg. This is the same swap branch 8 uses.
            case 23:
                final Composer cardButtonsInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int cardButtonsChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Modifier cardButtonsModifier = (Modifier) this.firstArg;
                final FormResponse.ImageConfirmationBottomSheet imageConfirmationBottomSheet = (FormResponse.ImageConfirmationBottomSheet) this.thirdArg;
                final String cardButtonsText = (String) this.secondArg;
                final Function1 cardButtonsFirstCallback = (Function1) this.fourthArg;
                final Function2 cardButtonsContent = (Function2) this.fifthArg;
                final Function1 cardButtonsSecondCallback = (Function1) this.sixthArg;
                final Composer cardButtonsComposer = cardButtonsInput;
                CardConfirmationBottomSheetKt.CardConfirmationButtons((Modifier) (cardButtonsModifier),
                    imageConfirmationBottomSheet,
                    cardButtonsText,
                    cardButtonsFirstCallback,
                    cardButtonsContent,
                    cardButtonsSecondCallback,
                    cardButtonsComposer,
                    cardButtonsChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Contact accounts section: Modifier and accounts, a Function1 and a Function2, then
            // the action from sixthArg before the Function1 in fifthArg.
            case 24:
                final Composer contactAccountsInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int contactAccountsChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Modifier contactAccountsModifier = (Modifier) this.firstArg;
                final ProfileResponse.Accounts accounts = (ProfileResponse.Accounts) this.secondArg;
                final Function1 contactAccountsFirstCallback = (Function1) this.thirdArg;
                final Function2 contactAccountsSecondCallback = (Function2) this.fourthArg;
                final Function0 contactAccountsAction = (Function0) this.sixthArg;
                final Function1 contactAccountsThirdCallback = (Function1) this.fifthArg;
                final Composer contactAccountsComposer = contactAccountsInput;
                ContactAccountsSectionKt.ContactAccountsSection((Modifier) (contactAccountsModifier),
                    accounts,
                    contactAccountsFirstCallback,
                    contactAccountsSecondCallback,
                    contactAccountsAction,
                    contactAccountsThirdCallback,
                    contactAccountsComposer,
                    contactAccountsChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Contacts permission card. The action in sixthArg comes before the one in fifthArg,
            // and the String in fourthArg is passed last.
            case 25:
                final Composer permissionCardInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int permissionCardChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Modifier permissionCardModifier = (Modifier) this.firstArg;
                final String permissionCardFirstText = (String) this.secondArg;
                final String permissionCardSecondText = (String) this.thirdArg;
                final Function0 permissionCardFirstAction = (Function0) this.sixthArg;
                final Function0 permissionCardSecondAction = (Function0) this.fifthArg;
                final String permissionCardThirdText = (String) this.fourthArg;
                final Composer permissionCardComposer = permissionCardInput;
                ContactsPermissionCardKt.ContactsPermissionCard((Modifier) (permissionCardModifier),
                    permissionCardFirstText,
                    permissionCardSecondText,
                    permissionCardFirstAction,
                    permissionCardSecondAction,
                    permissionCardThirdText,
                    permissionCardComposer,
                    permissionCardChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
            // Reached by variant 26, which only the snackbar constructor sets, and by any value
            // outside 0 to 25. Such values are cast as snackbar arguments whatever was stored.
            default:
                final Composer baseSnackBarInput = (Composer) composerObject;
                ((Number) changedObject).intValue();
                final int baseSnackBarChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                final Modifier baseSnackBarModifier = (Modifier) this.firstArg;
                final AndesSnackBarHostState andesSnackBarHostState = (AndesSnackBarHostState) this.thirdArg;
                final SnackBarType snackBarType = (SnackBarType) this.fourthArg;
                final String baseSnackBarText = (String) this.secondArg;
                final Function0 baseSnackBarAction = (Function0) this.sixthArg;
                final FocusRequester focusRequester = (FocusRequester) this.fifthArg;
                final Composer baseSnackBarComposer = baseSnackBarInput;
                BaseSnackBarKt.BaseSnackBar((Modifier) (baseSnackBarModifier),
                    andesSnackBarHostState,
                    snackBarType,
                    baseSnackBarText,
                    baseSnackBarAction,
                    focusRequester,
                    baseSnackBarComposer,
                    baseSnackBarChangedFlags,
                    this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 0. Parameters are listed in the error screen's call order, so the Integer is
     * stored in fifthArg even though it is the third parameter.
     */
    public ComposableInvoker(final Throwable firstArg, final String secondArg, final Integer fifthArg, final String thirdArg, final String fourthArg, final Function0<Unit> sixthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 1; the utils object, third in the list, is stored in fifthArg and the
     * following String in fourthArg.
     */
    public ComposableInvoker(final Modifier firstArg, final String secondArg, final String thirdArg, final AccountRelationshipsUtils fifthArg, final String fourthArg, final Function0<Unit> sixthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 2; both strings precede the empty-state type, which lands in firstArg.
     */
    public ComposableInvoker(final String secondArg, final String thirdArg, final ARContactsEmptyStateType firstArg, final Function0<Unit> sixthArg, final Modifier fourthArg, final AccountRelationshipsUtils fifthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 2;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 14; the first parameter, the action, goes to sixthArg and the PaddingValues to
     * firstArg.
     */
    public ComposableInvoker(final Function0<Unit> sixthArg, final String secondArg, final String thirdArg, final PaddingValues firstArg, final Function2<? super Composer, ? super Integer, Unit> fourthArg, final Modifier fifthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 14;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 15; the second Function0 goes to firstArg and the trailing String to fifthArg.
     */
    public ComposableInvoker(final String secondArg, final String thirdArg, final String fourthArg, final Function0<Unit> sixthArg, final Function0<Unit> firstArg, final String fifthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 15;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic form storing all six values in slot order with an explicit variant. This order
     * matches branches that read first through sixth in sequence, such as 3, 4, 5, 12, 13 and 21.
     */
    public ComposableInvoker(final Object firstArg, final Object secondArg, final Object thirdArg, final Object fourthArg, final Object fifthArg, final Object sixthArg, final int changedFlags, final int defaultFlags, final int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic form whose fourth parameter, a Function0, lands in sixthArg and whose sixth, any
     * Function, lands in fifthArg. This order is the call order of branches 11, 16 and 19.
     */
    public ComposableInvoker(final Object firstArg, final Object secondArg, final Object thirdArg, final Function0 sixthArg, final Object fourthArg, final Function fifthArg, final int changedFlags, final int defaultFlags, final int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic form with a Function0 third, stored in sixthArg, and the remaining three values
     * shifted to the third, fourth and fifth slots. This is the call order of branches 6, 10 and
     * 17.
     */
    public ComposableInvoker(final Object firstArg, final Object secondArg, final Function0 sixthArg, final Object thirdArg, final Object fourthArg, final Object fifthArg, final int changedFlags, final int defaultFlags, final int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic form: one Object, three Function0-based values and a Function, then a Modifier in
     * fifthArg. Its order is the call order of branches 7 and 18.
     */
    public ComposableInvoker(final Object firstArg, final Function0 sixthArg, final Function0 secondArg, final Function thirdArg, final Function0 fourthArg, final Modifier fifthArg, final int changedFlags, final int defaultFlags, final int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic form with the third slot before the String second slot. This swapped order is the
     * call order of branches 8 and 23.
     */
    public ComposableInvoker(final Modifier firstArg, final Object thirdArg, final String secondArg, final Object fourthArg, final Function fifthArg, final Function1 sixthArg, final int changedFlags, final int defaultFlags, final int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 22; the trailing String is stored in thirdArg, which branch 22 passes last.
     */
    public ComposableInvoker(final Bitmap firstArg, final String secondArg, final FormResponse.Field fourthArg, final Function1 fifthArg, final Function3 sixthArg, final String thirdArg, final int changedFlags, final int defaultFlags) {
        this.variant = 22;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 20; the Field, second in the list, is stored in fourthArg.
     */
    public ComposableInvoker(final Modifier firstArg, final Field fourthArg, final String secondArg, final String thirdArg, final Function1 fifthArg, final Function0 sixthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 20;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 24; the Function0 precedes the last Function1, so they are stored in sixthArg
     * and fifthArg respectively.
     */
    public ComposableInvoker(final Modifier firstArg, final ProfileResponse.Accounts secondArg, final Function1 thirdArg, final Function2<? super String, ? super String, Unit> fourthArg, final Function0<Unit> sixthArg, final Function1<? super String, Unit> fifthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 24;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 25. The two Function0 actions go to sixthArg and fifthArg, and the last String
     * goes to fourthArg.
     */
    public ComposableInvoker(final Modifier firstArg, final String secondArg, final String thirdArg, final Function0<Unit> sixthArg, final Function0<Unit> fifthArg, final String fourthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 25;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 26, which invoke serves through its default branch. The host state and
     * snackbar type precede the String in the parameter list.
     */
    public ComposableInvoker(final Modifier firstArg, final AndesSnackBarHostState thirdArg, final SnackBarType fourthArg, final String secondArg, final Function0<Unit> sixthArg, final FocusRequester fifthArg, final int changedFlags, final int defaultFlags) {
        this.variant = 26;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 9. Unlike the others it takes changedFlags first and defaultFlags last, the
     * same order branch 9 passes them to the pager helper.
     */
    public ComposableInvoker(final int changedFlags, final PagerState firstArg, final BankingTab secondArg, final AnimationOrchestrator thirdArg, final List fourthArg, final AnimationTtlStore fifthArg, final Function2 sixthArg, final int defaultFlags) {
        this.variant = 9;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.defaultFlags = defaultFlags;
    }
}

/*
 * Holds the arguments of one composable call and its two Compose bit masks so the call can be
 * replayed through Function2's invoke(composer, changed). The int classId picks, inside invoke,
 * which of thirty targets runs and how the four stored Object slots are cast and ordered for it.
 * The constructors only store values in final fields. invoke reads them back, casts them, and then
 * either calls the composable and returns Unit.INSTANCE or returns whatever a helper returns.
 * Nothing changes after construction, so one instance replays the same arguments each time it is
 * invoked.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.footer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.quanerex.android.andes.components.emptystate.AndesEmptyStateIconKt;
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateStyle;
import com.quanerex.android.andes.components.fabgrouped.AndesFabGroupedKt;
import com.quanerex.android.andes.components.fabgrouped.AndesFabGroupedStyle;
import com.quanerex.android.andes.components.label.AndesLabelKt;
import com.quanerex.android.andes.components.label.AndesLabelStyle;
import com.quanerex.android.andes.components.message.AndesMessageColor;
import com.quanerex.android.andes.components.message.AndesMessageKt;
import com.quanerex.android.andes.components.message.AndesMessageStyle;
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize;
import com.quanerex.android.andesui.compose.components.emptystate.AndesEmptyState;
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateIconStyle;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperKt;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperSize;
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperColor;
import com.quanerex.android.amountscreen.presentation.compose.state.footer.AmountScreenFooterState;
import com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetState;
import com.quanerex.android.ccapsdui.model.footer.Footer;
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType;
import com.quanerex.android.congrats.model.header.Header;
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenHeaderKt;
import com.quanerex.android.congrats.v2.presentation.components.AutoReturnComposableKt;
import com.quanerex.android.congrats.v2.viewmodel.AnimationState;
import com.quanerex.android.congrats.v2.viewmodel.LoadingState;
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetImageModel;
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetView;
import com.quanerex.android.errorhandler.v2.core.ErrorHandlerView;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig;
import com.quanerex.android.errorhandler.v2.ui.restyledview.ErrorScreenKt;
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.FileItem;
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.AndesFileUploaderDataKeys$PreviewType;
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.file_preview.FilePreviewItemKt;
import com.quanerex.android.fuji.fintechui.title.FintechTitleHierarchy;
import com.quanerex.android.fuji.fintechui.title.FintechTitleKt;
import com.quanerex.android.fuji.fintechui.title.FintechTitleSecondLevel;
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevelBackgroundType;
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevelData;
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevelKt;
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevelStyle;
import com.quanerex.android.liveness_detection.liveness.compose.feedback.LDFeedbackScreenKt;
import com.quanerex.android.liveness_detection.liveness.compose.feedback.model.LDFeedbackData;
import com.quanerex.android.login.challenges.view.components.LoginTagViewAndesKt;
import com.quanerex.android.login.password.domain.PillUserInformation;
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.SiteSelectionComposeScreenKt;
import com.quanerex.android.mp.banking.presentation.ui.component.BankingPagerKt;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.Label;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.Lottie;
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowButton;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowButtonSize;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowKt;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowStyle;
import com.quanerex.android.mp3.components.message.FujiMessageContent;
import com.quanerex.android.mp3.components.message.FujiMessageKt;
import com.quanerex.android.mp3.components.message.FujiMessagePendingStyle;
import com.quanerex.android.mp3.components.message.FujiMessageType;
import com.quanerex.android.mp3.sdui.core.ComponentModelSource;
import com.quanerex.android.mp3.sdui.core.FujiSDUIViewKt;
import com.quanerex.android.mp_home.home.domain.model.HomeDomain;
import com.quanerex.android.mp_home.home.presentation.ui.HomeScreenKt;
import com.quanerex.android.mp_home.home.presentation.HomeUiState;
import com.quanerex.android.mp_home.ui.stackcolumn.presentation.HomeSectionsCoordinatorKt;
import com.quanerex.android.mp_search.search.sections.support.data.SupportSectionContent;
import com.quanerex.android.mp_search.search.sections.support.ui.SupportCategoryKt;
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpButton;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraHelpListKt;
import com.quanerex.android.personvalidation.liveness.presentation.compose.components.PVLivenessResultLoadingIndicatorKt;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.SelectorBodyContentKt;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.BodyUIState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/* Shared restart body for several composables; classId selects which composable is invoked again. */
public final class FooterComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own target, and every
     * other value, negative ones included, falls to the default branch. A classId paired with
     * arguments of the wrong types fails with ClassCastException only when invoke runs, not when
     * the object is built.
     */
    public final int classId;
    /**
     * Typed Object because it does not always hold a Modifier. Case 6 casts it to
     * AndesInputStepperSize, while all other branches cast it to Modifier.
     */
    public final Object modifier;
    /**
     * footer, secondArg and thirdArg are positional slots whose meaning depends on classId. For
     * example, case 0 reads them as Footer, PresetState and AmountScreenFooterState, while case 1
     * reads footer as an AndesEmptyStateStyle and the other two as Function2 content lambdas.
     */
    public final Object footer;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Changed mask of the first call. Most branches pass changed | 1 through updateChangedFlags,
     * so a stored 6 becomes 7 and the lowest bit is set on every replay. Case 4 passes it
     * unmodified, ahead of the composer.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded unchanged by most targets so that parameters defaulted at the first
     * call stay defaulted. In case 4 it takes the other role: it is the value ORed with 1 and sent
     * through updateChangedFlags.
     */
    public final int defaults;

    /**
     * Puts the Modifier first. Like the other three constructors, it only assigns fields, with no
     * null or type checks, so a mismatch only shows up later in invoke. Because modifier is typed
     * Modifier here, this constructor cannot supply the AndesInputStepperSize that case 6 reads.
     */
    public FooterComposableLambda(Modifier modifier, Object footer, Object secondArg, Object thirdArg, int changed, int defaults, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.footer = footer;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Called with the current Composer and a boxed int. Most branches unbox the int or call
     * getClass on it only, which makes a null or non-Integer argument fail at once; the value is
     * otherwise ignored, except in cases 19 to 22, which forward it. Direct composable calls
     * return Unit.INSTANCE, and helper branches return the helper's result.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are final, so these locals always equal them. Case 25 reads this.secondArg
        // directly and gets the same value.
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object footer = this.footer;
        Object modifier = this.modifier;
        switch (this.classId) {
            case 0:
                // A composerArg that is not a Composer throws ClassCastException here, before the
                // target runs.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // footer comes first and modifier second, matching AmountScreenFooter's own order.
                // The forced mask goes through updateChangedFlags, and defaults is forwarded
                // unchanged as the last argument.
                AmountScreenFooterKt.AmountScreenFooter((Footer) footer, (Modifier) modifier, (PresetState) secondArg, (AmountScreenFooterState) thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 1 to 3 share one shape: a Modifier, a style object, then two Function2
                // content slots, with the same mask handling as case 0.
                AndesEmptyStateIconKt.AndesEmptyStateIcon((Modifier) modifier, (AndesEmptyStateStyle) footer, (Function2) secondArg, (Function2) thirdArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesFabGroupedKt.AndesFabGrouped((Modifier) modifier, (AndesFabGroupedStyle) footer, (Function2) secondArg, (Function2) thirdArg, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesLabelKt.AndesLabel((Modifier) modifier, (AndesLabelStyle) footer, (Function2) secondArg, (Function2) thirdArg, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The roles of the masks are swapped here. The raw changed field sits before the
                // composer, and after the composer comes updateChangedFlags(defaults | 1), so for
                // this case the defaults field carries the mask that is forced; a stored 0 becomes
                // 1.
                AndesMessageKt.AndesMessageAssets_1bLkxg8((Modifier) modifier, (AndesMessageStyle) footer, (Function2) secondArg, (AndesMessageColor) thirdArg, this.changed, composer5, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The two content lambdas are read from footer and secondArg, and the Modifier is
                // passed third, after them.
                AndesEmptyState.AndesEmptyStateIcon((Function2) footer, (Function2) secondArg, (Modifier) modifier, (EmptyStateIconStyle) thirdArg, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Cases 6, 7, 9, 13, 17 and 24 only call getClass on the boxed int, which throws
                // NullPointerException on null but reads no value. They hand both stored masks
                // over with no OR and no updateChangedFlags, and return the helper's result
                // instead of Unit.INSTANCE. This case also reads the modifier slot as an
                // AndesInputStepperSize.
                return AndesInputStepperKt.composeInputStepperLabel((Function2) footer, (AndesInputStepperSize) modifier, (InputStepperColor) secondArg, (TextStyle) thirdArg, composer7, this.changed, this.defaults);
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return FeedbackScreenHeaderKt.recomposeFeedbackScreenHeader((Header) footer, (ScreenType) secondArg, (AnimationState) thirdArg, (Modifier) modifier, composer8, this.changed, this.defaults);
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AutoReturnComposableKt.AutoReturnComponent((AutoReturnRow) footer, (LoadingState) secondArg, (AnimationState) thirdArg, (Modifier) modifier, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The sheet view from footer is passed as the first argument, and both masks come
                // before the composer in this helper's parameter list.
                return FujiOnboardingSheetView.updateImageAnimation((FujiOnboardingSheetView) footer, (ColumnScope) secondArg, (OnboardingSheetImageModel) thirdArg, (Modifier) modifier, this.changed, this.defaults, composer10);
            case 10:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reading ErrorHandlerView.INSTANCE initializes that class if it is not yet
                // initialized. The call itself uses the footer slot, cast to ErrorHandlerView, as
                // its receiver.
                ErrorHandlerView instance = ErrorHandlerView.INSTANCE;
                ((ErrorHandlerView) footer).CustomScreen((ErrorContext) secondArg, (ScreenConfig) thirdArg, (Modifier) modifier, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ErrorScreenKt.ErrorScreenView((Throwable) footer, (ErrorContext) secondArg, (Modifier) modifier, (ScreenAction) thirdArg, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FilePreviewItemKt.FilePreviewItem((FileItem) footer, (AndesFileUploaderDataKeys$PreviewType) secondArg, (Function0) thirdArg, (Modifier) modifier, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return FintechTitleKt.renderTitleContainer((FintechTitleHierarchy) footer, (FintechTitleSecondLevel) secondArg, (Modifier) modifier, (Function3) thirdArg, composer14, this.changed, this.defaults);
            case 14:
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TitleSecondLevelKt.TitleSecondLevel((TitleSecondLevelData) footer, (TitleSecondLevelBackgroundType) secondArg, (TitleSecondLevelStyle) thirdArg, (Modifier) modifier, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LDFeedbackScreenKt.LDFeedbackScreen((LDFeedbackData) footer, (Function1) secondArg, (Function0) thirdArg, (Modifier) modifier, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoginTagViewAndesKt.LoginTagViewAndes((PillUserInformation) footer, (Function0) secondArg, (String) thirdArg, (Modifier) modifier, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return SiteSelectionComposeScreenKt.renderCountriesList((List) footer, (CountryModel) secondArg, (Function1) thirdArg, (Modifier) modifier, composer18, this.changed, this.defaults);
            case 18:
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BankingPagerKt.BankingPager((PagerState) footer, (List) secondArg, (Modifier) modifier, (Function2) thirdArg, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 19:
                // Cases 19 to 22 use no local Composer variable. They forward composerArg and the
                // unboxed changedArg after the two stored masks and return the helper's value
                // directly. A null changedArg throws NullPointerException at the unboxing.
                return BankingBalanceRow.renderLottieSubtitle((BankingBalanceRow) footer, (Lottie) secondArg, (Label) thirdArg, (Modifier) modifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 20:
                return FujiContentRowKt.updateButton((FujiContentRowStyle) footer, (FujiContentRowButton) secondArg, (Modifier) modifier, (FujiContentRowButtonSize) thirdArg, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 21:
                return FujiMessageKt.invokeInlineMessage((FujiMessageContent.Inline) footer, (FujiMessageType) secondArg, (FujiBadgeFeedbackStyle) thirdArg, (Modifier) modifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 22:
                return FujiMessageKt.invokeMultilineMessage((FujiMessageContent.Multiline) footer, (FujiMessageType) secondArg, (FujiMessagePendingStyle) thirdArg, (Modifier) modifier, this.changed, this.defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 23:
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FujiSDUIViewKt.FujiSDUIView((ComponentModelSource) footer, (Modifier) modifier, (List) secondArg, (List) thirdArg, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 24:
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return HomeScreenKt.invokeHomeScreenContentWidget((HomeDomain) footer, (Function1) secondArg, (HomeUiState) thirdArg, (Modifier) modifier, composer21, this.changed, this.defaults);
            case 25:
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // secondArg is forwarded as a plain Object with no cast, so any value, null
                // included, reaches HomeSectionsCoordinator without a type check here. The other
                // three slots are still cast.
                HomeSectionsCoordinatorKt.HomeSectionsCoordinator((LazyListState) footer, (Modifier) modifier, this.secondArg, (Function4) thirdArg, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 26:
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SupportCategoryKt.SupportCategory((SupportSectionContent) footer, (Modifier) modifier, (Function3) secondArg, (Function1) thirdArg, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 27:
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PVCameraHelpListKt.PVCameraHelpList((Modifier) modifier, (PVHelpButton) footer, (Function0) secondArg, (Function2) thirdArg, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 28:
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PVLivenessResultLoadingIndicatorKt.PVLivenessResultLoadingIndicator((String) footer, (Modifier) modifier, (PaddingValues) secondArg, (AndesProgressIndicatorCircularSize) thirdArg, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Catches classId 29 and every other value outside 0 to 28, so an unexpected id
            // renders SelectorBodyContent, provided the casts below succeed.
            default:
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SelectorBodyContentKt.SelectorBodyContent((Modifier) modifier, (List) footer, (BodyUIState) secondArg, (Function1) thirdArg, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the same fields as the other constructors but takes the Modifier third. Each
     * constructor puts the Modifier-typed parameter in a different place, which keeps the four
     * signatures distinct for overload resolution.
     */
    public FooterComposableLambda(Object footer, Object secondArg, Modifier modifier, Object thirdArg, int changed, int defaults, int classId) {
        this.classId = classId;
        this.footer = footer;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes the Modifier fourth, after three data values. The field contents are the same as with
     * the other constructors.
     */
    public FooterComposableLambda(Object footer, Object secondArg, Object thirdArg, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.footer = footer;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The only constructor that takes modifier as a plain Object, so it is the one that can store
     * a non-Modifier value in that slot, such as the AndesInputStepperSize case 6 casts it to.
     */
    public FooterComposableLambda(Object footer, Object modifier, Object secondArg, Object thirdArg, int changed, int defaults, int classId) {
        this.classId = classId;
        this.footer = footer;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }
}

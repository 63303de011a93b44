/*
 * Replays one of many captured composable calls when Compose restarts a scope. A constructor
 * stores a case number, the flags and up to three arguments, and invoke casts those arguments back
 * to the types its case expects. Each argument must sit in the slot its case reads, because a
 * mismatch only surfaces at invoke time as a ClassCastException. Cases that call a composable
 * directly set bit 0 of the stored flags, pass them through updateChangedFlags and return Unit.
 * The other cases hand the raw flags to a helper and return whatever it returns.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.accountrelationships.commons.utils.AccountRelationshipsUtils;
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2;
import com.quanerex.android.andes.components.checkbox.AndesCheckBoxKt;
import com.quanerex.android.andes.components.checkbox.AndesCheckBoxStyle;
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreenKt;
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreenStyle;
import com.quanerex.android.andes.components.modal.AndesModalBaseKt;
import com.quanerex.android.andes.components.modal.AndesModalStyle;
import com.quanerex.android.andes.components.radiobutton.AndesRadioButtonKt;
import com.quanerex.android.andes.components.radiobutton.AndesRadioButtonStyle;
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostKt;
import com.quanerex.android.andes.components.snackbar.host.SnackbarHostState2;
import com.quanerex.android.andes.components.switch_.AndesSwitchKt;
import com.quanerex.android.andes.components.switch_.AndesSwitchStyle;
import com.quanerex.android.andes.components.utils.dialog.AndesDialogKt;
import com.quanerex.android.andes.components.utils.dialog.DialogProperties2;
import com.quanerex.android.ccapsdui.model.footer.Footer;
import com.quanerex.android.cardform.restyle.ui.CardFormFeedbackScreenComponentsKt;
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType;
import com.quanerex.android.congrats.model.header.Header;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenFooterKt;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenHeaderKt;
import com.quanerex.android.congrats.v2.viewmodel.AnimationState;
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenState2;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.StatusDetailedCircularChartViewKt;
import com.quanerex.android.flox.andes_components_declarative.andes_card.AndesCardXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_icon_button.AndesIconButtonXBrickBuilder;
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailComposeBrickData;
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view.AndesThumbnailBrickComposableBuilder;
import com.quanerex.android.flox.compose.factory.content.BrickContentKt;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.presentation.views.screens.WaitingScreenOnboardingKt;
import com.quanerex.android.login.api.LoginRequestException;
import com.quanerex.android.login.challenges.view.components.ChallengeErrorViewKt;
import com.quanerex.android.mercadopago_login.login.fragments.splash.SplashComposablesKt;
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModel;
import com.quanerex.android.mobile_permissions.permissions.models.ModalData2;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.PermissionModalComposablesKt;
import com.quanerex.android.modalsengine.ui.composables.FullModalScreenKt;
import com.quanerex.android.modalsengine.ui.viewModels.FullModalViewModel;
import com.quanerex.android.modalsengine.ui.viewModels.uiModels.ModalUiState;
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationOrchestrator;
import com.quanerex.android.mp.banking.presentation.ui.component.BankingPagerKt;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalance;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.components.error.FujiErrorScreenKt;
import com.quanerex.android.mp3.components.modal.FujiModalHeader;
import com.quanerex.android.mp3.components.modal.FujiModalKt;
import com.quanerex.android.mp3.components.modal.FujiModalType;
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionKt;
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionProperties;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.mp_drawer.drawer.logout.domain.LogoutModal;
import com.quanerex.android.mp_drawer.drawer.logout.presentation.component.LogoutConfirmDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

/**
 * Function2 taking {@code (Composer, Int)} that re-invokes a captured composable on recomposition.
 * {@code caseId} selects the composable; {@code f0..f2} hold its captured arguments and
 * {@code changedBits} its changed flags.
 */
public final class ComposeDispatchLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 28 name specific calls, and every other value, such as 29
     * or -1, falls through to the logout confirm dialog.
     */
    public final int caseId;
    /**
     * Final and never rewritten, so every replay of this lambda starts from the same flag value
     * captured at creation.
     */
    public final int changedBits;
    /**
     * Slot order matters per case, e.g. case 0 reads two Strings from f0 and f1 and an
     * AccountRelationshipsUtils from f2, while case 5 reads a SnackbarHostState2 from f0.
     */
    public final Object f0;
    public final Object f1;
    public final Object f2;

    /**
     * The flags come first and the case number second; swapping them still compiles but dispatches
     * wrongly, e.g. (14, 0, ...) runs case 0 with flags 14.
     */
    public ComposeDispatchLambda(int changedBits, int caseId, Object f0, Object f1, Object f2) {
        this.caseId = caseId;
        this.changedBits = changedBits;
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
    }

    /**
     * Fixes caseId to 14 and stores the text in f0, the builder in f1 and the row scope in f2, the
     * exact slots case 14 casts them back from; the flags are taken as given.
     */
    public ComposeDispatchLambda(AndesIconButtonXBrickBuilder builder, RowScope scope, String text, int changedBits) {
        this.caseId = 14;
        this.f1 = builder;
        this.f2 = scope;
        this.f0 = text;
        this.changedBits = changedBits;
    }

    /**
     * Fixes caseId to 19 with the text in f0, the exception in f1 and the callback in f2, matching
     * the casts in case 19.
     */
    public ComposeDispatchLambda(LoginRequestException exception, String text, Function0 callback, int changedBits) {
        this.caseId = 19;
        this.f1 = exception;
        this.f0 = text;
        this.f2 = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is always treated as the active Composer; the second is the int flags
        // from Compose, boxed as an Integer.
        Composer composer = (Composer) p1;
        switch (caseId) {
            // Unboxing p2 without using its value still makes a null or non-Integer second
            // argument fail here, before any composable runs; the same holds in cases 1 to 23 and
            // the default.
            case 0: {
                ((Integer) p2).intValue();
                // Bit 0 is set before updateChangedFlags: stored flags of 6 become 6 | 1 = 7, and
                // stored flags of 7 stay 7.
                ARBottomSheetUserThumbnailComposableKt.ARBottomSheetUserThumbnailComposable(
                        (String) f0, (String) f1, (AccountRelationshipsUtils) f2, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) p2).intValue();
                // Here f2 is typed Function2, whereas cases 4, 5 and 6 read a Function3 from the
                // same slot, so a lambda of the wrong arity fails at the cast.
                return AndesCheckBoxKt.recomposeCheckBoxContent((Modifier) f0, (AndesCheckBoxStyle) f1, (Function2) f2, composer, changedBits);
            }
            case 2: {
                ((Integer) p2).intValue();
                return AndesFeedbackScreenKt.renderHeader((Function2) f0, (AndesFeedbackScreenStyle) f1, (Function0) f2, composer, changedBits);
            }
            case 3: {
                ((Integer) p2).intValue();
                return AndesModalBaseKt.Title2((Modifier) f0, (AndesModalStyle) f1, (Function2) f2, composer, changedBits);
            }
            case 4: {
                ((Integer) p2).intValue();
                return AndesRadioButtonKt.updateRadioButtonContent((Modifier) f0, (AndesRadioButtonStyle) f1, (Function3) f2, composer, changedBits);
            }
            case 5: {
                ((Integer) p2).intValue();
                // This case moves the Modifier to f1 and puts the host state in f0, unlike its
                // neighbours, which read the Modifier from f0.
                return AndesSnackBarHostKt.recomposeSnackBarHost((SnackbarHostState2) f0, (Modifier) f1, (Function3) f2, composer, changedBits);
            }
            case 6: {
                ((Integer) p2).intValue();
                return AndesSwitchKt.switchContentRecompose((Modifier) f0, (AndesSwitchStyle) f1, (Function3) f2, composer, changedBits);
            }
            case 7: {
                ((Integer) p2).intValue();
                DialogProperties2 dialogProperties2 = (DialogProperties2) f1;
                Function2 function2 = (Function2) f2;
                // The flags are derived the same way as in case 0, then passed after the Composer.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AndesDialogKt.AndesDialog((Function0) f0, dialogProperties2, function2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) p2).intValue();
                FujiColorToken fujiColorToken = (FujiColorToken) f2;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CardFormFeedbackScreenComponentsKt.FeedbackScreenText((String) f0, (FujiTypographyToken) f1, fujiColorToken, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer) p2).intValue();
                Function0 function0 = (Function0) f2;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CardFormFeedbackScreenComponentsKt.ButtonSimple((String) f0, (FujiButtonSimpleHierarchy) f1, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer) p2).intValue();
                FeedbackScreenState2 feedbackScreenState2 = (FeedbackScreenState2) f1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FeedbackScreenFooterKt.FeedbackScreenFooter((Footer) f0, feedbackScreenState2, (AnimationState) f2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) p2).intValue();
                ScreenType screenType = (ScreenType) f0;
                Header header = (Header) f1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FeedbackScreenHeaderKt.FeedbackScreenHeader(screenType, header, (AnimationState) f2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) p2).intValue();
                String str = (String) f2;
                // The three Strings go to the helper in slot order f0, f1, f2, so callers must
                // store them in the order the helper expects.
                return StatusDetailedCircularChartViewKt.renderDetailLimitView((String) f0, (String) f1, str, composer, changedBits);
            }
            case 13: {
                ((Integer) p2).intValue();
                Flox flox = (Flox) f2;
                // The flags are passed before the Composer here, unlike the Composer-then-flags
                // order used by cases 1 to 12.
                return AndesCardXBrickBuilder.renderBrickUpdate((AndesCardXBrickBuilder) f0, (FloxBrick) f1, flox, changedBits, composer);
            }
            case 14: {
                ((Integer) p2).intValue();
                String str = (String) f0;
                AndesIconButtonXBrickBuilder andesIconButtonXBrickBuilder = (AndesIconButtonXBrickBuilder) f1;
                // The helper takes its arguments in a different order from the slots: flags, scope
                // from f2, Composer, builder from f1, then text from f0.
                return AndesIconButtonXBrickBuilder.resourceIconRestart(changedBits, (RowScope) f2, composer, andesIconButtonXBrickBuilder, str);
            }
            case 15: {
                ((Integer) p2).intValue();
                Function2 function2 = (Function2) f2;
                // As in case 13, the raw flags come before the Composer.
                return AndesThumbnailBrickComposableBuilder.updateAndesThumbnailComponent((AndesThumbnailBrickComposableBuilder) f0, (AndesThumbnailComposeBrickData) f1, function2, changedBits, composer);
            }
            case 16: {
                ((Integer) p2).intValue();
                FloxBrick floxBrick = (FloxBrick) f1;
                Flox flox = (Flox) f2;
                // BrickComposable is called on the provider instance in f0 rather than through a
                // static function, so a null f0 throws NullPointerException.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ((BrickDeclarativeProvider) f0).BrickComposable(floxBrick, flox, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                ((Integer) p2).intValue();
                Flox flox = (Flox) f1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // The provider is read from f2 here but from f0 in case 16, so callers building
                // either case must follow that case's own slot order.
                BrickContentKt.RenderContent((String) f0, flox, (BrickDeclarativeProvider) f2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Integer) p2).intValue();
                AndesButtonHierarchy2 andesButtonHierarchy2 = (AndesButtonHierarchy2) f1;
                Function1 function1 = (Function1) f2;
                // The callback in f2 takes one argument (Function1), unlike the no-argument
                // Function0 callbacks of cases 9 and 19.
                return WaitingScreenOnboardingKt.recomposeWaitingButton((Action) f0, andesButtonHierarchy2, function1, composer, changedBits);
            }
            case 19: {
                ((Integer) p2).intValue();
                String str = (String) f0;
                Function0 function0 = (Function0) f2;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ChallengeErrorViewKt.ErrorHandlerView((LoginRequestException) f1, str, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) p2).intValue();
                // The Flow in f1 is passed to the splash screen unchanged; it is not collected
                // here.
                Flow flow = (Flow) f1;
                Function1 function1 = (Function1) f2;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SplashComposablesKt.SplashComposeScreen((SplashFragmentViewModel) f0, flow, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Integer) p2).intValue();
                Function2 function2 = (Function2) f2;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PermissionModalComposablesKt.CardModalSlotLayout((ModalData2) f0, (Function0) f1, function2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer) p2).intValue();
                FullModalViewModel fullModalViewModel = (FullModalViewModel) f1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FullModalScreenKt.FullModalContent((ModalUiState) f0, fullModalViewModel, (Function0) f2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                ((Integer) p2).intValue();
                // This is the last numbered case that ignores the unboxed second argument.
                return BankingPagerKt.updateObserveAnimationComboCompletion((AnimationOrchestrator) f0, (AnalyticsTracker) f1, (Function2) f2, composer, changedBits);
            }
            case 24: {
                // From here through case 28, the unboxed second argument is forwarded as the
                // helper's last parameter, after the stored flags and the Composer.
                int intValue = ((Integer) p2).intValue();
                Function0 function0 = (Function0) f2;
                return BankingBalanceRow.renderHideCtaIndicators((BankingBalanceRow) f0, (BankingBalance) f1, function0, changedBits, composer, intValue);
            }
            case 25: {
                int intValue = ((Integer) p2).intValue();
                return FujiErrorScreenKt.invokeFujiErrorScreen((String) f0, (String) f1, (FujiViewState.Error) f2, changedBits, composer, intValue);
            }
            case 26: {
                int intValue = ((Integer) p2).intValue();
                // The modal type is read from f2 and passed ahead of the flags, after the
                // ColumnScope from f0 and the header from f1.
                FujiModalType fujiModalType = (FujiModalType) f2;
                return FujiModalKt.headerRecompose((ColumnScope) f0, (FujiModalHeader) f1, fujiModalType, changedBits, composer, intValue);
            }
            case 27: {
                int intValue = ((Integer) p2).intValue();
                PaddingValues paddingValues = (PaddingValues) f2;
                return FujiSuggestionKt.recomposeTexts((RowScope) f0, (FujiSuggestionProperties) f1, paddingValues, changedBits, composer, intValue);
            }
            case 28: {
                int intValue = ((Integer) p2).intValue();
                Function3 function3 = (Function3) f2;
                // Both f1 and f2 are Function3 here, so swapping them passes every cast and
                // silently exchanges the two lambdas the helper receives.
                return FujiViewKt.recomposeActualContent((FujiViewState) f0, (Function3) f1, function3, changedBits, composer, intValue);
            }
            // Reached for every caseId outside 0 to 28. It follows the Composer-then-updated-flags
            // pattern and returns Unit.
            default: {
                ((Integer) p2).intValue();
                Function0 function0 = (Function0) f2;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                LogoutConfirmDialogKt.LogoutConfirmDialog((LogoutModal) f0, (Function0) f1, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Lets one Function2 class stand in for the restart callbacks of thirty unrelated composables,
 * ranging from page content and store screens to banking cards and list-row badges. A caller
 * builds an instance from two arguments, change flags and an index. When invoke runs with a
 * Composer and a boxed int, the index picks the target. Three calling styles appear: direct calls
 * with adjusted flags that return Unit, helper calls given the raw flags, and helper calls that
 * also receive the boxed int. Each index expects fixed argument types, so a wrong pairing shows up
 * only as a ClassCastException inside invoke.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.view;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.flox.andes_components_declarative.flox_page.provider.FloxPageContentProvider;
import com.quanerex.android.flox.compose.factory.content.BrickContentKt;
import com.quanerex.android.flox.compose.factory.content.BrickContentSetter;
import com.quanerex.android.fuji.printer.FujiPrinter2;
import com.quanerex.android.fuji.printer.FujiPrinterKt2;
import com.quanerex.android.fuji.printer.FujiSubcomponentVisibilityCallbackKt2;
import com.quanerex.android.fuji.printer.SubcomponentVisibilityCallback2;
import com.quanerex.android.instore.framework.ui.screens.ISMoneyInQRScreenKt;
import com.quanerex.android.instore.presentation.screens.ISLandingScreenKt;
import com.quanerex.android.instore.presentation.screens.ISQRResolverScreenKt;
import com.quanerex.android.instore.presentation.viewmodels.error.InstoreErrorEvent;
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingAction2;
import com.quanerex.android.instore.presentation.viewmodels.resolver.ScreenState2;
import com.quanerex.android.instore.presentation.viewmodels.waiting.WaitingState;
import com.quanerex.android.instore.presentation.views.AndesHtmlText;
import com.quanerex.android.instore.presentation.views.screens.ISGenericErrorScreenKt;
import com.quanerex.android.instore.presentation.views.screens.WaitingScreenOnboardingKt;
import com.quanerex.android.login.challenges.view.screens.LoginIdentificationScreenKt;
import com.quanerex.android.login.challenges.viewmodel.state.LoginIdentificationUiState;
import com.quanerex.android.mobile_permissions.permissions.models.ModalData2;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.PermissionModalComposablesKt;
import com.quanerex.android.modalsengine.ui.composables.ModalErrorScreenKt;
import com.quanerex.android.mp.banking.animation.helper.AnimationOrchestratorHelperKt;
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationOrchestrator;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.ImageLogo;
import com.quanerex.android.mp.banking.sdui.detailedamount.DetailedAmountRow;
import com.quanerex.android.mp.banking.sdui.detailedamount.model.DetailedAmount;
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.DetailedAmountGroup;
import com.quanerex.android.mp.banking.sdui.dolarexchange.DolarExchangeRow;
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountExchangeRateCard;
import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard;
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoAction;
import com.quanerex.android.mp.banking.sdui.multibalance.MultiBalanceCard;
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalance;
import com.quanerex.android.mp.banking.sdui.promoaction.PromoActionCard;
import com.quanerex.android.mp.banking.sdui.promoaction.model.PromoAction;
import com.quanerex.android.mp3.common.architecture.FujiEventDispatcherProviderKt;
import com.quanerex.android.mp3.components.activity.FujiActivityKt;
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle;
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize;
import com.quanerex.android.mp3.components.card.FujiCardBackgroundType;
import com.quanerex.android.mp3.components.card.FujiCardKt;
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties;
import com.quanerex.android.mp3.components.listrow.informative.FujiListRowInformativeBadge;
import com.quanerex.android.mp3.components.listrow.informative.ListRowInformativeKt;
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleBadge;
import com.quanerex.android.mp3.components.listrow.simple.ListRowSimpleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared recompose lambda: the case index selects which composable is re-invoked
 * with the two captured arguments and the captured change flags.
 */
public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick their own case, and every other value,
     * negative ones included, falls through to the default list-row badge call.
     */
    public final int caseIndex;
    /**
     * Leading argument for the chosen call, depending on caseIndex: a model or state object, a
     * component instance, a String (cases 2, 5 and 25), a layout scope receiver (cases 26 and 28)
     * or a callback (cases 15 and 24).
     */
    public final Object firstArg;
    /**
     * Change flags captured from the original call. Direct-call cases set bit 0 and pass the
     * result through updateChangedFlags, while helper cases pass the flags unmodified.
     */
    public final int changeFlags;
    /**
     * Trailing argument, usually a content lambda, callback or data model matching the target's
     * second parameter; case 15 expects a Function0 here as well as in firstArg.
     */
    public final Object secondArg;

    /**
     * The parameter order is firstArg, secondArg, changeFlags, caseIndex, which differs from the
     * field order, so positional calls must follow this signature. For example, new
     * ComposableDispatcher(modifier, provider, 0, 0) later re-runs PageContent with that modifier
     * and provider. Nothing is validated here, so type mismatches fail only when invoke casts.
     */
    public ComposableDispatcher(Object firstArg, Object secondArg, int changeFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changeFlags = changeFlags;
    }

    /**
     * Both incoming casts throw ClassCastException if other types are passed. Each branch either
     * returns Unit after calling a composable or returns whatever its helper returns, so the
     * result type depends on caseIndex.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The boxed value must be non-null in every branch, because intValue() or getClass() on it
        // throws NullPointerException even in cases that never use the number.
        Integer num = (Integer) changedObject;
        switch (this.caseIndex) {
            // Direct-call pattern shared by cases 0, 2–4, 6, 7 and 11–16: the intValue() result is
            // discarded, bit 0 is OR-ed into the stored flags, and the composable gets the
            // normalised value. With changeFlags 6, for instance, 6 | 1 gives 7 before
            // updateChangedFlags runs.
            case 0: {
                num.intValue();
                // Setting bit 0 marks the call as a forced re-run, so the callee does not skip
                // because its parameters look unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                PageContentKt.PageContent((Modifier) this.firstArg, (FloxPageContentProvider) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Helper pattern shared by cases 1, 5 and 8–10: getClass() only null-checks the
            // Integer, the raw changeFlags go to a static helper without bit 0 set, and the
            // helper's own return value is passed back.
            case 1: {
                num.getClass();
                String message = (String) this.secondArg;
                int flags = this.changeFlags;
                // This helper takes the Composer before the flags, the reverse of the order used
                // by cases 8–10.
                return BrickContentSetter.recompose((BrickContentSetter) this.firstArg, message, composer, flags);
            }
            case 2: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                BrickContentKt.RenderContentFromBrickId((String) this.firstArg, (Function3) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                FujiPrinterKt2.FujiPrinter((FujiPrinter2) this.firstArg, (Function2) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                FujiSubcomponentVisibilityCallbackKt2.FujiSubcomponentVisibilityCallback((SubcomponentVisibilityCallback2) this.firstArg, (Function2) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                String str = (String) this.firstArg;
                // Composer comes before the flags here, as in case 1; the index must be paired
                // with a String and a Function1 callback.
                return ISMoneyInQRScreenKt.qrDataScreen(str, (Function1) this.secondArg, composer, this.changeFlags);
            }
            case 6: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                ISLandingScreenKt.ISLandingScreen((LandingAction2) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                ISQRResolverScreenKt.QRResolverScreen((ScreenState2) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Cases 8, 9 and 10 all take an AndesHtmlText first but expect different second
            // arguments: the general TextContent2, its HtmlContent subtype and its PlainContent
            // subtype. The index must therefore match the content subtype, or the cast fails or a
            // different renderer runs.
            case 8: {
                num.getClass();
                AndesHtmlText.TextContent2 textContent = (AndesHtmlText.TextContent2) this.secondArg;
                int flags = this.changeFlags;
                // For these three helpers the flags come before the Composer, the reverse of cases
                // 1 and 5.
                return AndesHtmlText.recomposeComponent((AndesHtmlText) this.firstArg, textContent, flags, composer);
            }
            case 9: {
                num.getClass();
                AndesHtmlText.TextContent2.HtmlContent htmlContent = (AndesHtmlText.TextContent2.HtmlContent) this.secondArg;
                int flags = this.changeFlags;
                return AndesHtmlText.recomposeHtml((AndesHtmlText) this.firstArg, htmlContent, flags, composer);
            }
            case 10: {
                num.getClass();
                AndesHtmlText.TextContent2.PlainContent plainContent = (AndesHtmlText.TextContent2.PlainContent) this.secondArg;
                int flags = this.changeFlags;
                return AndesHtmlText.recomposePlain((AndesHtmlText) this.firstArg, plainContent, flags, composer);
            }
            case 11: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                ISGenericErrorScreenKt.ISGenericErrorScreen((InstoreErrorEvent) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                WaitingScreenOnboardingKt.WaitingScreenOnboarding((WaitingState) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                LoginIdentificationScreenKt.LoginIdentificationScreen((LoginIdentificationUiState) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                // The second slot holds a two-argument composable lambda (Function2), unlike the
                // Function1 callbacks taken by the neighbouring screen cases.
                PermissionModalComposablesKt.FullScreenModalLayout((ModalData2) this.firstArg, (Function2) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                // Both slots hold Function0 values, so their order must match ModalErrorScreen's
                // parameters; a swap would still pass both casts and run without error.
                ModalErrorScreenKt.ModalErrorScreen((Function0) this.firstArg, (Function0) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                AnimationOrchestratorHelperKt.RememberComboCompletionObserver((AnimationOrchestrator) this.firstArg, (Function1) this.secondArg, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Pattern from here through the default: the unboxed int is kept and passed last,
            // after the raw flags and the Composer, so these helpers receive both the captured
            // flags and the value given to invoke.
            case 17: {
                int intValue = num.intValue();
                ImageLogo imageLogo = (ImageLogo) this.secondArg;
                int flags = this.changeFlags;
                return BankingBalanceRow.renderHeaderImage((BankingBalanceRow) this.firstArg, imageLogo, flags, composer, intValue);
            }
            case 18: {
                int intValue = num.intValue();
                DetailedAmount detailedAmount = (DetailedAmount) this.secondArg;
                int flags = this.changeFlags;
                return DetailedAmountRow.updatePreview((DetailedAmountRow) this.firstArg, detailedAmount, flags, composer, intValue);
            }
            case 19: {
                int intValue = num.intValue();
                // The raw List cast checks only the collection type, not its elements.
                List list = (List) this.secondArg;
                int flags = this.changeFlags;
                return DetailedAmountGroup.previewDetailedAmountRow((DetailedAmountGroup) this.firstArg, list, flags, composer, intValue);
            }
            case 20: {
                int intValue = num.intValue();
                AmountExchangeRateCard amountExchangeRateCard = (AmountExchangeRateCard) this.secondArg;
                int flags = this.changeFlags;
                return DolarExchangeRow.callPreview((DolarExchangeRow) this.firstArg, amountExchangeRateCard, flags, composer, intValue);
            }
            case 21: {
                int intValue = num.intValue();
                InfoAction infoAction = (InfoAction) this.secondArg;
                int flags = this.changeFlags;
                return InfoActionCard.previewInfoActionCard((InfoActionCard) this.firstArg, infoAction, flags, composer, intValue);
            }
            case 22: {
                int intValue = num.intValue();
                MultiBalance multiBalance = (MultiBalance) this.secondArg;
                int flags = this.changeFlags;
                return MultiBalanceCard.invokeCardBalancePreview((MultiBalanceCard) this.firstArg, multiBalance, flags, composer, intValue);
            }
            case 23: {
                int intValue = num.intValue();
                PromoAction promoAction = (PromoAction) this.secondArg;
                int flags = this.changeFlags;
                return PromoActionCard.invokeRenderPreview((PromoActionCard) this.firstArg, promoAction, flags, composer, intValue);
            }
            case 24: {
                int intValue = num.intValue();
                Function2 content = (Function2) this.secondArg;
                int flags = this.changeFlags;
                // Here the first argument is itself a Function1 and the content lambda comes
                // second.
                return FujiEventDispatcherProviderKt.recomposeFujiEventDispatcherProvider((Function1) this.firstArg, content, flags, composer, intValue);
            }
            case 25: {
                int intValue = num.intValue();
                FujiBadgeFeedbackStyle fujiBadgeFeedbackStyle = (FujiBadgeFeedbackStyle) this.secondArg;
                int flags = this.changeFlags;
                return FujiActivityKt.recomposeDescriptionStatus((String) this.firstArg, fujiBadgeFeedbackStyle, flags, composer, intValue);
            }
            case 26: {
                int intValue = num.intValue();
                FujiCardBackgroundType.Image image = (FujiCardBackgroundType.Image) this.secondArg;
                int flags = this.changeFlags;
                // The first argument is a BoxScope receiver rather than a model object.
                return FujiCardKt.cardBackgroundImageLambda((BoxScope) this.firstArg, image, flags, composer, intValue);
            }
            case 27: {
                int intValue = num.intValue();
                FujiBadgePillSize fujiBadgePillSize = (FujiBadgePillSize) this.secondArg;
                int flags = this.changeFlags;
                // Case 27 and the default both take a FujiBadgePillSize second but different badge
                // types first, so the index decides between the informative and the simple
                // list-row badge.
                return ListRowInformativeKt.invokeBadge((FujiListRowInformativeBadge) this.firstArg, fujiBadgePillSize, flags, composer, intValue);
            }
            case 28: {
                int intValue = num.intValue();
                FujiListRowProperties.Informative informative = (FujiListRowProperties.Informative) this.secondArg;
                int flags = this.changeFlags;
                // The first argument is a RowScope receiver rather than a model object.
                return ListRowInformativeKt.invokeTextContent((RowScope) this.firstArg, informative, flags, composer, intValue);
            }
            // Catches every index outside 0–28, so an out-of-range caseIndex does not throw at the
            // switch. Instead it throws ClassCastException here unless both arguments fit
            // FujiListRowSimpleBadge and FujiBadgePillSize.
            default: {
                int intValue = num.intValue();
                FujiBadgePillSize fujiBadgePillSize = (FujiBadgePillSize) this.secondArg;
                int flags = this.changeFlags;
                return ListRowSimpleKt.redrawBadge((FujiListRowSimpleBadge) this.firstArg, fujiBadgePillSize, flags, composer, intValue);
            }
        }
    }
}

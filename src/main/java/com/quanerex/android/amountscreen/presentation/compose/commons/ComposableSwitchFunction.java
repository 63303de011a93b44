/*
 * Packs thirty composable re-entry calls into one two-argument function object, with switchIndex
 * choosing which call runs. The constructor captures the object to render again (target), the
 * caller's changed mask and the index. invoke later receives a Composer as its first argument and
 * dispatches on the index. Most branches set the low bit of the captured mask, pass it through
 * Compose's updateChangedFlags, call a screen, row or preview composable and return Unit. The
 * other branches hand the raw mask to a helper and return that helper's result, and the last two
 * also forward the second argument as an Integer.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.amountscreen.presentation.compose.section.AmountScreenKt;
import com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector.CurrencySelectorKt;
import com.quanerex.android.amountscreen.presentation.compose.section.header.AmountScreenDropdownBottomSheetKt;
import com.quanerex.android.amountscreen.presentation.compose.section.header.AmountScreenInlineBottomSheetKt;
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenState;
import com.quanerex.android.amountscreen.presentation.compose.state.DropdownBottomSheetState;
import com.quanerex.android.amountscreen.presentation.compose.state.InlineBottomSheetState;
import com.quanerex.android.amountscreen.presentation.compose.state.ModalState;
import com.quanerex.android.amountscreen.presentation.compose.state.currencyselector.CurrencySelectorState;
import com.quanerex.android.andes.components.accordion.AccordionComposables;
import com.quanerex.android.andes.components.accordion.AccordionStyle;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperKt;
import com.quanerex.android.andesui.compose.components.utils.animation.AndesButtonProgressAnimation;
import com.quanerex.android.cardform.restyle.ui.CardFormFeedbackScreenKt;
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenState;
import com.quanerex.android.congrats.model.remedies.highrisk.HighRiskRow;
import com.quanerex.android.congrats.v2.model.row.Art;
import com.quanerex.android.congrats.v2.model.row.RestyledCvvRecoveryRow;
import com.quanerex.android.congrats.v2.model.row.RestyledLoyaltyRow;
import com.quanerex.android.congrats.v2.model.row.RestyledMessageRow;
import com.quanerex.android.congrats.v2.model.row.RestyledSilverBulletRow;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenKt;
import com.quanerex.android.congrats.v2.presentation.components.CvvRecoveryRowKt;
import com.quanerex.android.congrats.v2.presentation.components.HighRiskRowKt;
import com.quanerex.android.congrats.v2.presentation.components.MessageRowKt;
import com.quanerex.android.congrats.v2.presentation.components.RestyledLoyaltyRowKt;
import com.quanerex.android.congrats.v2.presentation.components.SilverBulletRowKt;
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenState;
import com.quanerex.android.errorhandler.v2.core.factory.ErrorSnackbarFactory;
import com.quanerex.android.errorhandler.v2.core.model.AssetResource;
import com.quanerex.android.errorhandler.v2.ui.restyledview.FailureScreenComposables;
import com.quanerex.android.errorhandler.v2.ui.restyledview.RestyledSnackBarComposables;
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.provider.FloxAndesBadgePillContentProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_switch.provider.FloxAndesSwitchContentProvider;
import com.quanerex.android.fuji.fintechui.utils.thumbnail.ThumbnailKt;
import com.quanerex.android.fuji.fintechui.utils.thumbnail.ThumbnailProps;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.SiteSelectionComposeScreenKt;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiState;
import com.quanerex.android.mercadopago_login.login.widgets.IntroScreenPreviewState;
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenComposeKt;
import com.quanerex.android.mobile_permissions.permissions.models.Resource;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.PermissionModalComposablesKt;
import com.quanerex.android.mp.banking.domain.model.BankingModel;
import com.quanerex.android.mp.banking.presentation.ui.BankingSectionKt;
import com.quanerex.android.mp.banking.presentation.ui.component.BankingPagerKt;
import com.quanerex.android.mp.banking.sdui.infoballoon.InfoBalloonTooltipContainerKt;
import com.quanerex.android.mp.banking.sdui.infoballoon.domain.InfoBalloonTooltip;
import com.quanerex.android.mp.pendings.domain.model.PendingModel;
import com.quanerex.android.mp.pendings.presentation.PendingSectionKt;
import com.quanerex.android.mp3.components.activity.FujiActivityExtraInfo;
import com.quanerex.android.mp3.components.activity.FujiActivityKt;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowKt;
import com.quanerex.android.mp3.components.contentrow.FujiContentRowMainContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Shared (Composer, Int) recomposition lambda; switchIndex selects which composable is re-invoked.
 */
public final class ComposableSwitchFunction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and every other
     * value, including negatives, falls to the default FujiContentRow branch rather than being
     * rejected.
     */
    public final int switchIndex;
    /**
     * Holds the single captured argument. Its runtime type must match the type the chosen branch
     * casts it to, or invoke throws ClassCastException before any composable runs.
     */
    public final Object target;
    /**
     * Holds the changed mask from the call that built this object. invoke reads it and never
     * writes it, so every invocation starts from the same base flags.
     */
    public final int changedBits;

    /**
     * The parameter order differs from the field order: target, then mask, then index. For
     * example, new ComposableSwitchFunction(state, 0, 1) later re-renders AmountScreen starting
     * from mask 0.
     */
    public ComposableSwitchFunction(Object target, int changedBits, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.changedBits = changedBits;
    }

    /**
     * params1 must be a Composer in every branch. params2 is read only by case 28 and the default,
     * which cast it to Integer; every other branch ignores it.
     */
    @Override
    public Object invoke(Object params1, Object params2) {
        // Each branch casts target to one fixed type, so the index and the object must be paired
        // consistently when this is constructed. Indexes 0 to 4 call the amount screen's own
        // composables, and later indexes call composables from other packages.
        switch (this.switchIndex) {
            case 0:
                ModalState restyleState = (ModalState) target;
                Composer composer = (Composer) params1;
                // Bit 0 is set before updateChangedFlags adjusts the mask. A captured mask of 0 is
                // passed on as updateChangedFlags(1), and a mask of 6 as updateChangedFlags(7).
                // Every branch that returns Unit repeats this step with its own local.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AmountScreenModalKt.AmountScreenModal(restyleState, composer, updateChangedFlags);
                // The composable produces no value, so Unit.INSTANCE fills Function2's Object
                // return.
                return Unit.INSTANCE;
            case 1:
                AmountScreenState loyaltyAmountCapture = (AmountScreenState) target;
                Composer composer1 = (Composer) params1;
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // The whole amount screen is rebuilt from the captured AmountScreenState, with the
                // adjusted mask from the line above.
                AmountScreenKt.AmountScreen(loyaltyAmountCapture, composer1, updateChangedFlags1);
                return Unit.INSTANCE;
            case 2:
                CurrencySelectorState currencySelectorState = (CurrencySelectorState) target;
                Composer composer2 = (Composer) params1;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Re-renders only the currency selector part of the amount screen from its own
                // state object.
                CurrencySelectorKt.AmountScreenCurrencySelector(currencySelectorState, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 3:
                DropdownBottomSheetState state = (DropdownBottomSheetState) target;
                Composer composer3 = (Composer) params1;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Cases 3 and 4 re-render the two header bottom-sheet variants. Each takes its own
                // state type, so the two indexes cannot be swapped.
                AmountScreenDropdownBottomSheetKt.AmountScreenDropdownBottomSheet(state, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 4:
                InlineBottomSheetState inlineBottomSheetState = (InlineBottomSheetState) target;
                Composer composer4 = (Composer) params1;
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AmountScreenInlineBottomSheetKt.AmountScreenInlineBottomSheet(inlineBottomSheetState, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 5:
                AccordionStyle style = (AccordionStyle) target;
                Composer composer5 = (Composer) params1;
                // Unlike the Unit branches, this one passes changedBits without setting bit 0 or
                // calling updateChangedFlags, and it returns whatever the helper returns. Cases 6,
                // 13, 15, 17 to 21, 23 and 25 follow the same shape.
                return AccordionComposables.updateDivider(style, composer5, changedBits);
            case 6:
                AndesButtonProgressAnimation andesButtonProgressAnimation = (AndesButtonProgressAnimation) target;
                Composer composer6 = (Composer) params1;
                // The raw mask and the helper's result pass straight through here as well. The
                // target is an animation object, not a screen state.
                return AndesInputStepperKt.composeInputStepperProgress(andesButtonProgressAnimation, composer6, changedBits);
            case 7:
                CardFormFeedbackScreenState feedbackScreenState = (CardFormFeedbackScreenState) target;
                Composer composer7 = (Composer) params1;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Cases 7 and 8 use two different feedback screen state types from different
                // packages. A target of the wrong one fails at the cast.
                CardFormFeedbackScreenKt.CardFormFeedbackScreenView(feedbackScreenState, composer7, updateChangedFlags5);
                return Unit.INSTANCE;
            case 8:
                FeedbackScreenState feedbackScreenState2 = (FeedbackScreenState) target;
                Composer composer8 = (Composer) params1;
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FeedbackScreenKt.FeedbackScreen(feedbackScreenState2, composer8, updateChangedFlags6);
                return Unit.INSTANCE;
            case 9:
                RestyledCvvRecoveryRow restyleState2 = (RestyledCvvRecoveryRow) target;
                Composer composer9 = (Composer) params1;
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Cases 9 to 12 and 14 each re-render one row type from its row model, using the
                // adjusted mask.
                CvvRecoveryRowKt.CvvRecoveryRow(restyleState2, composer9, updateChangedFlags7);
                return Unit.INSTANCE;
            case 10:
                HighRiskRow highRiskRow = (HighRiskRow) target;
                Composer composer10 = (Composer) params1;
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                HighRiskRowKt.HighRiskRow(highRiskRow, composer10, updateChangedFlags8);
                return Unit.INSTANCE;
            case 11:
                RestyledMessageRow restyledMessageRow = (RestyledMessageRow) target;
                Composer composer11 = (Composer) params1;
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                MessageRowKt.MessageRow(restyledMessageRow, composer11, updateChangedFlags9);
                return Unit.INSTANCE;
            case 12:
                RestyledLoyaltyRow restyledLoyaltyRow = (RestyledLoyaltyRow) target;
                Composer composer12 = (Composer) params1;
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                RestyledLoyaltyRowKt.RestyledLoyaltyRow(restyledLoyaltyRow, composer12, updateChangedFlags10);
                return Unit.INSTANCE;
            case 13:
                Art art = (Art) target;
                Composer composer13 = (Composer) params1;

                // Within the same row package, the Art target goes to a helper with the unadjusted
                // mask, while case 14 calls SilverBulletRow with the adjusted one.
                return SilverBulletRowKt.renderArtCard(art, composer13, changedBits);
            case 14:
                RestyledSilverBulletRow restyledSilverBulletRow = (RestyledSilverBulletRow) target;
                Composer composer14 = (Composer) params1;
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SilverBulletRowKt.SilverBulletRow(restyledSilverBulletRow, composer14, updateChangedFlags11);
                return Unit.INSTANCE;
            case 15:
                AssetResource assetResource = (AssetResource) target;
                Composer composer15 = (Composer) params1;
                // The fallback-content helper gets the raw mask and supplies the return value.
                return FailureScreenComposables.recomposeShowFallbackContent(assetResource, composer15, changedBits);
            case 16:
                ErrorSnackbarFactory.SnackBarProps snackBarProps = (ErrorSnackbarFactory.SnackBarProps) target;
                Composer composer16 = (Composer) params1;
                int updateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Re-renders a snackbar from its props, which are a nested type of
                // ErrorSnackbarFactory, with the adjusted mask.
                RestyledSnackBarComposables.RestyledSnackBar(snackBarProps, composer16, updateChangedFlags12);
                return Unit.INSTANCE;
            case 17:
                FloxAndesBadgePillContentProvider floxAndesBadgePillContentProvider = (FloxAndesBadgePillContentProvider) target;
                Composer composer17 = (Composer) params1;
                // Here the mask comes before the Composer, the reverse of most branches. Case 18
                // uses the same order, so the argument order must follow each helper's signature.
                return FloxAndesBadgePillContentProvider.renderLabelContentScope(floxAndesBadgePillContentProvider, changedBits, composer17);
            case 18:
                FloxAndesSwitchContentProvider floxAndesSwitchContentProvider = (FloxAndesSwitchContentProvider) target;
                Composer composer18 = (Composer) params1;
                return FloxAndesSwitchContentProvider.updateRenderTextContent(floxAndesSwitchContentProvider, changedBits, composer18);
            case 19:
                ThumbnailProps thumbnailProps = (ThumbnailProps) target;
                Composer composer19 = (Composer) params1;
                // The thumbnail helper takes the raw mask in the usual composer-then-mask order.
                return ThumbnailKt.updateThumbnailContent(thumbnailProps, composer19, changedBits);
            case 20:
                SiteSelectionUiState siteSelectionUiState = (SiteSelectionUiState) target;
                Composer composer20 = (Composer) params1;
                // Cases 20 and 21 hand preview state objects to helpers with the raw mask and
                // return their results.
                return SiteSelectionComposeScreenKt.renderSiteSelectionContentPreview(siteSelectionUiState, composer20, changedBits);
            case 21:
                IntroScreenPreviewState introScreenPreviewState = (IntroScreenPreviewState) target;
                Composer composer21 = (Composer) params1;
                return StoriesIntroScreenComposeKt.renderStoriesIntroScreenPreview(introScreenPreviewState, composer21, changedBits);
            case 22:
                Resource resource = (Resource) target;
                Composer composer22 = (Composer) params1;
                int updateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Renders the permission modal from a Resource, with the adjusted mask.
                PermissionModalComposablesKt.PermissionModalResource(resource, composer22, updateChangedFlags13);
                return Unit.INSTANCE;
            case 23:
                View view = (View) target;
                Composer composer23 = (Composer) params1;
                // The target here is an Android View, passed unchanged with the raw mask.
                return PermissionModalComposablesKt.updateCustomContentView(view, composer23, changedBits);
            case 24:
                BankingModel bankingModel = (BankingModel) target;
                Composer composer24 = (Composer) params1;
                int updateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Cases 24, 26 and 27 call preview composables with the adjusted mask and return
                // Unit.
                BankingSectionKt.BankingSectionPreview(bankingModel, composer24, updateChangedFlags14);
                return Unit.INSTANCE;
            case 25:
                KClass kClass = (KClass) target;
                Composer composer25 = (Composer) params1;
                // The target is a KClass rather than a state object, passed with the raw mask.
                return BankingPagerKt.updateHandleFujiPendingReset(kClass, composer25, changedBits);
            case 26:
                InfoBalloonTooltip infoBalloonTooltip = (InfoBalloonTooltip) target;
                Composer composer26 = (Composer) params1;
                int updateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                InfoBalloonTooltipContainerKt.InfoBalloonTooltipPreview(infoBalloonTooltip, composer26, updateChangedFlags15);
                return Unit.INSTANCE;
            case 27:
                PendingModel pendingModel = (PendingModel) target;
                Composer composer27 = (Composer) params1;
                int updateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PendingSectionKt.NotificationCarouselPreview(pendingModel, composer27, updateChangedFlags16);
                return Unit.INSTANCE;
            case 28:
                FujiActivityExtraInfo fujiActivityExtraInfo = (FujiActivityExtraInfo) target;
                Composer composer28 = (Composer) params1;
                // Only this branch and the default read params2. A null second argument casts to a
                // null Integer, while any non-Integer value throws ClassCastException. The call
                // order is target, captured mask, Composer, then that Integer.
                Integer changed = (Integer) params2;
                return FujiActivityKt.recomposeActivityExtraInfo(fujiActivityExtraInfo, changedBits, composer28, changed);
            // This branch also handles any switchIndex outside 0 to 28. An out-of-range index
            // therefore fails only if target is not a FujiContentRowMainContent.
            default:
                FujiContentRowMainContent mainContent = (FujiContentRowMainContent) target;
                Composer composer29 = (Composer) params1;
                Integer changed2 = (Integer) params2;
                // As in case 28, the captured mask, the Composer and the second invoke argument
                // are all forwarded, and the helper's result is returned.
                return FujiContentRowKt.updateMainContent(mainContent, changedBits, composer29, changed2);
        }

    }
}

/*
 * Holds the arguments of one composable call and replays that call when its recompose scope runs
 * again, acting as a Function2 that receives the Composer. A constructor stores the changed and
 * defaults masks, an integer variant, a model and a second argument. Later, invoke switches on the
 * variant, casts the stored objects to the parameter types of the matching composable and calls it
 * with the current Composer. Most branches set the lowest bit of the stored changed mask and
 * normalise it with updateChangedFlags before the call, while variants 4 and 12 hand the raw mask
 * to a helper and return that helper's result. The casts happen only in invoke, so a variant
 * paired with the wrong objects fails on recomposition, not at construction.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPillKt;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPillProperties;
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitsModel;
import com.quanerex.android.mp_home.sections.benefits.presentation.BenefitsSectionKt;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardAmount;
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardContainer;
import com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard.BalanceCardRowKt;
import com.quanerex.android.mp_home.sections.extracomponents.carousel.domain.CarouselDomain;
import com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation.NewCarouselSDUIComponentKt;
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringCardModel;
import com.quanerex.android.mp_home.sections.scoring.presentation.ScoringCard;
import com.quanerex.android.mp_search.search.uistorage.support.data.Support;
import com.quanerex.android.mp_search.search.sections.support.ui.SupportKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraPreviewComposables;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.BureauMessageCardKt;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVBureauMessage;
import com.quanerex.android.px.pmselector.internal.model.MiniCardData;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.components.MiniCardKt;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.ItemModel;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.item.ItemContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.KycOptionsListContentKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalBulletListKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalFooterSpinnerKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalStyledItemKt;
import com.quanerex.android.remedy.dtos.BulletList;
import com.quanerex.android.remedy.dtos.EmptyState;
import com.quanerex.android.remedy.dtos.FooterItem;
import com.quanerex.android.remedy.dtos.StyledListItem;
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalConfig;
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ModalScreenKt;
import com.mercadopago.android.digital_accounts_components.confirm_account.composables.ConfirmAccountData;
import com.mercadopago.android.digital_accounts_components.confirm_account.composables.ConfirmAccountScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.AccountInfoComposables;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account.AccountCardKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dimmer.DimmerKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dimmer.DimmerState;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.loading.AccountScannerLoadingKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.loading.ScannerLoadingState;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.ScannerSnackBarComponentKt;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.ScannerSnackBarState;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.HistoryErrorKt;
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ScanOutcome;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ScanningCardStatusComposables;
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.AmountSectionKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.PaymentMethodSectionKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.RecipientInfoSectionKt;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.ReviewAndConfirmContentKt;
import com.mercadopago.wallet.about.compose.presentation.AboutSectionData;
import com.mercadopago.wallet.about.mp3.ui.AboutSectionItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition callback shared by several composables; {@code variant} selects which one is re-invoked.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Selects the composable that invoke calls. Values 0 to 28 each map to one explicit branch,
     * and every other value, negative or above 28, falls into the default branch that draws
     * AboutSectionItem.
     */
    public final int variant;
    /**
     * Second argument of the replayed call. It is typed Object because most variants read it as a
     * Modifier, but variant 7 casts it to Function3, variant 16 to Function2 and variant 18 to
     * String.
     */
    public final Object modifierOrContent;
    /**
     * Data argument of the replayed composable. Its runtime class must match the cast for the
     * chosen variant, for example BalanceCardContainer for variant 3 or ScanOutcome for variant
     * 24; a non-null object of another class makes invoke throw ClassCastException.
     */
    public final Object model;
    /**
     * Changed mask captured when the original call was composed. invoke reads it but never writes
     * it, so every replay starts from the same stored value and derives its flags afresh.
     */
    public final int changed;
    /**
     * Mask marking which parameters took their default values. Every branch, including the two
     * helper branches, forwards it unchanged.
     */
    public final int defaults;

    /**
     * Declares the second argument as a Modifier, so it suits only variants that cast
     * modifierOrContent to Modifier. Its order (changed, defaults, variant, modifier, model)
     * differs from the other constructor, and swapping the int arguments still compiles but
     * selects a different composable or passes a wrong mask.
     */
    public ComposableInvoker(int changed, int defaults, int variant, Modifier modifier, Object model) {
        this.variant = variant;
        this.modifierOrContent = modifier;
        this.model = model;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Called by the Compose runtime each time the scope recomposes. It casts the first argument to
     * Composer so that the replayed call is recorded in the composition now in progress.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Each branch unpacks the same stored fields in the parameter order of its target
        // composable. When adding a variant, its constructor call and its branch here must agree
        // on the number and the types.
        switch (this.variant) {
            case 0: {
                // ORing in 1 sets the lowest bit before updateChangedFlags normalises the mask.
                // For example, a stored 6 becomes 7, while a stored 7 already has the bit and
                // stays 7. The same step repeats in every branch except 4 and 12.
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Model first and Modifier second is the order most branches follow; branches 20
                // and 23 reverse it.
                CardMessageLayout.CardMessage((CardMessageProperties) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MeliPlusPillKt.MeliPlusPill((MeliPlusPillProperties) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BenefitsSectionKt.BenefitsSection((BenefitsModel) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BalanceCardRowKt.BalanceCardRow((BalanceCardContainer) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Unlike its neighbours, this branch skips the OR and the updateChangedFlags step. It
            // also returns whatever restartAmountComponent returns instead of Unit.INSTANCE, so
            // any flag handling for this variant lives in that helper.
            case 4:
                return BalanceCardRowKt.restartAmountComponent((BalanceCardAmount) this.model, (Modifier) this.modifierOrContent, composer, this.changed, this.defaults);
            case 5: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewCarouselSDUIComponentKt.MultiItemCarousel((CarouselDomain) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 6: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScoringCard.ScoringSection((ScoringCardModel) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 7: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The second stored object is cast to Function3 here, so this variant must be
                // built with the constructor that accepts any Object. Passing a Modifier would
                // throw at this cast.
                SupportKt.Support((Support) this.model, (Function3) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 8: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The model here is an Android View rather than a data class. This invoker keeps a
                // reference to that View for as long as the invoker itself is reachable.
                PVCameraPreviewComposables.PVCameraPreviewView((View) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 9: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BureauMessageCardKt.PVOnboardingBureauMessageCard((PVBureauMessage) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 10: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MiniCardKt.MiniCard((MiniCardData) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 11: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ItemContentKt.ItemContent((ItemModel) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Same pattern as branch 4: the stored mask goes to renderKycOptionsEmptyState
            // untouched, and the helper's return value becomes the result of invoke.
            case 12:
                return KycOptionsListContentKt.renderKycOptionsEmptyState((EmptyState) this.model, (Modifier) this.modifierOrContent, composer, this.changed, this.defaults);
            case 13: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlankModalBulletListKt.BlankModalBulletList((BulletList) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 14: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlankModalFooterSpinnerKt.BlankModalFooterSpinner((FooterItem) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 15: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlankModalStyledItemKt.BlankModalStyledListItem((StyledListItem) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 16: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The second stored object is cast to Function2, which again requires the
                // Object-accepting constructor.
                ModalScreenKt.ModalScreen((ModalConfig) this.model, (Function2) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 17: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmAccountScreenKt.ConfirmAccountScreen((ConfirmAccountData) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 18: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Only the Success subtype of ValidateAccountUiState passes this cast, and the
                // second stored object must be a String.
                AccountInfoComposables.AccountInfo((ValidateAccountUiState.Success) this.model, (String) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 19: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountCardKt.AccountCard((ValidatorInfo) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 20: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Argument order is reversed here: the Modifier comes first and the DimmerState
                // second. The fields are read accordingly, so the constructor calls themselves
                // need no special ordering.
                DimmerKt.Dimmer((Modifier) this.modifierOrContent, (DimmerState) this.model, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 21: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountScannerLoadingKt.AccountScannerLoading((ScannerLoadingState) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 22: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScannerSnackBarComponentKt.ScannerSnackBarComponent((ScannerSnackBarState) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 23: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Also reversed: the Modifier comes before the error message model.
                HistoryErrorKt.HistoryError((Modifier) this.modifierOrContent, (HistoryResponse.ErrorMessage) this.model, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 24: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScanningCardStatusComposables.ScanningCardStatusComponent((ScanOutcome) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 25: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Branches 25 to 27 each take one nested part of TransferCheckoutRyCResponse
                // (amount, payment method, collector card), while branch 28 takes the whole
                // response.
                AmountSectionKt.AmountSection((TransferCheckoutRyCResponse.Amount) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 26: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentMethodSectionKt.PaymentMethodSection((TransferCheckoutRyCResponse.PaymentMethod) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 27: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RecipientInfoSectionKt.RecipientInfoSection((TransferCheckoutRyCResponse.CollectorCard) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 28: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewAndConfirmContentKt.ReviewAndConfirmContent((TransferCheckoutRyCResponse) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Catch-all branch: any variant without its own case lands here. A typo in the variant
            // number therefore shows AboutSectionItem and does not fail at the switch, although
            // the cast to AboutSectionData will still fail for other model types.
            default: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutSectionItemKt.AboutSectionItem((AboutSectionData) this.model, (Modifier) this.modifierOrContent, composer, updatedChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Accepts any Object as the second argument, as variants 7, 16 and 18 require. The argument
     * order (changed, model, modifierOrContent, defaults, variant) puts the variant last, unlike
     * the Modifier constructor.
     */
    public ComposableInvoker(int changed, Object model, Object modifierOrContent, int defaults, int variant) {
        this.variant = variant;
        this.model = model;
        this.modifierOrContent = modifierOrContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}

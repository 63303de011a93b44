/*
 * Wraps a deferred call to one of thirty Compose functions behind the two-argument Function2
 * interface, so the runtime can pass only a Composer and an Integer and still reach the right
 * target. An instance is built once with a case number, a state object, a second argument and two
 * int masks, all final; invoke reads them on every call and never changes them. The case number
 * picks both the callee and how the stored Object fields are cast, so a mismatched pair fails with
 * ClassCastException at invoke time, not at construction. Most branches force the low changed bit
 * and return Unit; five pass the mask through raw and return the callee's own result.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.advance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.AmountScreenFieldKt;
import com.quanerex.android.amountscreen.presentation.compose.section.body.preset.AmountScreenPresetKt;
import com.quanerex.android.amountscreen.presentation.compose.section.header.AmountScreenHeaderKt;
import com.quanerex.android.andes.components.button.AndesButtonKt;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperKt;
import com.quanerex.android.cardform.restyle.ui.CardDrawerViewKt;
import com.quanerex.android.cardform.restyle.ui.ProgressCircularIndicatorKt;
import com.quanerex.android.cardform.restyle.ui.HeaderViewKt;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenHeaderKt;
import com.quanerex.android.congrats.v2.presentation.components.DetailInfoRowKt;
import com.quanerex.android.congrats.v2.presentation.components.OperationInfoRowKt;
import com.quanerex.android.congrats.v2.presentation.PostRemedyScreenKt;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.StatusDetailedCircularChartViewKt;
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.view.AndesAccordionContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.view.AndesBadgeDotContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.view.AndesBadgeIconContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.view.AndesBadgePillKt;
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.view.AndesExpandableSectionContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_icon.view.AndesIconContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_label.view.AndesLabelContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.views.AndesMoneyAmountCryptoContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.views.AndesMoneyAmountCryptoMaskContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.views.AndesMoneyAmountDiscountContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.views.AndesMoneyAmountMaskContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.views.AndesMoneyAmountSimpleContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_switch.view.AndesSwitchContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.view.AndesTooltipContentKt;
import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickGroupManagerKt;
import com.quanerex.android.fuji.fintechui.utils.amount.AmountKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for several composables; caseIndex selects which one is recomposed.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AdvanceComposableDispatcher implements Function2 {
    // Picks the branch in invoke: 0 through 28 map to explicit cases, and any other value,
    // including negatives or 29 and above, falls to the default branch that draws an Amount.
    public final int caseIndex;

    // First data value handed to the callee, cast per branch to a screen state, model provider,
    // style, size, PickManager or String; its real type must agree with caseIndex.
    public final Object state;

    // Second value handed to the callee; usually a Modifier, but cases 5, 7, 13 and 28 cast it to
    // Function3, Function0, String and Function2 respectively.
    public final Object argument;

    // Changed-bits mask captured at construction; most branches set bit 0 and pass it through
    // updateChangedFlags, while cases 4, 5, 7, 9 and 13 pass it unchanged.
    public final int changed;

    // Passed unchanged as the last argument of every branch's call.
    public final int flags;

    // Typing argument as Modifier limits this constructor to cases whose branch casts argument to
    // Modifier; cases 5, 7, 13 and 28 need the Object-typed constructor below. Parameter order
    // here is changed, flags, caseIndex, argument, state.
    public AdvanceComposableDispatcher(int changed, int flags, int caseIndex, Modifier argument,
            Object state) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.state = state;
        this.changed = changed;
        this.flags = flags;
    }

    // Called with the current Composer and a boxed Integer; the Integer is cast and unboxed but
    // its value is discarded, so the stored changed mask is what reaches the callee. A null
    // changedArg throws NullPointerException on unboxing, and a non-Integer throws
    // ClassCastException.
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Each branch repeats the same cast-and-unbox prologue, then differs only in the callee,
        // the casts of state and argument, and the order in which they are passed.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags adjusts the mask; for example a
                // stored changed of 6 goes in as 7. The call's own result is dropped and
                // Unit.INSTANCE is returned as the Function2 result.
                AmountScreenAdvanceKt.AmountScreenAdvance((com.quanerex.android.amountscreen.presentation.compose.state.advance.AdvanceState) state, (androidx.compose.ui.Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AmountScreenFieldKt.AmountScreenField((com.quanerex.android.amountscreen.presentation.compose.state.amountfield.AmountFieldState) state, (androidx.compose.ui.Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AmountScreenPresetKt.AmountScreenPreset((com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetState) state, (androidx.compose.ui.Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AmountScreenHeaderKt.AmountScreenHeaderContent((com.quanerex.android.amountscreen.presentation.compose.state.header.HeaderState) state, (androidx.compose.ui.Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the Unit branches, this one passes changed raw with no bit-0 forcing or
                // updateChangedFlags, places it before the Composer, and returns whatever the
                // callee returns as the invoke result.
                return AndesButtonKt.progressIndeterminateUpdate((com.quanerex.android.andes.components.button.AndesButtonStyle) state, (androidx.compose.ui.Modifier) argument, changed, composer, flags);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Needs the Object-typed constructor, since argument is cast to Function3; changed
                // and flags follow the Composer here, and the callee's return value is passed
                // straight back.
                return AndesInputStepperKt.composeInputStepperContent((com.quanerex.android.andesui.compose.components.utils.animation.AndesButtonProgressAnimation) state, (kotlin.jvm.functions.Function3) argument, composer, changed, flags);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This branch, like case 8 and cases 14 through 27, passes the Modifier first and
                // the state second, though the fields keep their roles.
                CardDrawerViewKt.CardDrawerView((androidx.compose.ui.Modifier) argument, (com.quanerex.android.cardform.restyle.ui.model.CardUiState) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // argument must be a Function0 here, so this case is built with the Object-typed
                // constructor; changed goes through raw and the callee's result is returned.
                return HeaderViewKt.renderBackButton((com.quanerex.android.mp3.components.button.FujiButtonBackgroundType) state, (kotlin.jvm.functions.Function0) argument, composer, changed, flags);
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // State is cast to a progress-indicator size type rather than a screen state, with
                // the Modifier again passed first.
                ProgressCircularIndicatorKt.ProgressCircularIndicator((androidx.compose.ui.Modifier) argument, (com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Another raw-changed branch that returns the callee's result; state here is a
                // ScreenType value.
                return FeedbackScreenHeaderKt.updateHeaderBadge((com.quanerex.android.congrats.model.feedbackscreen.ScreenType) state, (androidx.compose.ui.Modifier) argument, composer, changed, flags);
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 10 through 12 go back to the state-first order used by cases 0 through 3,
                // with bit 0 forced and Unit returned.
                PostRemedyScreenKt.PostRemedyScreen((com.quanerex.android.congrats.v2.viewmodel.PostRemedyState) state, (androidx.compose.ui.Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DetailInfoRowKt.DetailInfoRow((com.quanerex.android.congrats.v2.model.row.DetailInfoRowModel) state, (androidx.compose.ui.Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OperationInfoRowKt.OperationInfoRow((com.quanerex.android.congrats.model.row.operationinfo.OperationInfoRow) state, (androidx.compose.ui.Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both stored fields are Strings in this case, state going first; a non-String in
                // either throws ClassCastException before the callee runs.
                return StatusDetailedCircularChartViewKt.renderAmountDetailMessageView((java.lang.String) state, (java.lang.String) argument, composer, changed, flags);
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 14 through 27 share one shape: Modifier first, then a provider object from
                // the flox component package, forced bit 0, Unit returned; only the callee and the
                // provider type vary.
                AndesAccordionContentKt.AndesAccordionContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider.AccordionModelProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesBadgeDotContentKt.AndesBadgeDotContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.provider.BadgeDotModelProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesBadgeIconContentKt.AndesBadgeIconContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.provider.BadgeIconModelProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesBadgePillKt.AndesBadgePillContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.provider.BadgePillModelProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesExpandableSectionContentKt.AndesExpandableSectionContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.provider.AndesExpandableSectionProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesIconContentKt.AndesIconContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_icon.provider.AndesIconProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesLabelContentKt.AndesLabelContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_label.provider.AndesLabelProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesMoneyAmountCryptoContentKt.AndesMoneyAmountCryptoContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.providers.CryptoMoneyAmountProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesMoneyAmountCryptoMaskContentKt.AndesMoneyAmountCryptoMaskContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.providers.CryptoMaskMoneyAmountProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesMoneyAmountDiscountContentKt.AndesMoneyAmountDiscountContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.providers.DiscountMoneyAmountProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesMoneyAmountMaskContentKt.AndesMoneyAmountMaskContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.providers.MaskMoneyAmountProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesMoneyAmountSimpleContentKt.AndesMoneyAmountSimpleContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.simple.providers.SimpleMoneyAmountProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesSwitchContentKt.AndesSwitchContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_switch.provider.AndesSwitchProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesTooltipContentKt.AndesTooltipContent((androidx.compose.ui.Modifier) argument, (com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider.AndesTooltipProvider) state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // argument is itself a Function2 passed along as content, so this case also needs
                // the Object-typed constructor; the PickManager in state goes first.
                PickGroupManagerKt.ProvidePickGroupManager((com.quanerex.android.flox.andes_components_declarative.commons.pick.PickManager) state, (kotlin.jvm.functions.Function2) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
            // Catches every caseIndex not listed above, so an out-of-range index still draws an
            // Amount and fails with ClassCastException only if state is not an Amount or argument
            // not a Modifier.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AmountKt.Amount((com.quanerex.android.fuji.fintechui.utils.amount.Amount) state, (androidx.compose.ui.Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                return Unit.INSTANCE;
            }
        }
    }

    // Sets the same fields as the first constructor, with parameters ordered changed, state,
    // argument, flags, caseIndex and argument typed Object, which makes it the only constructor
    // usable for cases whose argument is not a Modifier.
    public AdvanceComposableDispatcher(int changed, Object state, Object argument, int flags,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.argument = argument;
        this.changed = changed;
        this.flags = flags;
    }
}

/*
 * Runs one of several small jobs behind a single no-argument Function0, chosen by the integer kind
 * and fed by two untyped arguments given at construction. The jobs fall into a few groups: sending
 * a radio button's Flox event, inflating a row or label layout into a custom view and returning
 * its binding, making two views fully opaque, building a card flip animator, creating a step view
 * model from a Bundle and the activity's step id, and passing an action to the view model an
 * activity already holds. No state is shared between calls; each invoke reads only the three final
 * fields. The caller must pair each kind with arguments of the matching runtime types, or the
 * casts in invoke throw ClassCastException.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.dto.RadioButtonDTO;
import com.quanerex.android.creditcard.challenges.ChallengesLayouts;
import com.quanerex.android.creditcard.challenges.components.views.ChallengeCardView;
import com.quanerex.android.creditcard.challenges.databinding.ChallengeBinding;
import com.quanerex.android.creditcard.changepin.ChangePinLayouts;
import com.quanerex.android.creditcard.changepin.components.views.PINLabelView;
import com.quanerex.android.creditcard.changepin.databinding.PinLabelLayoutBinding;
import com.quanerex.android.creditcard.installments.components.cciContainerLayout.StackedContainerLayout;
import com.quanerex.android.creditcard.virtualcard.components.animation.CardFlipAnimator;
import com.quanerex.android.creditcard.virtualcard.components.view.CardBackView;
import com.quanerex.android.creditcard.virtualcard.components.view.CardFrontView;
import com.quanerex.android.creditcard.virtualcard.components.view.VirtualCardView;
import com.quanerex.android.credits.expressmoney.model.entities.components.CreditsCardLink;
import com.quanerex.android.credits.expressmoney.viewmodel.AmountInputStepViewModel;
import com.quanerex.android.credits.expressmoney.viewmodel.CUICOnboardingStepViewModel;
import com.quanerex.android.credits.expressmoney.viewmodel.CongratsStepViewModel;
import com.quanerex.android.credits.expressmoney.viewmodel.FeedbackScreenStepViewModel;
import com.quanerex.android.credits.expressmoney.viewmodel.GenericCongratsStepViewModel;
import com.quanerex.android.credits.expressmoney.viewmodel.KycOnboardingStepViewModel;
import com.quanerex.android.credits.expressmoney.viewmodel.OnboardingStepViewModel;
import com.quanerex.android.credits.expressmoney.viewmodel.RedirectStepViewModel;
import com.quanerex.android.credits.expressmoney.viewmodel.SummaryStepViewModel;
import com.quanerex.android.credits.expressmoney.views.AmountInputStepActivity;
import com.quanerex.android.credits.expressmoney.views.CUICOnboardingStepActivity;
import com.quanerex.android.credits.expressmoney.views.CongratsErrorStepActivity;
import com.quanerex.android.credits.expressmoney.views.CongratsSuccessStepActivity;
import com.quanerex.android.credits.expressmoney.views.FeedbackScreenStepActivity;
import com.quanerex.android.credits.expressmoney.views.GenericCongratsStepActivity;
import com.quanerex.android.credits.expressmoney.views.KycOnboardingStepActivity;
import com.quanerex.android.credits.expressmoney.views.OnboardingStepActivity;
import com.quanerex.android.credits.expressmoney.views.RedirectStepActivity;
import com.quanerex.android.credits.expressmoney.views.SummaryStepActivity;
import com.quanerex.android.credits.merchant.enrollment.viewmodel.HubStepViewModel;
import com.quanerex.android.credits.merchant.enrollment.viewmodel.LoanRenewalHubStepViewModel;
import com.quanerex.android.credits.merchant.enrollment.viewmodel.SimulatorStepViewModel;
import com.quanerex.android.credits.merchant.enrollment.views.HubStepActivity;
import com.quanerex.android.credits.merchant.enrollment.views.LegacySimulatorStepActivity;
import com.quanerex.android.credits.merchant.enrollment.views.LoanRenewalHubStepActivity;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.fluxclient.model.entities.Action;
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction;
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Several lambdas merged into one class; {@code kind} selects which body {@link #invoke()} runs.
 */
public final class BrickFunction implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * First argument, cast inside invoke to whatever the chosen kind expects: a Flox, a Context, a
     * View, a Bundle or an activity.
     */
    public final Object first;
    /**
     * Second argument, usually the object the first one acts on: a DTO, a parent view, a button, a
     * card view, an action holder or the activity that supplies the step id.
     */
    public final Object second;

    /**
     * The selector comes last, after the two arguments, so a call such as new
     * BrickFunction(bundle, activity, 5) builds an amount input view model when invoked.
     */
    public BrickFunction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.first;
        Object obj2 = this.second;
        // Branches return either a created object (binding, animator or view model) or
        // Unit.INSTANCE for side-effect-only work, so callers must know which kind they hold
        // before using the result.
        switch (this.kind) {
            // Sends the event carried by the radio button DTO to the Flox engine; first must be
            // the Flox and second the RadioButtonDTO.
            case 0:
                Flox flox = (Flox) obj;
                FloxEvent event = ((RadioButtonDTO) obj2).getEvent();
                flox.performEvent(event);
                return Unit.INSTANCE;
            // Inflates the challenge row layout with the context in first, using the
            // ChallengeCardView in second as parent.
            case 1:
                int i = ChallengeCardView.DEFAULT_COUNT;
                ViewGroup challengeRow = (ChallengeCardView) obj2;
                // Passing the parent with attachToRoot false lets the inflater build layout params
                // from the parent without attaching, so the explicit addView on the next line adds
                // the row exactly once.
                View challengeView = LayoutInflater.from((Context) obj).inflate(ChallengesLayouts.credit_card_challenges_challengerow, challengeRow, false);
                challengeRow.addView(challengeView);
                // The binding is built from the inflated row, not the parent, so its view
                // references point into the newly added child.
                return ChallengeBinding.bind(challengeView);
            // Same inflate-then-add pattern as kind 1, for the PIN label layout inside a
            // PINLabelView.
            case 2:
                int i2 = PINLabelView.DEFAULT_INDEX;
                ViewGroup pinLabel = (PINLabelView) obj2;
                View pinLabelView = LayoutInflater.from((Context) obj).inflate(ChangePinLayouts.credit_card_changepin_pin_label_layout, pinLabel, false);
                pinLabel.addView(pinLabelView);
                return PinLabelLayoutBinding.bind(pinLabelView);
            // Sets the view in first and the AndesButton in second to alpha 1.0, fully opaque, and
            // returns Unit.
            case 3:
                int i3 = StackedContainerLayout.DEFAULT_STATE;
                ((View) obj).setAlpha(1.0f);
                ((AndesButton) obj2).setAlpha(1.0f);
                return Unit.INSTANCE;
            // Reads the front and back faces from the VirtualCardView in second and hands both,
            // with the context in first, to a new CardFlipAnimator.
            case 4:
                int i4 = com.quanerex.android.creditcard.virtualcard.components.view.VirtualCardView.DEFAULT_VALUE;
                VirtualCardView virtualCardView = (VirtualCardView) obj2;
                CardFrontView cardFrontView = virtualCardView.getCardFrontView();
                CardBackView cardBackView = virtualCardView.getCardBackView();
                return new CardFlipAnimator((Context) obj, cardFrontView, cardBackView);
            // From here the view-model kinds share one shape: first is the Bundle, second is the
            // activity, and its step id goes to the constructor next to the bundle.
            case 5:
                KProperty[] kPropertyArr = AmountInputStepActivity.delegatedProperties;
                return new AmountInputStepViewModel((Bundle) obj, ((AmountInputStepActivity) obj2).getStepId());
            case 6:
                int i5 = CUICOnboardingStepActivity.defaultIndex;
                return new CUICOnboardingStepViewModel((Bundle) obj, ((CUICOnboardingStepActivity) obj2).getStepId());
            // Kinds 7 and 8 build the same CongratsStepViewModel type; only the activity that
            // supplies the step id differs.
            case 7:
                int i6 = CongratsErrorStepActivity.DEFAULT_INDEX;
                return new CongratsStepViewModel((Bundle) obj, ((CongratsErrorStepActivity) obj2).getStepId());
            case 8:
                int i7 = CongratsSuccessStepActivity.DEFAULT_INDEX;
                return new CongratsStepViewModel((Bundle) obj, ((CongratsSuccessStepActivity) obj2).getStepId());
            // Here first is the activity, not a Bundle; its current view model is cast to
            // FeedbackScreenStepViewModel and given the CreditsCardLink's action along with the
            // activity itself.
            case 9:
                int i8 = FeedbackScreenStepActivity.defaultIndex;
                AbstractClientFlowActivity abstractClientFlowActivity = (FeedbackScreenStepActivity) obj;
                ((FeedbackScreenStepViewModel) abstractClientFlowActivity.getViewModel()).onAction(((CreditsCardLink) obj2).getAction(), abstractClientFlowActivity);
                return Unit.INSTANCE;
            // Factory counterpart of kinds 9 and 11: it creates a fresh
            // FeedbackScreenStepViewModel instead of using the one the activity holds.
            case 10:
                int i9 = FeedbackScreenStepActivity.defaultIndex;
                return new FeedbackScreenStepViewModel((Bundle) obj, ((FeedbackScreenStepActivity) obj2).getStepId());
            // Same dispatch as kind 9, except that the action comes from a ButtonAction instead of
            // a CreditsCardLink.
            case 11:
                int i10 = FeedbackScreenStepActivity.defaultIndex;
                AbstractClientFlowActivity abstractClientFlowActivity2 = (FeedbackScreenStepActivity) obj;
                ((FeedbackScreenStepViewModel) abstractClientFlowActivity2.getViewModel()).onAction(((ButtonAction) obj2).getAction(), abstractClientFlowActivity2);
                return Unit.INSTANCE;
            // Passes a ButtonAction's action to the view model held by the
            // GenericCongratsStepActivity in first; kind 13 builds that view-model type.
            case 12:
                int i11 = GenericCongratsStepActivity.STEP_INDEX;
                AbstractClientFlowActivity abstractClientFlowActivity3 = (GenericCongratsStepActivity) obj;
                ((GenericCongratsStepViewModel) abstractClientFlowActivity3.getViewModel()).onAction(((ButtonAction) obj2).getAction(), abstractClientFlowActivity3);
                return Unit.INSTANCE;
            case 13:
                int i12 = GenericCongratsStepActivity.STEP_INDEX;
                return new GenericCongratsStepViewModel((Bundle) obj, ((GenericCongratsStepActivity) obj2).getStepId());
            case 14:
                // Kinds 14 to 17 finish the express money step factories, each keeping the
                // Bundle-plus-step-id shape.
                int i13 = KycOnboardingStepActivity.defaultFlag;
                return new KycOnboardingStepViewModel((Bundle) obj, ((KycOnboardingStepActivity) obj2).getStepId());
            case 15:
                int i14 = OnboardingStepActivity.defaultFlag;
                return new OnboardingStepViewModel((Bundle) obj, ((OnboardingStepActivity) obj2).getStepId());
            case 16:
                int i15 = RedirectStepActivity.defaultFlag;
                return new RedirectStepViewModel((Bundle) obj, ((RedirectStepActivity) obj2).getStepId());
            case 17:
                int i16 = SummaryStepActivity.DEFAULT_INDEX;
                return new SummaryStepViewModel((Bundle) obj, ((SummaryStepActivity) obj2).getStepId());
            // From kind 18 on, the classes come from the merchant enrollment package and share
            // simple names with the express money ones, so full names keep the two apart.
            case 18:
                int i17 = com.quanerex.android.credits.merchant.enrollment.views.CUICOnboardingStepActivity.ZERO_VALUE;
                return new com.quanerex.android.credits.merchant.enrollment.viewmodel.CUICOnboardingStepViewModel((Bundle) obj, ((com.quanerex.android.credits.merchant.enrollment.views.CUICOnboardingStepActivity) obj2).getStepId());
            case 19:
                int i18 = com.quanerex.android.credits.merchant.enrollment.views.CongratsErrorStepActivity.DEFAULT_INDEX;
                // Kinds 19 and 20, like 7 and 8, create the same congrats view-model type from two
                // different activities.
                return new com.quanerex.android.credits.merchant.enrollment.viewmodel.CongratsStepViewModel((Bundle) obj, ((com.quanerex.android.credits.merchant.enrollment.views.CongratsErrorStepActivity) obj2).getStepId());
            case 20:
                int i19 = com.quanerex.android.credits.merchant.enrollment.views.CongratsSuccessStepActivity.DEFAULT_INDEX;
                return new com.quanerex.android.credits.merchant.enrollment.viewmodel.CongratsStepViewModel((Bundle) obj, ((com.quanerex.android.credits.merchant.enrollment.views.CongratsSuccessStepActivity) obj2).getStepId());
            // Unlike the other action kinds, second is already the Action and is cast directly
            // instead of being read from a wrapper.
            case 21:
                int i20 = com.quanerex.android.credits.merchant.enrollment.views.FeedbackScreenStepActivity.defaultIndex;
                AbstractClientFlowActivity abstractClientFlowActivity4 = (com.quanerex.android.credits.merchant.enrollment.views.FeedbackScreenStepActivity) obj;
                ((com.quanerex.android.credits.merchant.enrollment.viewmodel.FeedbackScreenStepViewModel) abstractClientFlowActivity4.getViewModel()).onAction((Action) obj2, abstractClientFlowActivity4);
                return Unit.INSTANCE;
            // Same as kind 21, but the action is taken from a ButtonAction.
            case 22:
                int i21 = com.quanerex.android.credits.merchant.enrollment.views.FeedbackScreenStepActivity.defaultIndex;
                AbstractClientFlowActivity abstractClientFlowActivity5 = (com.quanerex.android.credits.merchant.enrollment.views.FeedbackScreenStepActivity) obj;
                ((com.quanerex.android.credits.merchant.enrollment.viewmodel.FeedbackScreenStepViewModel) abstractClientFlowActivity5.getViewModel()).onAction(((ButtonAction) obj2).getAction(), abstractClientFlowActivity5);
                return Unit.INSTANCE;
            case 23:
                int i22 = com.quanerex.android.credits.merchant.enrollment.views.FeedbackScreenStepActivity.defaultIndex;
                return new com.quanerex.android.credits.merchant.enrollment.viewmodel.FeedbackScreenStepViewModel((Bundle) obj, ((com.quanerex.android.credits.merchant.enrollment.views.FeedbackScreenStepActivity) obj2).getStepId());
            case 24:
                int i23 = com.quanerex.android.credits.merchant.enrollment.views.GenericCongratsStepActivity.INITIAL_STEP;
                return new com.quanerex.android.credits.merchant.enrollment.viewmodel.GenericCongratsStepViewModel((Bundle) obj, ((com.quanerex.android.credits.merchant.enrollment.views.GenericCongratsStepActivity) obj2).getStepId());
            // Same dispatch as kind 12, aimed at the merchant enrollment
            // GenericCongratsStepViewModel that kind 24 creates.
            case 25:
                int i24 = com.quanerex.android.credits.merchant.enrollment.views.GenericCongratsStepActivity.INITIAL_STEP;
                AbstractClientFlowActivity abstractClientFlowActivity6 = (com.quanerex.android.credits.merchant.enrollment.views.GenericCongratsStepActivity) obj;
                ((com.quanerex.android.credits.merchant.enrollment.viewmodel.GenericCongratsStepViewModel) abstractClientFlowActivity6.getViewModel()).onAction(((ButtonAction) obj2).getAction(), abstractClientFlowActivity6);
                return Unit.INSTANCE;
            case 26:
                int i25 = HubStepActivity.INITIAL_STEP;
                return new HubStepViewModel((Bundle) obj, ((HubStepActivity) obj2).getStepId());
            case 27:
                int i26 = com.quanerex.android.credits.merchant.enrollment.views.KycOnboardingStepActivity.DEFAULT_CODE;
                return new com.quanerex.android.credits.merchant.enrollment.viewmodel.KycOnboardingStepViewModel((Bundle) obj, ((com.quanerex.android.credits.merchant.enrollment.views.KycOnboardingStepActivity) obj2).getStepId());
            // The legacy simulator activity supplies the step id, but the view model it gets is
            // SimulatorStepViewModel.
            case 28:
                int i27 = LegacySimulatorStepActivity.DEFAULT_INDEX;
                return new SimulatorStepViewModel((Bundle) obj, ((LegacySimulatorStepActivity) obj2).getStepId());
            // Catches kind 29 and every unmatched value, so a wrong kind fails only when the casts
            // to Bundle and LoanRenewalHubStepActivity do not match.
            default:
                int i28 = LoanRenewalHubStepActivity.DEFAULT_CODE;
                return new LoanRenewalHubStepViewModel((Bundle) obj, ((LoanRenewalHubStepActivity) obj2).getStepId());
        }
    }
}

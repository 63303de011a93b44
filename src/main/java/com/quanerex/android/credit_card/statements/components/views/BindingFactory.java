/*
 * Supplies objects for many unrelated components from one Function0 class. kind selects the case,
 * and target is cast to the type that case needs, so a wrong pairing throws ClassCastException.
 * Most cases bind or inflate a view binding or look up a child view by ID. A few return a value,
 * such as a pixel size or a new key pair, or only run a side effect and return Unit. Nothing is
 * cached, so each invoke repeats its work.
 */
package com.quanerex.android.credit_card.statements.components.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.credit_card.statements.databinding.HeaderBinding;
import com.quanerex.android.credit_card.statements.databinding.MovementEmptyStateBinding;
import com.quanerex.android.credit_card.statements.databinding.MovementRowBinding;
import com.quanerex.android.credit_card.statements.databinding.MovementsHeaderBinding;
import com.quanerex.android.credit_card.statements.databinding.SeparatorBinding;
import com.quanerex.android.creditcard.changepin.components.views.PINLabelView;
import com.quanerex.android.creditcard.duedate.components.views.DateSelectorBucketList;
import com.quanerex.android.creditcard.overlimit.components.views.SpecListView;
import com.quanerex.android.creditcard.virtualcard.components.view.CardBackView;
import com.quanerex.android.creditcard.virtualcard.components.view.CardFrontView;
import com.quanerex.android.creditcard.virtualcard.components.view.CardInactiveView;
import com.quanerex.android.creditcard.virtualcard.components.view.VirtualCardView;
import com.quanerex.android.creditcard.virtualcard.databinding.CardBackViewBinding;
import com.quanerex.android.creditcard.virtualcard.databinding.CardFrontViewBinding;
import com.quanerex.android.creditcard.virtualcard.databinding.CardInactiveViewBinding;
import com.quanerex.android.creditcard.virtualcard.databinding.VirtualCardViewBinding;
import com.quanerex.android.credits.customfaqs.core.security.sodium.SodiumKeyPair;
import com.quanerex.android.credits.expressmoney.databinding.ExpressMoneyCuicOnboardingBinding;
import com.quanerex.android.credits.expressmoney.databinding.ExpressMoneyFeedbackScreenBinding;
import com.quanerex.android.credits.expressmoney.views.CUICOnboardingStepActivity;
import com.quanerex.android.credits.expressmoney.views.FeedbackScreenStepActivity;
import com.quanerex.android.credits.expressmoney.views.GenericCongratsStepActivity;
import com.quanerex.android.credits.merchant.enrollment.databinding.CuicOnboardingContainerBinding;
import com.quanerex.android.credits.merchant.enrollment.databinding.DropdownOptionsDropdownBinding;
import com.quanerex.android.credits.merchant.enrollment.databinding.FeedbackScreenStepBinding;
import com.quanerex.android.credits.merchant.enrollment.databinding.LoanRenewalHubStepBinding;
import com.quanerex.android.credits.merchant.enrollment.databinding.SimulatorSeekBarBinding;
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.SimulatorDropdownOptions;
import com.quanerex.android.credits.merchant.enrollment.viewmodel.SimulatorStepViewModel;
import com.quanerex.android.credits.merchant.enrollment.views.ActiveLoanBottomSheetFragment;
import com.quanerex.android.credits.merchant.enrollment.views.LegacySimulatorStepActivity;
import com.quanerex.android.credits.merchant.enrollment.views.LoanRenewalHubStepActivity;
import com.quanerex.android.credits.rud.components.views.IconTextLinkView;
import com.quanerex.android.credits.rud.components.views.RudComponentView;
import com.quanerex.android.credits.ui_components.components.adapters.BarChartViewHolder;
import com.quanerex.android.credits.ui_components.components.models.CheckboxModel;
import com.quanerex.android.credits.ui_components.components.models.LinkModel;
import com.quanerex.android.credits.ui_components.components.views.CongratsView;
import com.quanerex.android.flox.engine.performers.PerformerCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.libsodium.jni.SodiumJNI;

/**
 * Lazily supplies bindings, views and values for several components, selected by kind.
 */
public final class BindingFactory implements Function0 {
    public final int kind;
    public final Object target;

    public BindingFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Binds against the header's inflatedView field rather than the header view
                // itself, so that field must already hold the inflated layout.
                return HeaderBinding.bind(((StatementsHeaderView) target).inflatedView);
            case 1:
                // getRootView returns the topmost view of the hierarchy this view is attached to,
                // or the view itself when detached, so the binding looks up its children from
                // there.
                return MovementEmptyStateBinding.bind(((MovementsEmptyStateView) target).getRootView());
            case 2:
                return MovementsHeaderBinding.bind(((MovementsHeaderView) target).getRootView());
            case 3:
                return MovementRowBinding.bind(((MovementsRowView) target).rowView);
            case 4:
                return SeparatorBinding.bind(((StatementSeparatorView) target).separator);
            case 5:
                return PINLabelView.getTextView((PINLabelView) target);
            case 6:
                // findViewById returns null when no child has that ID, and the cast passes the
                // null through; cases 8, 16 and 22 behave the same way.
                return (RecyclerView) ((DateSelectorBucketList) target)
                        .findViewById(com.quanerex.android.creditcard.duedate.R.id.duedate_bucket_list);
            case 7:
                PerformerCallback callback = (PerformerCallback) target;
                // A null target is allowed here: the callback is skipped and Unit is still
                // returned.
                if (callback != null) {
                    callback.onComplete();
                }
                return Unit.INSTANCE;
            case 8:
                return (RecyclerView) ((SpecListView) target)
                        .findViewById(com.quanerex.android.creditcard.overlimit.R.id.overlimit_spec_list_recyler);
            case 9:
                // Cases 9 to 11 bind to each card view's dataContainerView field, not to the card
                // view itself.
                return CardBackViewBinding.bind(((CardBackView) target).dataContainerView);
            case 10:
                return CardFrontViewBinding.bind(((CardFrontView) target).dataContainerView);
            case 11:
                return CardInactiveViewBinding.bind(((CardInactiveView) target).dataContainerView);
            case 12:
                // The virtual card binding is made from the view itself rather than from a child
                // field.
                return VirtualCardViewBinding.bind((VirtualCardView) target);
            case 13:
                // Generates a new crypto_box key pair with libsodium.
                org.libsodium.jni.a.a();
                // Key lengths come from libsodium at runtime instead of being hard-coded, and the
                // long sizes are narrowed to int to size the arrays.
                long publicKeySize = SodiumJNI.crypto_box_publickeybytes();
                long secretKeySize = SodiumJNI.crypto_box_secretkeybytes();
                byte[] publicKey = new byte[(int) publicKeySize];
                byte[] secretKey = new byte[(int) secretKeySize];
                // crypto_box_keypair fills both arrays in place, and the filled arrays are then
                // passed to SodiumKeyPair.
                SodiumJNI.crypto_box_keypair(publicKey, secretKey);
                return new SodiumKeyPair(publicKey, secretKey);
            case 14:
                // Cases 14, 15, 20, 21, 23 and 24 inflate a new binding with the activity's
                // LayoutInflater, and the new views are not attached to any parent.
                return ExpressMoneyCuicOnboardingBinding.inflate(((CUICOnboardingStepActivity) target).getLayoutInflater());
            case 15:
                return ExpressMoneyFeedbackScreenBinding.inflate(((FeedbackScreenStepActivity) target).getLayoutInflater());
            case 16:
                return (CongratsView) ((GenericCongratsStepActivity) target)
                        .findViewById(com.quanerex.android.credits.expressmoney.R.id.congrats);
            case 17:
                SimulatorDropdownOptions options = (SimulatorDropdownOptions) target;
                // Inflating with the parent but attachToRoot false gives the view the parent's
                // layout params; it is then added by hand, so each call adds one more dropdown
                // view to options.
                View v = LayoutInflater.from(options.getContext())
                        .inflate(com.quanerex.android.credits.merchant.enrollment.R.layout.enrollment_dropdown_options_dropdown,
                        options, false);
                options.addView(v);
                return DropdownOptionsDropdownBinding.bind(v);
            case 18:
                // Delegates to the view model's static reader; no binding is made in this case.
                return SimulatorStepViewModel.readStepData((SimulatorStepViewModel) target);
            case 19:
                ((ActiveLoanBottomSheetFragment) target).dismissCallback.invoke();
                return Unit.INSTANCE;
            case 20:
                // Same inflate pattern as cases 14 and 15, but for the merchant enrollment
                // activities that have the same names.
                return CuicOnboardingContainerBinding.inflate(((com.quanerex.android.credits.merchant.enrollment.views.CUICOnboardingStepActivity) target)
                        .getLayoutInflater());
            case 21:
                return FeedbackScreenStepBinding.inflate(((com.quanerex.android.credits.merchant.enrollment.views.FeedbackScreenStepActivity) target)
                        .getLayoutInflater());
            case 22:
                // Looks the congrats view up by the enrollment module's ID, not by the express
                // money ID used in case 16.
                return (CongratsView) ((com.quanerex.android.credits.merchant.enrollment.views.GenericCongratsStepActivity) target)
                        .findViewById(com.quanerex.android.credits.merchant.enrollment.R.id.congrats);
            case 23:
                return SimulatorSeekBarBinding.inflate(((LegacySimulatorStepActivity) target).getLayoutInflater());
            case 24:
                return LoanRenewalHubStepBinding.inflate(((LoanRenewalHubStepActivity) target).getLayoutInflater());
            case 25:
                return RudComponentView.createBinding((RudComponentView) target);
            case 26:
                return IconTextLinkView.getImage((IconTextLinkView) target);
            case 27:
                // Returns an int rather than a view: the dimension resolved through the root
                // view's resources and rounded to whole pixels.
                return ((BarChartViewHolder) target).binding.rootView.getResources().
                        getDimensionPixelSize(com.quanerex.android.credits.ui_components.components.R.dimen.credits_ui_components_35dp);
            case 28:
                ((CheckboxModel) target).getEvent();
                return Unit.INSTANCE;
            default:
                ((LinkModel) target).getEvent().invoke();
                return Unit.INSTANCE;
        }
    }

}

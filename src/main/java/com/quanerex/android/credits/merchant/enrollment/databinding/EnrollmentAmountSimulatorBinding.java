/*
 * Binds the enrollment_amount_simulator layout to typed references held in public final fields.
 * inflate builds the view tree and passes it to bind, which resolves twenty-six child views by id
 * in a fixed nested chain and also casts the root. Only when every child is found does bind call
 * the private constructor, so a holder never exists with a missing reference. The first id that is
 * absent ends the chain with a NullPointerException naming it. getRoot returns the
 * ConstraintLayout root for callers that attach or show the tree.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.credits.merchant.enrollment.R;
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.SimulatorDropdownOptions;

public final class EnrollmentAmountSimulatorBinding implements ViewBinding {

    /**
     * A plain FrameLayout container found under active_loan_card; nothing in this class adds
     * content to it.
     */
    @NonNull
    public final FrameLayout activeLoanCard;

    @NonNull
    public final ConstraintLayout amountSimulatorAmountContainer;

    /**
     * Typed as a plain View, so bind applies no cast and any view class declared under this id is
     * accepted.
     */
    @NonNull
    public final View amountSimulatorAmountContainerOverlay;

    /**
     * bind's cast needs the layout to declare an AndesAmountFieldSimple, or a subclass, under
     * amount_simulator_amount_input.
     */
    @NonNull
    public final AndesAmountFieldSimple amountSimulatorAmountInput;

    /**
     * Like most text fields here this is android.widget.TextView; only
     * amountSimulatorRenewalHeader uses the ui_components TextView, and the two types must not be
     * swapped.
     */
    @NonNull
    public final TextView amountSimulatorAmountTitle;

    @NonNull
    public final TextView amountSimulatorCommissionLabel;

    @NonNull
    public final TextView amountSimulatorCommissionValue;

    /**
     * Declared as SimulatorDropdownOptions from the model.entities.components package, so the
     * layout must place that view class under amount_simulator_dropdown or bind's cast fails.
     */
    @NonNull
    public final SimulatorDropdownOptions amountSimulatorDropdown;

    /**
     * A LinearLayout resolved separately from amountSimulatorDropdown; both ids must be present
     * for bind to succeed.
     */
    @NonNull
    public final LinearLayout amountSimulatorDropdownOptionsContainer;

    @NonNull
    public final TextView amountSimulatorInstallmentAmount;

    @NonNull
    public final TextView amountSimulatorInstallmentExtra;

    @NonNull
    public final TextView amountSimulatorInstallmentText;

    @NonNull
    public final AndesMoneyAmount amountSimulatorMoneyAmount;

    @NonNull
    public final TextView amountSimulatorOptionTitle;

    /**
     * The AndesBottomSheet is part of this same layout and is found by the same child lookup; it
     * is not inflated on its own.
     */
    @NonNull
    public final AndesBottomSheet amountSimulatorOptionsSelector;

    /**
     * Fully qualified because the import of android.widget.TextView already takes the simple name;
     * this field holds the ui_components TextView.
     */
    @NonNull
    public final com.quanerex.android.credits.ui_components.components.views.TextView amountSimulatorRenewalHeader;

    @NonNull
    public final TextView amountSimulatorReturnInstallmentDescription;

    @NonNull
    public final TextView amountSimulatorReturnInstallmentExtraDetail;

    @NonNull
    public final TextView amountSimulatorReturnInstallmentReducedRate;

    @NonNull
    public final TextView amountSimulatorReturnInstallmentValue;

    /**
     * The same object as rootView: bind casts the incoming view once and passes it for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout amountSimulatorRoot;

    @NonNull
    public final LinearLayout installmentInfoContainer;

    @NonNull
    public final AndesCard paymentsCard;

    /**
     * An appcompat LinearLayoutCompat, unlike the plain LinearLayout containers; bind's cast needs
     * that exact class or a subclass in the layout.
     */
    @NonNull
    public final LinearLayoutCompat renewalSection;

    /**
     * Private and reached only through getRoot; holds the root ConstraintLayout of the inflated
     * layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout simulatorButtonsContainer;

    @NonNull
    public final AndesButton simulatorConfirmButton;

    /**
     * A nested ConstraintLayout under simulator_footer_container, separate from the root, which is
     * also a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout simulatorFooterContainer;

    /**
     * Takes rootView first, then the public fields in alphabetical order, and assigns each as
     * given. The call in bind must list its arguments in exactly this order; many parameters share
     * the TextView type, so a swapped pair would still compile but bind the wrong views.
     */
    private EnrollmentAmountSimulatorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout activeLoanCard, @NonNull ConstraintLayout amountSimulatorAmountContainer, @NonNull View amountSimulatorAmountContainerOverlay, @NonNull AndesAmountFieldSimple amountSimulatorAmountInput, @NonNull TextView amountSimulatorAmountTitle, @NonNull TextView amountSimulatorCommissionLabel, @NonNull TextView amountSimulatorCommissionValue, @NonNull SimulatorDropdownOptions amountSimulatorDropdown, @NonNull LinearLayout amountSimulatorDropdownOptionsContainer, @NonNull TextView amountSimulatorInstallmentAmount, @NonNull TextView amountSimulatorInstallmentExtra, @NonNull TextView amountSimulatorInstallmentText, @NonNull AndesMoneyAmount amountSimulatorMoneyAmount, @NonNull TextView amountSimulatorOptionTitle, @NonNull AndesBottomSheet amountSimulatorOptionsSelector, @NonNull com.quanerex.android.credits.ui_components.components.views.TextView amountSimulatorRenewalHeader, @NonNull TextView amountSimulatorReturnInstallmentDescription, @NonNull TextView amountSimulatorReturnInstallmentExtraDetail, @NonNull TextView amountSimulatorReturnInstallmentReducedRate, @NonNull TextView amountSimulatorReturnInstallmentValue, @NonNull ConstraintLayout amountSimulatorRoot, @NonNull LinearLayout installmentInfoContainer, @NonNull AndesCard paymentsCard, @NonNull LinearLayoutCompat renewalSection, @NonNull LinearLayout simulatorButtonsContainer, @NonNull AndesButton simulatorConfirmButton, @NonNull ConstraintLayout simulatorFooterContainer) {
        this.rootView = rootView;
        this.activeLoanCard = activeLoanCard;
        this.amountSimulatorAmountContainer = amountSimulatorAmountContainer;
        this.amountSimulatorAmountContainerOverlay = amountSimulatorAmountContainerOverlay;
        this.amountSimulatorAmountInput = amountSimulatorAmountInput;
        this.amountSimulatorAmountTitle = amountSimulatorAmountTitle;
        this.amountSimulatorCommissionLabel = amountSimulatorCommissionLabel;
        this.amountSimulatorCommissionValue = amountSimulatorCommissionValue;
        this.amountSimulatorDropdown = amountSimulatorDropdown;
        this.amountSimulatorDropdownOptionsContainer = amountSimulatorDropdownOptionsContainer;
        this.amountSimulatorInstallmentAmount = amountSimulatorInstallmentAmount;
        this.amountSimulatorInstallmentExtra = amountSimulatorInstallmentExtra;
        this.amountSimulatorInstallmentText = amountSimulatorInstallmentText;
        this.amountSimulatorMoneyAmount = amountSimulatorMoneyAmount;
        this.amountSimulatorOptionTitle = amountSimulatorOptionTitle;
        this.amountSimulatorOptionsSelector = amountSimulatorOptionsSelector;
        this.amountSimulatorRenewalHeader = amountSimulatorRenewalHeader;
        this.amountSimulatorReturnInstallmentDescription = amountSimulatorReturnInstallmentDescription;
        this.amountSimulatorReturnInstallmentExtraDetail = amountSimulatorReturnInstallmentExtraDetail;
        this.amountSimulatorReturnInstallmentReducedRate = amountSimulatorReturnInstallmentReducedRate;
        this.amountSimulatorReturnInstallmentValue = amountSimulatorReturnInstallmentValue;
        this.amountSimulatorRoot = amountSimulatorRoot;
        this.installmentInfoContainer = installmentInfoContainer;
        this.paymentsCard = paymentsCard;
        this.renewalSection = renewalSection;
        this.simulatorButtonsContainer = simulatorButtonsContainer;
        this.simulatorConfirmButton = simulatorConfirmButton;
        this.simulatorFooterContainer = simulatorFooterContainer;
    }

    @NonNull
    public static EnrollmentAmountSimulatorBinding bind(@NonNull View view) {
        // Each step stores its id in id before searching, so when a step fails the single throw
        // after the chain reports that exact id. Lookups run in alphabetical id order and stop at
        // the first one missing.
        int id = R.id.active_loan_card;
        FrameLayout activeLoanCard = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (activeLoanCard != null) {
            id = R.id.amount_simulator_amount_container;
            ConstraintLayout amountContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (amountContainer != null) {
                id = R.id.amount_simulator_amount_container_overlay;
                // No cast here because the matching field is a plain View.
                View amountContainerOverlay = ViewBindings.findChildViewById(view, id);
                if (amountContainerOverlay != null) {
                    id = R.id.amount_simulator_amount_input;
                    AndesAmountFieldSimple amountInput = (AndesAmountFieldSimple) ViewBindings.findChildViewById(view, id);
                    if (amountInput != null) {
                        id = R.id.amount_simulator_amount_title;
                        TextView amountTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (amountTitle != null) {
                            id = R.id.amount_simulator_commission_label;
                            TextView commissionLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (commissionLabel != null) {
                                id = R.id.amount_simulator_commission_value;
                                TextView commissionValue = (TextView) ViewBindings.findChildViewById(view, id);
                                if (commissionValue != null) {
                                    // Worked case: if amount_simulator_dropdown is absent, the
                                    // seven lookups before it succeed, id holds
                                    // R.id.amount_simulator_dropdown, and the exception message
                                    // names that resource.
                                    id = R.id.amount_simulator_dropdown;
                                    SimulatorDropdownOptions dropdown = (SimulatorDropdownOptions) ViewBindings.findChildViewById(view, id);
                                    if (dropdown != null) {
                                        id = R.id.amount_simulator_dropdown_options_container;
                                        LinearLayout dropdownOptionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (dropdownOptionsContainer != null) {
                                            id = R.id.amount_simulator_installment_amount;
                                            TextView installmentAmount = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (installmentAmount != null) {
                                                id = R.id.amount_simulator_installment_extra;
                                                TextView installmentExtra = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (installmentExtra != null) {
                                                    id = R.id.amount_simulator_installment_text;
                                                    TextView installmentText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (installmentText != null) {
                                                        id = R.id.amount_simulator_money_amount;
                                                        AndesMoneyAmount moneyAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, id);
                                                        if (moneyAmount != null) {
                                                            id = R.id.amount_simulator_option_title;
                                                            TextView optionTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (optionTitle != null) {
                                                                id = R.id.amount_simulator_options_selector;
                                                                AndesBottomSheet optionsSelector = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
                                                                if (optionsSelector != null) {
                                                                    id = R.id.amount_simulator_renewal_header;
                                                                    // Cast to the ui_components TextView; a view of any
                                                                    // other class under amount_simulator_renewal_header
                                                                    // throws ClassCastException here.
                                                                    com.quanerex.android.credits.ui_components.components.views.TextView renewalHeader = (com.quanerex.android.credits.ui_components.components.views.TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (renewalHeader != null) {
                                                                        id = R.id.amount_simulator_return_installment_description;
                                                                        TextView returnInstallmentDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (returnInstallmentDescription != null) {
                                                                            id = R.id.amount_simulator_return_installment_extra_detail;
                                                                            TextView returnInstallmentExtraDetail = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (returnInstallmentExtraDetail != null) {
                                                                                id = R.id.amount_simulator_return_installment_reduced_rate;
                                                                                TextView returnInstallmentReducedRate = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (returnInstallmentReducedRate != null) {
                                                                                    id = R.id.amount_simulator_return_installment_value;
                                                                                    TextView returnInstallmentValue = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (returnInstallmentValue != null) {
                                                                                        // The root is cast here, between lookups and with no
                                                                                        // null check. A root that is not a ConstraintLayout
                                                                                        // throws ClassCastException rather than the
                                                                                        // missing-view exception, and id is left unchanged
                                                                                        // by this step.
                                                                                        ConstraintLayout amountSimulatorRoot = (ConstraintLayout) view;
                                                                                        id = R.id.installment_info_container;
                                                                                        LinearLayout installmentInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (installmentInfoContainer != null) {
                                                                                            id = R.id.payments_card;
                                                                                            AndesCard paymentsCard = (AndesCard) ViewBindings.findChildViewById(view, id);
                                                                                            if (paymentsCard != null) {
                                                                                                id = R.id.renewal_section;
                                                                                                LinearLayoutCompat renewalSection = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                                                                                if (renewalSection != null) {
                                                                                                    id = R.id.simulator_buttons_container;
                                                                                                    LinearLayout simulatorButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (simulatorButtonsContainer != null) {
                                                                                                        id = R.id.simulator_confirm_button;
                                                                                                        AndesButton simulatorConfirmButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                                                        if (simulatorConfirmButton != null) {
                                                                                                            id = R.id.simulator_footer_container;
                                                                                                            ConstraintLayout simulatorFooterContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (simulatorFooterContainer != null) {
                                                                                                                // Only reached once all twenty-six lookups succeed.
                                                                                                                // amountSimulatorRoot is passed twice, as rootView
                                                                                                                // and as the amountSimulatorRoot field, in the order
                                                                                                                // the constructor declares.
                                                                                                                return new EnrollmentAmountSimulatorBinding(amountSimulatorRoot, activeLoanCard, amountContainer, amountContainerOverlay, amountInput, amountTitle, commissionLabel, commissionValue, dropdown, dropdownOptionsContainer, installmentAmount, installmentExtra, installmentText, moneyAmount, optionTitle, optionsSelector, renewalHeader, returnInstallmentDescription, returnInstallmentExtraDetail, returnInstallmentReducedRate, returnInstallmentValue, amountSimulatorRoot, installmentInfoContainer, paymentsCard, renewalSection, simulatorButtonsContainer, simulatorConfirmButton, simulatorFooterContainer);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The id left by that step is turned into its
        // package-qualified resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EnrollmentAmountSimulatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EnrollmentAmountSimulatorBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so layout params match it; the view is added by hand below, so
        // attachToParent true with a null viewGroup throws.
        View root = layoutInflater.inflate(R.layout.enrollment_amount_simulator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as amountSimulatorRoot.
        return this.rootView;
    }
}

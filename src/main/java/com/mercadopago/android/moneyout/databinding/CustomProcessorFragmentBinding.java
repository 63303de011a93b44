/*
 * Binds the custom_processor_fragment_ryc layout to typed view references. inflate builds the view
 * tree with no parent and passes it to bind. bind looks up every required child by ID in a fixed
 * order and either returns a binding holding them or throws an error that names the first child it
 * could not find. All fields are final and are set once by the private constructor, so inflate and
 * bind are the only ways to get an instance. A binding returned from either one has every public
 * field non-null.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.message.AndesMessage;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection.AccountSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountTypeSection.AccountTypeSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection.DateSelection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.detailsSection.DetailsSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection.HeaderPxSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection.HeaderSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.identificationSection.IdentificationSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.movementsSection.MovementSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection.PaymentMethodListSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection.PaymentMethodSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonPxSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.RecurrenceTransferOptionSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.TransferOptionSection;

public final class CustomProcessorFragmentBinding implements ViewBinding {

    public final AccountSection accountSection;
    public final AccountTypeSection accountTypeSection;
    public final AndesMessage alertMessage;
    /**
     * Bound from the ID card_view_regulated_user_ryc, not from an ID matching the field name, so
     * trace it in the layout by that ID.
     */
    public final AppCompatImageView regulatedUserCard;
    public final AndesBottomSheet datePickerBottomSheet;
    public final DateSelection dateSelection;
    /**
     * Held as a plain View, like detailsSeparator, movementsSeparator and ripple, so bind applies
     * no cast and accepts any view type carrying this ID.
     */
    public final View dateSeparator;
    public final DetailsSection detailsSection;
    public final View detailsSeparator;
    /**
     * Holds the ViewStub itself. Inflating a ViewStub takes it out of the hierarchy, so after that
     * this reference no longer points at on-screen content, and the inflated view has to come from
     * the stub's inflate result.
     */
    public final ViewStub extraInfoStub;
    /**
     * Looked up under the camel-case ID fragmentContainer, unlike the snake_case IDs used for the
     * other children.
     */
    public final FrameLayout fragmentContainer;
    public final HeaderSection headerSection;
    public final HeaderPxSection headerPxSection;
    public final MovementSection movementsSection;
    public final View movementsSeparator;
    public final PaymentMethodSection paymentSection;
    public final PaymentMethodListSection paymentMethodList;
    public final ReasonPxSection reasonPxSection;
    public final RecurrenceTransferOptionSection recurrenceTransferOptionSection;
    public final View ripple;
    public final TransferOptionSection transferOptionSection;
    public final AndesMessage transferWarningMessage;
    public final IdentificationSection identificationSection;

    /**
     * The layout's top view. bind casts the view it receives to ConstraintLayout, so a layout
     * whose root is another type fails with ClassCastException.
     */
    public final ConstraintLayout root;

    /**
     * Private so instances come only from bind, which has already checked each looked-up view for
     * null. Arguments are stored in the fields of the same name, and rootView goes into root.
     */
    private CustomProcessorFragmentBinding(ConstraintLayout rootView,
            AccountSection accountSection,
            AccountTypeSection accountTypeSection,
            AndesMessage alertMessage,
            AppCompatImageView regulatedUserCard,
            ConstraintLayout componentContainer,
            AndesBottomSheet datePickerBottomSheet,
            DateSelection dateSelection,
            View dateSeparator,
            DetailsSection detailsSection,
            View detailsSeparator,
            ViewStub extraInfoStub,
            FrameLayout fragmentContainer,
            HeaderSection headerSection,
            HeaderPxSection headerPxSection,
            MovementSection movementsSection,
            View movementsSeparator,
            PaymentMethodSection paymentSection,
            PaymentMethodListSection paymentMethodList,
            ReasonPxSection reasonPxSection,
            RecurrenceTransferOptionSection recurrenceTransferOptionSection,
            View ripple,
            TransferOptionSection transferOptionSection,
            AndesMessage transferWarningMessage,
            IdentificationSection identificationSection) {
        this.root = rootView;
        this.accountSection = accountSection;
        this.accountTypeSection = accountTypeSection;
        this.alertMessage = alertMessage;
        this.regulatedUserCard = regulatedUserCard;
        this.datePickerBottomSheet = datePickerBottomSheet;
        this.dateSelection = dateSelection;
        this.dateSeparator = dateSeparator;
        this.detailsSection = detailsSection;
        this.detailsSeparator = detailsSeparator;
        this.extraInfoStub = extraInfoStub;
        this.fragmentContainer = fragmentContainer;
        this.headerSection = headerSection;
        this.headerPxSection = headerPxSection;
        this.movementsSection = movementsSection;
        this.movementsSeparator = movementsSeparator;
        this.paymentSection = paymentSection;
        this.paymentMethodList = paymentMethodList;
        this.reasonPxSection = reasonPxSection;
        this.recurrenceTransferOptionSection = recurrenceTransferOptionSection;
        this.ripple = ripple;
        this.transferOptionSection = transferOptionSection;
        this.transferWarningMessage = transferWarningMessage;
        this.identificationSection = identificationSection;
    }

    /**
     * Meets the ViewBinding contract by returning the same ConstraintLayout on every call. This is
     * the view callers attach or hand back as the screen content.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent and attachToRoot false. The tree therefore stays detached, and
     * the root's layout_* attributes are not resolved against any parent; the caller must attach
     * getRoot() itself. Because bind throws on any missing child, this never returns a partially
     * filled binding.
     */
    public static CustomProcessorFragmentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.custom_processor_fragment_ryc, null, false);
        return bind(view);
    }

    /**
     * Each step assigns id before its lookup and nests the remaining steps inside its null check.
     * The first absent view therefore leaves id holding its own ID, and control drops to the error
     * path at the end. For example, if details_separator is missing, the lookups before it
     * succeed, id equals ViewIds.details_separator, and nothing after it is searched.
     */
    public static CustomProcessorFragmentBinding bind(View view) {
        int id;
        id = ViewIds.account_component;
        // findChildViewById searches the given view's descendants, not the view itself. If a view
        // matches the ID but is not an AccountSection, the cast throws ClassCastException instead
        // of the missing-view error.
        AccountSection accountSection = (AccountSection) ViewBindings.findChildViewById(view, id);
        if (accountSection != null) {
            id = ViewIds.account_type_component;
            AccountTypeSection accountTypeSection = (AccountTypeSection) ViewBindings.findChildViewById(view, id);
            if (accountTypeSection != null) {
                id = ViewIds.alert_message;
                AndesMessage alertMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
                if (alertMessage != null) {
                    id = ViewIds.card_view_regulated_user_ryc;
                    AppCompatImageView regulatedUserCard = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (regulatedUserCard != null) {
                        id = ViewIds.component_container;
                        // component_container must be present for bind to succeed, just like the
                        // views kept in public fields. Removing it from the layout makes every
                        // bind call throw.
                        ConstraintLayout componentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (componentContainer != null) {
                            id = ViewIds.date_picker_bottom_sheet;
                            AndesBottomSheet datePickerBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
                            if (datePickerBottomSheet != null) {
                                id = ViewIds.date_selector_component;
                                DateSelection dateSelection = (DateSelection) ViewBindings.findChildViewById(view, id);
                                if (dateSelection != null) {
                                    id = ViewIds.date_separator;
                                    // A plain View lookup needs no cast, so only the view's
                                    // presence decides whether binding continues past this point.
                                    View dateSeparator = ViewBindings.findChildViewById(view, id);
                                    if (dateSeparator != null) {
                                        id = ViewIds.details_component;
                                        DetailsSection detailsSection = (DetailsSection) ViewBindings.findChildViewById(view, id);
                                        if (detailsSection != null) {
                                            id = ViewIds.details_separator;
                                            View detailsSeparator = ViewBindings.findChildViewById(view, id);
                                            if (detailsSeparator != null) {
                                                id = ViewIds.extra_info_component;
                                                // The stub must still be in the tree when bind runs.
                                                // Call bind on a freshly inflated tree, before
                                                // anyone inflates extra_info_component, because
                                                // afterwards the stub itself has left the hierarchy.
                                                ViewStub extraInfoStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                if (extraInfoStub != null) {
                                                    id = ViewIds.fragmentContainer;
                                                    FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (fragmentContainer != null) {
                                                        id = ViewIds.header_component;
                                                        HeaderSection headerSection = (HeaderSection) ViewBindings.findChildViewById(view, id);
                                                        if (headerSection != null) {
                                                            id = ViewIds.header_px_component;
                                                            HeaderPxSection headerPxSection = (HeaderPxSection) ViewBindings.findChildViewById(view, id);
                                                            if (headerPxSection != null) {
                                                                id = ViewIds.movements_component;
                                                                MovementSection movementsSection = (MovementSection) ViewBindings.findChildViewById(view, id);
                                                                if (movementsSection != null) {
                                                                    id = ViewIds.movements_separator;
                                                                    View movementsSeparator = ViewBindings.findChildViewById(view, id);
                                                                    if (movementsSeparator != null) {
                                                                        id = ViewIds.payment_component;
                                                                        PaymentMethodSection paymentSection = (PaymentMethodSection) ViewBindings.findChildViewById(view, id);
                                                                        if (paymentSection != null) {
                                                                            id = ViewIds.payment_method_list;
                                                                            PaymentMethodListSection paymentMethodList = (PaymentMethodListSection) ViewBindings.findChildViewById(view, id);
                                                                            if (paymentMethodList != null) {
                                                                                id = ViewIds.reason_px_component;
                                                                                ReasonPxSection reasonPxSection = (ReasonPxSection) ViewBindings.findChildViewById(view, id);
                                                                                if (reasonPxSection != null) {
                                                                                    id = ViewIds.recurrence_transfer_option_component;
                                                                                    RecurrenceTransferOptionSection recurrenceTransferOptionSection = (RecurrenceTransferOptionSection) ViewBindings.findChildViewById(view, id);
                                                                                    if (recurrenceTransferOptionSection != null) {
                                                                                        id = ViewIds.ripple;
                                                                                        View ripple = ViewBindings.findChildViewById(view, id);
                                                                                        if (ripple != null) {
                                                                                            id = ViewIds.transfer_option_component;
                                                                                            TransferOptionSection transferOptionSection = (TransferOptionSection) ViewBindings.findChildViewById(view, id);
                                                                                            if (transferOptionSection != null) {
                                                                                                id = ViewIds.transfer_warning_message;
                                                                                                AndesMessage transferWarningMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
                                                                                                if (transferWarningMessage != null) {
                                                                                                    id = ViewIds.user_identification_component;
                                                                                                    IdentificationSection identificationSection = (IdentificationSection) ViewBindings.findChildViewById(view, id);
                                                                                                    if (identificationSection != null) {
                                                                                                        // The root is cast only after every child has been
                                                                                                        // found. Arguments are passed by position, and
                                                                                                        // several share a type (View, AndesMessage).
                                                                                                        // Swapping two of them would still compile but would
                                                                                                        // bind the wrong views, so this order must match the
                                                                                                        // constructor's parameter list exactly, including
                                                                                                        // componentContainer between regulatedUserCard and
                                                                                                        // datePickerBottomSheet.
                                                                                                        return new CustomProcessorFragmentBinding(
                                                                                                                (ConstraintLayout) view, accountSection, accountTypeSection, alertMessage,
                                                                                                                regulatedUserCard,
                                                                                                                componentContainer,
                                                                                                                datePickerBottomSheet, dateSelection, dateSeparator, detailsSection,
                                                                                                                detailsSeparator, extraInfoStub,
                                                                                                                fragmentContainer,
                                                                                                                headerSection, headerPxSection, movementsSection, movementsSeparator,
                                                                                                                paymentSection, paymentMethodList,
                                                                                                                reasonPxSection, recurrenceTransferOptionSection,
                                                                                                                ripple, transferOptionSection, transferWarningMessage, identificationSection);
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
        // Reached only when some lookup returned null, and id still holds that lookup's ID.
        // getResourceName turns the ID into its package:type/entry name, so a missing ripple
        // produces a message ending in id/ripple.
        String missingId = view.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name. A layout that drops or
        // renames a required ID therefore fails here at bind time, not later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

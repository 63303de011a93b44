/*
 * Binds the moneyout_scheduled_ryc_mlb layout to final typed fields. The layout has a
 * ConstraintLayout root holding toolbars, a bottom sheet, two message views, a continue button, a
 * ViewStub, separators and many section views, plus a nested TransferCheckoutContainerBinding for
 * the included container. inflate builds the tree with no parent and passes it to bind. bind
 * checks 34 ids in a fixed order, stopping at the first one it cannot find and throwing an
 * exception that names it. Otherwise it hands every found view to the private constructor, which
 * keeps 31 of them as fields. A maintainer adding or removing a view must keep the lookup order,
 * the constructor argument order and the field assignments in step.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress;
import com.quanerex.android.transfers_components.core.presentation.view.RegulatedFlowBannerView;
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
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.spendingTrackingSection.TransferMessageSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.alternativePaymentMethodSelector.TransferPaymentMethodSelector;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.RecurrenceTransferOptionSection;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.TransferOptionSection;

@SuppressWarnings({"StaticFieldLeak", "Unused"})
public final class ScheduledRycMlbBinding implements androidx.viewbinding.ViewBinding {

    // The view handed to bind, cast to ConstraintLayout; getRoot returns it, and rootLayout holds
    // this same object.
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AccountSection accountSection;

    @NonNull
    public final AccountTypeSection accountTypeSection;

    @NonNull
    public final AndesMessage alertMessage;

    // Typed as AppCompatImageView and found under card_view_regulated_user_ryc.
    @NonNull
    public final AppCompatImageView cardViewRegulatedUser;

    // Found under continue_button_ryc. The field name differs from the id, so trace the layout by
    // the id.
    @NonNull
    public final ButtonProgress continueButton;

    // Found under date_selector_component.
    @NonNull
    public final DateSelection dateSelection;

    // Stored as a plain View with no cast, so any view class under date_separator is accepted;
    // detailsSeparator, movementsSeparator and ripple work the same way.
    @NonNull
    public final View dateSeparator;

    @NonNull
    public final DetailsSection detailsSection;

    @NonNull
    public final View detailsSeparator;

    // Holds the stub found under extra_info_component. An inflated ViewStub removes itself from
    // its parent, so this field keeps pointing at the detached stub object afterwards.
    @NonNull
    public final ViewStub extraInfoStub;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final HeaderSection headerSection;

    @NonNull
    public final HeaderPxSection headerPxSection;

    // A binding rather than a view: bind wraps the include_container view with
    // TransferCheckoutContainerBinding.bind, so the included children are reached through this
    // object's own members.
    @NonNull
    public final TransferCheckoutContainerBinding includeContainer;

    // Always the same instance as root, because bind passes root for both rootView and rootLayout.
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MovementSection movementsSection;

    @NonNull
    public final View movementsSeparator;

    @NonNull
    public final PaymentMethodSection paymentMethodSection;

    @NonNull
    public final PaymentMethodListSection paymentMethodListSection;

    @NonNull
    public final ReasonPxSection reasonPxSection;

    @NonNull
    public final RecurrenceTransferOptionSection recurrenceTransferOptionSection;

    @NonNull
    public final RegulatedFlowBannerView regulatedFlowBanner;

    @NonNull
    public final View ripple;

    // Found under ryc_bottom_sheet.
    @NonNull
    public final AndesBottomSheet bottomSheet;

    // The Toolbar found under the toolbar id; the AppBarLayout under ryc_toolbar is checked by
    // bind but has no field.
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout transferCheckoutContainer;

    @NonNull
    public final TransferMessageSection transferMessageInfoComponent;

    @NonNull
    public final TransferOptionSection transferOptionComponent;

    @NonNull
    public final AndesMessage transferWarningMessage;

    @NonNull
    public final IdentificationSection userIdentificationComponent;

    // Takes one argument per view bind checked, in bind's order, and several are stored under
    // other names, such as continueRyc as continueButton and rycBottomSheet as bottomSheet.
    // componentContainer, helpIcon, nestedChildContainer, rycToolbar and
    // transferPaymentMethodSelectorComponent get no field and are reachable only through root.
    private ScheduledRycMlbBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AccountSection accountSection,
                                   @NonNull AccountTypeSection accountTypeSection,
                                   @NonNull AndesMessage alertMessage,
                                   @NonNull AppCompatImageView cardViewRegulatedUser,
                                   @NonNull ConstraintLayout componentContainer,
                                   @NonNull ButtonProgress continueRyc,
                                   @NonNull DateSelection dateSelectorComponent,
                                   @NonNull View dateSeparator,
                                   @NonNull DetailsSection detailsComponent,
                                   @NonNull View detailsSeparator,
                                   @NonNull ViewStub extraInfoComponent,
                                   @NonNull FrameLayout fragmentContainer,
                                   @NonNull HeaderSection headerComponent,
                                   @NonNull HeaderPxSection headerPxComponent,
                                   @NonNull ImageView helpIcon,
                                   @NonNull TransferCheckoutContainerBinding includeContainer,
                                   @NonNull ConstraintLayout rootLayout,
                                   @NonNull MovementSection movementsComponent,
                                   @NonNull View movementsSeparator,
                                   @NonNull ConstraintLayout nestedChildContainer,
                                   @NonNull PaymentMethodSection paymentComponent,
                                   @NonNull PaymentMethodListSection paymentMethodList,
                                   @NonNull ReasonPxSection reasonPxComponent,
                                   @NonNull RecurrenceTransferOptionSection recurrenceTransferOptionComponent,
                                   @NonNull RegulatedFlowBannerView regulatedFlowBanner,
                                   @NonNull View ripple,
                                   @NonNull AndesBottomSheet rycBottomSheet,
                                   @NonNull AppBarLayout rycToolbar,
                                   @NonNull Toolbar toolbar,
                                   @NonNull ConstraintLayout transferCheckoutContainer,
                                   @NonNull TransferMessageSection transferMessageInfoComponent,
                                   @NonNull TransferOptionSection transferOptionComponent,
                                   @NonNull TransferPaymentMethodSelector transferPaymentMethodSelectorComponent,
                                   @NonNull AndesMessage transferWarningMessage,
                                   @NonNull IdentificationSection userIdentificationComponent) {
        this.root = rootView;
        this.accountSection = accountSection;
        this.accountTypeSection = accountTypeSection;
        this.alertMessage = alertMessage;
        this.cardViewRegulatedUser = cardViewRegulatedUser;
        this.continueButton = continueRyc;
        this.dateSelection = dateSelectorComponent;
        this.dateSeparator = dateSeparator;
        this.detailsSection = detailsComponent;
        this.detailsSeparator = detailsSeparator;
        this.extraInfoStub = extraInfoComponent;
        this.fragmentContainer = fragmentContainer;
        this.headerSection = headerComponent;
        this.headerPxSection = headerPxComponent;
        this.includeContainer = includeContainer;
        this.rootLayout = rootLayout;
        this.movementsSection = movementsComponent;
        this.movementsSeparator = movementsSeparator;
        this.paymentMethodSection = paymentComponent;
        this.paymentMethodListSection = paymentMethodList;
        this.reasonPxSection = reasonPxComponent;
        this.recurrenceTransferOptionSection = recurrenceTransferOptionComponent;
        this.regulatedFlowBanner = regulatedFlowBanner;
        this.ripple = ripple;
        this.bottomSheet = rycBottomSheet;
        this.toolbar = toolbar;
        this.transferCheckoutContainer = transferCheckoutContainer;
        this.transferMessageInfoComponent = transferMessageInfoComponent;
        this.transferOptionComponent = transferOptionComponent;
        this.transferWarningMessage = transferWarningMessage;
        this.userIdentificationComponent = userIdentificationComponent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ScheduledRycMlbBinding bind(@NonNull View view) {
        // Updated before every lookup, including the inline assignment for include_container, so
        // it always names the lookup that just failed when control reaches the throw.
        int id;
        // A break exits to the throw below; the block's last statement returns, so the block never
        // completes normally.
        missingId:
        {
            // Lookups stop at the first null, so only the earliest missing id is reported. A view
            // found with the right id but another class fails its cast with ClassCastException
            // rather than the missing-id exception.
            id = ViewIds.account_component;
            AccountSection accountSection = (AccountSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (accountSection == null) {
                break missingId;
            }

            id = ViewIds.account_type_component;
            AccountTypeSection accountTypeSection = (AccountTypeSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (accountTypeSection == null) {
                break missingId;
            }

            id = ViewIds.alert_message;
            AndesMessage alertMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (alertMessage == null) {
                break missingId;
            }

            id = ViewIds.card_view_regulated_user_ryc;
            AppCompatImageView cardViewRegulatedUser = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cardViewRegulatedUser == null) {
                break missingId;
            }

            // component_container must exist for bind to succeed even though the binding keeps no
            // field for it; nested_child_container and help_icon below are required the same way.
            id = ViewIds.component_container;
            ConstraintLayout componentContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (componentContainer == null) {
                break missingId;
            }

            id = ViewIds.continue_button_ryc;
            ButtonProgress continueRyc = (ButtonProgress) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (continueRyc == null) {
                break missingId;
            }

            id = ViewIds.date_selector_component;
            DateSelection dateSelectorComponent = (DateSelection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dateSelectorComponent == null) {
                break missingId;
            }

            id = ViewIds.date_separator;
            // No cast here, so the separator may be any View subclass.
            View dateSeparator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dateSeparator == null) {
                break missingId;
            }

            id = ViewIds.details_component;
            DetailsSection detailsComponent = (DetailsSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (detailsComponent == null) {
                break missingId;
            }

            id = ViewIds.details_separator;
            View detailsSeparator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (detailsSeparator == null) {
                break missingId;
            }

            // If bind runs after this stub has been inflated and removed from the tree, this
            // lookup can return null and bind throws for extra_info_component.
            id = ViewIds.extra_info_component;
            ViewStub extraInfoComponent = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (extraInfoComponent == null) {
                break missingId;
            }

            id = ViewIds.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.header_component;
            HeaderSection headerComponent = (HeaderSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (headerComponent == null) {
                break missingId;
            }

            id = ViewIds.header_px_component;
            HeaderPxSection headerPxComponent = (HeaderPxSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (headerPxComponent == null) {
                break missingId;
            }

            // help_icon is checked as an ImageView, so a different widget under that id throws
            // ClassCastException even though no field uses it.
            id = ViewIds.help_icon;
            ImageView helpIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (helpIcon == null) {
                break missingId;
            }

            // The id is assigned inside the call argument, before the lookup runs, so a miss here
            // still leaves id set to include_container for the error message.
            View includeContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.include_container);
            if (includeContainer == null) {
                break missingId;
            }
            // Only the presence of include_container is checked in this method; its inner views
            // are left to TransferCheckoutContainerBinding.bind, whose result becomes the
            // includeContainer field.
            TransferCheckoutContainerBinding includeContainerBinding = TransferCheckoutContainerBinding.bind(includeContainer);

            // Cast with no id check, since the root is view itself; it comes after the first
            // sixteen lookups, so a root of the wrong type surfaces only once those succeed.
            ConstraintLayout root = (ConstraintLayout) view;

            id = ViewIds.movements_component;
            MovementSection movementsComponent = (MovementSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (movementsComponent == null) {
                break missingId;
            }

            id = ViewIds.movements_separator;
            View movementsSeparator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (movementsSeparator == null) {
                break missingId;
            }

            id = ViewIds.nested_child_container;
            ConstraintLayout nestedChildContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (nestedChildContainer == null) {
                break missingId;
            }

            id = ViewIds.payment_component;
            PaymentMethodSection paymentComponent = (PaymentMethodSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (paymentComponent == null) {
                break missingId;
            }

            id = ViewIds.payment_method_list;
            PaymentMethodListSection paymentMethodList = (PaymentMethodListSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (paymentMethodList == null) {
                break missingId;
            }

            id = ViewIds.reason_px_component;
            ReasonPxSection reasonPxComponent = (ReasonPxSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (reasonPxComponent == null) {
                break missingId;
            }

            id = ViewIds.recurrence_transfer_option_component;
            RecurrenceTransferOptionSection recurrenceTransferOptionComponent = (RecurrenceTransferOptionSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recurrenceTransferOptionComponent == null) {
                break missingId;
            }

            id = ViewIds.regulated_flow_banner;
            RegulatedFlowBannerView regulatedFlowBanner = (RegulatedFlowBannerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (regulatedFlowBanner == null) {
                break missingId;
            }

            id = ViewIds.ripple;
            View ripple = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ripple == null) {
                break missingId;
            }

            // The bottom sheet under ryc_bottom_sheet is stored as the bottomSheet field.
            id = ViewIds.ryc_bottom_sheet;
            AndesBottomSheet rycBottomSheet = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rycBottomSheet == null) {
                break missingId;
            }

            // ryc_toolbar must be an AppBarLayout and toolbar a Toolbar; both are required, but
            // only the Toolbar is kept.
            id = ViewIds.ryc_toolbar;
            AppBarLayout rycToolbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rycToolbar == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.transfer_checkout_container;
            ConstraintLayout transferCheckoutContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (transferCheckoutContainer == null) {
                break missingId;
            }

            id = ViewIds.transfer_message_info_component;
            TransferMessageSection transferMessageInfoComponent = (TransferMessageSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (transferMessageInfoComponent == null) {
                break missingId;
            }

            id = ViewIds.transfer_option_component;
            TransferOptionSection transferOptionComponent = (TransferOptionSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (transferOptionComponent == null) {
                break missingId;
            }

            // The payment method selector must be present for bind to succeed, yet no field holds
            // it.
            id = ViewIds.transfer_payment_method_selector_component;
            TransferPaymentMethodSelector transferPaymentMethodSelectorComponent = (TransferPaymentMethodSelector) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (transferPaymentMethodSelectorComponent == null) {
                break missingId;
            }

            id = ViewIds.transfer_warning_message;
            AndesMessage transferWarningMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (transferWarningMessage == null) {
                break missingId;
            }

            // Last lookup. Example: if only user_identification_component is absent, the first 33
            // lookups pass and the message names this id.
            id = ViewIds.user_identification_component;
            IdentificationSection userIdentificationComponent = (IdentificationSection) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (userIdentificationComponent == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order exactly, since several
            // neighbours share types (ConstraintLayout, View, AndesMessage) and a swap would
            // compile but bind the wrong views. root appears twice, filling rootView and
            // rootLayout.
            return new ScheduledRycMlbBinding(root, accountSection, accountTypeSection, alertMessage,
                    cardViewRegulatedUser, componentContainer, continueRyc, dateSelectorComponent,
                    dateSeparator, detailsComponent, detailsSeparator, extraInfoComponent,
                    fragmentContainer, headerComponent, headerPxComponent, helpIcon, includeContainerBinding,
                    root, movementsComponent, movementsSeparator, nestedChildContainer,
                    paymentComponent, paymentMethodList, reasonPxComponent, recurrenceTransferOptionComponent,
                    regulatedFlowBanner, ripple, rycBottomSheet, rycToolbar, toolbar,
                    transferCheckoutContainer, transferMessageInfoComponent, transferOptionComponent,
                    transferPaymentMethodSelectorComponent, transferWarningMessage, userIdentificationComponent);
        }
        // Example: with ripple missing, the lookups up to regulated_flow_banner pass, id holds
        // ViewIds.ripple, and the message ends with that id's package:type/entry resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScheduledRycMlbBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the ConstraintLayout root unattached, so
        // the caller must add it to its container.
        final View view = layoutInflater.inflate(LayoutResources.moneyout_scheduled_ryc_mlb, null, false);
        return bind(view);
    }
}

/*
 * Turns checkout outcomes into BusinessPayment.Builder objects for the result screen: a business
 * result from a WrapperResponse, a pending connection error, or a rejected generic error. Titles,
 * button texts and the shared image URL come from BusinessErrorFactory. When a feedback
 * configuration is present, its exit-action text replaces the factory's text on every secondary
 * button. Custom rows reach their fragments through a Bundle made by createRowsBundle, and
 * applyResultToBuilder picks the fragment classes for each section. Builders are returned unbuilt
 * so callers can still adjust them.
 */
package com.quanerex.android.instore.checkout.listeners;

import android.os.Bundle;

import com.quanerex.android.instore.checkout.ui.CongratsRowFragment;
import com.quanerex.android.instore.checkout.ui.StackCongratsRowFragment;
import com.quanerex.android.instore.congrats.customcheckout.provider.CustomViewRowFactory;
import com.quanerex.android.instore.congrats.customrow.CustomCongratsRowsFragment;
import com.quanerex.android.instore.core.configuration.ISCongratsFeedbackConfiguration;
import com.quanerex.android.instore.dtos.BusinessError;
import com.quanerex.android.instore.dtos.checkout.BusinessResult;
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow;
import com.quanerex.android.instore.dtos.checkout.WrapperResponse;
import com.mercadopago.android.px.model.BusinessPayment;
import com.mercadopago.android.px.model.ExitAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentPluginDelegate implements Serializable, PaymentPluginProvider {
    private static final long serialVersionUID = 73791238761287992L;
    private final BusinessErrorFactory businessErrorFactory;
    /**
     * May be null; every method checks it before using its exit-action text.
     */
    private final ISCongratsFeedbackConfiguration feedbackConfiguration;

    public PaymentPluginDelegate(BusinessErrorFactory businessErrorFactory, ISCongratsFeedbackConfiguration iSCongratsFeedbackConfiguration) {
        this.businessErrorFactory = businessErrorFactory;
        this.feedbackConfiguration = iSCongratsFeedbackConfiguration;
    }

    /**
     * Returns null for a null or empty list, so callers get no Bundle rather than an empty one.
     * The list is stored under "rowsList" and must itself be Serializable for the cast to succeed.
     */
    public static Bundle createRowsBundle(List<CustomCongratsRow> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("rowsList", (Serializable) list);
        return bundle;
    }

    /**
     * The decorator comes from the business result status, while status and status detail come
     * from the payment response. Both getBusinessResult and getPaymentResponse must be non-null.
     */
    public static BusinessPayment.Builder buildBusinessPayment(WrapperResponse wrapperResponse, String imageUrl) {
        return new BusinessPayment.Builder(BusinessPayment.Decorator.fromName(wrapperResponse.getBusinessResult().getStatus()), wrapperResponse.getPaymentResponse().getStatus(), wrapperResponse.getPaymentResponse().getStatusDetail(), imageUrl, wrapperResponse.getBusinessResult().getTitle());
    }

    /**
     * Returns true as soon as any top row has type "stack". An empty top list gives false.
     */
    public static boolean hasStackRow(BusinessResult businessResult) {
        for (CustomCongratsRow customCongratsRow : businessResult.getTopCustomView()) {
            if ("stack".equals(customCongratsRow.type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the important, top and bottom sections when their row lists are non-empty, then sets
     * the optional receipt, help and statement fields, receipt display flags, payment method
     * visibility and the exit button. The generic error is created here only to supply the default
     * button text.
     */
    public final void applyResultToBuilder(BusinessPayment.Builder builder, BusinessResult businessResult) {
        BusinessError createGenericError = this.businessErrorFactory.createGenericError();
        List<CustomCongratsRow> importantView = businessResult.getImportantView();
        if (importantView != null && !importantView.isEmpty()) {
            Bundle createRowsBundle = createRowsBundle(businessResult.getImportantView());
            // The important section always uses CongratsRowFragment and
            // CustomCongratsRowsFragment; it is never switched to the stack layout.
            builder.setImportantFragment(CongratsRowFragment.class, createRowsBundle);
            builder.setImportantCustomRow(CustomViewRowFactory.buildCustomViewRow(CustomCongratsRowsFragment.class, createRowsBundle));
        }
        List<CustomCongratsRow> topCustomView = businessResult.getTopCustomView();
        if (topCustomView != null && !topCustomView.isEmpty()) {
            Bundle createRowsBundle2 = createRowsBundle(businessResult.getTopCustomView());
            if (createRowsBundle2 != null) {
                // With a stack row, both the fragment and the custom row use
                // StackCongratsRowFragment. Otherwise, the fragment is CongratsRowFragment and the
                // custom row uses CustomCongratsRowsFragment.
                if (hasStackRow(businessResult)) {
                    builder.setTopFragment(StackCongratsRowFragment.class, createRowsBundle2);
                    builder.setTopCustomRow(CustomViewRowFactory.buildCustomViewRow(StackCongratsRowFragment.class, createRowsBundle2));
                } else {
                    builder.setTopFragment(CongratsRowFragment.class, createRowsBundle2);
                    builder.setTopCustomRow(CustomViewRowFactory.buildCustomViewRow(CustomCongratsRowsFragment.class, createRowsBundle2));
                }
            }
        }
        List<CustomCongratsRow> bottomCustomView = businessResult.getBottomCustomView();
        if (bottomCustomView != null && !bottomCustomView.isEmpty()) {
            Bundle createRowsBundle3 = createRowsBundle(businessResult.getBottomCustomView());
            if (createRowsBundle3 != null) {
                // hasStackRow inspects the top rows, so the bottom section's layout follows
                // whether any top row is a stack row, not the bottom rows' own types.
                if (hasStackRow(businessResult)) {
                    builder.setBottomFragment(StackCongratsRowFragment.class, createRowsBundle3);
                    builder.setBottomCustomRow(CustomViewRowFactory.buildCustomViewRow(StackCongratsRowFragment.class, createRowsBundle3));
                } else {
                    builder.setBottomFragment(CongratsRowFragment.class, createRowsBundle3);
                    builder.setBottomCustomRow(CustomViewRowFactory.buildCustomViewRow(CustomCongratsRowsFragment.class, createRowsBundle3));
                }
            }
        }
        if (businessResult.getReceiptId() != null) {
            // The receipt id is passed as its string form; a null id leaves the builder's receipt
            // id untouched.
            builder.setReceiptId(businessResult.getReceiptId().toString());
        }
        if (businessResult.getHelpMessage() != null) {
            builder.setHelp(businessResult.getHelpMessage());
        }
        if (businessResult.getStatementDescription() != null) {
            builder.setStatementDescription(businessResult.getStatementDescription());
        }
        // These are set unconditionally, so the builder takes whatever the business result holds,
        // null included.
        builder.setShouldShowReceipt(businessResult.getShouldShowReceipt()).setReceiptIdList(businessResult.getReceiptIdList());
        String buttonText = createGenericError.getButtonText();
        ISCongratsFeedbackConfiguration iSCongratsFeedbackConfiguration = this.feedbackConfiguration;
        if (iSCongratsFeedbackConfiguration != null) {
            // The configured exit text wins even if it is null, since only the configuration
            // itself is null-checked.
            buttonText = iSCongratsFeedbackConfiguration.getExitActionText();
        }
        // The exit action always carries -1 as its numeric argument.
        builder.setPaymentMethodVisibility(businessResult.getShowPaymentMethod()).setSecondaryButton(new ExitAction(buttonText, -1));
    }

    @Override // com.quanerex.android.instore.checkout.listeners.PaymentPluginProvider
    public BusinessPayment.Builder getBusinessConnectionError() {
        BusinessError createConnectionError = this.businessErrorFactory.createConnectionError();
        BusinessPayment.Builder builder = new BusinessPayment.Builder(BusinessPayment.Decorator.fromName("pending"), "pending", "pending_waiting_payment", createConnectionError.getImageUrl(), createConnectionError.getTitle());
        CustomCongratsRow build = new CustomCongratsRow.Builder().withType("result").withSubtitle(createConnectionError.getDescription()).withDividerHidden(Boolean.TRUE).build();
        ArrayList arrayList = new ArrayList();
        arrayList.add(build);
        // The list holds one row, so createRowsBundle never returns null here.
        Bundle createRowsBundle = createRowsBundle(arrayList);
        builder.setImportantFragment(CongratsRowFragment.class, createRowsBundle);
        builder.setImportantCustomRow(CustomViewRowFactory.buildCustomViewRow(CustomCongratsRowsFragment.class, createRowsBundle));
        String buttonText = createConnectionError.getButtonText();
        ISCongratsFeedbackConfiguration iSCongratsFeedbackConfiguration = this.feedbackConfiguration;
        if (iSCongratsFeedbackConfiguration != null) {
            buttonText = iSCongratsFeedbackConfiguration.getExitActionText();
        }
        builder.setSecondaryButton(new ExitAction(buttonText, -1));
        return builder;
    }

    @Override // com.quanerex.android.instore.checkout.listeners.PaymentPluginProvider
    public BusinessPayment.Builder getBusinessError(String title) {
        BusinessError createGenericError = this.businessErrorFactory.createGenericError();
        BusinessPayment.Builder builder = new BusinessPayment.Builder(BusinessPayment.Decorator.fromName("rejected"), "rejected", "cc_rejected_plugin_pm", "", title == null ? createGenericError.getTitle() : title);
        String buttonText = createGenericError.getButtonText();
        ISCongratsFeedbackConfiguration iSCongratsFeedbackConfiguration = this.feedbackConfiguration;
        if (iSCongratsFeedbackConfiguration != null) {
            buttonText = iSCongratsFeedbackConfiguration.getExitActionText();
        }
        builder.setSecondaryButton(new ExitAction(buttonText, -1));
        return builder;
    }

    @Override // com.quanerex.android.instore.checkout.listeners.PaymentPluginProvider
    public BusinessPayment.Builder getBusinessPayment(WrapperResponse wrapperResponse) {
        // The image URL comes from the generic error, so business results show the same image the
        // factory was built with.
        BusinessPayment.Builder buildBusinessPayment = buildBusinessPayment(wrapperResponse, this.businessErrorFactory.createGenericError().getImageUrl());
        applyResultToBuilder(buildBusinessPayment, wrapperResponse.getBusinessResult());
        return buildBusinessPayment;
    }

    @Override // com.quanerex.android.instore.checkout.listeners.PaymentPluginProvider
    public BusinessPayment.Builder getVendingBusinessPayment(WrapperResponse wrapperResponse, String subtitle, int icon) {
        BusinessPayment.Builder buildBusinessPayment;
        String imageUrl = this.businessErrorFactory.createGenericError().getImageUrl();
        if (wrapperResponse.getBusinessResult().getIcon() == null) {
            buildBusinessPayment = buildBusinessPayment(wrapperResponse, imageUrl);
        } else {
            buildBusinessPayment = new BusinessPayment.Builder(BusinessPayment.Decorator.fromName(wrapperResponse.getBusinessResult().getStatus()), wrapperResponse.getPaymentResponse().getStatus(), wrapperResponse.getPaymentResponse().getStatusDetail(), icon, wrapperResponse.getBusinessResult().getTitle());
        }
        applyResultToBuilder(buildBusinessPayment, wrapperResponse.getBusinessResult());
        if (subtitle != null && !"".equals(subtitle.trim())) {
            buildBusinessPayment.setSubtitle(subtitle);
        }
        return buildBusinessPayment;
    }
}

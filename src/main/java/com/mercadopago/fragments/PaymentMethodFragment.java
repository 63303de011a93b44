/*
 * Shows the payer's chosen payment method, installment plan and security code or second password
 * input, all drawn from a Checkout object. The Checkout comes from the fragment arguments in
 * onCreate or from setCheckout. setCheckout calls updateView, which refreshes the payment method
 * row, installment text with CFT/TEA, the CVV field's length and which sections are visible.
 * onCreateView binds and hides the views, and it must run before any refresh because the refresh
 * writes to those cached views. Taps and keyboard "Go" actions are passed to the host activity,
 * which onAttach requires to implement the listener interface.
 */
package com.mercadopago.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.ui.font.FontStyle;
import com.quanerex.android.ui.font.TextFontApplier;
import com.mercadopago.cards.dto.Card;
import com.mercadopago.design.widgets.MPTextInputLayout;
import com.mercadopago.dto.Checkout;
import com.mercadopago.installments.PayerCostListBuilder;
import com.mercadopago.payment.dto.CardConfiguration;
import com.mercadopago.utils.CardTextFormatter;
import com.mercadopago.utils.DisplayUtils;
import com.mercadopago.utils.PayerCostFormatter;
import com.mercadopago.sdk.util.StringUtils;
import com.mercadopago.wallet.R;
import errors.logging.Logger;

/**
 * Handles the payment method card with installments, security code form and payment method
 */
public class PaymentMethodFragment extends Fragment {

    /**
     * Holds the host activity from onAttach until onDetach, when it is set back to null; every
     * click and editor callback in onCreateView goes through it.
     */
    private PaymentMethodInteractionListener interactionListener;

    //View
    private View creditCardLayout;
    /**
     * updateSecurityCodeVisibility shows at most one of this layout and secondPasswordLayout at a
     * time.
     */
    private View securityCodeLayout;
    private View secondPasswordLayout;
    private TextView selectedPaymentMethodText;
    private TextView selectedInstallmentText;
    private TextView cftText;
    private TextView teaText;
    private ImageView codSegImage;
    private TextView iccSecurityCodeDescText;
    private MPTextInputLayout securityCodeInputLayout;
    private MPTextInputLayout secondPasswordInputLayout;
    private EditText securityCodeEdit;
    private EditText secondPasswordEdit;

    //ViewModel
    private Checkout checkout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them checkout stays null until setCheckout supplies one,
        // and updateView needs a non-null checkout.
        if (getArguments() != null) {
            checkout = (Checkout) getArguments().getSerializable("com.mercadopago.dto.Checkout");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_payment_method, container, false);

        // The views are cached in fields so later refreshes can update them without searching the
        // layout again.
        creditCardLayout = layout.findViewById(R.id.credit_card_layout);
        securityCodeLayout = layout.findViewById(R.id.security_code_layout);
        secondPasswordLayout = layout.findViewById(R.id.second_password_layout);
        codSegImage = (ImageView) layout.findViewById(R.id.image_cod_seg);
        securityCodeInputLayout = (MPTextInputLayout) layout.findViewById(R.id.ml_input_layout_security_code);
        selectedPaymentMethodText = (TextView) layout.findViewById(R.id.selected_pm_tv);
        selectedInstallmentText = (TextView) layout.findViewById(R.id.selected_installment_tv);
        cftText = (TextView) layout.findViewById(R.id.cft);
        teaText = (TextView) layout.findViewById(R.id.tea);
        iccSecurityCodeDescText = (TextView) layout.findViewById(R.id.icc_security_code_desc);
        secondPasswordInputLayout = (MPTextInputLayout) layout.findViewById(R.id.ml_input_layout_second_password);
        securityCodeEdit = (EditText) layout.findViewById(R.id.securityCode);
        secondPasswordEdit = (EditText) layout.findViewById(R.id.second_password_edit);

        layout.findViewById(R.id.selected_pm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactionListener.onClickPaymentMethod(v);
            }
        });
        layout.findViewById(R.id.selected_installment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactionListener.onClickInstallment(v);
            }
        });
        // Only IME_ACTION_GO is consumed; any other action returns false, so the keyboard's
        // default behaviour still runs.
        securityCodeEdit.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    interactionListener.onSecurityCodeEditorAction(v, event);
                    handled = true;
                }
                return handled;
            }
        });
        // When the field gains focus, this fires the click handler of the input layout's edit text
        // and requests focus on that edit text.
        securityCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    securityCodeInputLayout.getEditText().callOnClick();
                    securityCodeInputLayout.getEditText().requestFocus();
                }
            }
        });
        // The second password field reports through the same onSecurityCodeEditorAction callback,
        // so the host tells the two fields apart only by the view it receives.
        secondPasswordEdit.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    interactionListener.onSecurityCodeEditorAction(v, event);
                    handled = true;
                }
                return handled;
            }
        });
        secondPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    secondPasswordInputLayout.getEditText().callOnClick();
                    secondPasswordInputLayout.getEditText().requestFocus();
                }
            }
        });

        // The credit card layout is initially hidden
        creditCardLayout.setVisibility(View.GONE);

        // The security code/second password layouts are initially hidden
        securityCodeLayout.setVisibility(View.GONE);
        // Both secret-entry sections start hidden; updateSecurityCodeVisibility decides later
        // which one, if either, to show.
        secondPasswordLayout.setVisibility(View.GONE);

        // Clears any leftover state in both input layouts before the view is shown.
        secondPasswordInputLayout.reset();
        securityCodeInputLayout.reset();

        return layout;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is thrown again with a message that names the activity, so a host
            // missing the interface fails at attach time.
            interactionListener = (PaymentMethodInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement PaymentMethodInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    /**
     * The fragment's view must already exist, because updateView writes straight into the cached
     * views.
     */
    public void setCheckout(Checkout newCheckout) {
        checkout = newCheckout;
        updateView();
    }

    /**
     * Order matters here: setPaymentMethodLayout hides the second password section and clears both
     * inputs, and only then does updateSecurityCodeVisibility make the final visibility choice.
     * Running the two steps the other way round would hide a second password section that had just
     * been shown.
     */
    void updateView() {
        // Payment Method Layout
        setPaymentMethodLayout();

        // Installments Layout
        if (checkout.getSelectedPayerCost() != null) {
            // When no payer cost is selected, the installment, CFT and TEA views keep whatever
            // they showed before.
            setInstallmentText(checkout, selectedInstallmentText);
            setCftAndTea(checkout, cftText, teaText);
        }

        // Security Code
        updateSecurityCodeVisibility();
        setCvvMaxLength(checkout, securityCodeInputLayout.getEditText());

        // Show/hide installments option
        setCreditCardLayoutVisibility(hasMultipleInstallments(checkout) ? View.VISIBLE : View.GONE);

    }

    /**
     * Both sections are hidden first, so a switch between card and account money never leaves both
     * showing. A credit or debit card shows the security code input only when the selected card
     * has no stored code. Account money shows the second password input only when the checkout
     * requires it.
     */
    public void updateSecurityCodeVisibility() {
        securityCodeLayout.setVisibility(View.GONE);
        secondPasswordLayout.setVisibility(View.GONE);
        if (checkout.getSelectedPaymentMethod() != null) {
            if (checkout.getSelectedPaymentMethod().isCreditOrDebitCard()
                    && StringUtils.isEmpty(checkout.getSelectedCard().securityCodeNumber)) {
                securityCodeLayout.setVisibility(View.VISIBLE);
            } else if("account_money".equals(checkout.getSelectedPaymentMethod().getPaymentTypeId()) && checkout.isWithSecondPass()) {
                secondPasswordLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    void setCreditCardLayoutVisibility(int visibility) {
        creditCardLayout.setVisibility(visibility);
    }

    /**
     * Any exception while updating this layout is logged and the remaining steps are skipped, so
     * the refresh in updateView goes on.
     */
    private void setPaymentMethodLayout() {

        try {

            updateSelectedPaymentMethod();

            // The card icon, CVV hint and input clearing apply only when a card with a known
            // payment method is selected.
            if ((checkout.getSelectedCard() != null) && (checkout.getSelectedCard().paymentMethod != null)) {
                int cardIconId = getCardIconId(checkout.getSelectedCard());
                // A result of zero or less means no drawable was found for this method, so the
                // generic img_tc_master image is shown instead.
                if (cardIconId > 0) {
                    codSegImage.setImageDrawable(getActivity().getResources().getDrawable(cardIconId));
                } else {
                    codSegImage.setImageDrawable(ContextCompat.getDrawable(codSegImage.getContext(), R.drawable.img_tc_master));
                }

                // The hint is built with the code's digit count: "amex" gets 4, and every other
                // card id gets 3.
                if ("amex".equals(checkout.getSelectedCard().paymentMethod.id)) {
                    iccSecurityCodeDescText.setText(String.format(getString(R.string.cod_seg_desc_amex), 4));
                } else {
                    iccSecurityCodeDescText.setText(String.format(getString(R.string.cod_seg_desc), 3));
                }

                // Both inputs are cleared on each refresh, so any code already typed is lost
                // whenever the checkout changes.
                securityCodeInputLayout.getEditText().setText("");
                secondPasswordInputLayout.getEditText().setText("");

                secondPasswordLayout.setVisibility(View.GONE);

            }

        } catch (Exception ex) {
            Logger.logError(ex, "com.mercadopago.fragments.PaymentMethodFragment.setPaymentMethodLayout(java.lang.Boolean)");
        }
    }

    /**
     * The CVV length comes from the card configuration that matches the card's first six digits,
     * with an empty string used when those digits are missing. When no configuration matches, the
     * length is 3; for example, an unknown BIN gives a 3-character limit. This applies only to
     * credit or debit cards, and any exception is logged while the previous limit stays in place.
     */
    private static void setCvvMaxLength(Checkout checkout, EditText cvvText) {
        try {
            if (checkout.getSelectedCard() != null &&
                    checkout.getSelectedPaymentMethod() != null &&
                    checkout.getSelectedPaymentMethod().isCreditOrDebitCard()) {
                String cardBin = checkout.getSelectedCard().firstSixDigits != null ? checkout.getSelectedCard().firstSixDigits : "";
                CardConfiguration cardConfiguration = CardTextFormatter.findCardConfiguration(
                        checkout.getSelectedPaymentMethod().getCardConfiguration(), cardBin);
                int maxLength = cardConfiguration != null ? cardConfiguration.getSecurityCodeLength().intValue() : 3;
                DisplayUtils.setMaxLength(cvvText, maxLength);
            }
        } catch (Exception ex) {
            Logger.logError(ex, "com.mercadopago.fragments.PaymentMethodFragment.setCCVMaxLength");
        }
    }

    /**
     * Looks up a drawable by the "img_tc_" prefix and the card's payment method id; callers treat
     * a result of 0 or less as not found.
     */
    int getCardIconId(Card card) {
        return CardTextFormatter.getDrawableId("img_tc_", card.paymentMethod.id, getActivity().getApplicationContext());
    }

    /**
     * Only credit cards can show the installment row. It is shown when the payer cost list for the
     * selected payer cost's amount has more than one entry. Any exception, such as the one a null
     * selected payer cost causes, gives false, which hides the row.
     */
    boolean hasMultipleInstallments(Checkout checkout) {
        boolean hasMultiInstallments = false;
        try {
            if ((checkout.getSelectedPaymentMethod() != null) &&
                    ("credit_card".equals(checkout.getSelectedPaymentMethod().getPaymentTypeId()))) {
                hasMultiInstallments = (PayerCostListBuilder.getPayerCostsForAmount(checkout, checkout.getSelectedPayerCost().getAmount()).size() > 1);
            }
        } catch (Exception ex) {
            hasMultiInstallments = false;
        }
        return hasMultiInstallments;
    }

    /**
     * Formats the selected payer cost with the activity's resources and resets the font to regular
     * after the text changes.
     */
    private void setInstallmentText(Checkout checkout, TextView installmentListText) {
        PayerCostFormatter payerCostFormatter = new PayerCostFormatter(getActivity());
        installmentListText.setText(payerCostFormatter.format(checkout.getSelectedPayerCost()));
        TextFontApplier.apply(installmentListText, FontStyle.REGULAR);
    }

    /**
     * The text is always set, even when empty, and each view is then hidden when its value is
     * empty, so a blank CFT or TEA takes up no space.
     */
    private void setCftAndTea(Checkout checkout, TextView cftText, TextView teaText) {
        cftText.setText(StringUtils.formatPercentage(checkout.getSelectedPayerCost().getCft()));
        teaText.setText(StringUtils.formatPercentage(checkout.getSelectedPayerCost().getTea()));
        cftText.setVisibility(StringUtils.isEmpty(checkout.getSelectedPayerCost().getCft()) ? View.GONE : View.VISIBLE);
        teaText.setVisibility(StringUtils.isEmpty(checkout.getSelectedPayerCost().getTea()) ? View.GONE : View.VISIBLE);
    }

    /**
     * With no method selected, this returns the "choose" prompt. Otherwise the title combines the
     * type id and name with the card's last four digits, falling back to the method name again
     * when no card is selected.
     */
    private String getPaymentMethodTitle(Checkout checkout) {

        Activity activity = getActivity();

        if (checkout.getSelectedPaymentMethod() == null) {
            return getString(R.string.pm_choose);
        } else {
            return CardTextFormatter.formatTitle(checkout.getSelectedPaymentMethod().getPaymentTypeId(),
                    checkout.getSelectedPaymentMethod().getName(),
                    checkout.getSelectedCard() != null ? checkout.getSelectedCard().lastFourDigits : checkout.getSelectedPaymentMethod().getName(),
                    activity);
        }
    }

    /**
     * An icon id of 0 leaves the text with no left drawable, which is the case when no payment
     * method is selected.
     */
    private void updateSelectedPaymentMethod() {

        int iconId;

        if (checkout.getSelectedPaymentMethod() != null) {
            iconId = CardTextFormatter.getPaymentMethodIconId(checkout.getSelectedPaymentMethod().getId(), getActivity());
        } else {
            iconId = 0;
        }

        // The title is parsed as HTML, so markup returned by formatTitle is rendered rather than
        // shown as text.
        selectedPaymentMethodText.setText(Html.fromHtml(getPaymentMethodTitle(checkout)));
        TextFontApplier.apply(selectedPaymentMethodText, FontStyle.REGULAR);
        selectedPaymentMethodText.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
    }

    /**
     * The host activity must implement this interface. Each method receives the view that
     * triggered it, and the editor callback also receives the key event, which may be null.
     */
    public interface PaymentMethodInteractionListener {

        void onClickPaymentMethod(View v);

        void onClickInstallment(View v);

        void onSecurityCodeEditorAction(TextView v, KeyEvent event);
    }

}

/*
 * Collects card details (number, cardholder, document, expiry, security code) either typed in or
 * filled from a camera card scan, checks them locally, then exchanges them for a card token and
 * either saves the card or pays with it. The flow is onCreateActivity wiring the form and loading
 * the payment method's card configuration, then submitCard running validateForm, building an
 * Identification, and passing the token stream to createPayment in payment_mode or to createCard2
 * otherwise. Both paths route server-side field errors through checkResponseErrors. The fields
 * payment, paymentMethod, selectedDocType, scanStatus and the confirm button state are shared
 * across these steps and the saved-state and activity-result callbacks.
 */
package com.mercadopago.wallet;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.internal.util.Predicate;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.cards.dto.Card;
import com.mercadopago.cards.dto.CardIssuer;
import com.mercadopago.cards.dto.CardToken;
import com.mercadopago.cards.dto.Cardholder;
import com.mercadopago.cards.dto.Identification;
import com.mercadopago.cards.model.CardsRepository;
import com.mercadopago.cards.text.CardFormatter;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.validators.TextValidator;
import com.mercadopago.core.BaseActivity;
import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.design.widgets.MPTextInputLayout;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.fragments.dialogs.DatePickerDialogFragment;
import com.mercadopago.fragments.dialogs.DocTypeDialogFragment;
import com.mercadopago.payment.dto.CardConfiguration;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.payment.listeners.OnGenericPaymentFinishedListener;
import com.mercadopago.payment.model.PaymentRepository;
import com.mercadopago.util.CardTextFormatter;
import com.mercadopago.util.DisplayUtils;
import com.mercadopago.util.validators.MlbDocumentValidator;
import com.mercadopago.util.validators.MlcDocumentValidator;
import com.mercadopago.util.validators.MlvDocumentValidator;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.subscribers.ApiSubscriber;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.AmountFormatter;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.FilePathStore;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.math.BigDecimal;
import java.util.Calendar;

import rx.Subscription;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class AddCardActivity extends BaseActivity
        implements DatePickerDialogFragment.OnDateSetListener, DocTypeDialogFragment.OnDocTypeSelectedListener {

    /**
     * Request code for the card scanner activity; onActivityResult matches it to read the scan
     * result.
     */
    private static final int CARDIO_REQUEST_CODE = 1;
    /**
     * Request code whose result is either a resubmit, for the action called_and_authorized, or is
     * passed back to the caller before finishing.
     */
    private static final int ASYNCH_ACTION_REQUEST_CODE = 200;

    private MPTextInputLayout cardNumberLayout;
    private MPTextInputLayout cardholderLayout;
    private MPTextInputLayout docNumberLayout;
    private MultiStateButton confirmButton;
    private MPTextInputLayout securityCodeLayout;
    private Button expiryDateButton;
    private Spinner docTypeSpinner;
    /**
     * Comes from the intent or saved state; loadPaymentMethod later copies the server's card
     * configuration into this same object, and validateForm and getCardIssuer read it.
     */
    private PaymentMethod paymentMethod;
    /**
     * Holds the most recent payment returned by the server, so a later submit reuses its id and a
     * change_payment_method result can hand it back.
     */
    private Payment payment;
    private Button docTypeButton;
    /**
     * Only set on the MLV site (a default in updateDocTypeButton, then the dialog's choice); on
     * other sites it stays null, which submitCard checks before reading the subtype.
     */
    private DocTypeDialogFragment.DocTypeConfig selectedDocType;

    private String mode;
    private BigDecimal amount;
    private Integer installments;
    private String reason;
    private String target;
    private String operationType;
    /**
     * Moves through NO_SCANNED, SUCCESS, MODIFIED or CANCELED and is sent as the label in
     * trackScanResult after a payment or card response.
     */
    private String scanStatus = "NO_SCANNED";

    private Long merchantOrderId;
    private String externalReference;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // mode decides between paying with the card (payment_mode) and only saving it, which
        // changes both the button states and the request made in submitCard.
        Intent intent = getIntent();
        mode = intent.getStringExtra("mode");
        externalReference = this.getOrderId();
        merchantOrderId = this.getMerchantOrderId();

        confirmButton = (MultiStateButton) findViewById(R.id.button_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 submitCard();
                                             }
                                         }
        );
        // In payment mode the amount and installments arrive as strings, so a missing or
        // non-numeric extra makes BigDecimal or Integer.valueOf throw here.
        if ("payment_mode".equals(mode)) {
            showIdle();
            amount = new BigDecimal(intent.getStringExtra("amount"));
            installments = Integer.valueOf(intent.getStringExtra("installment"));
            reason = intent.getStringExtra("reason");
            target = intent.getStringExtra("target");
            operationType = intent.getStringExtra("operation_type");
        }

        // The tooltip shows only on the first visit: an empty stored value shows it and
        // immediately writes the key so later launches skip it.
        String tooltipState = FilePathStore.read(this, "FIRST_TIME_TOOLTIP");
        final TextView cardioTooltip = (TextView) findViewById(R.id.cardio_tooltip);

        if (TextUtils.isEmpty(tooltipState)) {
            FilePathStore.write(this, "FIRST_TIME_TOOLTIP", "FIRST_TIME_TOOLTIP");
            cardioTooltip.setVisibility(View.VISIBLE);
        }

        ImageButton cardioButton = (ImageButton) findViewById(R.id.cardio_button);
        cardioButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AnalyticsTracker.trackEvent("ADD_CARD", "SCAN");
                cardioTooltip.setVisibility(View.INVISIBLE);
                Context context = AddCardActivity.this;
                Intent scanIntent = new Intent(context, CardIOActivity.class);
                Resources res = context.getResources();
                // The scanner is asked for expiry and CVV and to skip its confirmation and
                // manual-entry screens, so onActivityResult gets the fields straight back.
                scanIntent.putExtra("io.card.payment.scanExpiry", true);
                scanIntent.putExtra("io.card.payment.requireExpiry", true);
                scanIntent.putExtra("io.card.payment.requireCVV", true);
                scanIntent.putExtra("io.card.payment.suppressConfirmation", true);
                scanIntent.putExtra("io.card.payment.hideLogo", true);
                scanIntent.putExtra("io.card.payment.suppressManual", true);
                scanIntent.putExtra("io.card.payment.scanInstructions", res.getString(R.string.cardio_instructions));
                scanIntent.putExtra("io.card.payment.guideColor", res.getColor(R.color.design_mp_blue));
                AddCardActivity.this.startActivityForResult(
                        scanIntent,
                        CARDIO_REQUEST_CODE);
            }
        });

        docTypeButton = (Button) findViewById(R.id.add_card_form_doc_type_mlv);

        ImageView tcImage = (ImageView) findViewById(R.id.icc_tc_image);
        expiryDateButton = (Button) findViewById(R.id.icc_expiry_date);
        docTypeSpinner = (Spinner) findViewById(R.id.icc_doc_type);
        TextView securityCodeDesc = (TextView) findViewById(R.id.icc_security_code_desc);
        ImageView securityCodeImage = (ImageView) findViewById(R.id.image_cod_seg);
        RelativeLayout docTypeLayout = (RelativeLayout) findViewById(R.id.doc_layout);

        cardNumberLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_add_card_number);
        securityCodeLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_security_code);
        cardholderLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_icc_cardholder);
        docNumberLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_icc_doc_nro);

        TextWatcher cardNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit to the number after a successful scan marks the scan as MODIFIED;
            // onActivityResult sets SUCCESS only after it writes the scanned number, so that write
            // does not trigger this change.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (AddCardActivity.this.scanStatus.equals("SUCCESS")) {
                    AddCardActivity.this.scanStatus = "MODIFIED";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        cardNumberLayout.setTextWatcher(cardNumberTextWatcher);

        cardNumberLayout.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardioTooltip.setVisibility(View.INVISIBLE);
            }
        });

        // On recreation the payment method already carries its card configuration from the saved
        // bundle, so only the security code limit is reapplied; on a fresh start the configuration
        // is fetched from the server.
        if (savedInstanceState != null) {
            payment = (Payment) savedInstanceState.getSerializable("payment");
            paymentMethod = (PaymentMethod) savedInstanceState.getSerializable("payment_method");
            // Uses the first card configuration only, so an empty configuration list throws here.
            setSecurityCodeMaxLength(paymentMethod.getCardConfiguration().get(0), securityCodeLayout.getEditText());
        } else {
            payment = (Payment) intent.getSerializableExtra("payment");
            paymentMethod = (PaymentMethod) intent.getSerializableExtra(CreditCardListViewActivity.paymentMethodExtra);
            loadPaymentMethod(paymentMethod.getId());
        }

        String paymentMethodId = paymentMethod.getId();

        // The formatter receives the payment method id, so the id must be known before this point,
        // which is why the branches above run first.
        cardNumberLayout.getEditText().addTextChangedListener(
                new CardFormatter
                        .CardNumberWatcher(cardNumberLayout.getEditText(), paymentMethodId));

        // Enter on key-down in the number field jumps straight to the expiry picker and consumes
        // the key.
        cardNumberLayout.getEditText().setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    expiryDateButton.callOnClick();
                    expiryDateButton.requestFocus();
                    return true;
                }
                return false;
            }
        });

        cardNumberLayout.initialize();
        securityCodeLayout.initialize();
        cardholderLayout.initialize();
        docNumberLayout.initialize();

        // getCardIconId returns 0 when no ico_tc_ drawable matches the method id, and the image is
        // then cleared.
        int rId = getCardIconId(paymentMethodId, this);
        if (rId > 0) {
            Drawable icon = getResources().getDrawable(rId);
            tcImage.setImageDrawable(icon);
        } else {
            tcImage.setImageDrawable((null));
        }

        // The document type list is chosen by site, for example MLB gives the array resource
        // MLB_doc_type_array; with fewer than two entries there is nothing to choose, so the
        // spinner is disabled.
        String array_spinner_id = AuthenticationManager.getInstance().getActiveSession().getSiteId() + "_doc_type_array";
        int resId = getResources().getIdentifier(array_spinner_id, "array", getPackageName());
        ArrayAdapter adapter = ArrayAdapter.createFromResource(
                this, resId, R.layout.view_custom_simple_spinner);

        if (adapter.getCount() < 2) {
            docTypeSpinner.setClickable(false);
            docTypeSpinner.setEnabled(false);
        } else {
            docTypeSpinner.setClickable(true);
            docTypeSpinner.setEnabled(true);
        }
        docTypeSpinner.setAdapter(adapter);
        docTypeSpinner.setVisibility(View.VISIBLE);
        docTypeButton.setVisibility(View.GONE);

        // On MLV the spinner is replaced by a button that opens a dialog; the current
        // selectedDocType is passed in so the dialog starts from it and reports back through
        // onDocTypeSelected.
        if ("MLV".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
            docTypeSpinner.setVisibility(View.GONE);
            docTypeButton.setVisibility(View.VISIBLE);
            updateDocTypeButton();
            docTypeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DocTypeDialogFragment dialog = new DocTypeDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("config", selectedDocType);
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "show");
                    dialog.setListener(AddCardActivity.this);
                }
            });
        }

        // MLM hides the document section entirely, MLC allows text in the document number, and
        // every other site restricts it to digits.
        if ("MLM".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
            docTypeLayout.setVisibility(View.GONE);
        } else if ("MLC".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
            this.docNumberLayout.getEditText().setRawInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            this.docNumberLayout.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
            this.docNumberLayout.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }

        // The hint only shows the usual length, 4 for amex and 3 otherwise; the enforced length
        // comes from the card configuration via setSecurityCodeMaxLength and validateForm.
        if ("amex".equals(paymentMethod.getId())) {
            securityCodeDesc.setText(String.format(getString(R.string.cod_seg_desc_amex), 4));
        } else {
            securityCodeDesc.setText(String.format(getString(R.string.cod_seg_desc), 3));
        }

        // Falls back to the master card image when no img_tc_ drawable exists for this method.
        int id = CardTextFormatter.getResourceId("img_tc_", paymentMethodId, this);
        if (id != 0) {
            Drawable myImage = ContextCompat.getDrawable(this, id);
            securityCodeImage.setImageDrawable(myImage);
        } else {
            Drawable myImage = ContextCompat.getDrawable(this, R.drawable.img_tc_master);
            securityCodeImage.setImageDrawable(myImage);
        }

        // Enter on key-up in the last field submits; the card number field reacts on key-down
        // instead.
        securityCodeLayout.getEditText().setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
                        (KeyEvent.ACTION_UP == event.getAction())) {
                    submitCard();
                    return true;
                }
                return false;
            }
        });

        expiryDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        Calendar expiryDate = null;

        // Calendar.MONTH is zero-based, so 1 is added to give setExpiryDate the one-based month it
        // formats.
        if (savedInstanceState != null) {
            expiryDate = (Calendar) savedInstanceState.getSerializable("EXPIRATION_DATE");
        }
        if (expiryDate != null) {
            setExpiryDate(expiryDate.get(Calendar.MONTH) + 1, expiryDate.get(Calendar.YEAR));
        }
    }

    /**
     * Opens the picker at the current expiry if one is set, otherwise getExpiryDate gives null.
     */
    private void showDatePicker() {
        DatePickerDialogFragment datePicker = DatePickerDialogFragment.newInstance(getExpiryDate());
        datePicker.show(getFragmentManager(), "DATE_PICKER_FRAGMENT");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        payment = (Payment) savedInstanceState.getSerializable("payment");
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "ADD_CARD";
    }

    /**
     * The expiry is pinned to day 7 of its month, while the reference is day 1 of the current
     * month, so a card expiring this month still passes and only earlier months fail.
     */
    private boolean validateExpiryDate() {
        boolean valid = false;
        expiryDateButton.setError(null);

        Calendar expiryDate = getExpiryDate();

        if (expiryDate == null) {
            expiryDateButton.setError(getString(R.string.error_invalid_expiry_date));
        } else {
            Calendar currentCal = Calendar.getInstance();
            currentCal.set(Calendar.DAY_OF_MONTH, 1);
            currentCal.set(Calendar.HOUR, 0);
            currentCal.set(Calendar.MINUTE, 0);

            if (expiryDate.before(currentCal)) {
                expiryDateButton.setError(getString(R.string.error_invalid_expiry_date));
            } else {
                valid = true;
            }
        }

        return valid;
    }

    /**
     * Returns null while the button has no text; otherwise parses the MM / YY text, for example 09
     * / 30 gives year 2030, month index 8 and day 7.
     */
    private Calendar getExpiryDate() {
        Calendar expiryDate = null;
        if (!TextUtils.isEmpty(expiryDateButton.getText().toString())) {
            expiryDate = Calendar.getInstance();
            expiryDate.set(Integer.valueOf("20" + getExpirationYear()), Integer.valueOf(getExpirationMonth()).intValue() - 1, 7);
        }
        return expiryDate;
    }

    /**
     * Called by the date picker with a one-based month; validation runs right away so an expired
     * choice shows its error at once.
     */
    @Override
    public void onDateSet(DialogFragment dialog, int month, int year) {
        setExpiryDate(month, year);
        validateExpiryDate();
    }

    @Override
    public void onDatePickerClosed() {
        if (cardholderLayout != null && cardholderLayout.getEditText() != null) {
            cardholderLayout.getEditText().requestFocus();
        }
    }

    // Luhn checksum over the card digits
    private static boolean isValidLuhn(String cardNumber) {
        boolean isValid = false;
        if (!cardNumber.isEmpty()) {
            int sum = 0;
            boolean alternate = false;

            for (int i = cardNumber.length() - 1; i >= 0; i--) {
                String cardNumberPart = cardNumber.substring(i, i + 1);
                int d = Integer.parseInt(cardNumberPart);
                if (alternate) {
                    d *= 2;
                    if (d > 9) {
                        d = (d % 10) + 1;
                    }
                }
                sum += d;
                alternate = !alternate;
            }

            isValid = (sum % 10 == 0);
        }
        return isValid;
    }

    /**
     * Clears all errors, then checks every field without stopping, so each bad field shows its
     * error; view keeps the first bad field found, and only that one gets focus at the end.
     */
    private boolean validateForm() {
        boolean valid = false;
        View view = null;
        StatusBarUtils.clearErrors(new TextInputLayout[]{cardNumberLayout});
        StatusBarUtils.clearErrors(new TextInputLayout[]{this.securityCodeLayout});
        StatusBarUtils.clearErrors(new TextInputLayout[]{this.cardholderLayout});
        StatusBarUtils.clearErrors(new TextInputLayout[]{this.docNumberLayout});
        this.expiryDateButton.setError(null);
        String cardNumberValue = this.cardNumberLayout.getEditText().getText().toString();
        String cardholderValue = this.cardholderLayout.getEditText().getText().toString();
        String docNumberString = this.docNumberLayout.getEditText().getText().toString();
        String securityCodeValue = this.securityCodeLayout.getEditText().getText().toString();

        // On MLV the type comes from the dialog selection; elsewhere it is the spinner's current
        // item.
        String docTypeRef;
        if ("MLV".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
            docTypeRef = selectedDocType.getType();
        } else {
            docTypeRef = this.docTypeSpinner.getSelectedItem().toString();
        }

        // Defaults to 3 until a card configuration is found, and then takes the configured length.
        int securityCodeSize = 3;
        String cardNumber = cardNumberValue.replaceAll("[^\\d]", "");
        CardConfiguration configuration = null;
        valid = true;
        if (TextUtils.isEmpty(cardNumber)) {
            StatusBarUtils.setError(this.cardNumberLayout, getString(R.string.error_field_required));
            view = this.cardNumberLayout.getEditText();
            valid = false;
        } else {
            // The first six digits pick the configuration; with fewer than six digits an empty BIN
            // is passed, which fails to match and reports an invalid BIN.
            String bin = cardNumber.length() >= 6 ? cardNumber.substring(0, 6) : "";
            configuration = CardTextFormatter.getConfigurationForBin(paymentMethod.getCardConfiguration(), bin);
            if (configuration == null) {
                StatusBarUtils.setError(this.cardNumberLayout, getString(R.string.input_validation_invalid_bin));
                view = this.cardNumberLayout.getEditText();
                valid = false;
            } else {
                int cardNumberSize = configuration.getCardNumberLength();
                securityCodeSize = configuration.getSecurityCodeLength();
                String luhnAlgo = configuration.getLuhnAlgorithm();

                // Length is checked before the checksum, and the checksum runs only when the
                // configuration says standard.
                if (cardNumber.length() != cardNumberSize) {
                    StatusBarUtils.setError(cardNumberLayout,
                            getString(R.string.error_credit_card_size,
                                    String.valueOf(cardNumberSize)));
                    view = cardNumberLayout.getEditText();
                    valid = false;
                } else if ("standard".equals(luhnAlgo) && !isValidLuhn(cardNumber)) {
                    StatusBarUtils.setError(cardNumberLayout,
                            getString(R.string.input_validation_invalid_luhn));
                    view = cardNumberLayout.getEditText();
                    valid = false;
                }
            }
        }

        // An empty document type blocks submission on every site except MLM but sets no error
        // text, only focus.
        if (TextUtils.isEmpty(docTypeRef)) {
            if (!"MLM".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
                if (view == null) view = docTypeSpinner;
                valid = false;
            }
        }

        // Each of MLB, MLC and MLV has its own document number check; MLV also needs the dialog's
        // type and subtype.
        if("MLB".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
            if (!MlbDocumentValidator.isValid(docNumberString)) {
                StatusBarUtils.setError(docNumberLayout, getString(R.string.error_field_required));
                if (view == null) view = docNumberLayout.getEditText();
                valid = false;
            }
        }

        if("MLC".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
            if (!MlcDocumentValidator.isValid(docNumberString)) {
                StatusBarUtils.setError(docNumberLayout, getString(R.string.error_field_required));
                if (view == null) view = docNumberLayout.getEditText();
                valid = false;
            }
        }

        if("MLV".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
            if (!MlvDocumentValidator.isValid(docNumberString, docTypeRef, selectedDocType.getSubtype())) {
                StatusBarUtils.setError(docNumberLayout, getString(R.string.error_field_required));
                if (view == null) view = docNumberLayout.getEditText();
                valid = false;
            }
        }

        if (TextUtils.isEmpty(cardholderValue)) {
            StatusBarUtils.setError(this.cardholderLayout, getString(R.string.error_field_required));
            if (view == null) view = this.cardholderLayout.getEditText();
            valid = false;
        }

        if (TextUtils.isEmpty(docNumberString)) {
            if (!"MLM".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
                StatusBarUtils.setError(this.docNumberLayout, getString(R.string.error_field_required));
                if (view == null) view = this.docNumberLayout.getEditText();
                valid = false;
            }
        }
        // validateExpiryDate already sets this error itself; it is set again here so the button is
        // also considered for focus.
        if (!validateExpiryDate()) {
            this.expiryDateButton.setError(getString(R.string.error_invalid_expiry_date));
            if (view == null) view = this.expiryDateButton;
            valid = false;
        }
        // An empty code is an error only when the configuration expects one; otherwise the trimmed
        // length must equal the expected size, so with size 4 the input 123 reports error_ccv_size
        // with 4.
        if (TextUtils.isEmpty(securityCodeValue) && securityCodeSize != 0) {
            StatusBarUtils.setError(this.securityCodeLayout, getString(R.string.error_field_required));
            if (view == null) view = this.securityCodeLayout.getEditText();
            valid = false;
        } else if (securityCodeValue.trim().length() != securityCodeSize) {
            StatusBarUtils.setError(this.securityCodeLayout, getString(R.string.error_ccv_size, String.valueOf(securityCodeSize)));
            if (view == null) view = this.securityCodeLayout.getEditText();
            valid = false;
        }

        if (!valid && view != null) {
            view.requestFocus();
        }

        return valid;
    }

    /**
     * Runs validation first, and nothing is sent unless every field passes; any exception thrown
     * while building the request, such as a bad expiry parse, resets the layout and shows an
     * alert.
     */
    private void submitCard() {
        try {
            if (validateForm()) {
                String docTypeValue;
                // In payment mode the confirm button is set to idle and then processing; in save
                // mode the whole screen shows progress instead.
                if ("payment_mode".equals(mode)) {
                    showIdle();
                    showProcessing();
                } else {
                    showProgress();
                }

                if ("MLV".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
                    docTypeValue = selectedDocType.getType();
                } else {
                    docTypeValue = docTypeSpinner.getSelectedItem().toString();
                }

                CardIssuer issuer = getCardIssuer();
                Identification identification = null;
                // No Identification is sent for MLM; elsewhere dots are removed from the type and
                // subtype, so C.I. becomes CI.
                if (!"MLM".equalsIgnoreCase(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {

                    if (docTypeValue != null) {
                        docTypeValue = docTypeValue.replace(".", "");
                    }

                String docTypeSubType = null;
                if(selectedDocType != null) {
                    docTypeSubType = selectedDocType.getSubtype();
                    if(docTypeSubType != null) {
                        docTypeSubType = docTypeSubType.replace(".", "");
                    }
                }

                    identification = new Identification.Builder()
                            .withType(docTypeValue)
                            .withSubtype(docTypeSubType)
                            .withNumber(docNumberLayout.getEditText().getText().toString())
                            .build();
                }
                // Non-digits are stripped from the number again, as in validateForm, so the token
                // request gets the same digits that were validated.
                rx.Observable<CardToken> cardToken =
                        createCardToken2(cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d]", ""),
                                cardholderLayout.getEditText().getText().toString(),
                                identification,
                                securityCodeLayout.getEditText().getText().toString());
                // The token stream is only built here; the request chains in createPayment and
                // createCard2 call the server with the token once it arrives.
                if ("payment_mode".equals(mode)) {
                    createPayment(cardToken, paymentMethod.getPaymentTypeId(), paymentMethod.getId(),
                                  amount, target, reason, issuer != null ? issuer.id : null,
                                  operationType, installments, externalReference, merchantOrderId);

                } else {
                    createCard2(cardToken, issuer, paymentMethod.getId());
                }
            }

        } catch (Exception ex) {
            showRegularLayout();
            ErrorUtils.alertRareException(this, ex.getMessage());
        }
    }

    /**
     * Chains the payment request onto the card token and updates the confirm button and screen
     * from the server's answer on the main thread.
     */
    private void createPayment(rx.Observable<CardToken> observable, final String paymentType, final String paymentMethodId,
                               final BigDecimal amount, final String target, final String reason,
                               final Long issuerId, final String operationType, final Integer installments,
                               final String externalReference, final Long merchantOrderId) {
        rx.c.e_2<CardToken, rx.Observable<WrapperResponse<Payment>>> createPayment =
                new rx.c.e_2<CardToken, rx.Observable<WrapperResponse<Payment>>>() {

                    @Override
                    public rx.Observable<WrapperResponse<Payment>> call(CardToken cardToken) {

                        // Reuses the id of a payment already returned in this screen, if any, so
                        // the request carries it.
                        Long paymentId = payment != null ? payment.id : null;
                        Payment.Builder paymentBuilder = new Payment.Builder()
                                .withId(paymentId)
                                .withOperationType(operationType)
                                .withPaymentType(paymentType)
                                .withPaymentMethodId(paymentMethodId)
                                .withInstallments(installments)
                                .withMarketplace("NONE") // By default
                                .withTransactionAmount(amount)
                                .withCollectorEmail(getCollectorEmail(target))
                                .withCollectorPhone(getCollectorPhone(target))
                                .withReason(reason)
                                .withIssuerId(issuerId)
                                .withCurrencyId(AmountFormatter.getCurrencyBySite(getSiteId()).getId());

                        // When an external reference or merchant order id is present, the
                        // marketplace becomes MELI (for an external reference) and the operation
                        // type is overridden to payment_addition, whatever operationType was
                        // passed in.
                        if (externalReference != null) {
                            paymentBuilder.withExternalReference(externalReference);
                            paymentBuilder.withMarketplace("MELI");
                        }

                        if (merchantOrderId != null) {
                            paymentBuilder.withMerchantOrderId(merchantOrderId);
                        }

                        if (externalReference != null || merchantOrderId != null) {
                            paymentBuilder.withOperationType("payment_addition");
                        }

                        Payment body = paymentBuilder.build();
                        return PaymentRepository.getInstance().doPayment(body,
                                cardToken.id, getTracking().getTrackingId());
                    }
                };

        rx.c.b_2<WrapperResponse<Payment>> paymentResponse = new rx.c.b_2<WrapperResponse<Payment>>() {

            // The returned payment is published and kept even when an error action follows, so
            // later retries and results see it.
            @Override
            public void call(WrapperResponse<Payment> wrapper) {
                if (wrapper.raw != null) {
                    AppConfig.getInstance().publishPayment(wrapper.raw);
                    payment = wrapper.raw;
                }
                // Success handling runs only when checkResponseErrors found no field-level action;
                // the button shows success only for an approved status, while
                // handlePaymentResponse sees every such response.
                if (checkResponseErrors(wrapper)) {
                    if ((wrapper.raw != null) && "approved".equals(wrapper.raw.status)) {
                        showSuccess();
                    }
                    handlePaymentResponse(wrapper);
                    trackScanResult();
                }
            }
        };

        rx.c.b_2<Throwable> onErrorCallback = new rx.c.b_2<Throwable>() {

            // Transport or API failures reset the button to idle so the user can submit again.
            @Override
            public void call(Throwable throwable) {
                showIdle();
                ErrorUtils.alertApiException(getApplicationContext(), throwable.getMessage());
            }

        };

        observable.d(createPayment).observeOn(AndroidSchedulers.mainThread()).a(paymentResponse, onErrorCallback);
    }

    /**
     * Checks the response actions in a fixed order and handles only the first match: security
     * code, other field (shown as a snackbar), expiry date, then card number. Each match resets to
     * idle and shows the server's message where it belongs. Returns true only when none of these
     * four actions is present, meaning the caller may go on.
     */
    private boolean checkResponseErrors(final WrapperResponse wrapper) {
        boolean isReleaseAction;

        if (CollectionUtils.exists(wrapper.formatted.actions, new Predicate<Action>() {
            @Override
            public boolean apply(Action action) {
                return ("invalid_security_code".equals(action.id));
            }
        })) {
            isReleaseAction = false;
            showIdle();
            StatusBarUtils.setError(securityCodeLayout, wrapper.formatted.message);
        } else if (CollectionUtils.exists(wrapper.formatted.actions, new Predicate<Action>() {
            @Override
            public boolean apply(Action action) {
                return ("invalid_filled_other".equals(action.id));
            }
        })) {
            isReleaseAction = false;
            View coordinator = findViewById(R.id.coordinator_layout);
            showIdle();
            Snackbar.a(coordinator, wrapper.formatted.message, Snackbar.LENGTH_LONG).b();
        } else if (CollectionUtils.exists(wrapper.formatted.actions, new Predicate<Action>() {
            @Override
            public boolean apply(Action action) {
                return ("invalid_filled_expiration_card_date".equals(action.id));
            }
        })) {
            isReleaseAction = false;
            showIdle();
            expiryDateButton.setError(wrapper.formatted.message);
            expiryDateButton.requestFocus();
        } else if (CollectionUtils.exists(wrapper.formatted.actions, new Predicate<Action>() {
            @Override
            public boolean apply(Action action) {
                return ("invalid_filled_card_number".equals(action.id));
            }
        })) {
            // Only the card number error records the scan result, since that field is the one a
            // scan fills.
            isReleaseAction = false;
            showIdle();
            StatusBarUtils.setError(cardNumberLayout, wrapper.formatted.message);
            trackScanResult();
        } else {
            isReleaseAction = true;
        }

        return isReleaseAction;
    }

    /**
     * Saves the card using the token, on the main thread; a response with a card returns it to the
     * caller, and one without a card goes through checkResponseErrors.
     */
    private Subscription createCard2(rx.Observable<CardToken> cardToken, final CardIssuer cardIssuer, final String id) {
        rx.c.e_2<CardToken, rx.Observable<WrapperResponse<Card>>> create2 =
                new rx.c.e_2<CardToken, rx.Observable<WrapperResponse<Card>>>() {
                    @Override
                    public rx.Observable<WrapperResponse<Card>> call(CardToken cardToken) {
                        // The saved card only references the token id, the issuer found in
                        // getCardIssuer and the payment method id; the raw card data stays in the
                        // token request.
                        Card card = new Card.Builder()
                                .withCardTokenId(cardToken.id)
                                .withIssuer(cardIssuer)
                                .withPaymentMethod(new com.mercadopago.cards.dto.PaymentMethod.Builder().withId(id).build())
                                .build();
                        return CardsRepository.getInstance().createCard(card);
                    }
                };

        return cardToken.d(create2)
                .observeOn(AndroidSchedulers.mainThread())
                .b(new ApiSubscriber<WrapperResponse<Card>>() {
                    @Override
                    public void onNext(WrapperResponse<Card> wrapper) {
                        handleCardResponse(wrapper);
                    }

                    private void handleCardResponse(WrapperResponse<Card> wrapper) {
                        // A non-null raw card is success: the caller is told to reload and
                        // receives a copy of the card with the typed security code added, then
                        // this screen finishes with RESULT_OK.
                        if (wrapper.raw != null) {
                            AnalyticsTracker.trackGoal("add_card_success", AddCardActivity.this);
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("com.mercadopago.wallet.reload", true);

                            AppConfig.getInstance().publishCard(wrapper.raw);
                            Card localCard = wrapper.raw.newBuilder()
                                    .withSecurityCodeNumber(securityCodeLayout.getEditText().getText().toString())
                                    .build();
                            resultIntent.putExtra("com.mercadopago.dto.Card", localCard);
                            setResult(RESULT_OK, resultIntent);
                            trackScanResult();
                            finish();
                        } else {
                            checkResponseErrors(wrapper);
                            showRegularLayout();

                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        showRegularLayout();
                        ErrorUtils.alertApiException(AddCardActivity.this, apiError.message);
                    }
                });
    }

    /**
     * Builds the token request from the form, reading the expiry from the button text, so a button
     * without the / separator throws here; the year is prefixed with 20, so 30 becomes 2030.
     */
    private rx.Observable<CardToken> createCardToken2(String cardNumber, String nameOnCard, Identification identification, String securityCode) {
        return CardsRepository.getInstance()
                .createCardToken(new CardToken.Builder()
                        .withCardNumber(cardNumber)
                        .withSecurityCode(securityCode)
                        .withExpirationMonth(Integer.valueOf(Integer.parseInt(getExpirationMonth())))
                        .withExpirationYear(Integer.valueOf(Integer.parseInt("20" + getExpirationYear())))
                        .withCardholder(new Cardholder.Builder()
                                .withName(nameOnCard)
                                .withIdentification(identification)
                                .build())
                        .build())
                .observeOn(AndroidSchedulers.mainThread())
                .d(new rx.c.e_2<CardToken, rx.Observable<CardToken>>() {
                    @Override
                    public rx.Observable<CardToken> call(CardToken cardToken) {
                        // Passes the token through unchanged.
                        return Observable.just(cardToken);
                    }
                });
    }

    /**
     * Both helpers depend on setExpiryDate's MM / YY format; index 1 only exists when the text
     * contains a slash.
     */
    private String getExpirationMonth() {
        return expiryDateButton.getText().toString().split("/")[0].trim();
    }

    private String getExpirationYear() {
        return expiryDateButton.getText().toString().split("/")[1].trim();
    }

    @Override
    public void onRetry() {
        loadPaymentMethod(paymentMethod.getId());
    }

    /**
     * Fetches the accepted payment method for the site and merges its card configuration and
     * issuer exceptions into the existing paymentMethod rather than replacing it, so intent fields
     * such as the id and payment type stay.
     */
    private void loadPaymentMethod(String paymentMethodId) {
        showProgress();
        PaymentRepository.getInstance().getAcceptedPaymentMethod(paymentMethodId, getString(R.string.marketplace),
                AuthenticationManager.getInstance().getActiveSession().getSiteId(),
                new OnGenericPaymentFinishedListener<PaymentMethod>() {
                    @Override
                    public void success(PaymentMethod pm) {
                        onPaymentMethodLoaded(pm);
                    }

                    private void onPaymentMethodLoaded(PaymentMethod pm) {
                        try {
                            showRegularLayout();
                            paymentMethod.setCardConfiguration(pm.getCardConfiguration());
                            paymentMethod.setExceptionsByCardIssuer(pm.getExceptionsByCardIssuer());
                            // Only the first configuration sets the field's maximum length;
                            // validateForm later picks the one matching the BIN.
                            setSecurityCodeMaxLength(paymentMethod.getCardConfiguration()
                                    .get(0), securityCodeLayout.getEditText());

                            // Only for MLM prepaid cards is the server's issuer copied, which
                            // makes getCardIssuer return a non-null issuer for them.
                            if ("MLM".equals(AuthenticationManager.getInstance().getActiveSession().getSiteId())) {
                                if ("prepaid_card".equals(paymentMethod.getPaymentTypeId())) {
                                    paymentMethod.setCardIssuer(pm.getCardIssuer());
                                }
                            }

                        } catch (Exception e) {
                            showRefreshLayout();
                            ErrorUtils.alertRareException(getApplicationContext(), e.getMessage());
                        }
                    }

                    @Override
                    public void failure(ApiError apiError) {
                        // A message containing Invalid credit card is shown on the cardholder
                        // field and keeps the form usable; network errors and all others show
                        // different refresh layouts.
                        if (apiError.message.contains("Invalid credit card")) {
                            StatusBarUtils.setError(cardholderLayout,
                                    getString(R.string.input_validation_invalid_credit_card));
                            showRegularLayout();
                        } else if (apiError.kind == ApiError.Kind.NETWORK) {
                            showNetworkErrorRefreshLayout();
                        } else {
                            showRefreshLayout();
                        }
                    }
                });
    }

    /**
     * getIdentifier returns 0 when no drawable matches, and any exception is swallowed so the
     * caller also gets 0.
     */
    int getCardIconId(String paymentMethodId, final Context mContext) {
        int rId = 0;
        final String iconName = "ico_tc_" + paymentMethodId;
        try {
            rId = mContext.getResources().getIdentifier(iconName, "drawable", mContext.getPackageName());
        } catch (Exception e) {
        }
        return rId;
    }

    /**
     * Gives MLV a default selection the first time, so validateForm and submitCard can read
     * selectedDocType without a null check.
     */
    private void updateDocTypeButton() {
        if (selectedDocType == null) {
            selectedDocType = new DocTypeDialogFragment.DocTypeConfig("C.I.", "V", 0, 0, false);
        }
        docTypeButton.setText(selectedDocType.getType() + " " + selectedDocType.getSubtype());
    }

    @Override
    public void onDocTypeSelected(DocTypeDialogFragment dialog, DocTypeDialogFragment.DocTypeConfig config) {
        selectedDocType = config;
        // A Pasaporte choice shows only its subtype; every other type shows type and subtype.
        if ("Pasaporte".equals(config.getType())) {
            docTypeButton.setText(selectedDocType.getSubtype());
        } else {
            docTypeButton.setText(selectedDocType.getType() + " " + selectedDocType.getSubtype());
        }
    }

    /**
     * Any failure, such as a null configuration, is logged rather than thrown, leaving the field's
     * previous limit in place.
     */
    private static void setSecurityCodeMaxLength(CardConfiguration configured, EditText securityCoderLabel) {
        try {
            int length = configured.getSecurityCodeLength();
            DisplayUtils.setMaxLength(securityCoderLabel, length);
        } catch (Exception ex) {
            Timber.e(ex, "com.mercadopago.util.PaymentMethodsUtils.setCCVMaxLength");
        }
    }

    @Override
    protected void submitPayment() {
        submitCard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A scan result fills the number, then expiry only when both month and year are non-zero,
        // then the CVV when present. A return without scan data counts as CANCELED only on
        // RESULT_CANCELED.
        if (CARDIO_REQUEST_CODE == requestCode) {
            if ((data != null) && (data.hasExtra("io.card.payment.scanResult"))) {
                CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
                cardNumberLayout.getEditText().setText(scanResult.cardNumber);
                Snackbar.a(findViewById(android.R.id.content), R.string.scanning_success, Snackbar.LENGTH_LONG).b();
                if (scanResult.expiryMonth != 0 && scanResult.expiryYear != 0) {
                    setExpiryDate(scanResult.expiryMonth, scanResult.expiryYear);
                }
                if (scanResult.cvv != null) {
                    securityCodeLayout.getEditText().setText(scanResult.cvv);
                }
                // Set after the fields are written, so the number watcher does not mark these
                // writes as MODIFIED.
                scanStatus = "SUCCESS";
            } else if (resultCode == RESULT_CANCELED) {
                scanStatus = "CANCELED";
            }
        } else if (ASYNCH_ACTION_REQUEST_CODE == requestCode) {
            if ((resultCode == RESULT_OK) && (data != null) && data.hasExtra("com.mercadopago.dto.Action")) {
                Action action = (Action) data.getSerializableExtra("com.mercadopago.dto.Action");
                // called_and_authorized resubmits the same form and returns early, so this screen
                // stays open; all other outcomes are passed to the caller and the screen finishes.
                if ("called_and_authorized".equals(action.id)) {
                    showProgress();
                    submitPayment();
                    return;
                } else if ("change_payment_method".equals(action.id)) {
                    data.putExtra("payment", payment);
                }
            }
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Writes MM / YY using a one-based month, padded to two digits, and the last two characters of
     * the year, so 9 and 2030 give 09 / 30; the year must have at least three digits for
     * substring(2).
     */
    private void setExpiryDate(int mMonth, int mYear) {
        StringBuilder expiryDateBuilder = new StringBuilder();
        if (mMonth < 10) {
            expiryDateBuilder.append("0").append(mMonth);
        } else {
            expiryDateBuilder.append(mMonth);
        }
        expiryDateBuilder.append(" / ").append(String.valueOf(mYear).substring(2));
        expiryDateButton.setText(expiryDateBuilder.toString());
    }

    @Override
    protected void onSaveInstanceState(Bundle savedBundle) {
        // The expiry is saved only when set, which matches the null check when onCreateActivity
        // restores it.
        Calendar expirationDate = getExpiryDate();

        if (expirationDate != null) {
            savedBundle.putSerializable("EXPIRATION_DATE", expirationDate);
        }
        savedBundle.putSerializable("payment", payment);
        savedBundle.putSerializable("payment_method", paymentMethod);
        super.onSaveInstanceState(savedBundle);
    }

    /**
     * Confirm button states used here: 1 idle, 2 processing, 3 success.
     */
    public void showProcessing() {
        confirmButton.setState(2);
    }

    public void showIdle() {
        confirmButton.setState(1);
    }

    public void showSuccess() {
        confirmButton.setState(3);
    }

    /**
     * Returns the target only when it validates as a phone, else null; getCollectorEmail is its
     * exact complement.
     */
    protected String getCollectorPhone(String target) {
        String collectorPhone = null;
        if (TextValidator.isValidPhone(target)) {
            collectorPhone = target;
        }
        return collectorPhone;
    }

    protected String getCollectorEmail(String target) {
        String collectorEmail = null;
        if (!TextValidator.isValidPhone(target)) {
            collectorEmail = target;
        }
        return collectorEmail;
    }

    /**
     * Sends only the issuer id, and null when no issuer is known, which createPayment passes on as
     * a null issuer id.
     */
    protected CardIssuer getCardIssuer() {
        return paymentMethod.getCardIssuer() != null ?
                new CardIssuer.Builder()
                        .withId(paymentMethod.getCardIssuer().id)
                        .build() : null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A button still processing when the screen stops is reset to idle, so it is usable again
        // on return.
        if (confirmButton != null && 2 == confirmButton.getState()) {
            showIdle();
        }
    }

    @Override
    protected boolean isMoneyTransfer() {
        return payment != null && "money_transfer".equals(payment.operationType);
    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        Action action = new Action.Builder()
                .withId("try_again")
                .build();
        resultIntent.putExtra("com.mercadopago.dto.Action", action);
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }

    /**
     * Prefers the order_id extra and falls back to the payment's external reference only when the
     * extra is missing and a payment is already held.
     */
    private String getOrderId() {
        String idOrder = getIntent().getStringExtra("order_id");
        return idOrder == null && payment != null ? payment.externalReference : idOrder;
    }

    private Long getMerchantOrderId() {
        // The extra is a string parsed with Long.valueOf, so a non-numeric value throws; when it
        // is absent, the held payment's merchant order id is used if there is one.
        Long idOrder = getIntent().getStringExtra("merchant_order_id") != null ?
                       Long.valueOf(getIntent().getStringExtra("merchant_order_id")) : null;
        return idOrder == null && payment != null ? payment.merchantOrderId : idOrder;
    }

    private void trackScanResult() {
        // Reports the current scanStatus as the event label, so the value reflects any edits made
        // since the scan.
        AnalyticsTracker.trackLabeledEvent("ADD_CARD", "SCAN", scanStatus);
    }
}

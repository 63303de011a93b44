/*
 * Collects the extra data a SUBE payment needs, one step at a time. It is launched with a
 * UtilityPaymentResponse extra, and the presenter is built from that extra. The presenter drives
 * the steps by calling showCardNameInfo, showBusCardInfo, showAmountInfo or showOptionInfo. Each
 * of these goes through showInputView, which shows one of four input widgets and makes it
 * currentView. The continue button, the IME done action, the enter key and an option pick all send
 * the current value to the presenter's onValueSubmitted. Outcomes arrive through onPaymentResponse
 * or as congrats screens started for a result, and onActivityResult acts on the action the user
 * picks there.
 */
package com.mercadopago.paybills.sube.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.commons.intent.CongratsIntent;
import com.mercadopago.design.widgets.MPTextInputLayout;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.dto.UtilityPaymentError;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.presenters.SubeAddInfoPresenter;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.views.AdditionalInfoInput;
import com.mercadopago.paybills.views.AdditionalInfoView;
import com.mercadopago.paybills.widgets.AdditionalInfoAmountView;
import com.mercadopago.paybills.widgets.AdditionalInfoSubeLiteralView;
import com.mercadopago.paybills.widgets.AdditionalInfoSubeNumericView;
import com.mercadopago.paybills.widgets.AdditionalInfoSubeOptionView;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubeAddInfoActivity extends SubeBaseActivity implements AdditionalInfoView {

    /**
     * Identifies results coming back from the congrats screens started by showCongrats and
     * showErrorCongrats.
     */
    private static final int CONGRATS_REQUEST_CODE = 175;

    /**
     * Keys are the typeView strings used by the show*Info methods. showInputView hides every entry
     * and then looks up one key, so a key not registered in onCreateActivity would make get return
     * null and throw.
     */
    private final HashMap<String, AdditionalInfoInput> viewsByKey = new HashMap<>();

    /**
     * Widget of the step on screen, set by bindInput. It stays null until the presenter shows the
     * first step, so submitCurrentValue and onConfigurationChanged do nothing before then.
     */
    private AdditionalInfoInput currentView;
    private Button continueButton;
    private UtilityPaymentResponse paymentResponse;
    private AdditionalInfoSubeLiteralView literalView;
    private AdditionalInfoSubeNumericView numericView;
    private AdditionalInfoSubeOptionView optionView;
    private AdditionalInfoAmountView amountView;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    /**
     * The extra key must match the one onCreateActivity checks and buildPresenter reads; without
     * the extra the activity finishes right away.
     */
    public static Intent createIntent(Context context, UtilityPaymentResponse paymentResponse) {
        Intent intent = new Intent(context, SubeAddInfoActivity.class);
        intent.putExtra("extras_payment_response", paymentResponse);
        return intent;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setRetainInstance(true);
        setTitle(R.string.title_activity_sube);

        Bundle extras = getIntent().getExtras();
        // Views and listeners are wired only when the response extra is present; otherwise the
        // activity finishes at once.
        if (extras != null && extras.containsKey("extras_payment_response")) {

            literalView = (AdditionalInfoSubeLiteralView) findViewById(R.id.additional_info_literal);
            numericView = (AdditionalInfoSubeNumericView) findViewById(R.id.additional_info_numeric);
            optionView = (AdditionalInfoSubeOptionView) findViewById(R.id.additional_info_option);
            amountView = (AdditionalInfoAmountView) findViewById(R.id.additional_info_amount);
            continueButton = (Button) findViewById(R.id.button_continue);

            viewsByKey.put("NUMERIC_VIEW", numericView);
            viewsByKey.put("LITERAL_VIEW", literalView);
            viewsByKey.put("AMOUNT_VIEW", amountView);
            viewsByKey.put("OPTION_VIEW", optionView);

            // An option pick submits straight away, which is why showOptionInfo hides the continue
            // button.
            optionView.setListener(new AdditionalInfoSubeOptionView.OptionsListener() {

                @Override
                public void onOptionSelected(String value) {
                    submitValue(value);
                }
            });

            numericView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Returning true consumes the done action so it is not handled twice.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        submitCurrentValue();
                        return true;
                    }
                    return false;
                }
            });

            // Shared by the literal, numeric and amount widgets; the option widget submits through
            // its own listener instead.
            View.OnKeyListener onKeyListener = new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        submitCurrentValue();
                        return true;
                    }
                    return false;
                }
            };

            //numeric sube
            MPTextInputLayout numericInputLayout = (MPTextInputLayout) numericView.findViewById(R.id.sube_input_layout);
            numericInputLayout.setTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Continue is enabled only at exactly 19 characters: 18 or 20 characters
                    // disable it.
                    if (charSequence.length() == 19) {
                        continueButton.setEnabled(true);
                    } else {
                        continueButton.setEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            //literal sube
            MPTextInputLayout literalInputLayout = (MPTextInputLayout) literalView.findViewById(R.id.sube_input_layout);
            literalInputLayout.setTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Continue is enabled for lengths 2 to 50 inclusive, so a 1- or 51-character
                    // name disables it.
                    if (!(2 <= charSequence.length() && charSequence.length() <= 50)) {
                        continueButton.setEnabled(false);
                    } else {
                        continueButton.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            literalView.setOnKeyListener(onKeyListener);
            numericView.setOnKeyListener(onKeyListener);
            amountView.setOnKeyListener(onKeyListener);

            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitCurrentValue();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the visible widget's label is set again from the
        // description of the presenter's current step, if that step has additional info.
        if (currentView != null) {
            AdditionalInfo additionalInfo = ((SubeAddInfoPresenter) getPresenter()).getCurrentStep().getAdditionalInfo();
            if (additionalInfo != null) {
                currentView.setLabel(additionalInfo.getDescription());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard using whatever view has focus before the activity goes away.
        hideKeyBoard(getCurrentFocus());
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case CONGRATS_REQUEST_CODE:
                // A congrats screen that returns no data sends the user home.
                if (data == null) {
                    goToHome();
                    return;
                }
                Action action = null;
                Bundle extras = data.getExtras();
                if (extras != null) {
                    action = (Action) extras.get("com.mercadopago.dto.Action");
                }

                // try_again relaunches this screen with the same payment response and finishes
                // this one; back_to_my_account goes home; any other action goes to the superclass;
                // a cancelled result or a missing action just finishes.
                if (resultCode == RESULT_OK && action != null) {
                    if ("try_again".equals(action.id)) {
                        Intent intent = createIntent(this, (UtilityPaymentResponse) getIntent()
                                .getParcelableExtra("extras_payment_response"));
                        startActivity(intent);
                        finish();
                    } else if ("back_to_my_account".equals(action.id)) {
                        goToHome();
                    } else {
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Used by the continue button, the done action, the enter key and onRetry; it does nothing
     * when no step is shown yet.
     */
    private void submitCurrentValue() {
        if (currentView != null) {
            submitValue(currentView.getValue());
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        showRegularLayout();
    }

    @Override
    public void onPaymentResponse(UtilityPaymentResponse paymentResponse) {
        // Keeps the response and hands it to the base class's processPaymentResponse.
        this.paymentResponse = paymentResponse;
        processPaymentResponse(paymentResponse);
    }

    private void submitValue(String value) {
        ((SubeAddInfoPresenter) getPresenter()).onValueSubmitted(value);
    }

    @Override
    public void onInfoIgnored(AdditionalInfo additionalInfo) {

    }

    @Override
    public void onResponseIgnored(UtilityPaymentResponse paymentResponse) {

    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sube_payment_info;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Shows the widget for typeView and hides the other three, then focuses it and binds it to the
     * step's additional info. It then tracks the screen under screenTrackingSufix with a
     * lowercased flow and origin. hasOptions hides the continue button, and a non-null value
     * pre-fills only the literal field.
     */
    private void showInputView(AdditionalInfo additionalInfo, boolean hasOptions, boolean hideKeyBoard, String title,
                               String screenTrackingSufix, String typeView, String value) {

        // Hiding all four first guarantees only one input is visible per step.
        for (String key : viewsByKey.keySet()) {
            viewsByKey.get(key).setVisibility(View.GONE);
        }

        viewsByKey.get(typeView).setVisibility(View.VISIBLE);
        ((View) viewsByKey.get(typeView)).requestFocus();

        continueButton.setVisibility(hasOptions ? View.GONE : View.VISIBLE);

        if (hideKeyBoard) {
            hideKeyBoard((View) viewsByKey.get(typeView));
        }

        bindInput(additionalInfo, viewsByKey.get(typeView));

        ScreenTracker.trackView(getApplicationContext(), screenTrackingSufix, getTracking().getFlow(), new ScreenTracker.TrackingBuilder()
                .put("flow", getTracking().getFlow().toLowerCase())
                .put("from", getTracking().getFrom().toLowerCase()).build());

        // An empty title leaves the current title, which is the case for the card-name and
        // bus-card steps.
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        }

        MPTextInputLayout literalInputLayout = (MPTextInputLayout) literalView.findViewById(R.id.sube_input_layout);
        if ("LITERAL_VIEW".equals(typeView) && value != null) {
            // The edit text may be null, so pre-filling is skipped in that case.
            if(literalInputLayout.getEditText() != null) {
                literalInputLayout.getEditText().setText(value);
            }
        }
    }

    @Override
    public void showCardNameInfo(AdditionalInfo additionalInfo) {
        // SubeFTUActivity sets FIRST_RECHARGE. On a first recharge the name field is pre-filled
        // with the session user's first and last name joined by a space; otherwise it is left
        // empty.
        Boolean isFirstRecharge = getIntent().getBooleanExtra("FIRST_RECHARGE", false);
        String personName = AuthSession.getCurrentUser().getFirstName() + " " + AuthSession.getCurrentUser().getLastName();

        showInputView(additionalInfo, false, false, "", "ADD_CARD_NAME", "LITERAL_VIEW", isFirstRecharge ? personName : null);
    }

    @Override
    public void showBusCardInfo(AdditionalInfo additionalInfo) {
        showInputView(additionalInfo, false, false, "", "ADD_BUS_CARD", "NUMERIC_VIEW", null);
    }

    @Override
    public void showAmountInfo(AdditionalInfo additionalInfo) {
        showInputView(additionalInfo, false, false, getString(R.string.bill_payment_amount_title), "ADD_INFO/AMOUNT", "AMOUNT_VIEW", null);
    }

    @Override
    public void showOptionInfo(AdditionalInfo additionalInfo) {
        showInputView(additionalInfo, true, true, getString(R.string.sube_amount_list), "CHOOSE_AMOUNT", "OPTION_VIEW", null);
    }

    private void bindInput(AdditionalInfo additionalInfo, AdditionalInfoInput inputView) {
        // currentView must be updated here, because later submissions and label refreshes read it.
        showRegularLayout();
        this.currentView = inputView;
        this.currentView.setAdditionalInfo(additionalInfo);
    }

    @Override
    public void validateAmount(AdditionalInfo additionalInfo) {
        // If the current step asks for an amount, the amount field is cleared; otherwise a generic
        // invalid-info message is shown.
        if (currentView != null && currentView.getAdditionalInfo() != null && currentView.getAdditionalInfo().isAmountValue()) {
                amountView.clearAmount();
        } else {
            showErrorMessage(getString(R.string.bill_payment_add_info_invalid));
        }
    }

    @Override
    public void clearLiteralInput(AdditionalInfo additionalInfo) {
        literalView.showRequiredError();
    }

    @Override
    public void clearAmountInput(AdditionalInfo additionalInfo) {
        amountView.showError();
    }

    @Override
    public void showNetworkError() {
        showNetworkErrorRefreshLayout();
    }

    @Override
    public void onRetry() {
        // Retrying after a network error resubmits whatever the current widget holds.
        submitCurrentValue();
    }

    protected SubeAddInfoPresenter buildPresenter() {
        // Reads the same extra createIntent stores, together with the site id from the base
        // activity.
        UtilityPaymentResponse paymentResponse = getIntent().getParcelableExtra("extras_payment_response");
        return new SubeAddInfoPresenter(paymentResponse, getSiteId());
    }

    @Override
    public void showCongrats(String status, String title, String description, List<Action> actions) {
        Intent intent = new CongratsIntent.IntentBuilder(this)
                .setMessage(title)
                .setDescription(description)
                .setActions((ArrayList) actions)
                .setStatus(status)
                .setTracking(getTracking()).build();
        // Started for a result so onActivityResult can act on the action the user picks.
        startActivityForResult(intent, CONGRATS_REQUEST_CODE);
    }

    @Override
    public void showErrorCongrats(UtilityPaymentError error) {
        Intent intent = new CongratsIntent.IntentBuilder(this)
                .setMessage(error.getMessage())
                .setDescription(error.getDescription())
                .setActions((ArrayList) error.getActions())
                .setStatus(error.getStatus())
                .setTracking(getTracking()).build();
        startActivityForResult(intent, CONGRATS_REQUEST_CODE);
    }

    @Override
    public void openDeeplink(String deeplink, UtilityPaymentError error) {
        try {
            // If building or starting the deep-link intent fails, the exception is logged and the
            // default error is shown instead.
            Intent intent = IntentUtils.buildDeeplinkIntent(this, Uri.parse(deeplink));
            startActivity(intent);
        } catch (Exception e) {
            Logger.d(e, "Error starting deeplink from wrapper error response.");
            showDefaultError();
        }
    }

    public AdditionalInfoView asView() {
        return this;
    }
}

/*
 * Screen where the user enters a phone area code and number for a cellphone recharge; each input
 * event is forwarded to RechargeCellphonePresenter, and the presenter's results come back through
 * this activity's RechargeCellphoneView methods. The view callbacks showNumberOnly,
 * configureShortCodeInput and configureLongCodeInput set up the fields by attaching the text
 * watchers built in onCreateActivity and the length filters. Submitting runs both validations and
 * then the carrier search. Errors go through showError, which tints the fields and switches the
 * action bar to an error style; typing or dragging the drawer calls clearErrors to undo it.
 * mDropoutState records the latest outcome, is tracked in onStop and onStart, and survives
 * recreation through the saved bundle.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.mvp.presenter.BasePresenter;
import com.mercadopago.mvp.view.BaseActivity;
import com.mercadopago.mvp.view.BaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.RechargeFormatted;
import com.mercadopago.paybills.model.RechargeInfo;
import com.mercadopago.paybills.presenters.RechargeCellphonePresenter;
import com.mercadopago.paybills.views.RechargeCellphoneView;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.CountryUtils;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.SiteConfigs;

public class RechargeCellphoneActivity extends BaseActivity implements RechargeCellphoneView {

    private MultiStateButton mSubmitButton;
    private EditText mAreaCodeInput;
    private EditText mNumberInput;
    private TextWatcher mAreaCodeWatcher;
    private TextWatcher mNumberWatcher;
    /**
     * Stays null until a submit, an error, a result or the first onStop; onStop turns null into
     * DROPOUT_NO_ACTION before tracking it, and onStart skips tracking while it is null.
     */
    private DropoutState mDropoutState;
    private TextView mAreaCodeLabel;
    private TextView mErrorMessage;
    private TextView mCountryCodeLabel;
    private ViewSwitcher mMessageSwitcher;

    @Override
    protected BasePresenter getPresenter() {
        // Each call builds a fresh presenter bound to the current site id and to this activity as
        // its view.
        return createPresenter();
    }

    @Override
    public BaseView getView() {
        return getActivity();
    }

    /**
     * Last user-visible state of the screen, tracked when the user leaves or returns.
     */
    private enum DropoutState {
        DROPOUT_NO_ACTION,
        DROPOUT_VALIDATION_FAIL,
        DROPOUT_LOADING_STATE,
        DROPOUT_SERVICE_FAIL,
        SERVICE_SUCCESS;

        /**
         * Gives the event name tracked on return in onStart, while onStop tracks name(), so
         * leaving and coming back are separate events. Example: DROPOUT_SERVICE_FAIL is tracked as
         * "DROPOUT_SERVICE_FAIL" on stop and "RETURN_SERVICE_FAIL" on the next start. All five
         * constants are covered, so the default branch is not reached for a non-null value.
         */
        public static String toTrackingName(final DropoutState dropoutState) {
            switch (dropoutState) {
                case DROPOUT_NO_ACTION:
                    return "RETURN_NO_ACTION";
                case DROPOUT_VALIDATION_FAIL:
                    return "RETURN_VALIDATION_FAIL";
                case DROPOUT_LOADING_STATE:
                    return "RETURN_LOADING_STATE";
                case DROPOUT_SERVICE_FAIL:
                    return "RETURN_SERVICE_FAIL";
                case SERVICE_SUCCESS:
                    return "RETURN_SERVICE_SUCCESS";
                default:
                    throw new IllegalStateException("Invalid enum value");
            }
        }
    }

    /**
     * The area code extra is added only when it is non-null; prefillAreaCode later checks for the
     * extra before reading it.
     */
    public static Intent newIntent(final Context context, final String areaCode) {
        final Intent intent = new Intent(context, RechargeCellphoneActivity.class);
        if (areaCode != null) {
            intent.putExtra("area_code", areaCode);
        }

        return IntentUtils.prepareIntent(context, intent);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(R.string.title_activity_recharge);

        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(View.GONE);
        }

        // Restores the outcome from before recreation so the next onStart still reports it.
        if (savedInstanceState != null) {
            mDropoutState = (DropoutState) savedInstanceState.getSerializable("DROPOUT_STATE");
        }

        mAreaCodeInput = (EditText) findViewById(R.id.cellphone_area_code);
        mAreaCodeLabel = (TextView) findViewById(R.id.cellphone_areacode_label);
        mNumberInput = (EditText) findViewById(R.id.cellphone_number);
        mErrorMessage = (TextView) findViewById(R.id.error_message);
        mMessageSwitcher = (ViewSwitcher) findViewById(R.id.message_mode_switcher);
        mCountryCodeLabel = (TextView) findViewById(R.id.country_code_phone);
        // Fills the label with the site's country name and phone code, and then updateCountryFlag
        // adds the matching flag.
        mCountryCodeLabel.setText(getString(R.string.cellphone_country,
            SiteConfigs.getCountryLabel(getSiteId()), CountryUtils.getPhoneCode(getSiteId())));

        updateCountryFlag();

        mSubmitButton = (MultiStateButton) findViewById(R.id.cellphone_layout_button);
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The number is validated only when focus leaves the field or on submit; the number
        // watcher does not validate while the user types.
        mNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (!hasFocus) {
                    ((RechargeCellphonePresenter) presenter()).validateNumber(mNumberInput.getText().toString());
                }
            }
        });

        // The watchers are only created here. They take effect once showNumberOnly or one of the
        // configure methods attaches them. Each area code change goes to the presenter and also
        // removes any error styling.
        mAreaCodeWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                ((RechargeCellphonePresenter) presenter()).onAreaCodeChanged(s);
                clearErrors();
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        };

        // Only clears error styling. Number validation runs on focus loss and on submit.
        mNumberWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                clearErrors();
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        };

        // Validates the area code when the user leaves the field, matching the number field's
        // focus listener.
        mAreaCodeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (!hasFocus) {
                    ((RechargeCellphonePresenter) presenter()).validateAreaCode(mAreaCodeInput.getText().toString());
                }
            }
        });

        findViewById(R.id.contacts_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent contactsIntent = RechargeContactActivity.createIntent(RechargeCellphoneActivity.this);
                startActivity(contactsIntent);
            }
        });
    }

    /**
     * For a site other than the three matched here, drawable stays 0, and passing 0 shows no left
     * drawable.
     */
    private void updateCountryFlag() {
        int drawable = 0;

        if ("MLA".equalsIgnoreCase(getSiteId())) {
            drawable = R.drawable.ic_flag_mla;
        } else if ("MLB".equalsIgnoreCase(getSiteId())) {
            drawable = R.drawable.ic_flag_mlb;
        } else if ("MLM".equalsIgnoreCase(getSiteId())) {
            drawable = R.drawable.ic_flag_mlm;
        }

        mCountryCodeLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    @Override
    public void setAreaCode(final String areaCode) {
        mAreaCodeInput.setText(areaCode);
    }

    @Override
    public void setNumber(final String number) {
        mNumberInput.setText(number);
    }

    /**
     * The state is set to loading before any presenter call, so if the screen stops during the
     * search, onStop tracks DROPOUT_LOADING_STATE. All three presenter calls run in order on every
     * submit, and this method does not check their results.
     */
    private void submit() {
        mDropoutState = DropoutState.DROPOUT_LOADING_STATE;
        ((RechargeCellphonePresenter) presenter()).validateAreaCode(mAreaCodeInput.getText().toString());
        ((RechargeCellphonePresenter) presenter()).validateNumber(mNumberInput.getText().toString());
        ((RechargeCellphonePresenter) presenter()).searchCompanies(mAreaCodeInput.getText().toString(),
            mNumberInput.getText().toString());
    }

    /**
     * Number-only layout: only the number watcher is attached and no length filter is set. The
     * number field is resized to a fixed dimension, and the area code input and its label are
     * hidden.
     */
    @Override
    public void showNumberOnly() {
        mNumberInput.addTextChangedListener(mNumberWatcher);
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mNumberInput.getLayoutParams();
        final float px = getResources().getDimension(R.dimen.cellphone_recharge_with);
        mNumberInput.setLayoutParams(new LinearLayout.LayoutParams((int) px, params.height));
        mAreaCodeInput.setVisibility(View.GONE);
        mAreaCodeLabel.setVisibility(View.GONE);
    }

    @Override
    public void showMissingAreaCodeError() {
        // Unlike the other area code errors, this one does not move focus to the field.
        AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE", "MISSING_AREACODE");
        showError(getString(R.string.cellphone_empty_area_code), mAreaCodeInput);
    }

    @Override
    public void showInvalidAreaCodeLength() {
        AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE", "WRONG_AREACODE", "invalidLength");
        showError(getString(R.string.cellphone_area_code_length), mAreaCodeInput);
        mAreaCodeInput.requestFocus();
    }

    @Override
    public void showInvalidAreaCodePattern() {
        AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE", "WRONG_AREACODE", "InvalidPattern");
        showError(getString(R.string.cellphone_invalid_area_code), mAreaCodeInput);
        mAreaCodeInput.requestFocus();
    }

    @Override
    public void showMissingNumberError() {
        AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE", "MISSING_PHONENUMBER");
        showError(getString(R.string.cellphone_empty_number), mNumberInput);
        mNumberInput.requestFocus();
    }

    @Override
    public void showInvalidNumberLength() {
        AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE", "WRONG_PHONENUMBER", "InvalidLength");
        showError(getString(R.string.cellphone_number_length), mNumberInput);
        mNumberInput.requestFocus();
    }

    @Override
    public void showInvalidNumberPattern() {
        AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE", "WRONG_PHONENUMBER", "InvalidPattern");
        // On the MLB site the pattern error uses a different message string. The field
        // highlighting is the same.
        showError("MLB".equalsIgnoreCase(getSiteId())
            ? getString(R.string.cellphone_number_must_start_with)
            : getString(R.string.cellphone_invalid_number), mNumberInput);
        mNumberInput.requestFocus();
    }

    @Override
    public void onSearchResult(final Search<RechargeFormatted> rechargeFormatted) {
        // The state is marked as success before the company screen starts, so the onStop that
        // follows navigation tracks SERVICE_SUCCESS. The results are packed with the current text
        // of both fields.
        mDropoutState = DropoutState.SERVICE_SUCCESS;
        clearErrors();
        final Intent companyIntent = RechargeCellphoneCompanyActivity.createIntent(this,
            new RechargeInfo(rechargeFormatted.getResults(), mAreaCodeInput.getText().toString(),
                mNumberInput.getText().toString()));
        startActivity(companyIntent);
    }

    @Override
    public void showLengthExceededError() {
        mDropoutState = DropoutState.DROPOUT_VALIDATION_FAIL;
        AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE", "LENGTH_EXCEEDED");
        // A length error concerns the whole phone number, so both fields are highlighted.
        showError(getString(R.string.cellphone_exceeded), mAreaCodeInput, mNumberInput);
        mNumberInput.requestFocus();
    }

    @Override
    public void focusNumberField() {
        mNumberInput.requestFocus();
    }

    /**
     * Short layout: the area code is limited to 2 characters and the number to 9; the long layout
     * uses 5 and 10. The watcher and filters are set before the prefill, so setText truncates a
     * longer extra to the limit and reports the prefilled value to the presenter through
     * onAreaCodeChanged.
     */
    @Override
    public void configureShortCodeInput() {
        mAreaCodeInput.addTextChangedListener(mAreaCodeWatcher);
        mAreaCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        mNumberInput.addTextChangedListener(mNumberWatcher);
        mNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        prefillAreaCode();
    }

    @Override
    public void configureLongCodeInput() {
        mAreaCodeInput.addTextChangedListener(mAreaCodeWatcher);
        mAreaCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        mNumberInput.addTextChangedListener(mNumberWatcher);
        mNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        prefillAreaCode();
    }

    /**
     * Does nothing when newIntent received a null area code, since the extra is then absent.
     */
    private void prefillAreaCode() {
        if (getIntent().hasExtra("area_code")) {
            mAreaCodeInput.setText(getIntent().getStringExtra("area_code"));
        }
    }

    @Override
    public void bindEditorAction() {
        mNumberInput.setOnEditorActionListener(createEditorActionListener());
    }

    /**
     * Only IME_ACTION_GO submits. Other actions return false, so the keyboard's default handling
     * still applies to them.
     */
    private TextView.OnEditorActionListener createEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                boolean handled = false;
                if (EditorInfo.IME_ACTION_GO == actionId) {
                    submit();
                    handled = true;
                }
                return handled;
            }
        };
    }

    @Override
    public void showServiceError() {
        // A service failure shows a toast only. The fields and the action bar keep their current
        // look.
        mDropoutState = DropoutState.DROPOUT_SERVICE_FAIL;
        Toast.makeText(this, getString(R.string.api_failed_message), Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_recharge_cellphone;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "SET_TELEPHONE_NUMBER";
    }

    @Override
    protected String getFlow() {
        return "CELLPHONE_RECHARGE";
    }

    /**
     * Every error path sets DROPOUT_VALIDATION_FAIL and marks the given fields red, with zero
     * fields allowed. It also turns the title, action bar and status bar to error colours and
     * switches the message area to child 1. clearErrors reverses each of these steps.
     */
    public void showError(final String errorMessage, final View... fields) {
        mDropoutState = RechargeCellphoneActivity.DropoutState.DROPOUT_VALIDATION_FAIL;
        mErrorMessage.setText(errorMessage);
        mErrorMessage.setVisibility(View.VISIBLE);
        for (View field : fields) {
            field.setBackgroundResource(R.drawable.textfield_background_red);
        }

        getSupportActionBar().setTitle(getString(R.string.cellphone_error_title));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
            ContextCompat.getColor(RechargeCellphoneActivity.this,
                R.color.design_coral_pink)));
        StatusBarUtils.setStatusBarColor(
            ContextCompat.getColor(RechargeCellphoneActivity.this,
                R.color.design_watermelon), getWindow());
        mMessageSwitcher.setDisplayedChild(1);
    }

    /**
     * Resets both fields whichever one was marked, and puts the switcher back on child 0.
     */
    private void clearErrors() {
        mErrorMessage.setVisibility(View.INVISIBLE);
        mNumberInput.setBackgroundResource(R.drawable.selector_edittext);
        mAreaCodeInput.setBackgroundResource(R.drawable.selector_edittext);
        StatusBarUtils.setStatusBarColor(ContextCompat.getColor(RechargeCellphoneActivity.this,
            R.color.design_transparent), getWindow());
        getSupportActionBar().setTitle(getString(R.string.title_activity_recharge));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
            ContextCompat.getColor(RechargeCellphoneActivity.this, R.color.design_mp_blue)));
        mMessageSwitcher.setDisplayedChild(0);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Example: submit sets LOADING and the user leaves, so onStop tracks
        // "DROPOUT_LOADING_STATE". On return this tracks "RETURN_LOADING_STATE" and resets to
        // NO_ACTION, so the next stop reports no action unless something new happens.
        if (mDropoutState != null) {
            AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE",
                RechargeCellphoneActivity.DropoutState.toTrackingName(mDropoutState));
            mDropoutState = DropoutState.DROPOUT_NO_ACTION;
        }
    }

    @Override
    protected void onStop() {
        // Covers a stop before any submit or error happened.
        if (mDropoutState == null) {
            mDropoutState = DropoutState.DROPOUT_NO_ACTION;
        }

        AnalyticsTracker.trackEvent("CELLPHONE_RECHARGE", mDropoutState.name());
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Read back in onCreateActivity when the activity is recreated.
        outState.putSerializable("DROPOUT_STATE", mDropoutState);
        super.onSaveInstanceState(outState);
    }

    protected RechargeCellphonePresenter createPresenter() {
        return new RechargeCellphonePresenter(getSiteId(), this);
    }

    public RechargeCellphoneActivity getActivity() {
        return this;
    }

    @Override
    public void showProgress() {
        mSubmitButton.setState(2);
    }

    @Override
    public void showRegularLayout() {
        mSubmitButton.setState(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the submit button on every resume, so coming back from the company screen does
        // not leave it in progress.
        showRegularLayout();
    }

    @Override
    public void drawerStateChanged(final int newState) {
        // 2: settling, 1: dragging
        if (2 == newState || 1 == newState) {
            clearErrors();
        }
    }
}

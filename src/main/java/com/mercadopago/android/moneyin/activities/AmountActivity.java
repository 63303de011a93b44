/*
 * Screen for entering an amount, either by typing or by tapping one of up to four preset buttons.
 * It builds an AmountPresenter in createPresenter and, on every onStart, hands it the launching
 * intent's data URI. The presenter then drives the screen through the AmountView callbacks such as
 * showInitialAmount, showPresets, showScreenTexts and setContinueEnabled, while each text change
 * and the continue tap are sent back to it with the amount read from the edit text. When the
 * presenter calls startCheckout, checkout tracking is installed and the checkout starts for a
 * result. onActivityResult then either forwards that result to the caller or shows the form again.
 */
package com.mercadopago.android.moneyin.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.commons.core.behaviour.BehaviourManager;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.core.di.CoreServiceProvider;
import com.mercadopago.android.moneyin.core.infrastructure.api.payments.px.PxScreenTracker;
import com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation.WrapperResponse;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.amount.AmountPreset;
import com.mercadopago.android.moneyin.core.infrastructure.clients.AmountApiClient;
import com.mercadopago.android.moneyin.fragments.MoneyInNavigator;
import com.mercadopago.android.moneyin.fragments.WarningDialogFragment;
import com.mercadopago.android.moneyin.presenters.AmountPresenter;
import com.mercadopago.android.moneyin.presenters.ScreenPresenter;
import com.mercadopago.android.moneyin.utils.SiteUtils;
import com.mercadopago.android.moneyin.views.AmountView;
import com.mercadopago.android.moneyin.widgets.amountedittext.AmountEditText;
import com.mercadopago.android.px.core.Checkout;
import com.mercadopago.android.px.internal.configuration.InternalConfiguration;
import com.mercadopago.android.px.internal.di.ConfigurationHolder;
import com.mercadopago.android.px.tracking.PxTracker;
import com.mercadopago.android.px.tracking.PxTrackingListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides being the presenter's view, the activity implements MoneyInNavigator, and
 * onPresetClicked passes the activity itself to the presenter along with the chosen preset.
 */
public class AmountActivity extends BaseMoneyInActivity implements AmountView, MoneyInNavigator {

    View sendMoneyContainer;
    MeliButton continueButton;
    String siteId;
    TextView descriptionText;
    AmountEditText amountEditText;
    /**
     * Texts last received from the presenter; stored here but read only inside showScreenTexts.
     */
    HashMap<String, String> screenTexts;

    Button preset1Button, preset2Button, preset3Button, preset4Button;

    /**
     * Built in showPresets, so it stays null until the presenter first calls that method.
     */
    List<Button> presetButtons;

    @Override
    protected MvpBasePresenter createPresenter() {
        // createAmountPresenter attaches this activity as the view before returning, so the
        // presenter already has its view when handed to the base class.
        return createAmountPresenter();
    }

    @Override
    public MvpBaseView getView() {
        return asAmountView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moneyin_manual_price);
        siteId = SiteUtils.getSiteId(getApplicationContext());
        amountEditText = (AmountEditText) findViewById(R.id.amount_text);
        descriptionText = (TextView) findViewById(R.id.descriptionAmount);
        continueButton = (MeliButton) findViewById(R.id.button_continue);

        // The edit text learns the site only when a session exists, while the siteId field above
        // is filled from SiteUtils either way.
        Session session = AuthSession.getSession();
        if (session != null) {
            amountEditText.setSite(session.getSiteId());
        }

        sendMoneyContainer = findViewById(R.id.sendMoneyAmount);

    }

    @Override
    protected void onStart() {
        // After the base start, the presenter is initialized with the intent's data URI, which is
        // null when the activity was not opened with data; this runs on every start, not just the
        // first.
        super.onStart();
        ((AmountPresenter) getPresenter()).initialize(this.getIntent().getData());
    }

    protected AmountPresenter createAmountPresenter() {
        // The session from AuthSession may be null, as the check in onCreate allows, and it is
        // passed to the presenter as is.
        AmountPresenter amountPresenter = new AmountPresenter(CoreServiceProvider.provideAmountService(),
            new AmountApiClient(),
            new ScreenPresenter(),
            AuthSession.getSession(),
            CoreServiceProvider.providePaymentService());
        amountPresenter.attachView(this);
        return amountPresenter;
    }

    @Override
    public void startCheckout(Checkout checkout) {
        // The tracking listener is installed before the checkout starts so that checkout views and
        // events are forwarded. The checkout's result later arrives in onActivityResult under
        // request code 105.
        setUpTracking();
        checkout.startForResult(this, 105);
        // InternalConfiguration(true) is stored in the shared ConfigurationHolder only after
        // startForResult has been called.
        final InternalConfiguration paymentConfiguration = new InternalConfiguration(true);
        ConfigurationHolder.getInstance().setInternalConfiguration(paymentConfiguration);
    }

    @Override
    public void showInitialAmount(final String amount) {
        amountEditText.setUp();
        continueButton.setOnClickListener(this::onContinueClicked);

        // The watcher reports every keystroke to the presenter with the amount parsed by the edit
        // text, so the continue state and messages can be re-evaluated on each change.
        amountEditText.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                final int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                final int count) {
                ((AmountPresenter) getPresenter()).onAmountChanged(amountEditText.getAmount());
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // do nothing
            }
        });

        // A non-null initial amount fires the watcher above. The explicit call below also covers a
        // null amount, where no text change happens, so the presenter sees the starting value at
        // least once.
        if (amount != null) {
            amountEditText.setText(amount);
        }

        ((AmountPresenter) getPresenter()).onAmountChanged(amountEditText.getAmount());

    }

    private void onContinueClicked(final View view) {
        ((AmountPresenter) getPresenter()).onContinue(amountEditText.getAmount());
    }

    @Override
    public void setContinueEnabled(final Boolean enabled) {

        // Enabled maps to button state 0 and disabled to state 1; the parameter is a boxed
        // Boolean, so a null value throws on unboxing.
        if (enabled) {
            continueButton.setState(0);
        } else {
            continueButton.setState(1);
        }

    }

    @Override
    public void clearDescription() {
        descriptionText.setText("");
    }

    @Override
    public void showPresets(final List<AmountPreset> presets) {

        preset1Button = (Button) findViewById(R.id.preset_1);
        preset2Button = (Button) findViewById(R.id.preset_2);
        preset3Button = (Button) findViewById(R.id.preset_3);
        preset4Button = (Button) findViewById(R.id.preset_4);

        // Preset i goes to the i-th button, so presets must hold at most four entries or
        // presetButtons.get(i) throws. Buttons past presets.size() are not made visible here; for
        // example, two presets show only buttons 1 and 2.
        presetButtons = Arrays.asList(preset1Button, preset2Button, preset3Button, preset4Button);

        for (int i = 0; i < presets.size(); i++) {

            final Button presetButton = presetButtons.get(i);

            final AmountPreset presetValue = presets.get(i);

            presetButton.setVisibility(View.VISIBLE);

            presetButton.setText(presetValue.getLabel());

            // Each listener captures its own preset, so a tap sends exactly that preset to the
            // presenter.
            presetButton.setOnClickListener(view -> this.onPresetClicked(presetValue, view));

        }
    }

    private void onPresetClicked(final AmountPreset preset, final View view) {
        ((AmountPresenter) getPresenter()).onPresetSelected(preset, this);
    }

    @Override
    public void setAmount(final int amount) {
        amountEditText.setAmount(amount);
    }

    @Override
    public void showScreenTexts(final HashMap<String, String> screenTexts) {

        this.screenTexts = screenTexts;

        // The "title" entry is read only when an action bar exists; "amount_info" fills the
        // description and "button" labels the continue button.
        if (getSupportActionBar() != null) {
            getSupportActionBar().a(this.screenTexts.get("title"));
        }

        descriptionText.setText(screenTexts.get("amount_info"));

        continueButton.setText(screenTexts.get("button"));

    }

    @Override
    public void showErrorMessage(final String errorMessage) {

        // The error and the hint share the description view and differ only in text colour.
        // clearDescription empties the text but keeps whichever colour was set last.
        descriptionText.setTextColor(getResources().getColor(R.color.ui_meli_red));
        descriptionText.setText(errorMessage);

    }

    @Override
    public void showHint(final String hint) {
        descriptionText.setTextColor(getResources().getColor(R.color.ui_meli_grey));
        descriptionText.setText(hint);
    }

    @Override
    protected String getTrackingPath() {
        return "/account_fund/amount";
    }

    /**
     * Routes checkout tracking through the app tracker under the "px" application context. Data is
     * attached only when the map is non-empty, and views are also passed to PxScreenTracker while
     * events are not.
     */
    void setUpTracking() {
        PxTracker.setTrackingListener(new PxTrackingListener() {
            @Override
            public void onView(final String screenName, final Map<String, ?> data) {
                final TrackBuilder trackBuilder = Tracker.trackView()
                    .withApplicationContext("px")
                    .setPath(screenName);
                if (!data.isEmpty()) {
                    trackBuilder.withData(data);
                }
                trackBuilder.send();
                PxScreenTracker.track(screenName, data, getApplicationContext());
            }

            @Override
            public void onEvent(final String eventName, final Map<String, ?> data) {
                final TrackBuilder trackBuilder =
                    Tracker.trackEvent().withApplicationContext("px").setPath(eventName);
                if (!data.isEmpty()) {
                    trackBuilder.withData(data);
                }
                trackBuilder.send();
            }
        }, Collections.emptyMap(), "/moneyin"); // base path to complete path view
    }

    private void disableTracking() {
        PxTracker.setListener(null);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs first on every returned result, whatever the request or result code.
        disableTracking();
        // RESULT_OK passes both the code and the data up to the caller and closes this screen.
        if (resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 7 || resultCode == 300 || resultCode == 302) {
            // These result codes are passed on to the calling activity
            setResult(resultCode);
            // CongratsActivity, started with request 7, sets result 7 on back, on its root button
            // and after its own child returns, so all of those exits close this screen too.
            finish();
        } else {
            // Any other code, including a cancelled checkout's RESULT_CANCELED, keeps this screen
            // open and restores the regular layout so the amount can be edited again.
            showRegularLayout();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back sets RESULT_OK with no data before the default back handling runs.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public AmountView asAmountView() {
        return this;
    }

    @Override
    public void showCongrats(final WrapperResponse paymentResponse) {
        // The response travels as a serializable extra under "paymentResponse", the key
        // CongratsActivity reads in onCreate; request code 7 matches the result code that activity
        // sets.
        final Intent intent = new Intent(this, CongratsActivity.class);
        intent.putExtra("paymentResponse", paymentResponse);
        startActivityForResult(intent, 7);
    }

    @Override
    public void onFinish() {
        // The keyboard is hidden before the base finish handling runs.
        hideKeyboard();
        super.onFinish();
    }

    @Override
    public Context getHostContext() {
        return this;
    }

    public void hideKeyboard() {
        final InputMethodManager inputManager =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // When nothing has focus, a throwaway View stands in so getWindowToken can be called
        // without a null check; the hide call is skipped if the input service is unavailable.
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(this);
        }
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    @Override
    public void showWarningDialog(final HashMap<String, String> warningDialogTexts) {
        // The four warning_dialog_* entries are copied into the fragment arguments under the same
        // keys, and a missing key is stored as null. The activity registers itself as the
        // listener, and its onPrimaryAction, onSecondaryAction and onTertiaryAction forward to the
        // presenter.
        WarningDialogFragment dialogFragment = new WarningDialogFragment();

        Bundle args = new Bundle();

        args.putString("warning_dialog_title", warningDialogTexts.get("warning_dialog_title"));
        args.putString("warning_dialog_description",
            warningDialogTexts.get("warning_dialog_description"));
        args.putString("warning_dialog_primary_button_title",
            warningDialogTexts.get("warning_dialog_primary_button_title"));
        args.putString("warning_dialog_secondary_button_title",
            warningDialogTexts.get("warning_dialog_secondary_button_title"));

        dialogFragment.setArguments(args);

        dialogFragment.setListener(this);
        dialogFragment.show(getSupportFragmentManager(), "warning_Modal");

    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(final BehaviourManager behaviours) {
        super.onBehavioursCreated(behaviours);
        // Adds an action bar behaviour with a back action on top of the behaviours the base class
        // registers.
        ActionBarBehaviour.Builder builder = new ActionBarBehaviour.Builder();

        builder.withAction(ActionBarComponent.Action.BACK);

        behaviours.add(builder.build());
    }

    @Override
    public void onPrimaryAction() {
        ((AmountPresenter) getPresenter()).onPrimaryAction();
    }

    @Override
    public void onSecondaryAction() {
        ((AmountPresenter) getPresenter()).onSecondaryAction();
    }

    @Override
    public void onTertiaryAction() {
        ((AmountPresenter) getPresenter()).onTertiaryAction();
    }

    @Override
    public void showKeyboard() {

        // Finds the amount widget, focuses its inner editable field, then asks the input method to
        // show the keyboard implicitly.
        final LinearLayout linearlayout = (LinearLayout) findViewById(R.id.amount_text);
        InputMethodManager imm =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ((AmountEditText.NonSelectableEditText) linearlayout.findViewById(R.id.sendMoneyAmount))
            .requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

    }

    @Override
    public void openUri(final String featureLink) {
        // The link string is parsed into a Uri and opened through a DeepLinkIntent; no result is
        // expected back.
        Intent ftuActivityIntent = new DeepLinkIntent(this, Uri.parse(featureLink));
        startActivity(ftuActivityIntent);
    }

    @Override
    public String getMainVerb() {
        // Read from string resources, so the value follows the device locale.
        return getResources().getString(R.string.moneyin_main_verb);
    }

}

/*
 * Customer-care contact form: the user types a message, and submit sends it as a HelpCase. The
 * case carries the session user and site ids, the optional CUSTOMER_CARE_QUEUE queue and the app
 * version added to the text. A successful response returns through the code 26 back route. An
 * error or an unsuccessful response goes to the code 27 route and carries the typed text as
 * "message". setupComments reads that same extra, so a reopened form comes back prefilled. A text
 * watcher keeps the remaining-characters label and the send button's enabled state in step with
 * the input.
 */
package com.mercadopago.payment.flow.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.navigation.ActivityNavigator;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.services.HelpCaseService;
import com.mercadopago.payment.flow.core.utils.rx.ApiSubscriber;
import com.mercadopago.payment.flow.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.core.vo.helpcase.HelpCase;
import com.mercadopago.payment.flow.core.vo.helpcase.HelpCaseResponse;
import com.mercadopago.payment.flow.injection.AppComponent;
import com.mercadopago.payment.flow.injection.FlowNavigator;
import com.mercadopago.payment.flow.injection.PairedDeviceRepository;
import com.mercadopago.point.pos.utils.DeviceStateHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomerCareActivity extends PaymentFlowActivity {

    EditText commentsInput;
    TextView wordsLeftText;
    HelpCaseService helpCaseService;
    Button sendButton;
    DeviceStateHelper posUtils;
    /**
     * Stays null when the intent has no CUSTOMER_CARE_QUEUE extra, and is sent that way.
     */
    String queue;
    private AppComponent paymentSettings;
    private PairedDeviceRepository settingsProvider;
    private ActivityNavigator intentFactory;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both dependencies must be fetched before initServices runs, because it reads from them.
        paymentSettings = FlowNavigator.getAppComponent(getApplicationContext());
        settingsProvider = FlowNavigator.getPairedDeviceRepository(getApplicationContext());
        intentFactory = FlowNavigator.getInstance();

        setNavigationEnabled(true);

        bindViews();
        initServices();
        setTitle(getString(AppResources.StringIds.core_customer_care));

        // setupComments runs before the watcher is attached, so a prefilled message does not
        // trigger afterTextChanged; setupComments calls updateWordCount itself.
        setupComments();

        if (getIntent().hasExtra("CUSTOMER_CARE_QUEUE")) {
            queue = getIntent().getStringExtra("CUSTOMER_CARE_QUEUE");
        }

        wordsLeftText.setVisibility(View.VISIBLE);
        commentsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the length in characters; for example, 12 typed characters leave 988 of
                // 1000.
                updateWordCount(s.toString().length());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_customer_care;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void initServices() {
        posUtils = settingsProvider.getDeviceStateHelper();
        helpCaseService = paymentSettings.getHelpCaseService();
    }

    private void bindViews() {
        commentsInput = (EditText) findViewById(AppResources.Id.comments_to_send);
        wordsLeftText = (TextView) findViewById(AppResources.Id.words_left);
        sendButton = (Button) findViewById(AppResources.Id.send_comments);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(v);
            }
        });
    }

    public void submit(View view) {
        hideKeyboard(this);
        String comments = commentsInput.getText().toString();
        String versionName;
        // If the package lookup fails, the version is reported as "n/a" and the submit goes on.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "n/a";
        }

        final String versionString = getString(AppResources.StringIds.core_about_app_version, versionName);
        // The version line follows " --". For example, "Reader won't pair" becomes "Reader won't
        // pair --" followed by the formatted version string.
        final String message = comments.concat(" --").concat(versionString);

        final HelpCase helpCase = new HelpCase();
        helpCase.setMessage(message);
        helpCase.setQueue(queue);
        helpCase.setUser_id(AuthSession.getUserId());
        helpCase.setSite_id(AuthSession.getSiteId());

        // Progress is shown before the request. Both outcomes navigate away and finish this
        // screen.
        showProgress();
        helpCaseService.postHelpCase(helpCase)
                .a(AndroidSchedulers.mainThread())
                .b(Schedulers.io())
                .b(new ApiSubscriber() {
                    @Override
                    public void onNext(final Object response) {
                        handleResponse((HelpCaseResponse) response);
                    }

                    @Override
                    public void onError(final PointApiError pointApiError) {
                        navigateToFailure();
                    }

                    public void handleResponse(final HelpCaseResponse helpCaseResponse) {
                        // A response whose isSuccess is false is handled like an API error and
                        // goes to the failure route.
                        if (helpCaseResponse.isSuccess()) {
                            final Intent intent = intentFactory.buildBackIntent(CustomerCareActivity.this, 26);
                            CustomerCareActivity.this.startActivity(intent);
                            CustomerCareActivity.this.finish();
                        } else {
                            navigateToFailure();
                        }
                    }
                });
    }

    private void navigateToFailure() {
        final Intent intent = intentFactory.buildBackIntent(this, 27);
        // Passes the current input so the failure screen can send it back when the user retries.
        intent.putExtra("message", commentsInput.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard(this);
        super.onBackPressed();
    }

    /**
     * Receives a character count and shows 1000 minus that count through an HTML-formatted string.
     * With 0 characters it shows 1000 and disables sending; any non-empty text enables the send
     * button.
     */
    private void updateWordCount(final int wordCount) {
        wordsLeftText.setText(Html.fromHtml(getString(AppResources.StringIds.core_message_content_comment_message, String.valueOf(1000 - wordCount))));
        if (wordCount > 0) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
    }

    @Override
    public String getScreenName() {
        return "CUSTOMER_CARE";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    public static void hideKeyboard(final Activity activity) {
        final View currentFocusedView = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the soft keyboard from, so the
        // method returns early.
        if (currentFocusedView == null) {
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    private void setupComments() {
        commentsInput.setHint(AppResources.StringIds.core_customer_care_hint);
        final String message = getIntent().getStringExtra("message");
        // A prefilled message puts the cursor at its end and sets the counter from its length; no
        // message sets the counter for empty text.
        if (message == null) {
            updateWordCount(0);
        } else {
            commentsInput.setText(message);
            final int wordCount = message.length();
            commentsInput.setSelection(wordCount);
            updateWordCount(wordCount);
        }
    }

}

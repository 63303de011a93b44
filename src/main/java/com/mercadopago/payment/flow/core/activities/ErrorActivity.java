/*
 * Shows an error screen inside a payment flow and routes the user out of it. In onCreate,
 * handleIntent reads the payment data carried by the launching intent. For the URL and broadcast
 * sources it reports the failure back and closes the task before any view is bound. For source 3
 * it rewrites the error config stored in the intent. Otherwise views are bound and that config is
 * read, and onResume hands it to the presenter. The presenter calls back into showError and the
 * other view methods, which set images, texts, screen names and button actions by error kind.
 */
package com.mercadopago.payment.flow.core.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.logging.AppLogger;
import app.ui.context.wrapper.LocaleContextWrapper;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.activities.NewPaymentActivity;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.flow.ErrorFlowDelegate;
import com.mercadopago.payment.flow.core.intent.IntentPaymentUtil;
import com.mercadopago.payment.flow.core.intent.IntentResolver;
import com.mercadopago.payment.flow.core.presenter.ErrorPresenter;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.TestPaymentToolbar;
import com.mercadopago.payment.flow.core.utils.tracker.TrackingHelper;
import com.mercadopago.payment.flow.core.view.ErrorView2;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.error.ErrorActivityConfig;
import com.mercadopago.payment.flow.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.module.contextualhelp.ContextualHelp;
import com.mercadopago.payment.flow.navigation.AnimationPolicy;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.util.IntentUtils;

import java.util.HashMap;
import java.util.Map;

public class ErrorActivity extends BaseActivity3 implements ErrorView2 {

    protected TestPaymentToolbar toolbar;
    protected ImageView errorImage;
    protected TextView mainText;
    protected TextView subText;
    protected MeliButton primaryButton;
    protected MeliButton linkButton;

    /**
     * Built in createPresenter from the current flow state and payment data, then handed to the
     * presenter; the activity keeps the reference but does not call it here.
     */
    ErrorFlowDelegate flowDelegate;

    /**
     * Set by handleIntent when the failure was already reported back to the caller, so onCreate
     * stops before binding any views.
     */
    private boolean finishing;
    /**
     * Starts as the generic value and is replaced by showError for most kinds; getTrackingData
     * keys off whether it has changed.
     */
    private String screenName = "ERROR";
    /**
     * Read from the intent in onCreate and passed to the presenter on resume; setupButton and
     * onBackPressed also read this field.
     */
    private ErrorActivityConfig errorConfig = null;

    @Override
    protected BasePresenter createComponent() {
        // The base class obtains its presenter through this hook, which also wires the flow
        // delegate.
        return createPresenter();
    }

    @Override
    public BaseView getView() {
        // getPresenter returns the activity itself, so the view handed to the base class is this
        // activity.
        return getPresenter();
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public Map<String, Object> getTrackingData() {
        Map<String, Object> data = new HashMap<>();
        // Flow-state fields are added only after showError has set a specific screen name such as
        // "ERROR/MCC"; kinds that never set one, like SMS_ERROR, track an empty map.
        if (!"ERROR".equals(screenName)) {
            data.putAll(TrackingHelper.getTrackingData(getPaymentFlowState()));
        }
        return data;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_base_error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the errorCfg extra is read below, because source 3 writes a rebuilt
        // config into this same intent.
        handleIntent(getIntent());

        // Once the result went back to the caller and the task is being closed, binding views
        // would be wasted work.
        if (finishing) {
            AppLogger.log("isFinishing");
            return;
        }

        toolbar = (TestPaymentToolbar) findViewById(AppResources.Id.testpayment_toolbar);
        errorImage = (ImageView) findViewById(AppResources.Id.image_error);
        mainText = (TextView) findViewById(AppResources.Id.error_main_text);
        subText = (TextView) findViewById(AppResources.Id.error_sub_text);
        primaryButton = (MeliButton) findViewById(AppResources.Id.error_btn);
        linkButton = (MeliButton) findViewById(AppResources.Id.error_link);
        // Hidden by default; only kinds that call setLinkAction, or set visibility explicitly,
        // show it again.
        linkButton.setVisibility(View.GONE);

        // Case 3 of handleIntent may have just replaced this extra, so the value read here already
        // carries its button text and flags.
        errorConfig = (ErrorActivityConfig) getIntent().getParcelableExtra("errorCfg");
    }

    @Override
    protected void onResume() {
        super.onResume();

        ErrorPresenter presenter = (ErrorPresenter) getAttachedPresenter();

        // Runs on every resume, so the presenter reloads the same config each time the screen
        // returns to the foreground.
        presenter.loadErrorConfig(errorConfig);
    }

    protected ErrorPresenter createPresenter() {
        // Presenter and flow delegate both come from the same component, so they are configured
        // consistently for the current flow.
        AnimationPolicy policy = FlowNavigator.getComponent(getApplicationContext());
        ErrorPresenter presenter = (ErrorPresenter) policy.providePresenter();

        // The delegate is built from payment data parsed from the intent extras, the same source
        // handleIntent and startFlow use.
        flowDelegate = policy.provideFlowDelegate(getPaymentFlowState(), getPaymentData());
        presenter.setFlowDelegate(flowDelegate);
        return presenter;
    }

    private PaymentData getPaymentData() {
        return IntentPaymentUtil.extractPaymentData(getIntent().getExtras());
    }

    private void handleIntent(final Intent currentIntent) {

        // Without extras there is no payment data to inspect, so the screen is shown with whatever
        // config the intent holds.
        if (currentIntent == null || currentIntent.getExtras() == null) {
            return;
        }

        PaymentData paymentData = getPaymentData();
        if (paymentData == null) {
            return;
        }

        String error = currentIntent.getStringExtra("payment_rejected_error");
        String errorDetail = currentIntent.getStringExtra("payment_rejected_error_reason");

        Payment payment = null;

        // The payment is optional; it is only used to add a payment id to the failure result.
        if (getPaymentFlowState() != null) {
            payment = getPaymentFlowState().getPayment();
        }

        // The source recorded in the payment data decides how the failure leaves the app: a URL, a
        // broadcast, or a local notification-style screen.
        switch (paymentData.getSource()) {
            case 1:
                // Checkout by url
                if (paymentData.getUrlFail() != null) {
                    // Example: error "E", detail "D" and payment id 42 extend the fail URL's query
                    // with result_status=FAILED, error=E, error_detail=D and payment_id=42.
                    Uri.Builder uriBuilder = Uri.parse(paymentData.getUrlFail()).buildUpon();
                    uriBuilder.appendQueryParameter("result_status", "FAILED");
                    uriBuilder.appendQueryParameter("error", error);
                    uriBuilder.appendQueryParameter("error_detail", errorDetail);
                    if (payment != null && payment.getPaymentPostResponse() != null) {
                        uriBuilder.appendQueryParameter("payment_id", String.valueOf(payment.getPaymentPostResponse().getPaymentId()));
                    }
                    Uri uri = uriBuilder.build();

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The view intent is only started when some app can resolve it; the task is
                    // closed either way.
                    if (IntentResolver.canHandle(intent, getApplicationContext())) {
                        startActivity(intent);
                    }
                    // The flag and finishAffinity together make onCreate return early and tear
                    // down the whole task of this flow.
                    finishing = true;
                    finishAffinityFlow();
                }

                break;

            case 2:
                // Checkout by intent implicit
                Intent intent = new Intent();
                // The broadcast carries the original payment data plus the failure fields, so
                // receivers can match it to their request.
                intent.putExtras(paymentData.toBundle());
                intent.putExtra("result_status", "FAILED");
                intent.putExtra("error", error);
                intent.putExtra("error_detail", errorDetail);
                if (payment != null && payment.getPaymentPostResponse() != null) {
                    intent.putExtra("payment_id", String.valueOf(payment.getPaymentPostResponse().getPaymentId()));
                }
                // Sent as a broadcast under this action rather than as an activity result; the
                // task is then closed the same way as the URL case.
                intent.setAction("com.mercadopago.PAYMENT_FINISHED_INTENT");
                sendBroadcast(intent);
                AppLogger.log("To Finish");
                finishing = true;
                finishAffinityFlow();
                break;

            case 3:
                ErrorPresenter errorPresenter = (ErrorPresenter) getAttachedPresenter();

                // Called before the config is prepared; the screen stays open for this source.
                errorPresenter.onNotificationIntegration();

                // An existing config keeps its own kind and texts; only when none was passed is
                // one built from the rejection error and reason.
                ErrorActivityConfig errorCfg = getIntent().getParcelableExtra("errorCfg");
                if (errorCfg == null) {
                    errorCfg = new ErrorActivityConfig();
                    errorCfg.setKind(ErrorConfig.ErrorKind.NOTIFICATION_INTEGRATION.toString());
                    errorCfg.setMainText(error);
                    errorCfg.setSubText(errorDetail);
                }

                // These three settings are applied to both the passed and the built config,
                // overriding whatever they held.
                errorCfg.setButtonText(getString(AppResources.StringIds.core_continue_label));
                errorCfg.setRestartFlow(true);
                errorCfg.setRetry(false);
                // Written back into the intent so onCreate picks up the modified config under the
                // same key.
                getIntent().putExtra("errorCfg", errorCfg);
                break;

            // Any other source only logs and then shows the screen normally.
            default:
                AppLogger.log("Error");
                break;
        }
    }

    private void finishAffinityFlow() {
        finishAffinity();
    }

    private void setButtonText(MeliButton button, int strResId) {
        // Also makes a hidden button visible, so link helpers can be called on the initially
        // hidden link button.
        button.setVisibility(View.VISIBLE);
        button.setText(strResId);
    }

    private void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    private void setLinkAction(final String deepLinkUrl, int textResId, final String category,
                               final String action, final String label) {

        setButtonText(linkButton, textResId);
        linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Tracking fires only when all three values are given; the home and plain link
                // helpers pass nulls, so they track nothing.
                if (category != null && action != null && label != null) {
                    Tracker2.trackEvent(category, action, label);
                }
                Intent intent = IntentUtils.getDeepLinkIntent(getApplicationContext(), Uri.parse(deepLinkUrl));
                startActivity(intent);
                finish();
            }
        });
    }

    private void showGoHomeLink() {
        // Shared exit for the blocked-device and cap-exceeded kinds, which send the user home and
        // close this screen.
        setLinkAction("mercadopago://home", AppResources.StringIds.point_go_home, null, null, null);
    }

    private void setLinkText(String deepLinkUrl, int textResId) {
        setLinkAction(deepLinkUrl, textResId, null, null, null);
    }

    private void goBackToPayment() {
        restartPaymentFlow();
    }

    /**********************************************************
     * ErrorView Interface
     *********************************************************/

    @Override
    public void showNoInternet() {
        // Retrying from the no-internet state goes through the login deep link rather than
        // repeating the failed call.
        mainText.setText(getString(AppResources.StringIds.core_title_activity_no_internet));
        subText.setText(getString(AppResources.StringIds.core_check_connection));
        errorImage.setImageResource(AppResources.Drawable2.wifi);

        primaryButton.setText(getString(AppResources.StringIds.core_try_again_button));
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openLogin();
            }
        });
    }

    @Override
    public void showTitle(final String title) {
        setTitle(title);
    }

    @Override
    public void showError(final ErrorConfig errorConfig) {
        String subText = errorConfig.getSubText();
        String mainText = errorConfig.getMainText();
        String title = errorConfig.getTitle();
        boolean shouldHideDrawer = errorConfig.isMustHideDrawer();
        NavigationComponent.Style navigationStyle = errorConfig.getDrawerConfiguration();
        // The kind string in the config is mapped to the enum constant of the same name before
        // branching.
        ErrorConfig.ErrorKind kind = ErrorConfig.ErrorKind.valueOf(errorConfig.getKind());

        // Falls back to the unknown-error branch when no kind is resolved.
        kind = (kind != null) ? kind : ErrorConfig.ErrorKind.UNKNOWN_ERROR;

        // Empty texts leave the layout's existing text in place instead of clearing it.
        if (!TextUtils.isEmpty(mainText))
            this.mainText.setText(mainText);

        if (!TextUtils.isEmpty(subText))
            this.subText.setText(subText);

        if(shouldHideDrawer)
            getSupportActionBar().b(false);

        if (navigationStyle != null)
            setStyle(navigationStyle);

        if (!TextUtils.isEmpty(title))
            setTitle(title);

        // Applies the config's button text and presenter click first; the kind branches below may
        // then override text, visibility or listener, as UNKNOWN_ERROR does when it forces the
        // button visible.
        setupButton(primaryButton);

        switch (kind) {
            case CARD_ERROR:
                setScreenName("ERROR/GENERIC");
                errorImage.setImageResource(AppResources.Drawable2.card_error);

                break;

            case BBPOS_BATTERY:
                setScreenName("ERROR/LOW_BATTERY");

                // The image depends on the stored device name, compared without regard to case;
                // any other name gets the generic low-battery image.
                if ("Point Bluetooth".equalsIgnoreCase(FlowPreferences.getDeviceName(getApplicationContext()))) {
                    errorImage.setImageResource(AppResources.Drawable2.error_bbposbt_lowbattery);
                } else {
                    errorImage.setImageResource(AppResources.Drawable2.lector_mex_bateria);
                }

                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        restartPaymentFlow();
                    }
                });

                // Offers a second exit that starts flow 3 with the current payment data and flow
                // state, unlike the primary button, which restarts the flow.
                linkButton.setVisibility(View.VISIBLE);
                linkButton.setText(AppResources.StringIds.point_start_new_payment_error_battery);
                linkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = FlowNavigator.getInstance().createFlowIntent(getApplicationContext(), 3);

                        PaymentData paymentData = getPaymentData();
                        if (paymentData != null) {
                            intent.putExtras(paymentData.toBundle());
                        }

                        intent.putExtra("PaymentFlowState", getPaymentFlowState());

                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case BBPOS_ERROR:
                setScreenName("ERROR/GENERIC");

                break;
            case BBPOS_BLOCKED:
                setScreenName("ERROR/GENERIC");

                // Picks the device-specific image; the primary button is then hidden so the home
                // link is the only exit.
                showBluetoothError();
                primaryButton.setVisibility(View.GONE);
                showGoHomeLink();
                break;
            case NEWLAND_BLOCKED:
                setScreenName("ERROR/GENERIC");

                errorImage.setImageResource(AppResources.Drawable2.newland_error);
                primaryButton.setVisibility(View.GONE);
                showGoHomeLink();
                break;
            case BBPOS_CONNECTIVITY_ERROR:
                setScreenName("ERROR/GENERIC");

                showBluetoothError();
                showGoHomeLink();
                // Replaces the config's button text and click so the primary button opens
                // contextual help without leaving this screen.
                primaryButton.setText(getString(AppResources.StringIds.core_go_to_help_on_error));

                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        ContextualHelp.show(ErrorActivity.this, "Point", false, false);
                    }
                });
                break;
            case M150_POI_BLOCKED:
                setScreenName("ERROR/GENERIC");

                errorImage.setImageResource(AppResources.Drawable2.point_mini_error);
                primaryButton.setVisibility(View.GONE);
                showGoHomeLink();
                break;

            case M180_POI_BLOCKED:
                setScreenName("ERROR/GENERIC");

                errorImage.setImageResource(AppResources.Drawable2.point_h_error);
                primaryButton.setVisibility(View.GONE);
                showGoHomeLink();
                break;

            case SMS_ERROR:
                errorImage.setImageResource(AppResources.Drawable2.mobile_error);
                break;

            case EMAIL_ERROR:
                errorImage.setImageResource(AppResources.Drawable2.email_error);
                break;

            // Both cap-exceeded kinds share one screen name and image; the other cap variants
            // below differ only in the image.
            case CAP_EXCEEDED:
            case CAP_EXCEEDED_GENERIC_MESSAGE:
                setScreenName("ERROR/CAP_EXCEDED");

                errorImage.setImageResource(AppResources.Drawable2.caps_error);
                showGoHomeLink();
                break;

            case CAP_EXCEEDED_CASE_IN_PROCESS_MESSAGE:
                setScreenName("ERROR/CAP_EXCEDED");

                errorImage.setImageResource(AppResources.Drawable2.caps_in_progress);
                showGoHomeLink();
                break;

            case CAP_EXCEEDED_AWAITING_FOR_SELLER_MESSAGE:
                setScreenName("ERROR/CAP_EXCEDED");

                errorImage.setImageResource(AppResources.Drawable2.caps_info_requested);
                showGoHomeLink();
                break;

            case CAP_EXCEEDED_CASE_REJECTED_MESSAGE:
                setScreenName("ERROR/CAP_EXCEDED");

                errorImage.setImageResource(AppResources.Drawable2.caps_reach_limit);
                showGoHomeLink();
                break;

            case API_ERROR:
                errorImage.setImageResource(AppResources.Drawable2.api_error);
                break;

            case REFUND_ERROR:
                errorImage.setImageResource(AppResources.Drawable2.error_billete_refund);
                break;

            case CANCEL_ERROR:
                errorImage.setImageResource(AppResources.Drawable2.error_banco);
                break;

            case UNKNOWN_ERROR:
                errorImage.setImageResource(AppResources.Drawable2.api_error);
                // This text overrides any main text from the config, since it is set after the
                // earlier non-empty check.
                this.mainText.setText(getString(AppResources.StringIds.core_unknown_error_try_again_later));
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(getString(AppResources.StringIds.core_try_again_button));
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        openLogin();
                    }
                });
                break;

            case MALFORMED_JSON_EXCEPTION:
                errorImage.setImageResource(AppResources.Drawable2.api_error);
                this.mainText.setText(getString(AppResources.StringIds.core_unknown_error_try_again_later));
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(getString(AppResources.StringIds.core_try_again_button));
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        openLogin();
                    }
                });
                break;

            case MCC_ERROR:
                setScreenName("ERROR/MCC");

                errorImage.setImageResource(AppResources.Drawable2.card_error);
                setLinkText("mercadopago://company_info?comesFromError=true", AppResources.StringIds.core_configure_my_business);
                primaryButton.setVisibility(View.VISIBLE);
                // Sets text from a resource id, so it replaces the config's text; the link sends
                // the user to business settings with a flag marking an error origin.
                primaryButton.setText(AppResources.StringIds.core_use_otrer_card);
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        restartPaymentFlow();
                    }
                });
                break;

            case LOAD_WORKING_KEYS_ERROR:
                errorImage.setImageResource(AppResources.Drawable2.mp_newland_problem_icon);
                primaryButton.setVisibility(View.VISIBLE);
                // Keeps the text from setupButton but shows the button even if that text was
                // empty, and replaces the presenter click with a flow restart.
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        restartPaymentFlow();
                    }
                });

                break;

            case TIMEOUT_QR:
                setScreenName("QR_ERROR_TIMEOUT");

                errorImage.setImageResource(AppResources.Drawable2.ico_qr_timeout);
                primaryButton.setVisibility(View.VISIBLE);
                // The cancel link records a QR_PAYMENT/CANCEL event and opens a new QR payment;
                // the primary button retries by opening the QR method screen with the flow state.
                setLinkAction("mercadopago://start_new_payment?method=qr", AppResources.StringIds.core_cancel_payment, "QR_PAYMENT", "CANCEL", "QR_ERROR");

                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Tracker2.trackEvent("QR_PAYMENT", "TRY_AGAIN", "TIMEOUT");
                        openUriWithState("mercadopago://qr_payment_method");
                    }
                });
                break;

            case WRONG_DNI:
                setScreenName("QR_ERROR_DNI");

                errorImage.setImageResource(AppResources.Drawable2.ico_qr_dni);
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Tracker2.trackEvent("QR_PAYMENT", "CONTACT_CX", "DNI");
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        // Opens a help page with the session's access token appended as a query
                        // parameter, and only if some app can handle the view intent; this screen
                        // stays open.
                        intent.setData(Uri.parse("https://ayuda.example/ayuda/hub?content_id=1888&access_token=" + AuthSession.getAccessToken()));
                        if (IntentResolver.canHandle(intent, getApplicationContext())) {
                            startActivity(intent);
                        }
                    }
                });
                linkButton.setVisibility(View.VISIBLE);
                setLinkText("mercadopago://home", AppResources.StringIds.core_qr_link_error_dni);
                break;

            case INVALID_FINANCING_COST:
                errorImage.setImageResource(AppResources.Drawable2.card_error);
                // Main and sub texts are forced from resources regardless of the config, and the
                // button retries the payment through flow 3.
                this.mainText.setText(getText(AppResources.StringIds.core_error_could_not_make_payment));
                this.subText.setText(getText(AppResources.StringIds.core_error_invalid_financing_cost));
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(getText(AppResources.StringIds.core_try_again_button));
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        retryPayment();
                    }
                });

                break;

            default:
                errorImage.setImageResource(AppResources.Drawable2.error);
                break;
        }
    }

    protected void showBluetoothError() {
        // Same device-name comparison as the low-battery branch, selecting between two
        // disabled-device images.
        if ("Point Bluetooth".equalsIgnoreCase(FlowPreferences.getDeviceName(getApplicationContext()))) {
            errorImage.setImageResource(AppResources.Drawable2.error_bbposbt_inhabilitado);
        } else {
            errorImage.setImageResource(AppResources.Drawable2.point_bbpos_error);
        }
    }

    private void openLogin() {
        // Used by the no-internet and unknown or malformed-response kinds; this activity finishes
        // after launching login.
        startActivity(IntentUtils.getDeepLinkIntent(getApplicationContext(), Uri.parse("mercadopago://login")));
        finish();
    }


    //Activity Methods
    @Override
    public void onBackPressed() {
        // Reads the field config, not the one last shown: card errors restart the payment flow
        // instead of going back.
        if (errorConfig != null && ErrorConfig.ErrorKind.CARD_ERROR.toString().equals(errorConfig.getKind())) {
            goBackToPayment();
        } else if (errorConfig != null && ErrorConfig.ErrorKind.NOTIFICATION_INTEGRATION.toString().equals(errorConfig.getKind())) {
            // Unlike startFlow, this intent carries no payment data or flow state.
            Intent intent = FlowNavigator.getInstance().createFlowIntent(this, 3);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void setupButton(Button button) {
        // Uses the field set in onCreate, so the button reflects the intent's config even if the
        // presenter passes a different ErrorConfig.
        String buttonText = errorConfig.getButtonText();

        // An empty or missing text hides the button; a kind branch can still show it again
        // afterwards.
        if (TextUtils.isEmpty(buttonText)) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(buttonText);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ErrorPresenter) getAttachedPresenter()).onButtonClicked(errorConfig);
                }
            });
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any resource lookup, makes the getString calls in this activity
        // resolve through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**********************************************************
     * Presenter Callbacks
     *********************************************************/

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void openDeepLink(String uriDeepLink) {
        Uri uri = Uri.parse(uriDeepLink);
        startActivity(IntentUtils.getDeepLinkIntent(getApplicationContext(), uri));
        finish();
    }

    @Override
    public void openActivityClass(Class<? extends Activity> activityClass) {
        // Starts from the library's base intent and only swaps in the target class.
        startActivity(IntentUtils.getBaseIntent((Context) this).setClass(this, activityClass));
        finish();
    }

    public void openUriWithState(String deepLinkToPaymentMethod) {
        Uri uri = Uri.parse(deepLinkToPaymentMethod);
        Intent intent = IntentUtils.getDeepLinkIntent(getApplicationContext(), uri);
        // Passes the flow state along so the opened screen can continue the same payment.
        intent.putExtra("PaymentFlowState", getPaymentFlowState());
        startActivity(intent);
        finish();
    }

    @Override
    public void restartPaymentFlow() {
        // Restart and retry differ only in the flow code handed to startFlow: 12 here, 3 in
        // retryPayment.
        startFlow(12);
    }

    public void retryPayment() {
        startFlow(3);
    }

    public void startFlow(int flow) {
        // Payment data is attached only when it can be extracted from this intent; the flow state
        // is attached in every case.
        Intent intent = FlowNavigator.getInstance().createFlowIntent(this, flow);

        PaymentData paymentData = getPaymentData();
        if (paymentData != null) {
            intent.putExtras(paymentData.toBundle());
        }

        intent.putExtra("PaymentFlowState", getPaymentFlowState());

        startActivity(intent);
        finish();
    }

    @Override
    public void resetToolbar() {
        toolbar.reset();
    }

    @Override
    public void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        toolbar.init();
        toolbar.show();
        // The toolbar's back button goes through onBackPressed, so it follows the same kind-based
        // routing.
        toolbar.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });

        // The dialog button leaves for NewPaymentActivity and closes this screen.
        toolbar.setDialogButtonListener(view -> openActivityClass(NewPaymentActivity.class));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the field config under the same key used for the intent extra.
        outState.putParcelable("errorCfg", errorConfig);
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    public ErrorView2 getPresenter() {
        return this;
    }
}

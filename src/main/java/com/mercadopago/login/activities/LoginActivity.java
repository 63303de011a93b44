/*
 * Login splitter that tries single sign-on first and otherwise shows sign-in and registration
 * buttons. On start, checkSsoLogin launches SSO only when no earlier attempt is recorded in
 * preferences and the session user is missing or differs from the user_id in the launching URI;
 * otherwise, or when an SSOEvent on the event bus reports no login, initViews shows the buttons. A
 * successful SSO saves the session, first completing names and email from the user API when the
 * session lacks an email. Sign-in results, registration results and SSO all converge on
 * finishLogin, which picks the next screen and finishes. The user field carries the chosen site
 * and country through the registration path.
 */
package com.mercadopago.login.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.adjust.core.deeplink.data.AdjustManager;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.AuthenticationCallback;
import com.quanerex.android.authentication.AuthenticationError;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.data.SessionStore;
import com.quanerex.android.security.attestation.AttestationClient;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.commons.api.UserService;
import com.mercadopago.commons.utils.ContextUtils;
import com.mercadopago.wallet.R;
import com.mercadopago.login.dialogs.CountryPickerDialog;
import com.mercadopago.sdk.SdkHub;
import com.mercadopago.sdk.utils.CountryUtils;
import com.mercadopago.sdk.utils.CurrencyProvider;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.PreferenceHelper;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.login.dto.SSOEvent;
import com.mercadopago.sdk.networking.ApiClient;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.tracking.Tracking;

import app.logging.AppLogger;
import ui.context.locale.wrapper.LocaleContextWrapper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity {

    /**
     * Holds only the site and country chosen for registration; initViews replaces it with a fresh
     * instance, so a selection does not survive a view reset.
     */
    private User user;
    /**
     * Pending user-profile request from onSessionReceived; released in onDestroy so its callbacks
     * do not reach a destroyed activity.
     */
    private Subscription userSubscription;
    /**
     * Created in each onStart and released in onStop, so one event-bus listener exists per visible
     * period.
     */
    private Subscription ssoSubscription;

    /**
     * Can run several times (from checkSsoLogin, an SSOEvent or a failed SSO); each call
     * re-inflates the layout and rewires both buttons.
     */
    void initViews() {
        user = new User();// Reset user

        View.OnClickListener loginClick;
        setContentView(R.layout.activity_login);
        MeliButton mSignInButton = (MeliButton) findViewById(R.id.btn_login);

        final Bundle extras = new Bundle();
        Tracking tracking = buildTracking();
        // The Tracking object travels inside a nested bundle so SignInActivity receives the flow
        // and origin.
        extras.putParcelable("com.mercadopago.ANALYTICS_FLOW", tracking);

        loginClick = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(LoginActivity.this, SignInActivity.class).putExtra("com.mercadopago.EXTRA_BUNDLE", extras);
                // Request code 1 is matched in onActivityResult, where RESULT_OK finishes login
                // and 410 switches to registration.
                startActivityForResult(intent, 1);
            }
        };
        mSignInButton.setOnClickListener(loginClick);
        MeliButton mRegistryButton = (MeliButton) findViewById(R.id.btn_registry);
        mRegistryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startRegistration();
            }
        });
        // Must follow setContentView because it looks up the feedback text view in the freshly
        // inflated layout.
        showFeedbackMessage();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker2.setPackageName(getClass().getPackage().getName());
        // We start attestation
        AttestationClient.getInstance().startAttestation(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Chooses between SSO and the button screen before listening for SSO events.
        checkSsoLogin();
        ssoSubscription = SdkHub.getEventBus().observe(SSOEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SSOEvent>() {
                    @Override
                    public void call(final SSOEvent ssoEvent) {
                        SdkHub.getEventBus().removeSticky(SSOEvent.class);
                        // A login flag of true finishes login; a null event or a false flag falls
                        // back to the button screen.
                        if (ssoEvent != null && ssoEvent.login) {
                            finishLogin();
                        } else {
                            initViews();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Tracker2.trackScreen("SPLITTER", buildTracking());
        Tracker2.setPackageName(this.getClass().getPackage().getName());
        // A session that already exists when the screen comes to the foreground sends the user
        // straight on.
        if (AuthSession.isLoggedIn()) {
            finishLogin();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ssoSubscription != null && !ssoSubscription.isUnsubscribed()) {
            ssoSubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userSubscription != null && !userSubscription.isUnsubscribed()) {
            userSubscription.unsubscribe();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Codes 1 and 2 share sign-in handling; any other code, including 234 from registration,
        // goes to handleOtherResult.
        switch (requestCode) {
            case 1:
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    finishLogin();
                } else if (resultCode == 410) {
                    if (data != null && data.getExtras() != null && data.getExtras().get("SITE_ID") != null) {
                        user.setSiteId(data.getExtras().get("SITE_ID").toString());
                    }
                    startRegistration();
                }

                break;

            default:
                handleOtherResult(requestCode, resultCode, data);
                break;
        }
    }

    private void handleOtherResult(final int requestCode, final int resultCode, final Intent data) {
        // 234 is the registration request code; on success the cached user is invalidated and
        // RESULT_OK is passed back before finishing.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            SdkHub.getUserCache().invalidate();
            setResult(Activity.RESULT_OK);
            finishLogin();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void startRegistration() {
        String siteId = user.getSiteId();
        // Country selection is needed when no site id is stored, or when the session store has no
        // site and the stored id is blank after trimming, e.g. a site id of two spaces passes the
        // first test but fails the second.
        if (TextUtils.isEmpty(siteId) || (SessionStore.getInstance().getSite() == null && TextUtils
                .isEmpty(user.getSiteId().trim()))) {
            // Pick a country first
            selectDefaultCountry();
        } else {
            // A known site id is appended to the registration link, e.g. site id S yields the
            // query flow=mp&site_id=S.
            Uri uri = Uri.parse("mercadopago://registration/?flow=mp");
            if (!TextUtils.isEmpty(siteId)) {
                uri = uri.buildUpon().appendQueryParameter("site_id", siteId).build();
            }
            openRegistrationUri(uri);
        }
    }

    /**
     * Blanks site and country first, then tries the device's default country, asking the user only
     * when none is found.
     */
    private void selectDefaultCountry() {
        user.setCountryId("");
        user.setSiteId("");
        final String countryId = CountryUtils.getDefaultCountryId(this);
        setCountryFromCode(countryId, "default");

    }

    private void setCountryFromCode(final String countryId, final String source) {
        // Null and empty codes both lead to the picker dialog.
        if (countryId == null || "".equals(countryId)) {
            showCountryDialog(source);
        } else {
            setCountry(countryId, source);
        }
    }

    private void showCountryDialog(final String source) {
        CountryPickerDialog countryPickerDialog = new CountryPickerDialog();
        countryPickerDialog.setListener(new CountryPickerDialog.CountrySelectedListener() {
            @Override
            public void onCountrySelected(String countryId) {
                setCountry(countryId, source);
            }
        });
        countryPickerDialog.show(getFragmentManager(), "country_dialog");
    }

    private void setCountry(final String countryId, final String source) {
        // Maps the country to a site id and re-enters startRegistration, which takes the deep-link
        // branch whenever that site id is non-empty.
        String siteId = CountryUtils.getSiteId(countryId);
        user.setSiteId(siteId);
        user.setCountryId(countryId);
        startRegistration();
    }

    private void openRegistrationUri(final Uri uri) {
        final Intent intent = new DeepLinkIntent(this);
        intent.setData(uri);
        // The registration link starts only when some activity resolves it; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 234);
        }
    }

    private void showFeedbackMessage() {
        String message = null;

        // Nothing is shown unless the screen was launched with a wrapped start intent.
        if (getIntent().hasExtra("extra_start_intent")) {
            final Intent startActivityIntent = getIntent().getParcelableExtra("extra_start_intent");
            if (startActivityIntent == null) {
                return;
            }
            // Set the class loader explicitly so the extras of the start intent can be unparceled
            startActivityIntent.setExtrasClassLoader(getClass().getClassLoader());
            // An explicit feedback message in the start intent takes precedence over one built
            // from its data URI.
            if (startActivityIntent.hasExtra("extra_feedback_message")) {
                message = startActivityIntent.getStringExtra("extra_feedback_message");
            } else {
                final Uri data = startActivityIntent.getData();
                // Only receive_money links get a generated message, built from their amount, name
                // and optional site_id query parameters.
                if (data != null && data.toString().startsWith("mercadopago://receive_money")) {

                    final String amount = data.getQueryParameter("amount");
                    final String name = data.getQueryParameter("name");
                    final String siteId = StringUtils.isNotEmpty(data.getQueryParameter("site_id"))
                            ? data.getQueryParameter("site_id")
                            : "";
                    // Needs a numeric amount and a non-empty name; the amount is rounded to two
                    // decimals half-up (BigDecimal mode 4), e.g. 12.345 becomes 12.35, then
                    // formatted for the site.
                    if (StringUtils.isNumeric(amount) && StringUtils.isNotEmpty(name)) {
                        message = getString(R.string.login_feedback_receive_money,
                                CurrencyUtils.format(new BigDecimal(amount).setScale(2, 4), siteId), name);
                    } else {
                        // Unparsable parameters are reported as an exception instead of producing
                        // a message.
                        final Exception exception = new Exception("Parameters can not be parsed");
                        Tracker2.trackException(exception);
                    }
                }
            }

            // Update the User Interface only if a message was found.
            if (StringUtils.isNotEmpty(message)) {
                TextView messageTextView = (TextView) findViewById(R.id.feedback_message_textview);
                messageTextView.setText(message);
            }
        }
    }

    /**
     * A registration_uri extra only returns RESULT_OK to the caller; otherwise, without a pending
     * AdjustManager deep link, the wrapped start intent or the home link is launched, and with one
     * openAdjustHome takes over. The activity finishes in every case.
     */
    void finishLogin() {
        Intent intent;
        // Refreshed first so the next screen is built with the session site's locale.
        updateLocale();

        if (getIntent().hasExtra("registration_uri")) {
            setResult(Activity.RESULT_OK);
        } else if (!AdjustManager.getInstance().hasPendingDeepLink()) {
            if (getIntent().hasExtra("extra_start_intent")) {
                intent = getIntent().getParcelableExtra("extra_start_intent");
            } else {
                intent = IntentUtils.createIntent(this, Uri.parse("mercadopago://home?from=app_mp"));
            }

            intent.putExtra("from_sign_in", true);
            // The launched intent is marked from_sign_in, and CLEAR_TOP with NEW_TASK removes
            // activities above the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            openAdjustHome();
        }
        finish();
    }

    private void updateLocale() {
        final Configuration configuration = new Configuration();
        final Locale appLocale = getResources().getConfiguration().locale;
        String sessionCurrencyId = AuthSession.getSiteId();
        // The session site id picks the locale; with no site, no locale for it, or that locale
        // already active, the configuration is left unchanged.
        if (!TextUtils.isEmpty(sessionCurrencyId)) {
            configuration.locale = CurrencyProvider.getLocale(sessionCurrencyId);
            if (configuration.locale != null && !appLocale.equals(configuration.locale)) {
                getResources().updateConfiguration(configuration, null);
            }
        }
    }

    /**
     * True while the attempt preference is empty; startSsoAuthentication sets it to true before
     * starting, and nothing in this class clears it.
     */
    protected boolean isNoAttemptPending() {
        final String key = PreferenceHelper.getString(this, "", "attempt");
        return TextUtils.isEmpty(key);
    }

    private boolean isSessionUserMismatch() {
        final String sessionUserId = AuthSession.getUserId();
        String callerUserId = null;
        if (getIntent().getData() != null) {
            callerUserId = getIntent().getData().getQueryParameter("user_id");
        }

        // A missing session user always counts as a mismatch; otherwise only a differing user_id
        // does, e.g. session user 10 with user_id 20 mismatches, while a URI without user_id does
        // not.
        return sessionUserId == null || (callerUserId != null && !sessionUserId.equals(callerUserId));
    }

    protected void checkSsoLogin() {
        // SSO is attempted only when no attempt is recorded and the current session does not match
        // the requested user.
        if (isNoAttemptPending() && isSessionUserMismatch()) {
            startSsoAuthentication();
        } else {
            initViews();
        }
    }

    private void startSsoAuthentication() {
        // The flag is written before SSO starts, so a later checkSsoLogin goes to the buttons even
        // if this attempt never reports back.
        PreferenceHelper.putString(this, "", "attempt", "true");
        AuthSession.startSso(this, new AuthenticationCallback() {
            @Override
            public void onAuthCode(final String authCode, final String siteId) {
                // Auth codes are not handled here.
            }

            @Override
            public void onSessionCreated(final Session session) {
                // A session is accepted only with a non-null, supported site id; otherwise it is
                // cleared so it is not left stored, and the failure path runs.
                if (session.getSiteId() != null && CurrencyProvider.isSiteSupported(session.getSiteId()) ) {
                    onSessionReceived(session);
                } else {
                    AuthSession.clearSession();
                    onSsoFailed();
                }
            }

            @Override
            public void onError(final AuthenticationError authenticationError) {
                onSsoFailed();
            }
        });
    }

    void onSessionReceived(final Session session) {
        // Clears the logger user and records an SSO success event with the same attributes the
        // failure path uses.
        AppLogger.setUser("");

        Map<String, Object> melidataAttributes;

        melidataAttributes = new HashMap<>();
        melidataAttributes.put("track_to_melidata", true);
        melidataAttributes.put("track_new_label", true);
        Tracker2.trackEvent("SIGN_IN", "", "SSO_SENT_SUCCESS", melidataAttributes);

        // Without an email the session is completed from the user API first; the request runs on
        // an io thread and delivers on the main thread.
        if (session != null && session.getEmail() == null) {
            userSubscription = ApiClient.getInstance().getRestClient().create(UserService.class).getUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<User>() {
                        @Override
                        public void onNext(final User newUser) {
                            onUserReceived(newUser);
                        }

                        @Override
                        public void onError(final Throwable e) {
                            // A failed profile request is handled as a failed SSO, returning to
                            // the buttons.
                            onSsoFailed();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        // Copies the current AuthSession session field by field, taking first
                        // name, last name and email from the fetched user only where the session
                        // value is null.
                        public void onUserReceived(final User user) {
                            final Session oldSession = AuthSession.getSession();
                            final Session newSession = new Session(
                                    oldSession.getUserId(), oldSession.getNickname(),
                                    oldSession.getSiteId(), oldSession.getDeviceProfileId(), oldSession.getAccessToken(),
                                    oldSession.getFirstName() != null ? oldSession.getFirstName() : user.getFirstName(),
                                    oldSession.getLastName() != null ? oldSession.getLastName() : user.getLastName(),
                                    oldSession.getEmail() != null ? oldSession.getEmail() : user.getEmail(),
                                    oldSession.getScopes(),
                                    oldSession.getAccessTokenEnvelopes(),
                                    oldSession.getOperatorId(),
                                    oldSession.getRootUserId());
                            saveSessionAndFinish(newSession);
                        }
                    });
        } else {
            saveSessionAndFinish(session);
        }
    }

    /**
     * Saves the session, invalidates the cached user and marks AdjustManager as logged in before
     * leaving through finishLogin.
     */
    void saveSessionAndFinish(Session session) {
        AuthSession.saveSession(session);
        SdkHub.getUserCache().invalidate();
        AdjustManager.getInstance().setUserLoggedIn(true);
        finishLogin();
    }

    private void openAdjustHome() {
        // The pending deep link is read before clearDeepLink removes it.
        final Intent intent = IntentUtils.createIntent(this, AdjustManager.getInstance().getDeepLink());
        AdjustManager.getInstance().clearDeepLink();
        startActivity(intent);
    }

    /**
     * Records the failure event, then shows the sign-in and registration buttons.
     */
    protected void onSsoFailed() {

        AppLogger.setUser("");

        Map<String, Object> melidataAttributes;

        melidataAttributes = new HashMap<>();
        melidataAttributes.put("track_to_melidata", true);
        melidataAttributes.put("track_new_label", true);
        Tracker2.trackEvent("SIGN_IN", "", "SSO_SENT_FAILURE", melidataAttributes);

        initViews();
    }

    @Override
    protected void attachBaseContext(final Context base) {
        // The activity runs on the LocaleContextWrapper-wrapped context, so its resources come
        // from that wrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    /**
     * Tags tracking with the LOGIN flow and the origin from ContextUtils; used for the SPLITTER
     * screen view and the sign-in extras.
     */
    public Tracking buildTracking() {
        final Tracking tracking = new Tracking();
        tracking.setFlow("LOGIN");
        tracking.setFrom(ContextUtils.getOrigin(this));
        return tracking;
    }
}

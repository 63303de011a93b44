/*
 * Provides a test login screen with two flows that share one network path. Entering an access
 * token stores it in pendingAccessToken and fetches the matching user with a GET. Entering an LDAP
 * username POSTs a request to create a test user for the configured site. Both requests go through
 * enqueueRequest to ResponseCallback, which deserializes the body into UserInformation and builds
 * the Session. The typed token is used when one is pending; otherwise the token returned in the
 * response is used. A successful login, or the back button, dispatches a "login_finish" event and
 * finishes the activity with a result.
 */
package com.quanerex.android.authentication.fake;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.core.utils.CountryConfigRepository;
import com.quanerex.android.commons.data.dispatcher.EventDispatcher;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.commons.serialization.Serializer;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.TextField;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressLint("GoogleAppIndexingApiWarning")
public class FakeLoginActivity extends AppCompatActivity {

    /**
     * Holds the token typed in the token flow until its response arrives; it is set to null after
     * use, so later responses fall back to the token in the response body.
     */
    private String pendingAccessToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.authentication_test_ui_fake_login_activity);
        Button btnLoginMeliId = (Button) findViewById(R.id.continue_button);
        btnLoginMeliId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextField textField =
                    (TextField) findViewById(R.id.access_token_text);
                String accessToken = textField.getText();
                // An empty field shows an error on the field and sends no request.
                if (TextUtils.isEmpty(accessToken)) {
                    textField.setError(getString(R.string
                        .authentication_test_ui_fake_input_error));
                } else {
                    loginWithAccessToken(accessToken);
                }
            }
        });

        final TextField textField =
            (TextField) findViewById(R.id.ldap_user_text);
        // The username field and create button are enabled explicitly here, so they are usable
        // whatever state the layout gives them.
        textField.setEnabled(true);
        final Button btnCreateUser =
            (Button) findViewById(R.id.create_user_button);
        btnCreateUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String username = textField.getText();
                if (TextUtils.isEmpty(username)) {
                    textField.setError(getString(R.string
                        .authentication_test_ui_fake_input_error));
                } else {
                    createTestUser(username);
                }
            }
        });
        btnCreateUser.setEnabled(true);

        Button wtf = (Button) findViewById(R.id.wtf_button);
        wtf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
            }
        });
    }

    /**
     * Prepares access token to be validated and set in the session
     *
     * @param accessToken string containing the access_token
     */
    private void loginWithAccessToken(String accessToken) {
        pendingAccessToken = accessToken;
        // The typed token is sent as an "access_token" query parameter, and the reply is read as
        // the user who owns that token.
        Request request =
            new Request.Builder().get()
                .url(buildUrlWithToken("https://api.example/users/me",
                    pendingAccessToken)).build();
        enqueueRequest(request);
    }

    /**
     * Creates a custom user given the LDAP username
     *
     * @param username string containing the LDAP username
     */
    private void createTestUser(final String username) {
        // The body is built by concatenation, for example {"site_id":"MLA"} when the fallback site
        // is used; the username travels in the "access_token" query parameter, not in the body.
        Request request = new Request.Builder().post(RequestBody
            .create(MediaType.get("application/json"),
                "{\"site_id\":\"" + resolveSiteId().name()
                    + "\"}"))
            .url(buildUrlWithToken(
                "http://api.internal.example/internal/testuser/users", username))
            .build();
        enqueueRequest(request);
    }

    private SiteId resolveSiteId() {
        // When no site is configured, the fallback is logged and also stored, so later calls find
        // it without falling back again.
        SiteId siteId = CountryConfigRepository.getInstance(this).getSiteId();
        if (siteId == null) {
            siteId = SiteId.MLA;
            Log.w(this, "No site configured. %s will "
                + "be used as a fallback.", siteId);
            CountryConfigRepository.setSiteId(siteId, getApplicationContext());
        }
        return siteId;
    }

    /**
     * Enqueue the HttpRequest
     *
     * @param request to be sent to fetch a user
     */
    private void enqueueRequest(final Request request) {
        // A new OkHttpClient is created per request, and the call is routed through the Firebase
        // performance wrapper, which enqueues it asynchronously with ResponseCallback.
        FirebasePerfOkHttpClient.enqueue(new OkHttpClient()
            .newCall(request), new ResponseCallback());
    }

    /**
     * Used for the create-user flow: the session gets the token from the response body's
     * loginAccessToken field.
     */
    private void completeLogin(UserInformation userInformation) {
        finishLogin(userInformation, userInformation.loginAccessToken);
    }

    private void finishLogin(UserInformation userInformation,
        String accessToken) {
        // userId must be present in the response, since toString is called on it; the device
        // profile id is a fixed value, and the last four session arguments are left null.
        AuthSession.setSession(
            new Session(userInformation.userId.toString(), userInformation.nickname,
                userInformation.siteId,
                "fake_device_profile_id",
                accessToken, userInformation.firstName,
                userInformation.lastName, userInformation.email, null, null, null,
                null));
        sendLoginEvent("login_success");
        // The launching intent is returned unchanged as the result data, so the caller learns of
        // success only through RESULT_OK.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    private void sendLoginEvent(final String eventType) {
        // Posting to the main looper lets this run from the OkHttp callback thread, where
        // finishLogin is called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final Bundle bundle = new Bundle();
                bundle.putCharSequence("event_type", eventType);
                EventDispatcher.dispatch("login_finish",
                    bundle);
            }
        });
    }

    private String buildUrlWithToken(final String baseUrl,
        final String accessToken) {
        // For example, a base ending in /users/me with token "abc" becomes that URL plus
        // "?access_token=abc", with the value percent-encoded by addQueryParameter.
        HttpUrl.Builder url = HttpUrl.parse(baseUrl).newBuilder();
        url.addQueryParameter("access_token", accessToken);
        return url.build().toString();
    }

    @Override
    public void onBackPressed() {
        // Cancelling dispatches the same "login_finish" event, with "login_cancelled" as its event
        // type, and returns RESULT_CANCELED.
        sendLoginEvent("login_cancelled");
        setResult(Activity.RESULT_CANCELED, getIntent());
        finish();
    }

    private class ResponseCallback implements Callback {

        @Override
        public void onFailure(Call call, IOException e) {
            // OkHttp reports failures off the main thread, so the error snackbar is posted to the
            // main looper before it touches views.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MeliSnackbar.make(findViewById(android.R.id.content),
                        R.string.authentication_test_ui_fake_server_error,
                        2000).show();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response)
            throws IOException {
            // Non-2xx responses show the same server error snackbar as network failures and leave
            // pendingAccessToken unchanged.
            if (response.isSuccessful()) {
                UserInformation user =
                    Serializer.getInstance().deserialize(response.body().string(),
                        UserInformation.class);
                // A pending typed token means this response answers the token flow, so that token
                // is used; an empty or null value means the create-user flow, which uses the token
                // from the response.
                if (TextUtils.isEmpty(pendingAccessToken)) {
                    completeLogin(user);
                } else {
                    finishLogin(user, pendingAccessToken);
                    pendingAccessToken = null;
                }
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        MeliSnackbar.make(
                            findViewById(android.R.id.content),
                            R.string.authentication_test_ui_fake_server_error,
                            2000).show();
                    }
                });
            }
        }
    }
}

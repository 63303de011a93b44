package com.quanerex.android.authentication.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.android.internal.util.Predicate;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.quanerex.android.authentication.interfaces.AuthenticationCallback;
import com.quanerex.android.authentication.interfaces.AuthenticationServiceAppTokenInterface;
import com.quanerex.android.authentication.interfaces.AuthenticationServiceInterface;
import com.quanerex.android.authentication.interfaces.AuthenticationServiceSSOTokenInterface;
import com.quanerex.android.authentication.interfaces.NetworkingInterface;
import com.quanerex.android.authentication.interfaces.SSOCallback;
import com.quanerex.android.authentication.interfaces.SaveMechanismInterface;
import com.quanerex.android.authentication.interfaces.UpdateMobileDeviceProfileSessionInterface;
import com.quanerex.android.c.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AuthenticationManager is the class in charge of managing the requests, credentials, sessions and
 * all things related with authentication.
 *
 */
@SuppressWarnings("unused")
public class AuthenticationManager implements AuthenticationServiceAppTokenInterface, AuthenticationServiceInterface, AuthenticationServiceSSOTokenInterface, UpdateMobileDeviceProfileSessionInterface {
    
    final static String SSO_LOGIN_ACTION = "sso_login_action";
    final static String SSO_LOGOUT_ACTION = "sso_logout_action";
    public final static String PROOF_OF_IDENTITY = "proofOfIdentity";
    protected static final String SESSION = "session";
    protected final static String SSO_ACTION = "sso_action";
    private final static String TAG = "AuthenticationManager";
    private static String API_URL = "https://api.shop.example/mobile_authentications";
    private static String APP_TOKEN_API_URL = "https://mobile.shop.example/oauth/token";
    private static String TRANSACTION_API_URL = "https://api.shop.example/transaction_mobile_authentications";
    private static String API_SSO_TOKENS_URL = "https://api.shop.example/sso_tokens";
    public final String BASE_URL = "baseURL";
    public final String BASE_APP_TOKEN_URL = "baseAppTokenURL";
    public final String BASE_TRANSACTION_URL = "baseTransactionURL";
    public final String BASE_SSO_TOKENS_URL = "baseSSOTokensURL";

    /**
     * Maps known SSO package names to a value per package. Only the keys are used in this class.
     */
    private static HashMap<String, String> mPackageNameList = new HashMap<String, String>(){
        {
            put("com.quanerex", "EP7vNKfRf7VMGd4ayJCy0usu9t0=\n");
            put("com.mercadopago.wallet", "0upD1NSPj0pMfaAaqqKM93UsG9g=\n");
        }
    };

    private AuthenticationService authenticationService;
    private static ExecutorService accessTokenThreadExecutor;
    private static ExecutorService applicationTokenThreadExecutor;
    private static ExecutorService authenticationUpdateExecutor;
    private static ExecutorService ssoTokenThreadExecutor;
    private SaveMechanismHelper saveMechanismHelper;
    private volatile Future currentApplicationTokenRequest;
    private volatile Future currentAccessTokenRequest;
    private volatile Future currentUpdateMobileDeviceProfileSessionRequest;
    private volatile Future currentSSOTokenRequest;
    private AuthenticationCallback authenticationCallback;
    private AuthenticationCallback appTokenCallback;
    private AtomicInteger authenticationCallbackInteractionsLeft;
    private SSOCallback ssoCallback;
    private static boolean isStarted = false;
    private Handler handler;
    private boolean syncRequestRunning;
    private static AuthenticationManager instance;
    private Context appContext;
    private GoogleApiClient mGoogleApiClient;
    private String password;

    private AuthenticationManager(){
    }

    /**
     * The method to get the instance of the authentication manager.
     *
     * @return The currently used AuthenticationManager object.
     */
    public static synchronized AuthenticationManager getInstance() {
        if (instance == null) {
            instance = new AuthenticationManager();
        }
        return instance;
    }

    /**
     * Built lazily from appContext, so it is usable only after start. One client is shared by
     * every credential operation.
     */
    private GoogleApiClient getGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .addApi(Auth.CREDENTIALS_API)
                    .build();
        }
        return mGoogleApiClient;
    }

    public static synchronized boolean isStarted() {
        return isStarted;
    }

    /**
     * Shutting down lets already queued tasks finish. The URLs are reset so the next start begins
     * from the defaults.
     */
    public static synchronized void clearInstance() {
        if (!isStarted) {
            throw new IllegalStateException("start method was never called");
        }
        isStarted = false;
        accessTokenThreadExecutor.shutdown();
        applicationTokenThreadExecutor.shutdown();
        authenticationUpdateExecutor.shutdown();
        instance = null;
        API_URL = "https://api.shop.example/mobile_authentications";
        APP_TOKEN_API_URL = "https://mobile.shop.example/oauth/token";
        TRANSACTION_API_URL = "https://api.shop.example/transaction_mobile_authentications";
        API_SSO_TOKENS_URL = "https://api.shop.example/sso_tokens";
    }

    /**
     * The method to start the singleton before using it. In case the user already has a login, credentials
     * are saved in a SharedPreferences and no more dependencies are needed. In case custom credentials are needed to
     * build the authentication manager, and alternative saving mechanism needs to be passed in order for the credentials to be saved.
     * For other use cases in order for the library to built correctly, a saving mechanism must be provided.
     *
     * @see SaveMechanismInterface
     * @param applicationContext The application's context used to start the singleton.
     * @param clientId The specific application Id that is managed in MI Services AM.
     * @param clientSecret The specific application Secret that is managed in MI Services AM.
     * @param networkingInterface An interface used to implement own networking in the library.
     */
    public synchronized void start(Context applicationContext, String clientId, String clientSecret, NetworkingInterface networkingInterface) {
        start(applicationContext, clientId, clientSecret, networkingInterface, null, null);
    }
    /**
     * The method to start the singleton before using it. In case the user already has a login, credentials
     * are saved in a SharedPreferences and no more dependencies are needed. In case custom credentials are needed to
     * build the authentication manager, and alternative saving mechanism needs to be passed in order for the credentials to be saved.
     * For other use cases in order for the library to built correctly, a saving mechanism must be provided.
     *
     * @see SaveMechanismInterface
     * @param applicationContext The application's context used to start the singleton.
     * @param clientId The specific application Id that is managed in MI Services AM.
     * @param clientSecret The specific application Secret that is managed in MI Services AM.
     * @param networkingInterface An interface used to implement own networking in the library.
     * @param saveMechanismInterface An interface used to implement own save mechanisms in the library.
     */
    public synchronized void start(Context applicationContext, String clientId, String clientSecret, NetworkingInterface networkingInterface, SaveMechanismInterface saveMechanismInterface) {
        start(applicationContext, clientId, clientSecret, networkingInterface, saveMechanismInterface, null);
    }

    /**
     * The method to start the singleton before using it. In case the user already has a login, credentials
     * are saved in a SharedPreferences and no more dependencies are needed. In case custom credentials are needed to
     * build the authentication manager, and alternative saving mechanism needs to be passed in order for the credentials to be saved.
     * For other use cases in order for the library to built correctly, a saving mechanism must be provided. This method allows to pass the API's baseURL, in case of needing to use a different environment rather than the default one (production).
     *
     * @see SaveMechanismInterface
     * @param applicationContext The application's context used to start the singleton.
     * @param clientId The specific application Id that is managed in MI Services AM.
     * @param clientSecret The specific application Secret that is managed in MI Services AM.
     * @param networkingInterface An interface used to implement own networking in the library.
     * @param baseURLs The different URL of the environnment to use
     */
    public synchronized void start(Context applicationContext, String clientId, String clientSecret, NetworkingInterface networkingInterface, Map<String, String> baseURLs) {
        start(applicationContext, clientId, clientSecret, networkingInterface, null, baseURLs);
    }

    /**
     * The method to start the singleton before using it. In case the user already has a login, credentials
     * are saved in a SharedPreferences and no more dependencies are needed. In case custom credentials are needed to
     * build the authentication manager, and alternative saving mechanism needs to be passed in order for the credentials to be saved.
     * For other use cases in order for the library to built correctly, a saving mechanism must be provided. This method allows to pass the API's baseURL, in case of needing to use a different environment rather than the default one (production).
     *
     * @see SaveMechanismInterface
     * @param pApplicationContext The application's context used to start the singleton.
     * @param pClientId The specific application Id that is managed in MI Services AM.
     * @param pClientSecret The specific application Secret that is managed in MI Services AM.
     * @param pNetworkingInterface An interface used to implement own networking in the library.
     * @param pSaveMechanismInterface An interface used to implement own save mechanisms in the library.
     * @param pBaseURLs The different URL of the environnment to use
     */
    public synchronized void start(Context pApplicationContext, String pClientId, String pClientSecret, NetworkingInterface pNetworkingInterface, SaveMechanismInterface pSaveMechanismInterface, Map<String, String> pBaseURLs) {
        Logger.info(TAG, "Starting AuthenticationManager");
        // start may run only once until clearInstance resets isStarted.
        if (isStarted) {
           throw new IllegalStateException("AuthenticationManager singleton was already started");
        }

        // Overrides go into static fields and stay in force until clearInstance restores the
        // defaults. Keys missing from the map keep their current value.
        if(pBaseURLs != null){
            if(pBaseURLs.containsKey(BASE_URL)){
               API_URL = pBaseURLs.get(BASE_URL);
            }
            if(pBaseURLs.containsKey(BASE_APP_TOKEN_URL)){
                APP_TOKEN_API_URL = pBaseURLs.get(BASE_APP_TOKEN_URL);
            }
            if(pBaseURLs.containsKey(BASE_TRANSACTION_URL)){
                TRANSACTION_API_URL = pBaseURLs.get(BASE_TRANSACTION_URL);
            }
            if(pBaseURLs.containsKey(BASE_SSO_TOKENS_URL)){
                API_SSO_TOKENS_URL = pBaseURLs.get(BASE_SSO_TOKENS_URL);
            }
        }

        if (pApplicationContext == null ) {
            throw new IllegalArgumentException("'applicationContext' argument cannot be null");
        } else if (TextUtils.isEmpty(pClientId)) {
           throw new IllegalArgumentException("'clientId' argument cannot be null nor empty");
        } else if (TextUtils.isEmpty(pClientSecret)) {
            throw new IllegalArgumentException("'clientSecret' argument cannot be null nor empty");
        } else if (pNetworkingInterface == null) {
            throw new IllegalArgumentException("'networkingInterface' argument cannot be null");
        }

        if (pSaveMechanismInterface != null) {
            saveMechanismHelper = new SaveMechanismHelper(pSaveMechanismInterface);
        } else {
            saveMechanismHelper = new SaveMechanismHelper(new SharedPrefsSaveMechanism(pApplicationContext));
        }

        saveMechanismHelper.saveClientId(pClientId);
        saveMechanismHelper.saveClientSecret(pClientSecret);
        this.authenticationCallback = null;
        this.appTokenCallback = null;
        this.authenticationCallbackInteractionsLeft = new AtomicInteger();
        // Every callback is delivered on the main thread through this handler, whatever thread
        // produced the result.
        this.handler = new NotifyCallbacksHandler(Looper.getMainLooper());

        // Each single-thread executor runs requests of one kind one at a time, in submission
        // order.
        accessTokenThreadExecutor = Executors.newSingleThreadExecutor();
        applicationTokenThreadExecutor = Executors.newSingleThreadExecutor();
        authenticationUpdateExecutor = Executors.newSingleThreadExecutor();
        ssoTokenThreadExecutor = Executors.newSingleThreadExecutor();
        authenticationService = new AuthenticationService(this, this, this, this, pApplicationContext,pNetworkingInterface, saveMechanismHelper);
        this.appContext = pApplicationContext;
        // Must be set before migrateSSOTokens, because the calls it makes go through
        // checkSingletonStarted and would otherwise throw.
        AuthenticationManager.isStarted = true;
        migrateSSOTokens();


        Logger.info(TAG, "Start completed successfully");
    }

    /**
     * Creates a session with given nickname/email and password using a multithread approach, the user tokens
     * are obtained and save on SharedPreferences. In case a session is currently being requested, it's cancelled.
     * The callback function receives the currently logged-in user accessToken when succeed, but if the function fails,
     * the cause of the failure is returned. In case the server returns a RBA or a High risk error, an interface to manage the unblock
     * of the account must be implemented and passed on as a parameter
     * @param nickname Nickname or email of the user
     * @param password Password of the user
     * @param authenticationCallback Callback function invoked when the authentication on MI Services succeeds or fails
     *
     *@return void
     */
    public void createSession(final String nickname, final String password, final AuthenticationCallback authenticationCallback) {
        checkSingletonStarted();
        if (isRequestingTokens()) {
            cancelCurrentSessionRequestAndCallback();
        }

        this.authenticationCallback = authenticationCallback;
        this.currentAccessTokenRequest = accessTokenThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // Kept only so saveCredentials can use it after success. The success, failure,
                // cancel and validation-close paths set it back to null.
                AuthenticationManager.this.password = password;
                AuthenticationManager.this.authenticationService.requestTokens(nickname, password);
            }
        });
    }

    /**
     * Creates a session with given nickname/email and password using a multithread approach, the user tokens
     * are obtained and save on SharedPreferences. In case a session is currently being requested, it's cancelled.
     * The callback function receives the currently logged-in user accessToken when succeed, but if the function fails,
     * the cause of the failure is returned. In case the server returns a RBA or a High risk error, an interface to manage the unblock
     * of the account must be implemented and passed on as a parameter
     * @param nickname Nickname or email of the user
     * @param token The user token
     * @param tokenType The user token type
     * @param authenticationCallback Callback function invoked when the authentication on MI Services succeeds or fails
     *
     *@return void
     */
    public void createSession(final String nickname, final String token, final String tokenType, final AuthenticationCallback authenticationCallback) {
        checkSingletonStarted();
        if (isRequestingTokens()) {
            cancelCurrentSessionRequestAndCallback();
        }
        this.authenticationCallback = authenticationCallback;
        this.currentAccessTokenRequest = accessTokenThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                AuthenticationManager.this.authenticationService.requestTokensWithToken(nickname, token, tokenType);
            }
        });
    }

    /**
     * Creates a session with a given one time password obtained from the backend using a multithread approach,
     * the user tokens are obtained and save on SharedPreferences. In case the server returns a RBA or a High risk error, an interface to manage the unblock
     * of the account must be implemented and passed on as a parameter
     * @param oneTimePassword One-time password used to perform the login
     * @param authenticationCallback Callback function invoked when the authentication on MI Services succeeds or fails
     *
     *@return void
     */
    public void createSession(final String oneTimePassword, AuthenticationCallback authenticationCallback) {
        checkSingletonStarted();
        if (isRequestingTokens()) {
            cancelCurrentSessionRequestAndCallback();
        }
        this.currentAccessTokenRequest = accessTokenThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                AuthenticationManager.this.authenticationService.requestToken(oneTimePassword);
            }
        });
        this.authenticationCallback = authenticationCallback;
    }

    /**
     * Creates a session with given token and tokenType using a synchronous thread, the user tokens
     * are obtained, save on SharedPreferences and returned.
     * @param pToken Social network token of the user
     * @param pTokenType Social network token type of the user
     *
     * @return The user accessToken
     */
    public synchronized String createSession(final String pNickname, final String pToken, final String pTokenType) {
        checkSingletonStarted();
        if (isRequestingTokens()) {
            cancelCurrentSessionRequestAndCallback();
        }
        // Cleared by the success or failure callbacks. This call blocks the calling thread until
        // the service returns.
        this.syncRequestRunning = true;
        return this.authenticationService.requestTokensWithTokenSync(pNickname, pToken, pTokenType);
    }

    /**
     * Creates a session with given nickname/email and password using a synchronous thread, the user tokens
     * are obtained by calling this function, save on SharedPreferences and returned. In case a session is currently being requested, it's cancelled.
     * The function returns the currently logged-in user accessToken when succeed, but if the call fails,
     * an AuthenticationException is thrown. In case the server returns a RBA or a High risk error, an interface to manage the unblock
     * of the account must be implemented and passed on as a parameter
     * @param nickname Nickname or email of the user
     * @param password Password of the user
     * @param authenticationCallback Callback function invoked when the authentication on MI Services succeeds or fails
     *
     *@return String representing the access token of the current user
     */

    public synchronized String createSessionSync(String nickname, String password, AuthenticationCallback authenticationCallback) throws AuthenticationException {
        checkSingletonStarted();
        if (isRequestingTokens()) {
            cancelCurrentSessionRequestAndCallback();
        }
        this.syncRequestRunning = true;
        this.authenticationCallback = authenticationCallback;
        return this.authenticationService.requestTokensSync(nickname, password);
    }

    /**
     * Saves nothing unless nickname, password and a callback are all present. The nickname is
     * lowercased, so "User" and "user" are saved under the same id. Every path ends in exactly one
     * attemptCleanAuthenticationCallback.
     */
    protected void saveCredentials(final String nickname, final String password) {
        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(password) && this.authenticationCallback != null) {
            final String smartLockNickname = nickname.toLowerCase();
            final Credential credential = new Credential.Builder(smartLockNickname)
                    .setPassword(password)
                    .build();
            googleApiClientConnect(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    Auth.CredentialsApi.save(mGoogleApiClient, credential).setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            if (status.isSuccess()) {
                                AuthenticationManager.this.authenticationCallback.onCredentialsSaveSuccess();
                                Logger.info(TAG, "Credentials SAVE: OK");
                            } else {
                                // A status with a resolution is handed to the caller, which can
                                // start it to let the user confirm the save.
                                if (status.hasResolution()) {
                                    AuthenticationManager.this.authenticationCallback.onCredentialsNeedResolution(status);
                                } else {
                                    AuthenticationManager.this.authenticationCallback.onCredentialsSaveFailed();
                                    Logger.error(TAG, "Credentials save failed");
                                }
                            }
                            AuthenticationManager.this.mGoogleApiClient.disconnect();
                            attemptCleanAuthenticationCallback();
                        }
                    });
                    getGoogleApiClient().unregisterConnectionCallbacks(this);
                }

                @Override
                public void onConnectionSuspended(int i) {
                    attemptCleanAuthenticationCallback();
                }
            }, new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult connectionResult) {
                    AuthenticationManager.this.authenticationCallback.onCredentialsSaveFailed();
                    attemptCleanAuthenticationCallback();
                    getGoogleApiClient().unregisterConnectionFailedListener(this);
                }
            });
        } else {
            attemptCleanAuthenticationCallback();
        }
    }

    public void attemptSmartLockLogin(AuthenticationCallback authenticationCallback) {
        checkSingletonStarted();
        if(authenticationCallback == null){
            throw new NullPointerException("AuthenticationCallback can't be null");
        }
        if (isRequestingTokens()) {
            cancelCurrentSessionRequestAndCallback();
        }
        this.authenticationCallback = authenticationCallback;
        final CredentialRequest credentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build();

        // Holds the callback across the connection and credential request. On success the count is
        // taken back before createSession, which then owns the callback. On the other paths
        // attemptCleanAuthenticationCallback takes it back.
        authenticationCallbackInteractionsLeft.incrementAndGet();
        googleApiClientConnect(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                Auth.CredentialsApi.request(mGoogleApiClient, credentialRequest).setResultCallback(
                        new ResultCallback<CredentialRequestResult>() {
                            @Override
                            public void onResult(CredentialRequestResult credentialRequestResult) {
                                final Status status = credentialRequestResult.getStatus();
                                // SUCCESS_CACHE and SUCCESS both carry a usable credential. Every
                                // other code, including the ones listed below, is reported as
                                // having no credentials.
                                switch (status.getStatusCode()) {
                                    case CommonStatusCodes.SUCCESS_CACHE:
                                    case CommonStatusCodes.SUCCESS:
                                        final Credential credential = credentialRequestResult.getCredential();
                                        authenticationCallbackInteractionsLeft.decrementAndGet();
                                        AuthenticationManager.getInstance().createSession(
                                                credential.getId(),
                                                credential.getPassword(),
                                                AuthenticationManager.this.authenticationCallback);

                                        mGoogleApiClient.disconnect();

                                        break;
                                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                                        AuthenticationManager.this.authenticationCallback.onCredentialsNeedResolution(status);
                                        attemptCleanAuthenticationCallback();
                                        break;
                                    case CommonStatusCodes.INVALID_ACCOUNT:
                                    case CommonStatusCodes.SIGN_IN_REQUIRED:
                                    case CommonStatusCodes.NETWORK_ERROR:
                                    default:
                                        AuthenticationManager.this.authenticationCallback.onWithoutCredentials();
                                        mGoogleApiClient.disconnect();
                                        attemptCleanAuthenticationCallback();
                                        break;
                                }
                            }
                        }
                );
                mGoogleApiClient.unregisterConnectionCallbacks(this);
            }

            @Override
            public void onConnectionSuspended(int i) {
                attemptCleanAuthenticationCallback();
            }
        }, new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                AuthenticationManager.this.authenticationCallback.onWithoutCredentials();
                attemptCleanAuthenticationCallback();
                getGoogleApiClient().unregisterConnectionFailedListener(this);
            }
        });
    }

    /**
     * A null or empty nickname does nothing. No failure listener is registered, so a connection
     * failure goes unreported.
     */
    public void deleteCredential(String pNickname) {
        if (!TextUtils.isEmpty(pNickname)) {
            final Credential credential = new Credential.Builder(pNickname).build();
            googleApiClientConnect(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    Auth.CredentialsApi.delete(mGoogleApiClient, credential);
                    getGoogleApiClient().unregisterConnectionCallbacks(this);
                    getGoogleApiClient().disconnect();
                }

                @Override
                public void onConnectionSuspended(int i) {

                }
            });
        }
    }

    /**
     * Listeners are registered on the shared client for each operation and removed inside their
     * own callbacks. If the client is already connected, GoogleApiClient calls onConnected
     * immediately on registration, so connect() is only needed when disconnected.
     */
    private void googleApiClientConnect(GoogleApiClient.ConnectionCallbacks pConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener pConnectionFailedCallback) {
        getGoogleApiClient().registerConnectionCallbacks(pConnectionCallbacks);
        if(pConnectionFailedCallback != null){
            getGoogleApiClient().registerConnectionFailedListener(pConnectionFailedCallback);
        }
        if (!getGoogleApiClient().isConnected()) {
            getGoogleApiClient().connect();
        }
    }

    private void googleApiClientConnect(GoogleApiClient.ConnectionCallbacks pConnectionCallbacks) {
        googleApiClientConnect(pConnectionCallbacks, null);
    }

    /**
     * Request the application token using a multithread approach. This token is necessary to call other endpoints on MI Services.
     * @param pAuthenticationCallback Callback function invoked when the application token is obtained from MI services
     *
     * @return void
     */
    public void requestApplicationToken(AuthenticationCallback pAuthenticationCallback) {
        // A running application-token request is cancelled before the new callback is stored.
        checkSingletonStarted();
        if(pAuthenticationCallback == null) {
            throw new IllegalStateException("AuthenticationCallback can't be null");
        }

        if(this.appTokenCallback != null) {
            cancelCurrentApplicationTokenRequestAndCallback();
        }

        this.appTokenCallback = pAuthenticationCallback;
        this.currentApplicationTokenRequest = applicationTokenThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                AuthenticationManager.this.authenticationService.requestApplicationToken();
            }
        });
    }

    void requestSSOTokens() {
        checkSingletonStarted();
        this.currentSSOTokenRequest = ssoTokenThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                AuthenticationManager.this.authenticationService.requestSSOTokens();
            }
        });
    }

    /**
     * The callback is stored before the launch attempt. syncRequestRunning is set only after
     * SSOActivity was started, so onActivityResult reacts only to a launched activity.
     */
    public void attemptSSO(Activity pActivity, AuthenticationCallback pAuthenticationCallback) throws AuthenticationException {
        checkSingletonStarted();

        if (pAuthenticationCallback == null ) {
            throw new IllegalStateException("AuthenticationCallback can't be null");
        }
        if (isRequestingTokens()) {
            cancelCurrentSessionRequestAndCallback();
        }
        this.authenticationCallback = pAuthenticationCallback;
        if (!trySSOActivity(pActivity)) {
            throw new AuthenticationException("SSOActivity could not be started. Please make sure you added SSOActivity to the AndroidManifest.", 0, null);
        }
        this.syncRequestRunning = true;
    }

    protected boolean trySSOActivity(final Activity pActivity) {
        Intent ssoIntent = getSSOIntent();
        // Returns false when the intent does not resolve or the launch throws
        // ActivityNotFoundException.
        boolean ssoActivityLaunched = false;
        if (resolveIntent(ssoIntent)) {
            try {
                pActivity.startActivity(ssoIntent);
                // Disables the transition animation for the SSO launch.
                pActivity.overridePendingTransition(0, 0);
                ssoActivityLaunched = true;
            } catch (ActivityNotFoundException e) {
                // SSOActivity could not be found; report it as not launched
            }
        }
        return ssoActivityLaunched;
    }

    private boolean resolveIntent(Intent pIntent) {
        // Requires exactly one match. With zero or several matching activities SSO is treated as
        // unavailable.
        return appContext.getPackageManager().queryIntentActivities(pIntent, 0).size() == 1;
    }

    protected Intent getSSOIntent() {
        return new Intent(appContext, SSOActivity.class).setPackage(appContext.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    protected Intent getSSOIntent(String pPackageName, String pClassName) {
        return new Intent()
                .setComponent(new ComponentName(pPackageName, pClassName));
    }

    /**
     * Acts only while attemptSSO has marked a request running, and the flag is cleared at the end
     * either way. Success needs both RESULT_OK and a session in the intent. Anything else,
     * including a null intent, is reported as CANCELED. The count is raised before posting to
     * balance the clean the handler runs.
     */
    void onActivityResult(int resultCode, Intent pData) {
        if (this.syncRequestRunning) {

            Session session = null;
            if (pData != null) {
                session =  getSessionFromSSO(pData);
            }
            if (resultCode == Activity.RESULT_OK && session != null) {
                this.setActiveSession(session);
                saveMechanismHelper.saveLastUpdateCalendar(Calendar.getInstance());
                if(this.authenticationCallback != null) {
                    authenticationCallbackInteractionsLeft.incrementAndGet();
                    sendSuccessMessage(Enums.RequestResult.ACCESS_TOKEN_SUCCESS, getAccessToken());
                }
            } else {
                if(this.authenticationCallback != null) {
                    authenticationCallbackInteractionsLeft.incrementAndGet();
                    sendFailMessage(Enums.FailureCause.CANCELED, Enums.RequestResult.ACCESS_TOKEN_FAIL, null, null);
                }
            }
            this.syncRequestRunning = false;
        }

    }

    /**
     * Prefers the envelope whose package equals this app's package and falls back to the session's
     * own token. For example, with envelopes for packages A and B and this app running as B, B's
     * token becomes session.accessToken. The session object is modified in place.
     */
    protected Session getSessionFromSSO(Intent pData) {
        Session session = (Session) pData.getSerializableExtra(SESSION);
        if(session != null) {

            String accessToken = session.getAccessToken();
            if (session.getAccessTokenEnvelopes() != null && session.getAccessTokenEnvelopes().size() > 0) {
                for (AccessTokenEnvelope tokenEnvelope : session.getAccessTokenEnvelopes()) {
                    if(tokenEnvelope.getApplicationPackage().equals(appContext.getPackageName())) {
                        accessToken = tokenEnvelope.getAccessToken();
                        break;
                    }
                }
            }

            session.accessToken = accessToken;
        }
        return session;
    }

    /**
     * This function is to query is there is an User logged.
     *
     * @return true if a nickname and an access token are saved
     */
    public boolean isUserLogged() {
        checkSingletonStarted();
        // Both a nickname and an access token must be non-empty.
        return !TextUtils.isEmpty(saveMechanismHelper.retrieveNickname()) && !TextUtils.isEmpty((saveMechanismHelper.retrieveAccessToken()));
    }

    /**
     * This function is to invalidate the current session and clear user information.
     *
     * @return void
     */
    public void invalidateActiveSession() {
        Logger.info(TAG, "Invalidating ActiveSession");
        checkSingletonStarted();

        // Checked before storage is cleared below, so other apps are told to log out only when a
        // user was logged in.
        if(isUserLogged()) {
            fireSSOIntents(SSO_LOGOUT_ACTION);
        }

        googleApiClientConnect(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                Auth.CredentialsApi.disableAutoSignIn(getGoogleApiClient());
                getGoogleApiClient().unregisterConnectionCallbacks(this);
            }

            @Override
            public void onConnectionSuspended(int i) {
                Logger.info(TAG, "Failed to disable auto login");
            }
        });

        // The token is read before storage is cleared so the server-side deletion, which runs in
        // the background, still has it.
        final String accessToken = saveMechanismHelper.retrieveAccessToken();
        if(accessToken != null) {
            authenticationUpdateExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    AuthenticationManager.this.authenticationService.deleteAccessToken(accessToken);
                }
            });
        }
        // Same argument order as setActiveSession: token, device profile, user id, site, nickname,
        // first name, last name, email. Only the nickname is kept, so isUserLogged turns false
        // while the nickname stays stored.
        saveMechanismHelper.saveDataToSaveMechanism(null,null,null,null,saveMechanismHelper.retrieveNickname(),null,null,null);
        saveMechanismHelper.saveScopes(null);
        saveMechanismHelper.saveAccessTokenEnvelopes(null);
    }

    /**
     * This function is to query if the singleton is requesting a new access token.
     *
     * @return true if an access token request is running
     */
    public boolean isRequestingTokens() {
        // The future stays set until a success, failure or cancel path clears it, not when its
        // runnable returns.
        return this.currentAccessTokenRequest != null || syncRequestRunning;
    }

    /**
     * Replaces the callback only while a request runs, so a late caller can receive the pending
     * result.
     */
    public boolean isRequestingTokens(AuthenticationCallback pAuthenticationCallback) {
        if(isRequestingTokens()) {
            this.authenticationCallback = pAuthenticationCallback;
        }
        return isRequestingTokens();
    }

    void closeTransaction(final String pTransactionId) {
        // Stored as the current access-token request, so isRequestingTokens reports true and a
        // later createSession cancels it.
        this.currentAccessTokenRequest = accessTokenThreadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                AuthenticationManager.this.authenticationService.closeTransaction(new Authentication("transaction", pTransactionId));
            }
        });
    }

    /**
     * Closing the validation activity ends the flow: the session and password are cleared and the
     * given cause is reported.
     */
    void onRBAActivityClosed(Enums.FailureCause pFailureCause) {
        invalidateActiveSession();
        password = null;
        sendFailMessage(pFailureCause, Enums.RequestResult.ACCESS_TOKEN_FAIL, null, null);
    }

    /**
     * This function is to cancel the current SSO token request.
     *
     * @return void
     */
    public void cancelCurrentSOOTokenRequest() {
        this.cancelCurrentSSOTokenRequestAndCallback();
    }

    /**
     * This function is to cancel the current Access/User/Client/etc token request.
     *
     * @return void
     */
    public void cancelCurrentSessionRequest() {
        cancelCurrentSessionRequestAndCallback();
    }

    /**
     * This function is to cancel the current Application token request.
     *
     * @return void
     */
    public void cancelCurrentAppTokenRequest() {
        cancelCurrentApplicationTokenRequestAndCallback();
    }

    /**
     * The running task is interrupted, and the CANCELED failure is posted from the
     * application-token executor.
     */
    private void cancelCurrentApplicationTokenRequestAndCallback() {
        if(this.currentApplicationTokenRequest != null) {
            this.currentApplicationTokenRequest.cancel(true);
            this.currentApplicationTokenRequest = null;
            if(this.appTokenCallback != null) {
                applicationTokenThreadExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        AuthenticationManager.this.sendFailMessage(Enums.FailureCause.CANCELED, Enums.RequestResult.APPLICATION_TOKEN_FAIL, null, null);
                    }
                });
            }
            this.appTokenCallback = null;
        }
    }

    /**
     * Only an asynchronous request is cancelled; a synchronous one has no future here. Cancelling
     * also invalidates the stored session and drops the callback and password. The CANCELED
     * failure is posted from the executor thread after the count is raised.
     */
    private void cancelCurrentSessionRequestAndCallback() {
        if(this.currentAccessTokenRequest != null) {
            this.currentAccessTokenRequest.cancel(true);
            this.currentAccessTokenRequest = null;
            if(this.authenticationCallback != null) {
                authenticationCallbackInteractionsLeft.incrementAndGet();
                accessTokenThreadExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        AuthenticationManager.this.sendFailMessage(Enums.FailureCause.CANCELED, Enums.RequestResult.ACCESS_TOKEN_FAIL, null, null);
                    }
                });
            }
            invalidateActiveSession();
            this.authenticationCallback = null;
            password = null;
        }
    }

    private void cancelCurrentSSOTokenRequestAndCallback() {
        if(this.currentSSOTokenRequest != null) {
            this.currentSSOTokenRequest.cancel(true);
            this.currentSSOTokenRequest = null;

        }
    }


    /**
     * Returns the current access token corresponding to the logged in user. If the user is not logged in,
     * a null string will be going to return.
     *
     * @return string of the Access token
     */
    public String getAccessToken() {
        checkSingletonStarted();
        // Reading the token can start a background device-profile update as a side effect.
        updateMobileDeviceProfileSessionIfNeeded();
        return saveMechanismHelper.retrieveAccessToken();
    }

    private void migrateSSOTokens() {
        // Runs at start. A logged-in user with no stored envelopes gets them requested and an SSO
        // login sent to other apps.
        if(isUserLogged() && saveMechanismHelper.retrieveAccessTokenEnvelopes() == null) {
            this.requestSSOTokens();
            fireSSOIntents(SSO_LOGIN_ACTION);
        }
    }

    private void updateMobileDeviceProfileSessionIfNeeded() {
        if(checkIfUpdateIsNeeded()) {
            this.currentUpdateMobileDeviceProfileSessionRequest = authenticationUpdateExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    AuthenticationManager.this.authenticationService.updateMobileDeviceProfileSession(AuthenticationManager.this.saveMechanismHelper.retrieveAccessToken());
                }
            });
        }
    }

    /**
     * Updates at most once per day and never while a previous update is outstanding. For example,
     * a last update at 10:00 on one day allows the next one only after 10:00 the following day.
     * retrieveLastUpdateCalendar must return a non-null Calendar whenever a user is logged in.
     */
    private boolean checkIfUpdateIsNeeded() {
        boolean shouldUpdate = false;
        if(isUserLogged() && this.currentUpdateMobileDeviceProfileSessionRequest == null) {
            Calendar lastUpdateDate = saveMechanismHelper.retrieveLastUpdateCalendar();
            lastUpdateDate.add(Calendar.DATE, 1);
            if(Calendar.getInstance().after(lastUpdateDate)) {
                shouldUpdate = true;
            }
        }
        return shouldUpdate;
    }

    @Override
    public void onSuccessUpdateMobileDeviceProfileSession(String pDeviceProfileId) {
        saveMechanismHelper.saveDeviceProfileID(pDeviceProfileId);
        saveMechanismHelper.saveLastUpdateCalendar(Calendar.getInstance());
        this.currentUpdateMobileDeviceProfileSessionRequest = null;
    }

    @Override
    public void onFailureUpdateMobileDeviceProfileSession() {
        this.currentUpdateMobileDeviceProfileSessionRequest = null;
    }

    /**
     * Call this function to block the execution of the current thread and wait for the running session request.
     * If there is no running requests, the currently active session will be returned.
     *
     */
    public Session waitForSession() {
        // Waits only for the submitted runnable to finish, not for the handler to deliver its
        // result. Any exception, including interruption or cancellation, is logged and the stored
        // session is returned.
        if(this.isRequestingTokens()) {
            try {
                this.currentAccessTokenRequest.get();
            } catch (Exception e) {
                Logger.info(TAG, "Exception was thrown in future.");
            }
        }
        return getActiveSession();
    }

    public String getUserId() {
        checkSingletonStarted();
        return saveMechanismHelper.retrieveUserId();
    }

    public Session getActiveSession() {
        checkSingletonStarted();
        return saveMechanismHelper.retrieveActiveSession();
    }

    public void setActiveSession(Session pSession) {
        saveMechanismHelper.saveDataToSaveMechanism(pSession.getAccessToken(),pSession.getDeviceProfileId(),pSession.getUserId(),pSession.getSiteId(),pSession.getNickname(),pSession.getFirstName(),pSession.getLastName(),pSession.getEmail());
        saveMechanismHelper.saveScopes(pSession.getScopes());
        saveMechanismHelper.saveAccessTokenEnvelopes(pSession.getAccessTokenEnvelopes());
    }

    public boolean isOperatorSession() {
        // A session with scopes counts as operator unless it holds read, write and offline_access.
        // For example, {read, write} is operator and {read, write, offline_access} is admin.
        return this.getActiveSession().getScopes() != null && ! isAdminSession();
    }

    private boolean isAdminSession() {
        Set<String> scopes = this.getActiveSession().getScopes();
        return scopes != null & scopes.containsAll(Arrays.asList("read","write","offline_access"));
    }

    /**
     * Only HTTP 401 is recognised. With clearSaved the stored session is invalidated as well.
     */
    public boolean manageAuthenticationError(int errorCode, boolean clearSaved) {
        boolean errorTypeFound = errorCode == 401;
        if (errorTypeFound) {
            if (clearSaved) {
                this.invalidateActiveSession();
            }
        }
        return errorTypeFound;
    }


    private Context getContext() {
        return appContext;
    }


    /**
     * Clear the previously saved mechanism. This will result in no user settings being saved and the necessary data
     * in order for the user to re-authenticate will have to be entered.
     *
     */
    public void clearSaveMechanism() {
        saveMechanismHelper.clearSaveMechanism();
    }

    public String getBaseUrl(){
        return API_URL;
    }

    public String getAppTokenUrl(){
        return APP_TOKEN_API_URL;
    }

    public  String getTransactionUrl(){
        return  TRANSACTION_API_URL;
    }

    public Map<String, String> getSSOPackages() {
        return new HashMap<>(mPackageNameList);
    }

    public String getBaseSSOTokensUrl(){
        return API_SSO_TOKENS_URL;
    }

    private void checkSingletonStarted(){
        if(!isStarted){
            throw new IllegalStateException("start method was never called");
        }
    }

    @Override
    public void onAuthenticationServiceSuccess(Authentication authentication, String credentialsNickname, String credentialsPassword) {
        Logger.info(TAG, "OnAuthenticationServiceSuccess");

        // Results are applied only while isRequestingTokens() still reports a request. A result
        // that arrives after cancelCurrentSessionRequestAndCallback, with no synchronous request
        // in flight, is dropped without touching storage.
        if (isRequestingTokens()) {
            AuthenticatedUser authenticatedUser = authentication.getAuthenticatedUser();
            saveMechanismHelper.saveDataToSaveMechanism(authentication.getAccessToken(),authentication.getDeviceProfileId(),authenticatedUser.getId(),authenticatedUser.getSiteId(),authenticatedUser.getNickname(),authenticatedUser.getFirstName(),authenticatedUser.getLastName(),authenticatedUser.getEmail());
            saveMechanismHelper.saveLastUpdateCalendar(Calendar.getInstance());

            if(authentication.getScopes() != null) {
                saveMechanismHelper.saveScopes(authentication.getScopes());
            }
            if (authentication.getAccessTokenEnvelopes() != null) {
                saveMechanismHelper.saveAccessTokenEnvelopes(authentication.getAccessTokenEnvelopes());
            }

            fireSSOIntents(SSO_LOGIN_ACTION);

            this.currentAccessTokenRequest = null;
            this.syncRequestRunning = false;
            // This unconditional increment balances the attemptCleanAuthenticationCallback that
            // saveCredentials always ends with. The one below balances the clean the handler runs
            // after delivering the success. With a callback set the count goes up by two and comes
            // down by two, so the callback survives until the credential save reports back.
            this.authenticationCallbackInteractionsLeft.incrementAndGet();
            if(AuthenticationManager.this.authenticationCallback != null) {
                AuthenticationManager.this.authenticationCallbackInteractionsLeft.incrementAndGet();
                sendSuccessMessage(Enums.RequestResult.ACCESS_TOKEN_SUCCESS, authentication.getAccessToken());
            }

            // Save user credentials for login next time the user open the app
            if (credentialsNickname == null && credentialsPassword == null) {
                saveCredentials(authenticatedUser.nickname, this.password);
            } else {
                saveCredentials(credentialsNickname, credentialsPassword);
            }
            // clean password to avoid keeping in memory
            this.password = null;
            
            
        }

    }

    @Override
    public void onAuthenticationServiceFailure(Enums.FailureCause pFailureCause, AuthenticationTransaction pTransaction) {
        Logger.info(TAG, "OnAuthenticationServiceFailure");
        String url = null;
        String transactionId = null;
        // A high-risk result keeps the stored session and the password so validation can continue
        // in RBAHighRiskTransactionActivity. Every other cause clears both.
        if (pFailureCause == Enums.FailureCause.RBA_HIGH_RISK) {
            url = pTransaction.getValidationUrl();
            transactionId = pTransaction.getId();
        } else {
            // Any other failure clears the password and the stored session.
            password = null;
            invalidateActiveSession();
        }
        if (this.authenticationCallback != null) {
            this.authenticationCallbackInteractionsLeft.incrementAndGet();
            sendFailMessage(pFailureCause, Enums.RequestResult.ACCESS_TOKEN_FAIL, url, transactionId);
        }
        this.currentAccessTokenRequest = null;
        this.syncRequestRunning = false;
    }

    @Override
    public void validateApplicationTokensSuccess(ApplicationToken pApplicationTokens) {
        Logger.info(TAG, "validateApplicationTokensSuccess");
        sendSuccessMessage(Enums.RequestResult.APPLICATION_TOKEN_SUCCESS, pApplicationTokens.getToken().getAccessToken());
    }

    @Override
    public void validateApplicationTokenFailure(Enums.FailureCause pFailureCause) {
        Logger.info(TAG, "validateApplicationTokenFailure");
        sendFailMessage(pFailureCause, Enums.RequestResult.APPLICATION_TOKEN_FAIL, null, null);
    }

    /**
     * Stores the envelopes and clears the request reference. The failure path clears only the
     * reference.
     */
    @Override
    public void validateSSOTokensSuccess(List<AccessTokenEnvelope> pAccessTokenEnvelopeList) {
        Logger.info(TAG, "validateSSOTokenEnvelopeSuccess");
        saveMechanismHelper.saveAccessTokenEnvelopes(pAccessTokenEnvelopeList);
        this.currentSSOTokenRequest = null;
    }

    @Override
    public void validateSSOTokensFailure() {
        Logger.info(TAG, "validateSSOTokenEnvelopeFailure");
        this.currentSSOTokenRequest = null;

    }

    /**
     * The bundle keys "result" and "token" must match what NotifyCallbacksHandler reads.
     */
    private void sendSuccessMessage(Enums.RequestResult pRequestResult, String pAccessToken) {
        Message message = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putSerializable("result", pRequestResult);
        data.putString("token", pAccessToken);
        message.setData(data);
        handler.sendMessage(message);
    }

    private void sendFailMessage(Enums.FailureCause pFailureCause, Enums.RequestResult pRequestResult, String pValidationUrl, String pTransactionId) {
        Message message = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putSerializable("result", pRequestResult);
        data.putSerializable("cause", pFailureCause);
        data.putString("validationURL", pValidationUrl);
        data.putString("transactionId", pTransactionId);
        message.setData(data);
        handler.sendMessage(message);
    }

    /**
     * Login sends the active session only to packages whose envelope signature matches the
     * installed app. Logout sends a null session to every known SSO package. This app's own
     * package is never a target.
     */
    protected void fireSSOIntents(String action) {
        checkSingletonStarted();
        // Only a login carries the session; logout sends none.
        Session activeSession = SSO_LOGIN_ACTION.equals(action) ? getActiveSession() : null;

        List<String> ssoPackages = getAvailableSSOPackages(action);

        for (final String packageName : ssoPackages) {
            try {
                // Throws for a package that is not installed. The catch below logs it and the loop
                // moves on to the next package.
                appContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

                // An immutable PendingIntent for this app's SSOService goes out as
                // PROOF_OF_IDENTITY. A PendingIntent carries its creator package, so the receiver
                // can tell which app sent the action.
                PendingIntent proofOfIdentity = PendingIntent.getService(appContext,
                        0,
                        new Intent(appContext, SSOService.class),
                        PendingIntent.FLAG_IMMUTABLE
                );
                Intent intent = getSSOIntent(packageName, SSOService.class.getCanonicalName())
                        .putExtra(PROOF_OF_IDENTITY, proofOfIdentity)
                        .putExtra(SSO_ACTION, action)
                        .putExtra(SESSION, activeSession);


                appContext.startService(intent);
            } catch (Exception ex) {
                Logger.error(TAG, "Can not initiate sso service " + packageName);
            }

        }
    }

    private List<String> getAvailableSSOPackages(String action) {
        List<String> ssoPackages = new ArrayList<>();
        if (SSO_LOGIN_ACTION.equals(action)) {
            List<AccessTokenEnvelope> accessTokenEnvelopeList = ListUtils.findAll(
                    getActiveSession().getAccessTokenEnvelopes(),
                    new Predicate<AccessTokenEnvelope>() {
                        @Override
                        public boolean apply(AccessTokenEnvelope envelope) {
                            // Envelopes without a signature are skipped. Only packages whose
                            // installed app yields the same hash from SignatureUtils are kept.
                            return envelope.getApplicationSignature() != null
                                    && envelope.getApplicationSignature().equals(SignatureUtils
                                    .getSignatureHash(getContext(), envelope.getApplicationPackage()));
                        }
                    });

            if (accessTokenEnvelopeList != null) {
                for (AccessTokenEnvelope accessTokenEnvelope : accessTokenEnvelopeList) {
                    ssoPackages.add(accessTokenEnvelope.getApplicationPackage());
                }
            }

        } else {
            ssoPackages.addAll(getSSOPackages().keySet());
        }
        // Keeps this app from sending SSO intents to itself.
        ssoPackages.remove(appContext.getPackageName());
        return ssoPackages;
    }

    /**
     * Access-token results go to authenticationCallback and application-token results to
     * appTokenCallback, which is cleared after a single delivery.
     */
    private class NotifyCallbacksHandler extends Handler {
        public NotifyCallbacksHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Both send methods always set "result". Switching on a missing value would throw.
            Enums.RequestResult result = (Enums.RequestResult) msg.getData().getSerializable("result");
            switch (result) {

                case ACCESS_TOKEN_SUCCESS:
                    if (AuthenticationManager.this.authenticationCallback != null) {
                        AuthenticationManager.this.authenticationCallback.validateTokenSuccess(msg.getData().getString("token"));
                    }
                    attemptCleanAuthenticationCallback();
                    break;
                case ACCESS_TOKEN_FAIL:
                    Intent intent = null;
                    // The high-risk intent carries the validation URL and transaction id for
                    // RBAHighRiskTransactionActivity.
                    Enums.FailureCause failureCause = (Enums.FailureCause) msg.getData().getSerializable("cause");
                    if (failureCause == Enums.FailureCause.RBA_HIGH_RISK) {
                        intent = new Intent(getContext(), RBAHighRiskTransactionActivity.class);
                        Bundle b = new Bundle();
                        b.putString("URL", msg.getData().getString("validationURL"));
                        b.putString("transactionId", msg.getData().getString("transactionId"));
                        intent.putExtras(b);
                    }
                    if(AuthenticationManager.this.authenticationCallback != null) {
                        AuthenticationManager.this.authenticationCallback.validateTokenFailure(failureCause, intent);
                    }
                    // For RBA_HIGH_RISK the callback is kept so it can still receive the outcome
                    // once the validation activity finishes.
                    if(failureCause != Enums.FailureCause.RBA_HIGH_RISK) {
                        attemptCleanAuthenticationCallback();
                    }
                    break;
                case APPLICATION_TOKEN_SUCCESS:
                    if(AuthenticationManager.this.appTokenCallback != null) {
                        AuthenticationManager.this.appTokenCallback.validateTokenSuccess(msg.getData().getString("token"));
                    }
                    AuthenticationManager.this.appTokenCallback = null;
                    break;
                case APPLICATION_TOKEN_FAIL:
                    if(AuthenticationManager.this.appTokenCallback != null){
                        AuthenticationManager.this.appTokenCallback.validateTokenFailure((Enums.FailureCause) msg.getData().getSerializable("cause"), null);
                    }
                    AuthenticationManager.this.appTokenCallback = null;
                    break;
            }
        }

    }

    public void setLoginCallback(SSOCallback pSSOCallback) {
        this.ssoCallback = pSSOCallback;
    }

    /**
     * An explicitly set callback wins, then an Application that implements SSOCallback, otherwise
     * null.
     */
    protected SSOCallback getLoginCallback() {
        checkSingletonStarted();
        if(ssoCallback != null) {
            return ssoCallback;
        } else if (appContext.getApplicationContext() instanceof SSOCallback) {
            return (SSOCallback) appContext.getApplicationContext();
        }
        return null;
    }

    /**
     * Returns true as soon as any known SSO package other than this app is installed. Lookup
     * failures count as not installed.
     */
    public boolean isAvailablePackageSSO() {
        // getSSOPackages returns a copy, so removing this app's package from its key set leaves
        // mPackageNameList unchanged.
        Set<String> packages = getSSOPackages().keySet();
        packages.remove(appContext.getPackageName());

        for (String pack : packages) {
            PackageManager pm = appContext.getPackageManager();
            try {
                pm.getPackageInfo(pack, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (Exception ex) {
                // package not installed, try the next one
            }
        }

        return false;
    }

    private void attemptCleanAuthenticationCallback() {
        // authenticationCallbackInteractionsLeft counts pending deliveries to
        // authenticationCallback. The callback is dropped only when the count reaches zero or
        // below, so a clean from one path cannot clear it while another delivery is still queued.
        // Every increment must be matched by exactly one call here.
        if (authenticationCallbackInteractionsLeft.decrementAndGet() <= 0) {
            this.authenticationCallback = null;
        }
    }
}

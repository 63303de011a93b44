package com.quanerex.android.authentication;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.authentication.devicesigning.domain.extension.DeviceSigningExtensionKt;
import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData;
import com.quanerex.android.authentication.devicesigning.domain.model.RelatedApplication;
import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData;
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetDeviceSigningDataLegacyUseCase;
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetDeviceSigningDataUseCase;
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetSingleSignOnDataUseCase;
import com.quanerex.android.authentication.dispatcher.proxy.DispatcherProxyImplementer;
import com.quanerex.android.authentication.dispatcher.proxy.DispatcherProxyInterface;
import com.quanerex.android.authentication.signature.HashType;
import com.quanerex.android.authentication.signature.SignatureValidator;
import com.quanerex.android.authentication.signature.domain.usecase.GetPackageInfoUseCase;
import com.quanerex.android.authentication.sso.domain.SingleSignOnPackageMatcher;
import com.quanerex.android.authentication.tracking.SingleSignOnEventTracker;
import com.quanerex.android.commons.logging.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This activity handles "single sign on" operations of {@link Session}s between different apps.
 */
public class SingleSignOnActivity extends AppCompatActivity {

    /**
     * Label for "start" logging operations
     */
    public static final String LAUNCHER_START_INTENT = "start";

    /**
     * Label for "finish" logging operations
     */
    public static final String LAUNCHER_FINISH_INTENT = "finish";

    /**
     * Used for logging events
     */
    final SingleSignOnEventTracker singleSignOnEventTracker = new SingleSignOnEventTracker();

    /**
     * Encapsulates building / retrieving target package name
     */
    final SingleSignOnPackageMatcher packageMatcher = new SingleSignOnPackageMatcher();

    /**
     * Encapsulates dispatching of the SSO events
     */
    final DispatcherProxyInterface dispatcher = new DispatcherProxyImplementer();

    /**
     * Encapsulates getting device signing data for the current SSO data
     */
    final GetDeviceSigningDataUseCase getDeviceSigningDataUseCase = new GetDeviceSigningDataUseCase();

    /**
     * Encapsulates getting device signing data in the legacy way
     */
    final GetDeviceSigningDataLegacyUseCase getDeviceSigningDataLegacyUseCase = new GetDeviceSigningDataLegacyUseCase();

    /**
     * Encapsulates getting SSO data
     */
    final GetSingleSignOnDataUseCase getSingleSignOnDataUseCase = new GetSingleSignOnDataUseCase();

    /**
     * Encapsulates dispatcher factory
     */
    final SingleSignOnBundleFactory singleSignOnBundleFactory = new SingleSignOnBundleFactory();

    /**
     * Encapsulates getter for {@link android.content.pm.PackageInfo} data
     */
    final GetPackageInfoUseCase getPackageInfoUseCase = new GetPackageInfoUseCase();

    /**
     * Holds the current SingleSignOnData
     */
    private SingleSignOnData singleSignOnData;

    /**
     * Retrieves the name of package the current SSO has been initialized from
     *
     * @return the package name
     */
    private String getCreatorPackage() {
        final String creatorPackage;
        try {
            creatorPackage = getCallingActivity().getPackageName();
        } catch (final Exception e) {
            return packageMatcher.getTargetAppPackageName(getSafePackageName());
        }
        return creatorPackage;
    }

    /**
     * Resolves a single sign on intent for the given packageName and className
     *
     * @param packageName: package name needed to get the intent
     * @param className:   class name needed to get the intent
     * @return the intent
     */
    private Intent getSSOIntent(final String packageName, final String className) {
        return new Intent().setComponent(new ComponentName(packageName, className));
    }

    /**
     * Gets the package name safely, falling back to the activity's package name
     *
     * @return package name
     */
    private String getSafePackageName() {
        try {
            return getApplicationContext().getPackageName();
        } catch (final Exception e) {
            return getPackageName();
        }
    }

    /**
     * Looks for the signatures from the related applications looking for the given package.
     *
     * @param relatedApplications the related applications
     * @param packageName         to look for
     * @return the signatures
     */
    private List<String> getSignaturesFromRelatedApplication(
        final ArrayList<RelatedApplication> relatedApplications, final String packageName) {
        final List<String> signatures = new ArrayList<>();
        for (final RelatedApplication relatedApplication : relatedApplications) {
            if (relatedApplication.getPackageName().equals(packageName)) {
                signatures.add(relatedApplication.getSignature());
            }
        }
        return signatures;
    }

    /**
     * Gets the userId from the session or device signing data
     * But prioritizes the session data over the device signing data.
     *
     * @param session session data
     * @param data    device signing data
     * @return the userId
     */
    private String getUserId(final Session session, final DeviceSigningData data) {
        if (session != null) {
            return session.userId;
        } else if (data != null) {
            return data.getUserId();
        }
        return null;
    }

    /**
     * @return a boolean indicating if we need to use device signing services...
     */
    private boolean isDeviceSigningEnabled() {
        return getIntent().getBooleanExtra("is_device_signing_enabled", false);
    }

    /**
     * @return a boolean to check if this is the first Activity on the SSO flow (i.e: The call came from the original app)
     */
    private boolean isSenderCall() {
        return getCallingActivity() == null;
    }

    /**
     * Treats a successful case of SSO Data retrieval
     *
     * @param creatorPackage the name of the application that is asking for the SSO
     * @param ssoData        the SingleSignOnData entity with the "sharing candidates"
     */
    private void handleSingleSignOnData(final String creatorPackage, final SingleSignOnData ssoData) {
        this.singleSignOnData = ssoData;
        retrieveDataForSSO(SingleSignOnActivity.this, creatorPackage);
    }

    /**
     * Returns the device signing data of the SSO data retrieved and finishes the activity
     *
     * @param isValidSignature a flag indicating whether the signature was valid
     * @param secretKey        a byte array containing the successful secretKey
     */
    private void returnSingleSignOnDataForExchange(final boolean isValidSignature, final byte[] secretKey) {
        final Intent intent = new Intent();
        if (secretKey != null) {
            intent.putExtra("secret_key", secretKey);
        }
        DeviceSigningData deviceSigningData = null;
        if (isValidSignature) {
            deviceSigningData = getDeviceSigningDataUseCase.invoke(singleSignOnData);
        }

        final int resultCode;
        if (deviceSigningData != null) {
            resultCode = Activity.RESULT_OK;
            intent.putExtra("ticket", deviceSigningData.getTicketSSO())
                  .putExtra("timestamp", deviceSigningData.getTimestamp())
                  .putExtra("user_id", deviceSigningData.getUserId())
                  .putExtra("device_id", deviceSigningData.getDeviceId());
        } else {
            resultCode = Activity.RESULT_CANCELED;
        }

        singleSignOnEventTracker.trackLauncherIntent(LAUNCHER_FINISH_INTENT, isValidSignature);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Handles the single sign on results
     *
     * @param resultCode the result code
     * @param data       the intent used to return the data
     */
    private void singleSignOnResult(final int resultCode, final Intent data) {
        Session session = null;
        DeviceSigningData deviceSigningData = null;
        byte[] secretKey = null;

        if (data != null) {
            session = getSessionFromSSO(data);
            secretKey = getSecretKeyFromSSO(data);
            deviceSigningData = getDeviceSigningDataFromSSO(data);
        }

        boolean ssoSuccess = resultCode == Activity.RESULT_OK
            && (session != null || deviceSigningData != null);

        final String userId = getUserId(session, deviceSigningData);

        final String targetPackage = getLocalClassName();

        singleSignOnEventTracker.trackEventResult(ssoSuccess, targetPackage, userId);

        if (ssoSuccess) {
            triggerEvent(new SingleSignOnIntentResultEvent(session, secretKey, deviceSigningData));
        } else {
            triggerSingleSignOnError();
        }
    }

    /**
     * Generates and triggers a single sign on event
     *
     * @param singleSignOnEvent the event trace
     */
    private void triggerEvent(final SingleSignOnIntentResultEvent singleSignOnEvent) {
        dispatcher.dispatch("single_sign_on_event_topic", singleSignOnBundleFactory.getBundle(singleSignOnEvent));
    }

    /**
     * Triggers a single sign on error
     */

    private void triggerSingleSignOnError() {
        triggerEvent(new SingleSignOnIntentResultEvent(AuthenticationError.SINGLE_SIGN_ON_ERROR));
    }

    /**
     * Validates the list of envelopes and continues the SSO with the first envelope that a valid signature
     *
     * @param packageManager the package manager instance
     * @param creatorPackage the package that requested the SSO
     * @param secretKey      the secret key generated
     */
    private void validateEnvelopesAndContinue(final PackageManager packageManager, final String creatorPackage,
        final byte[] secretKey) {
        boolean validSignatureFound = false;

        final Session session = AuthenticationManager.getInstance().getSession();

        final List<AccessTokenEnvelope> accessTokenEnvelopes =
            session != null && session.getAccessTokenEnvelopes() != null ? session.getAccessTokenEnvelopes() :
                new ArrayList<AccessTokenEnvelope>();

        final List<AccessTokenEnvelope> suitableEnvelopes = ListUtils.findAll(accessTokenEnvelopes,
            envelope -> creatorPackage.equals(((AccessTokenEnvelope) envelope).getApplicationPackage()));

        for (AccessTokenEnvelope accessTokenEnvelope : suitableEnvelopes) {
            validSignatureFound = validateSignatureAndReturn(accessTokenEnvelope, packageManager, creatorPackage);
            if (validSignatureFound) {
                setSingleSignOnAsSuccess(session, secretKey);
                break;
            }
        }

        if (suitableEnvelopes.isEmpty() || !validSignatureFound) {
            setSingleSignOnAsCancelled();
        }
        singleSignOnEventTracker.trackLauncherIntent(LAUNCHER_FINISH_INTENT, validSignatureFound);
    }

    /**
     * Validates a list of related applications and continues the SSO with the first one that a valid signature is found
     *
     * @param relationsApplications result of the SingleSignOnData use case
     * @param creatorPackage        the package that requested the SSO
     * @param packageManager        the package manager instance
     * @param secretKey             the secret key generated
     */
    private void validateRelatedApplicationAndContinue(final ArrayList<RelatedApplication> relationsApplications,
        final String creatorPackage, final PackageManager packageManager, final byte[] secretKey) {
        final List<String> signatures = getSignaturesFromRelatedApplication(relationsApplications, creatorPackage);
        boolean validSignature = false;
        if (!signatures.isEmpty()) {
            final SignatureValidator signatureValidator =
                new SignatureValidator(creatorPackage, HashType.SHA_256, signatures, getPackageInfoUseCase);
            validSignature = signatureValidator.validate(packageManager, false);
        }
        returnSingleSignOnDataForExchange(validSignature, secretKey);
    }

    /**
     * Forwards the retrieved single sign on data to the given activity
     *
     * @param context     the activity handling the SSO
     * @param packageName the package that requested the SSO
     * @param data        the retrieved single sign on data
     */
    public static void forwardSingleSignOnData(SingleSignOnActivity context, String packageName,
        SingleSignOnData data) {
        context.handleSingleSignOnData(packageName, data);
    }

    /**
     * Fetches the device signing data deserialized from the sso intent
     *
     * @param data the sso intent
     * @return the deserialized device signing data
     */
    public DeviceSigningData getDeviceSigningDataFromSSO(Intent data) {
        return DeviceSigningExtensionKt.serializeDeviceSigningData(data);
    }

    /**
     * Retrieves the secret key from the sso intent
     *
     * @param data the sso intent
     * @return the secret key
     */
    public byte[] getSecretKeyFromSSO(Intent data) {
        return data.getByteArrayExtra("secret_key");
    }

    /**
     * Fetches the session deserialized from the sso intent,
     * with the access token of the envelope that belongs to this app.
     *
     * @param data the sso intent
     * @return the deserialized session
     */
    public Session getSessionFromSSO(Intent data) {
        final Session session = (Session) data.getSerializableExtra("session");
        if (session == null || session.getAccessTokenEnvelopes() == null) {
            return null;
        }
        final String safePackageName = getSafePackageName();
        final List<AccessTokenEnvelope> accessTokens = session.getAccessTokenEnvelopes();
        for (AccessTokenEnvelope envelope : accessTokens) {
            if (envelope.getApplicationPackage().equals(safePackageName)) {
                session.setAccessToken(envelope.getAccessToken());
                return session;
            }
        }
        return null;
    }

    /**
     * Executes the intent handler flow
     */
    public void handleSSOIntent() {
        final String creatorPackage = getCreatorPackage();
        final boolean userLogged = AuthenticationManager.getInstance().isUserLogged();

        singleSignOnEventTracker.trackActivityHandledIntent(userLogged);

        if (userLogged) {
            getSingleSignOnDataUseCase.invoke(singleSignOnData -> {
                handleSingleSignOnData(creatorPackage, singleSignOnData);
            });
        } else {
            setSingleSignOnAsCancelled();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            singleSignOnResult(resultCode, data);
        } catch (final Exception e) {
            Log.error(this);
            triggerSingleSignOnError();
        } finally {
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = findViewById(android.R.id.content);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }

        final boolean isSenderCall = isSenderCall();

        singleSignOnEventTracker.trackInitialSender(isSenderCall);

        if (isSenderCall) {
            if (!tryFireSSOIntent()) {
                triggerSingleSignOnError();
                finish();
            }
        } else {
            handleSSOIntent();
        }
    }

    /**
     * Validates package info for keys
     *
     * @param context         the context, maybe the application context
     * @param packageToVerify the package we are cross referencing
     */
    public void retrieveDataForSSO(final Context context, final String packageToVerify) {
        final byte[] secretKey = AuthenticationManager.getInstance().getSecretKey();
        final PackageManager packageManager = context.getPackageManager();
        final ArrayList<RelatedApplication> relationsApplications;
        if (singleSignOnData == null) {
            relationsApplications = new ArrayList<>();
        } else {
            relationsApplications = singleSignOnData.getRelatedApplications();
        }
        if (isDeviceSigningEnabled() && relationsApplications != null && !relationsApplications.isEmpty()) {
            validateRelatedApplicationAndContinue(relationsApplications, packageToVerify, packageManager, secretKey);
        } else {
            validateEnvelopesAndContinue(packageManager, packageToVerify, secretKey);
        }
    }

    /**
     * Sets the result as cancelled and finishes the activity
     */
    public void setSingleSignOnAsCancelled() {
        setResult(Activity.RESULT_CANCELED, null);
        finish();
    }

    /**
     * Sets the result as successful and finishes the activity
     *
     * @param session the session
     * @param secretKey the secret key, if any
     */
    public void setSingleSignOnAsSuccess(final Session session, final byte[] secretKey) {
        final Intent data = new Intent().putExtra("session", session);
        if (secretKey != null) {
            data.putExtra("secret_key", secretKey);
        }
        if (isDeviceSigningEnabled()) {
            final DeviceSigningData deviceSigningData =
                getDeviceSigningDataLegacyUseCase.invoke(this, this.singleSignOnData);
            if (deviceSigningData != null) {
                data.putExtra("ticket", deviceSigningData.getTicketSSO())
                    .putExtra("timestamp", deviceSigningData.getTimestamp())
                    .putExtra("user_id", deviceSigningData.getUserId())
                    .putExtra("device_id", deviceSigningData.getDeviceId());
                if (deviceSigningData.getAppId() != null) {
                    data.putExtra("app_id", deviceSigningData.getAppId());
                }
            }
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Fire an intent to another of our apps for fetching the access token
     */
    @SuppressLint("PackageManagerGetSignatures")
    public Boolean tryFireSSOIntent() {
        try {
            final String targetAppPackageName = packageMatcher.getTargetAppPackageName(getSafePackageName());
            if (targetAppPackageName != null) {
                getPackageInfoUseCase.invoke(getPackageManager(), targetAppPackageName);

                final Intent ssoData =
                    getSSOIntent(targetAppPackageName, SingleSignOnActivity.class.getCanonicalName());
                ssoData.putExtra("is_device_signing_enabled", isDeviceSigningEnabled());
                singleSignOnEventTracker.trackLauncherIntent(LAUNCHER_START_INTENT, false);

                startActivityForResult(ssoData, 0);
                overridePendingTransition(0, 0);
                return true;
            }
            return false;
        } catch (final PackageManager.NameNotFoundException e) {
            return false;
        } catch (final ActivityNotFoundException e) {
            return true;
        }
    }

    /**
     * Validates the signature for a given access token envelope and logged user.
     *
     * @param accessTokenEnvelope envelope to validate
     * @param packageManager      the package manager instance used for calls to the package manager
     * @param packageName         the package used to hash the signature
     * @return a boolean indicating if the signature where valid and the user is logged
     */
    public boolean validateSignatureAndReturn(AccessTokenEnvelope accessTokenEnvelope,
        PackageManager packageManager,
        String packageName) {
        List<String> signatures = new ArrayList<>();
        if (accessTokenEnvelope != null) {
            signatures = new ArrayList<>(Collections.singletonList(accessTokenEnvelope.getApplicationSignature()));
        }

        final SignatureValidator signatureValidator = signatures.isEmpty() ? null : new SignatureValidator(packageName,
            HashType.SHA_256, signatures, getPackageInfoUseCase);
        return signatureValidator != null && signatureValidator.validate(packageManager, true) &&
            AuthenticationManager.getInstance().isUserLogged();
    }
}

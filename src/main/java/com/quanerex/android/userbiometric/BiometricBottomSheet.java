package com.quanerex.android.userbiometric;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.CancellationSignal;

import com.quanerex.android.mylibrary.core.StringResources;
import com.quanerex.android.userbiometric.interfaces.BiometricCallback;
import com.quanerex.android.userbiometric.interfaces.BiometricStatusProvider;
import com.quanerex.android.userbiometric.melidata.FailureTracker;

import java.security.GeneralSecurityException;
import java.security.Signature;

/**
 * The fingerprint sheet of devices before the biometric prompt (API below 28): it reads the
 * fingerprint while shown and hands the outcome to the screen's listener through the delegate.
 * Cancel or back is a user cancel (0); a missing reader or key is error 501.
 */
public class BiometricBottomSheet extends Dialog {

    public final Context hostContext;
    public final BiometricCallbackDelegate fingerprintHandler;
    public final Signature signature;
    public final boolean hasTitleResource;
    public BiometricFlowController flowController;

    public BiometricBottomSheet(final Activity activity, final BiometricFlowController flowController,
                                final boolean hasTitleResource, final CancellationSignal cancellationSignal,
                                final BiometricCallbackDelegate fingerprintHandler, final Signature signature) {
        super(activity);
        this.hostContext = activity;
        this.flowController = flowController;
        this.hasTitleResource = hasTitleResource;
        this.fingerprintHandler = fingerprintHandler;
        this.signature = signature;
        if (fingerprintHandler.callback == null && flowController != null) {
            fingerprintHandler.callback = flowController.listener;
        }
        fingerprintHandler.onFinished = this::dismissIfShowing;
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialog -> cancelByUser());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Context context = getContext();
        final int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        final TextView title = new TextView(context);
        title.setText(hasTitleResource ? StringResources.userbiometrics_core_title_biometrics_text
            : StringResources.userbiometrics_core_title_mixed_ppp_text);
        title.setTextSize(18);
        content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final Button cancel = new Button(context);
        cancel.setText(StringResources.userbiometrics_core_cancel);
        cancel.setOnClickListener(view -> cancelByUser());
        final LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        buttonParams.topMargin = padding;
        content.addView(cancel, buttonParams);
        setContentView(content);
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show() {
        super.show();
        startFingerprint();
    }

    /** Starts the fingerprint reader, with a crypto object when the host asks for one. */
    private void startFingerprint() {
        FingerprintManager fingerprintManager;
        try {
            fingerprintManager = hostContext.getApplicationContext().getSystemService(FingerprintManager.class);
        } catch (NoClassDefFoundError e) {
            fingerprintManager = null;
        }
        if (fingerprintManager == null) {
            initError();
            return;
        }
        FingerprintManager.CryptoObject cryptoObject = null;
        if (signature != null) {
            cryptoObject = new FingerprintManager.CryptoObject(signature);
        } else if (hostContext instanceof BiometricStatusProvider && ((BiometricStatusProvider) hostContext).isLocked()
            && fingerprintHandler.cipherProvider != null) {
            try {
                if (!fingerprintHandler.cipherProvider.initCipher(hostContext)) {
                    initError();
                    return;
                }
            } catch (GeneralSecurityException e) {
                initError();
                return;
            }
            cryptoObject = new FingerprintManager.CryptoObject(fingerprintHandler.cipherProvider.getCipher());
        }
        final BiometricAuthCallback authCallback = fingerprintHandler.authCallback;
        authCallback.cryptoHash = cryptoObject == null ? -1 : cryptoObject.hashCode();
        try {
            fingerprintManager.authenticate(cryptoObject,
                (android.os.CancellationSignal) fingerprintHandler.cancellationSignal.getCancellationSignalObject(),
                0, authCallback, null);
        } catch (SecurityException e) {
            initError();
        }
    }

    private void initError() {
        FailureTracker.trackFailure(501, "biometrics", "BIOMETRIC_DIALOG_INIT").send();
        fingerprintHandler.onError(501);
    }

    private void cancelByUser() {
        final BiometricCallback target = fingerprintHandler.callback;
        releaseAndDismiss();
        if (target != null) {
            target.onError(Activity.RESULT_CANCELED);
        }
    }

    /** Stops the reader and closes the sheet; no outcome is reported. */
    public void releaseAndDismiss() {
        fingerprintHandler.cancel();
        dismissIfShowing();
    }

    private void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
}

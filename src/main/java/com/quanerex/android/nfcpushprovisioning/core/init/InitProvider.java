/*
 * Declares the suspending setup step for a given external payment app; DEFAULT points to a factory
 * singleton.
 */
package com.quanerex.android.nfcpushprovisioning.core.init;

import android.app.Activity;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;
import com.quanerex.android.nfcpushprovisioning.core.init.model.InitResult;

import java.lang.ref.WeakReference;

/**
 * Interface for providing initialization functionality.
 */
public interface InitProvider {

    /**
     * Default initialization provider.
     */
    TPCSDKInitFactory DEFAULT = TPCSDKInitFactory.INSTANCE;

    /**
     * The weak reference keeps a pending setup from holding the activity alive. The call returns
     * the InitResult or the suspended marker, resuming $completion later.
     */
    Object initTpcSdkForExternalApp(WeakReference<Activity> activityRef, ExternalPaymentApp externalPaymentApp,
            kotlin.coroutines.Continuation<? super InitResult> $completion);
}

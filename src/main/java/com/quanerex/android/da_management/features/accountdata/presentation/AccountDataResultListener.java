/*
 * Reacts to an activity result by calling back into the certificate activity it holds. Whatever
 * result or code comes back, onActivityResult asks that activity to check storage permission.
 */
package com.quanerex.android.da_management.features.accountdata.presentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AccountDataResultListener implements ActivityResultCallback {
    public final AccountDataCertificateActivity activity;

    public AccountDataResultListener(AccountDataCertificateActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int value = AccountDataCertificateActivity.defaultValue;
        this.activity.checkStoragePermission();
    }
}

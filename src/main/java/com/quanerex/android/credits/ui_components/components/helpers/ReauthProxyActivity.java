/*
 * Starts native reauthentication for an operation and sends its result back to the caller through
 * a ResultReceiver passed in the launch intent. onCreate checks both extras and launches reauth
 * with request code 1221. onActivityResult forwards only that request's result code and extras,
 * then finishes.
 */
package com.quanerex.android.credits.ui_components.components.helpers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.security.native_reauth.ReauthLauncher;
import com.quanerex.android.security.native_reauth.domain.OperationInformation;

import java.io.Serializable;

public final class ReauthProxyActivity extends AbstractActivity {
    static {
        new ReauthProxyActivityCompanion(null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cast throws if the extra is present but not a ResultReceiver.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("KEY_RESULT_RECEIVER");
        ResultReceiver resultReceiver = (ResultReceiver) parcelableExtra;
        // Only the result of the reauth launched in onCreate is forwarded.
        if (requestCode != 1221) {
            resultReceiver = null;
        }
        // For any other request code nothing is sent and the activity stays open.
        if (resultReceiver != null) {
            resultReceiver.send(resultCode, data != null ? data.getExtras() : null);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is the no-title window feature.
        supportRequestWindowFeature(1);
        if (getIntent().getParcelableExtra("KEY_RESULT_RECEIVER") == null) {
            throw new IllegalStateException("ResultReceiver is needed to launch Reauth".toString());
        }
        Serializable serializableExtra = getIntent().getSerializableExtra("KEY_OPERATION_INFORMATION");
        // An extra of the wrong type is treated as missing and fails below.
        OperationInformation operationInformation = serializableExtra instanceof OperationInformation ? (OperationInformation) serializableExtra : null;
        if (operationInformation == null) {
            throw new IllegalStateException("OperationInformation is needed to launch Reauth".toString());
        }
        // This request code must match the check in onActivityResult.
        new ReauthLauncher().startReauthFromActivity(this, operationInformation, 1221);
    }
}

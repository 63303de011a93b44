/*
 * Mutable holder for one liveness session's settings: permission lists, scan-result callback,
 * timeout, session token and transaction id, all public and null until assigned.
 */
package com.quanerex.android.liveness_detection.liveness.models;

import com.facetec.sdk.FaceTecFaceScanResultCallback;

public final class LivenessConfig {
    public String[] optionalPermissions;
    public FaceTecFaceScanResultCallback scanResultCallback;
    public String[] requiredPermissions;
    public Integer timeoutSeconds;
    public String sessionToken;
    public String transactionId;
}

/*
 * Stand-in for the wallet card SDK's replenishment-preparation error codes (a renamed vendor SDK,
 * not served by any registry). Only the code the app tells apart, plus the SDK's catch-all.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ReplenishmentPrepStatus {
    FAILED_TO_GENERATE_RSA_SIGNATURE,
    UNKNOWN_ERROR
}

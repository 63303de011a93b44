/*
 * Stand-in for Huawei Mobile Services (HMS Core, served only from Huawei's own repository):
 * called members only. This machine has no HMS, so availability reports it missing and every
 * task fails.
 */
package com.huawei.hms.api;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}

/*
 * Stand-in for play-services-recaptcha's init call for a site key (minified name, not served by any
 * registry). The client stand-in (g1) never runs it; run directly, it fails the task with
 * API_NOT_CONNECTED, as the missing service would.
 */
package com.google.android.gms.internal.recaptcha;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class f1<R> implements RemoteCall<Api.AnyClient, TaskCompletionSource<R>> {
    public final g1 client;
    public final String siteKey;

    public f1(g1 client, String siteKey) {
        this.client = client;
        this.siteKey = siteKey;
    }

    @Override
    public void accept(Api.AnyClient anyClient, TaskCompletionSource<R> source) {
        source.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "reCAPTCHA service not available")));
    }
}

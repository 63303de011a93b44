/*
 * Stand-in for play-services-recaptcha's client (minified name, not served by any registry). The
 * reCAPTCHA service is not there, so every call's task fails with API_NOT_CONNECTED; callers then
 * take their failure path (RecaptchaManager's failure listeners, or no handle after init).
 */
package com.google.android.gms.internal.recaptcha;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class g1 {
    private final Activity activity;

    public g1(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public <A extends com.google.android.gms.common.api.Api.AnyClient, T> Task<T> doRead(TaskApiCall<A, T> call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "reCAPTCHA service not available")));
    }
}

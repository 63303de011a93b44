/*
 * Requests the app set id from Google Play services and registers a DescriptionFadeInListener,
 * built around this fetcher, on the resulting task. The Play services version is checked first; if
 * the check fails, an already failed task carrying an ApiException with status 17 is used instead.
 * Either task goes through o before the listener is attached on a new single-thread executor.
 * Exceptions thrown while setting this up are reported with a message and are not propagated.
 */
package com.quanerex.android.devices_sdk.devices;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.v;
import com.google.android.gms.internal.appset.k;
import com.google.android.gms.internal.appset.n;
import com.google.android.gms.internal.appset.o;
import com.google.android.gms.internal.appset.p;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppSetIdFetcher implements Runnable {

    /**
     * Supplies the Context. Only its application context is handed to the client.
     */
    public final DeviceSessionManager host;

    public AppSetIdFetcher(DeviceSessionManager deviceSessionManager) {
        this.host = deviceSessionManager;
    }

    @Override
    public final void run() {
        try {
            // A fresh single-thread executor is created on each run, and the completion listener
            // is dispatched on it.
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            Context applicationContext = host.context.getApplicationContext();
            p appSetClient = new p(applicationContext);
            n appSetApi = appSetClient.a;
            Task task;
            // Only query the app set id when Play services is available in a recent enough version
            if (appSetApi.k.c(212800000, appSetApi.j) == 0) {
                v.a builder = v.a();
                builder.c = new Feature[]{com.google.android.gms.appset.d.a};
                builder.a = new k(appSetApi);
                builder.b = false;
                builder.d = 27601;
                task = appSetApi.doRead(builder.a());
            } else {
                // A failure here becomes a failed task rather than a thrown exception, so it flows
                // down the same chain as a real request.
                task = Tasks.forException(new ApiException(new Status(17)));
            }
            task.l(new o(appSetClient)).d(newSingleThreadExecutor, new DescriptionFadeInListener(this));
        } catch (Exception e) {
            ToStringAppender.reportException(e, "Error getting set-app-id");
        }
    }
}

/*
 * Builds the networking setup shared by RestClient: an OkHttp client made by running a fixed chain
 * of decorators, a base URL, a converter factory, two call adapter factories and a main-thread
 * callback executor. The constructor is private, so initialize is the only way in. initialize
 * hands RestClient the first configurator it sees and keeps it across later calls, while the app
 * context and monitoring listener are replaced on each call.
 */
package com.quanerex.networking_configurer.restclient.configurator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quanerex.android.errorhandler.v2.tracks.traceability.TraceabilityClientDecorator;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory;
import com.quanerex.android.restclient.converter.RestClientConverters;
import com.quanerex.android.restclient.decorator.HttpClientDecorator;
import com.quanerex.android.restclient.decorator.cache.CacheDecorator;
import com.quanerex.android.restclient.decorator.timeout.TimeoutDecorator;
import com.quanerex.android.restclient.decorator.tls.TlsDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.appMonitoring.AppMonitoringClientDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.appMonitoring.AppMonitoringListener;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication.AuthenticationClientDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.cookie.CookieClientDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.developermode.DeveloperModeDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.header.HeaderDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.hostnameoverride.HostnameOverrideDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.logging.LoggingClientDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.reauth.ReauthClientDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.scopedsessions.ScopedSessionDecorator;
import com.quanerex.networking_configurer.restclient.configurator.decorator.client.sign.SignDecorator;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RestClientConfigurator {

    /**
     * Filled once at class load and static, so every configurator runs the same decorator objects.
     * Order matters, because each decorator is given the client already changed by every entry
     * above it.
     */
    public static final ArrayList decorators = new ArrayList();
    public final OkHttpClient client;
    public final HttpUrl baseUrl;
    public final ArrayList converterFactories;
    public final ArrayList callAdapterFactories;
    public final Executor callbackExecutor;

    static {
        decorators.add(new AppMonitoringClientDecorator());
        decorators.add(new DeveloperModeDecorator());
        decorators.add(new AuthenticationClientDecorator());
        decorators.add(new CookieClientDecorator());
        decorators.add(new ScopedSessionDecorator());
        decorators.add(new HeaderDecorator());
        decorators.add(new HostnameOverrideDecorator());
        decorators.add(new TimeoutDecorator());
        decorators.add(new TlsDecorator());
        decorators.add(new CacheDecorator());
        decorators.add(new ReauthClientDecorator());
        decorators.add(new TraceabilityClientDecorator());
        decorators.add(new SignDecorator());
        decorators.add(new LoggingClientDecorator());
    }

    private RestClientConfigurator(Context context) {
        OkHttpClient client1 = new OkHttpClient();
        Iterator iterator = decorators.iterator();

        while(iterator.hasNext()) {
            // Every entry must be an HttpClientDecorator, since the raw list is cast on read. Each
            // result replaces client1, so with 14 entries the client is rebuilt 14 times.
            HttpClientDecorator decorator = (HttpClientDecorator)iterator.next();
            client1 = decorator.decorate(context, client1);
        }

        // Starts a builder from the fully decorated client and builds the stored client from it,
        // so it carries every decorator's settings.
        OkHttpClient.Builder builder = new OkHttpClient.Builder(client1);
        this.client = new OkHttpClient(builder);
        // Fixed base URL for this configurator; HttpUrl.get throws if the string is not a valid
        // http or https URL.
        this.baseUrl = HttpUrl.get("https://mobile.marketplace.example");
        this.converterFactories = new ArrayList();
        this.converterFactories.add(RestClientConverters.createFactory());
        this.callAdapterFactories = new ArrayList();
        // RxJava2 calls are subscribed on the IO scheduler; list order is kept, so this factory
        // comes before the event bus one.
        this.callAdapterFactories.add(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        this.callAdapterFactories.add(EventBusCallAdapterFactory.create());
        // Posts each callback to a Handler on the main looper, so callbacks run on the UI thread
        // in posting order, whatever thread finished the call.
        this.callbackExecutor = new Executor() {
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public final void execute(Runnable runnable) {
                this.handler.post(runnable);
            }
        };
    }

    /**
     * A new configurator, with a fully decorated client, is built on every call, even when
     * RestClient already holds one and this one goes unused. For example, a first call sets the
     * setting to "120" and stores its configurator, and a second call finds both set and changes
     * neither.
     */
    public static void initialize(Context context) {
        RestClientConfigurator configurator = new RestClientConfigurator(context);
        String setting = RestClient.sharedSetting;
        if (setting == null || RestClient.sharedConfigurator == null) {
            if (setting == null) {
                RestClient.sharedSetting = "120";
            }

            if (RestClient.sharedConfigurator == null) {
                RestClient.sharedConfigurator = configurator;
            }
        }

        // Unlike the setting and configurator, these two are overwritten on every call; the
        // context is held only weakly.
        RestClient.appContextRef = new WeakReference<Context>(context);
        RestClient.sharedAppMonitoring = new AppMonitoringListener();
    }
}

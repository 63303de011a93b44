/*
 * Builds and starts a Flox flow when the activity is created, unless isFloxEnabled returns false.
 * onCreate sets up a FloxBuilder with the subclass's flow name and tracking id, and adds the
 * credits UI component builders and performers plus any extra performers. It then starts the flow
 * with an authenticated GET request event aimed at the url from getRequestConfig. Subclasses
 * supply the flow name, tracking id and request config, and may override the named performers,
 * parameters, timeout and the enable switch.
 */
package com.quanerex.android.credits.customfaqs.view.commons;

import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_barcode.yc;
import com.google.android.gms.internal.mlkit_vision_barcode.zc;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.credits.customfaqs.core.net.entities.ApiConfig;
import com.quanerex.android.credits.ui_components.flox.builders.CreditsUIComponentsFloxBuilderKt;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.FloxBuilder;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData;
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventDataBuilder;
import com.quanerex.android.flox.engine.flox_models.FloxEventBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public abstract class BaseFloxActivity extends AbstractActivity {

    public final EmptyList emptyList = EmptyList.INSTANCE;
    public final boolean floxEnabled = true;
    public final long timeoutMillis = 5000;

    public final Map eventPerformers = MapsKt.emptyMap();
    public final Map namedEventPerformers = MapsKt.emptyMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFloxEnabled()) {
            FloxBuilder builder = new FloxBuilder(this, getFlowName());
            builder.trackingId = getTrackingId();
            // View builders are registered first, and the performer registration is applied to the
            // builder that call returns.
            FloxBuilder registeredBuilder = CreditsUIComponentsFloxBuilderKt.registerCreditsUIComponentsEventPerformers(
                    CreditsUIComponentsFloxBuilderKt.registerCreditsUIComponentsViewBuilders(builder));
            // Keys and values are both cast to Class, so an entry of any other type fails with a
            // ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) eventPerformers.entrySet()) {
                registeredBuilder.registerEventPerformer(yc.d((Class) entry.getKey()), (Class) entry.getKey(), (Class) entry.getValue());
            }
            // Performers whose event class yields no name are skipped
            for (Map.Entry entry : (Set<Map.Entry>) getNamedEventPerformers().entrySet()) {
                String name = zc.f((Class) entry.getKey());
                if (name != null) {
                    registeredBuilder.registerNamedEventPerformer(name, (Class) entry.getKey(), (Class) entry.getValue());
                }
            }
            Flox flox = registeredBuilder.build();

            RequestEventDataBuilder requestBuilder = new RequestEventDataBuilder();
            // getRequestConfig is called twice, here and again for the url, so implementations
            // should return the same config each time.
            requestBuilder.headers = getRequestConfig().requiredRequestHeaders;
            requestBuilder.parameters = getEmptyList();
            // This defaults to 5000 ms; override getTimeoutMillis to change it.
            requestBuilder.timeout = getTimeoutMillis();
            requestBuilder.authenticationType = "authenticated";
            RequestEventData requestEventData = requestBuilder.build(getRequestConfig().url, "get");

            FloxEventBuilder eventBuilder = new FloxEventBuilder();
            eventBuilder.data = requestEventData;
            // Flox is started from a single event of type request that wraps the GET data built
            // above.
            flox.startWithEvent(eventBuilder.build("request"));
        }
    }

    public abstract ApiConfig getRequestConfig();

    /**
     * Returning false skips the whole Flox setup in onCreate, leaving only the parent activity's
     * creation.
     */
    public boolean isFloxEnabled() {
        return floxEnabled;
    }

    public abstract String getTrackingId();

    public Map getNamedEventPerformers() {
        return namedEventPerformers;
    }

    public abstract String getFlowName();

    public List getEmptyList() {
        return emptyList;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}

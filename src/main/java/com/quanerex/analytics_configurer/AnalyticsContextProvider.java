/*
 * Implements AnalyticsHook and carries the Context given at construction in a public final field,
 * fixed for the object's life.
 */
package com.quanerex.analytics_configurer;

import android.content.Context;

import com.quanerex.android.analytics.AnalyticsHook;

public class AnalyticsContextProvider implements AnalyticsHook {

    public final Context context;

    public AnalyticsContextProvider(AnalyticsConfigurer configurer, Context context) {
        this.context = context;
    }
}

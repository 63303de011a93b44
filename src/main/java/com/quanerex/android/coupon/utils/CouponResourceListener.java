/*
 * On-demand resource listener that reports each failed load to the crash reporter as an exception
 * naming the resource id and wrapping the original cause. Rendered resources need no handling
 * here, and both callbacks are final, so subclasses cannot override them.
 */
package com.quanerex.android.coupon.utils;

import android.view.View;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.on.demand.resources.core.listener.OnDemandResourceListener;

import okio.Source;

public class CouponResourceListener implements OnDemandResourceListener {

    @Override
    public final void onFailure(final String resourceId, final View view, final Throwable exception) {

        CrashReporter.report(new TrackableException("OnDemandResource: Resource Not Found: " + resourceId, exception));
    }

    @Override
    public final void onResourceRender(String resourceId, View view, Source bufferedSource) {
    }
}

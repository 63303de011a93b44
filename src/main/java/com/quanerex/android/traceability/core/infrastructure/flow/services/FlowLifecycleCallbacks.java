/*
 * Ties flow resolution to the activity lifecycle. When an activity is created, or started after a
 * different activity, the flow carried in its intent is restored and resolved against the intent's
 * data URI through FlowFactory, and the result is written back into the intent under
 * "bundle_traceability". That bundle survives recreation by moving into the saved state and back
 * into the intent. A "bundle_traceability_done" marker stops the start that follows creation from
 * processing the activity twice.
 */
package com.quanerex.android.traceability.core.infrastructure.flow.services;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.traceability.core.domain.flow.Flow2;
import com.quanerex.android.traceability.core.infrastructure.flow.repository.sharedpreferences.SharedPreferencesFlowRepository;

import java.lang.ref.WeakReference;

@SuppressWarnings("PMD.DataflowAnomalyAnalysis")
public class FlowLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final FlowFactory flowFactory;

    /**
     * Held weakly so this long-lived callback does not keep a finished activity in memory; it
     * starts empty, so the first start always counts as a new activity.
     */
    public WeakReference<Activity> lastActivity;

    public FlowLifecycleCallbacks(FlowFactory flowFactory) {
        this.flowFactory = flowFactory;
        lastActivity = new WeakReference<>(null);
    }

    /**
     * Saves any flow found in the intent's bundle, then returns whatever is persisted; the result
     * is null when neither exists or there are no preferences.
     */
    public final Flow2 restoreFlow(Activity activity) {
        final Activity lastActivity = activity;
        Intent intent = (lastActivity == null) ? null : lastActivity.getIntent();
        Bundle bundle = (intent == null) ? null : intent.getBundleExtra("bundle_traceability");
        Flow2 flow = (bundle != null) ? Flow2.restore(
                bundle.getString("uuid"),
                bundle.getString("flow_name"),
                bundle.getString("authority"),
                bundle.getString("flow_sub_flow"),
                bundle.getString("flow_from"),
                bundle.getString("flow_additional_info")
        ) : null;

        if (flow != null) {
            flowFactory.saveFlow(flow);
        }

        return ((SharedPreferencesFlowRepository) flowFactory.flowRepository).loadFlow();
    }

    /**
     * Exceptions raised here are reported and not rethrown out of the lifecycle callback.
     */
    public final void processActivity(Activity activity) {
        try {
            Flow2 storedFlow = restoreFlow(activity);
            Intent intentToPass = (activity == null) ? null : activity.getIntent();
            Uri uri = (intentToPass == null ? null : intentToPass.getData());

            String.format("link :%s", uri);
            Log.debug(
                    "FlowLifecycleCallbacks"
            );
            Flow2 flow = flowFactory.resolveFlow(uri, storedFlow);

            if (flow == null) {
                // Without a flow, the intent's traceability bundle is dropped so a later
                // restoreFlow for this activity finds none.
                final Intent currentIntent = (activity == null) ? null : activity.getIntent();

                if (currentIntent != null) {
                    currentIntent.removeExtra("bundle_traceability");
                }

            } else {
                storeFlow(activity, flow);
            }
        } catch (Exception exception) {
            ToStringAppender.reportException(exception, "[Traceability] Error on processActivity");
        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // On recreation the saved state holds the bundle from onActivitySaveInstanceState; copying
        // it into the intent lets restoreFlow find it.
        if (bundle != null) {

            Bundle storedBundle = bundle.getBundle("bundle_traceability");
            if (storedBundle != null) {
                putBundleExtra(activity, "bundle_traceability", storedBundle);
            }
        }
        processActivity(activity);
        // Set after processing so the onActivityStarted that follows creation skips this activity
        // once.
        putBundleExtra(activity, "bundle_traceability_done", new Bundle());
    }

    @Override
    public final void onActivityStarted(Activity nextActivity) {

        // Example: A is processed once, at creation. After B starts, returning to A finds
        // lastActivity is B and no marker, so A is processed again; restarting A with no other
        // activity in between is skipped.
        if (!nextActivity.equals(lastActivity.get())) {
            Intent nextIntent = nextActivity.getIntent();
            if (nextIntent == null || !nextIntent.hasExtra("bundle_traceability_done")) {
                processActivity(nextActivity);
            }
        }
        Intent newIntent = nextActivity.getIntent();
        if (newIntent != null) {
            // The marker is single-use, so later starts of this activity can be processed.
            newIntent.removeExtra("bundle_traceability_done");
        }
        lastActivity = new WeakReference<>(nextActivity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        //not used
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        //not used

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        //not used
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intent intent = (activity == null) ? null : activity.getIntent();
        Bundle traceInfo = (intent == null) ? null : intent.getBundleExtra("bundle_traceability");

        // The stored bundle may be null; onActivityCreated puts it back into the intent after
        // recreation.
        bundle.putBundle("bundle_traceability", traceInfo);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        //not used
    }

    /**
     * A ClassCastException from putExtra is reported instead of thrown.
     */
    public static void putBundleExtra(Activity activity, String key, Bundle bundle) {
        Intent intent = (activity == null) ? null : activity.getIntent();
        if (intent != null) {
            try {
                intent.putExtra(key, bundle);
            } catch (ClassCastException class_exception) {
                CrashReporter.report(new TrackableException("[Traceability] Error to cast info", class_exception));
            }
        }
    }

    /**
     * These keys must match the ones restoreFlow reads.
     */
    static public void storeFlow(Activity activity, Flow2 flow){
        Bundle bundle = new Bundle();
        bundle.putString("uuid", flow.id);
        bundle.putString("flow_name", flow.name);
        bundle.putString("authority", flow.authority);
        bundle.putString("flow_sub_flow", flow.subFlow);
        bundle.putString("flow_from", flow.from);
        bundle.putString("flow_additional_info", flow.additionalInfo);
        putBundleExtra(activity, "bundle_traceability", bundle);
    }
}

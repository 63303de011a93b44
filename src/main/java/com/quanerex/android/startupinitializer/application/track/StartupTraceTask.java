/*
 * Runs after the first drawn frame to detach the draw listener and report app startup as a
 * performance trace. The reported flag on the lifecycle callbacks makes the report happen at most
 * once. After reporting, those callbacks are unregistered from the application. Startup duration
 * is measured on the uptime clock and then mapped to wall-clock time for the trace's start.
 */
package com.quanerex.android.startupinitializer.application.track;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import com.quanerex.android.startupinitializer.application.StartupTimes;
import com.quanerex.android.performance.traces.api.PerformanceTrace;
import com.quanerex.android.performance.traces.api.Traces;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class StartupTraceTask implements Runnable {
    public final Activity activity;
    public final AppStartupV2LifecycleCallbacks lifecycleCallbacks;
    public final FirstDrawListener listener;
    public final View view;

    public StartupTraceTask(View view, FirstDrawListener firstDrawListener, AppStartupV2LifecycleCallbacks appStartupV2LifecycleCallbacks, Activity activity) {
        this.view = view;
        this.listener = firstDrawListener;
        this.lifecycleCallbacks = appStartupV2LifecycleCallbacks;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Removing a listener from a dead observer throws, so liveness is checked first. Any
        // IllegalStateException still raised is ignored.
        if (this.view.getViewTreeObserver().isAlive()) {
            try {
                this.view.getViewTreeObserver().removeOnDrawListener(this.listener);
            } catch (IllegalStateException unused) {
            }
        }
        // The flag is shared on the callbacks, so a second task posted for another draw skips
        // reporting.
        if (!this.lifecycleCallbacks.reported) {
            this.lifecycleCallbacks.reported = true;
            EntryPointInfo entryPointInfo = EntryPoints.of(this.activity);
            // The start uptime falls back in order: the process start uptime taken by StartupTimeProvider, then the process start uptime
            // on API 24+, else the current uptime.
            Long processStartUptime = StartupTimes.processStartUptimeMillis;
            long longValue;
            if (processStartUptime != null) {
                longValue = processStartUptime;
            } else if (Build.VERSION.SDK_INT >= 24) {
                longValue = android.os.Process.getStartUptimeMillis();
                // A zero start uptime is treated as unavailable. Using the current uptime then
                // makes the duration about zero.
                if (longValue == 0) {
                    longValue = SystemClock.uptimeMillis();
                }
            } else {
                longValue = SystemClock.uptimeMillis();
            }
            // Example: a start uptime of 1000 and a current uptime of 3500 give a duration of 2500
            // ms.
            long duration = SystemClock.uptimeMillis() - longValue;
            long currentTimeMillis = System.currentTimeMillis();
            // The uptime-based duration is subtracted from wall-clock now; for example, now 10000
            // and duration 2500 give a startTime of 7500.
            long startTime = currentTimeMillis - duration;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            PerformanceTrace startTraceWithDefaults = Traces.startTraceWithDefaults("AppStartupV2", startTime, timeUnit);
            startTraceWithDefaults.putAttribute("entryPointType", entryPointInfo.getEntryPointType().getValue());
            startTraceWithDefaults.putAttribute("firstActivity", entryPointInfo.getEntryPointName());
            startTraceWithDefaults.putAttribute("durationClockUpTime", duration);
            startTraceWithDefaults.putAttribute("dateStart", String.valueOf(new Date(startTime)));
            startTraceWithDefaults.putAttribute("dateEnd", String.valueOf(new Date(currentTimeMillis)));
            startTraceWithDefaults.setTimeout(currentTimeMillis, timeUnit);
            // Unregistering stops further activity callbacks once the report is sent.
            this.lifecycleCallbacks.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }
}

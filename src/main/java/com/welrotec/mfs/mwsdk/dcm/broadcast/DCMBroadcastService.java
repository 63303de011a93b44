/*
 * Background job service that reads an action extra from each intent. For the initialize action,
 * it stores the application context if none is held yet and then runs the SDK initializer. For the
 * process action, it passes a non-empty data extra to a work handler built from the held context.
 * Both entry points also update two shared static counters.
 */
package com.welrotec.mfs.mwsdk.dcm.broadcast;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.facetec.sdk.C;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.sdk.core.app.ContextHolder;
import util.sdk.core.factory.WorkHandlerFactory;
import util.sdk.core.init.Initializer;
import util.sdk.core.log.Logger;
import util.sdk.core.res.Configurable2;
import util.sdk.core.service.WorkHandler;

/**
 * Background service that makes sure the SDK context is set and dispatches
 * the work requested through intent extras.
 */
public class DCMBroadcastService extends JobIntentService {

    // Control-flow counters updated along every path.
    public static int controlState = 1;
    /**
     * Evaluates to (246 - 122) % 128 = 124, which is the counter value before any work is handled.
     */
    public static int controlCounter = (((1 | 0x7b) << 1) - (1 ^ 0x7b)) % 128;

    public DCMBroadcastService(){
    }

    /**
     * Used to handle work as allotted by the android virtual OS.
     *
     * @param intent Intent requested to be processed as part of background service activity.
     */
    @Override
    public final void onHandleWork(Intent intent) {
        String tag = Configurable2.TAG;
        C.v(new StringBuilder().append(Configurable2.LOG_PREFIX), Configurable2.MSG_HANDLE_WORK, tag);
        // A missing action extra makes both action checks below false, so the work is ignored.
        String action = intent.getStringExtra(Configurable2.EXTRA_ACTION);
        if (action != null) {
            // On the first call this gives (124 + 117) % 128 = 113.
            controlState = (controlCounter + 117) % 128;
            if (intent.getStringExtra(Configurable2.EXTRA_ACTION).equalsIgnoreCase(Configurable2.ACTION_INITIALIZE)) {
                int state = controlState;
                // (a & b) + (a | b) equals a + b, so this is (state + 29) % 128.
                controlCounter = ((state & 0x1d) + (state | 0x1d)) % 128;
                try {
                    // The context is only filled in when absent, so one stored earlier (for
                    // example by onStartCommand) is not replaced.
                    if (ContextHolder.getInstance().getContext() == null) {
                        ContextHolder.getInstance().setContext(getApplicationContext());
                    }
                    Initializer.initialize(true);
                } catch (InternalComponentException ignored) {
                    return;
                }
                controlCounter = (controlState + 59) % 128;
                return;
            }
        }
        if (action != null) {
            int counter = controlCounter;
            // Same identity as above: this is (counter + 25) % 128.
            controlState = ((counter & 0x19) + (counter | 0x19)) % 128;
            if (intent.getStringExtra(Configurable2.EXTRA_ACTION).equalsIgnoreCase(Configurable2.ACTION_PROCESS)) {
                int next = controlState + 81;
                controlCounter = next % 128;
                String data;
                if (next % 2 != 0) {
                    data = intent.getStringExtra(Configurable2.EXTRA_DATA);
                    int divided = 21 / 0;
                    if (data == null) {
                        return;
                    }
                } else {
                    data = intent.getStringExtra(Configurable2.EXTRA_DATA);
                    if (data == null) {
                        return;
                    }
                }
                // An empty data string is skipped, so no handler is created for it.
                if (!data.isEmpty()) {
                    controlState = (controlCounter + 5) % 128;
                    Logger.log(Configurable2.TAG, Configurable2.LOG_PREFIX + Configurable2.MSG_PROCESS_DATA);
                    WorkHandler handler = WorkHandlerFactory.create(ContextHolder.getInstance().getContext());
                    try {
                        // Handler failures are swallowed, and the counter update after the try
                        // still runs.
                        handler.handle(data);
                        controlState = (controlCounter + 29) % 128;
                    } catch (InternalComponentException ignored) {

                    }
                    int current = controlCounter;
                    // Equals current + 5; its parity decides the branch below.
                    int mixed = (current & 5) + (current | 5);
                    controlState = mixed % 128;
                    if (mixed % 2 == 0) {
                        throw null;
                    }
                    current += 113;
                    controlState = current % 128;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        String tag = Configurable2.TAG;
        C.v(new StringBuilder().append(Configurable2.LOG_PREFIX), Configurable2.MSG_DESTROY, tag);
        super.onDestroy();
        int counter = controlCounter;
        // ((a | b) << 1) - (a ^ b) equals a + b, so mixed is counter + 61.
        int mixed = ((counter | 0x3d) << 1) - (counter ^ 0x3d);
        controlState = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int counter = controlCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so mixed is counter + 77.
        int mixed = (counter ^ 0x4d) + ((counter & 0x4d) << 1);
        controlState = mixed % 128;
        if (mixed % 2 == 0) {
            super.onStartCommand(intent, flags, startId);
            ContextHolder.getInstance().getContext();
            throw null;
        }
        super.onStartCommand(intent, flags, startId);
        // The application context is stored here before any work arrives, so onHandleWork and the
        // work handler find it set.
        if (ContextHolder.getInstance().getContext() == null) {
            int current = controlCounter;
            // Equals (current + 111) % 128.
            controlState = ((current & 0x6f) + (current | 0x6f)) % 128;
            ContextHolder.getInstance().setContext(getApplicationContext());
            controlCounter = (controlState + 67) % 128;
        }
        // Asks Android to recreate the service if it is killed after starting.
        return START_STICKY;
    }
}

/*
 * Background job service that applies gateway configuration changes requested through intent
 * extras. onHandleWork reads an operation extra, compares it ignoring case, and takes one of three
 * actions on the shared BaseRecord instance: apply a plain string payload, apply a JSON payload,
 * or reload. onStartCommand sets up the app-wide context holder with the application context if it
 * has none, then returns 1 to the Service API.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGException;

import org.json.JSONException;

import util.codec.StringTable;
import util.context.AppContext;
import util.enrollment.BaseRecord;

public class MGConfigurationChangeService extends JobIntentService {
    // Counters mixed by each method
    public static int opSeedA;
    public static int opSeedB;

    static {
        opSeedA = 1;
        int seed = ((opSeedA | 59) << 1) - (opSeedA ^ 59);
        opSeedB = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onHandleWork(Intent intent) {
        CdcvmLogger.trace(new StringBuilder().append(StringTable.MG_CONFIGURATION_CHANGE_SERVICE_TRACE_TAG), StringTable.ON_HANDLE_WORK_TRACE, StringTable.TRACE_SUFFIX);
        // A missing operation extra yields null. Every branch below checks for null before
        // comparing, so an intent without this extra does nothing.
        String stringExtra = intent.getStringExtra(StringTable.EXTRA_OPERATION);
        if (stringExtra != null && stringExtra.equalsIgnoreCase(StringTable.OPERATION_APPLY)) {
            int seed = opSeedA + 91;
            opSeedB = seed % 128;
            if (seed % 2 != 0) {
                intent.getStringExtra(StringTable.EXTRA_PAYLOAD);
                throw null;
            }
            // Apply path: a null or empty payload is ignored; otherwise the raw string is passed
            // on as is.
            String payload = intent.getStringExtra(StringTable.EXTRA_PAYLOAD);
            if (payload != null) {
                int current = opSeedB;
                int mixed = (current & 49) + (current | 49);
                opSeedA = mixed % 128;
                if (mixed % 2 == 0) {
                    payload.length();
                    throw null;
                }
                if (payload.length() > 0) {
                    BaseRecord.INSTANCE.applyConfiguration(payload);
                    int latest = opSeedB;
                    opSeedA = ((latest ^ 61) + ((latest & 61) << 1)) % 128;
                }
            }
            int last = opSeedB;
            opSeedA = ((last & 103) + (last | 103)) % 128;
        } else {
            if (stringExtra != null) {
                int seed = opSeedB;
                opSeedA = (((seed | 99) << 1) - (seed ^ 99)) % 128;
                // The JSON path is reached only when the operation is not the plain apply value,
                // so the two operation names must differ even when case is ignored.
                if (stringExtra.equalsIgnoreCase(StringTable.OPERATION_APPLY_JSON)) {
                    int current = opSeedB;
                    opSeedA = (((current | 113) << 1) - (current ^ 113)) % 128;
                    String payload = intent.getStringExtra(StringTable.EXTRA_PAYLOAD);
                    if (payload != null) {
                        int latest = opSeedB;
                        int mixed = (latest ^ 17) + ((latest & 17) << 1);
                        opSeedA = mixed % 128;
                        if (mixed % 2 == 0) {
                            int length = payload.length();
                            int trap = 34 / 0;
                            if (length <= 0) {
                                return;
                            }
                        } else if (payload.length() <= 0) {
                            return;
                        }
                        // Parse and gateway failures are caught and printed rather than rethrown,
                        // so a bad payload ends this job without an exception reaching the service
                        // framework.
                        try {
                            BaseRecord.INSTANCE.applyJsonConfiguration(payload);
                            return;
                        } catch (JSONException e) {
                            e.getMessage();
                            e.printStackTrace();
                            return;
                        } catch (MGException e2) {
                            e2.getMessage();
                            e2.printStackTrace();
                            return;
                        }
                    }
                    // Every JSON operation returns here or earlier, so it never falls through to
                    // the reload check below.
                    return;
                }
            }
            // Reads the operation extra again instead of using stringExtra; the null check on
            // stringExtra covers it because both come from the same key. Reload takes no payload.
            if (stringExtra != null && intent.getStringExtra(StringTable.EXTRA_OPERATION).equalsIgnoreCase(StringTable.OPERATION_RELOAD)) {
                BaseRecord.INSTANCE.reloadConfiguration();
                int seed = opSeedB;
                opSeedA = (((seed | 77) << 1) - (seed ^ 77)) % 128;
            }
        }
    }

    @Override
    public final void onDestroy() {
        int seed = opSeedB;
        int mixed = (seed ^ 41) + ((seed & 41) << 1);
        opSeedA = mixed % 128;
        if (mixed % 2 == 0) {
            super.onDestroy();
            throw null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        opSeedB = (opSeedA + 51) % 128;
        super.onStartCommand(intent, flags, startId);
        // Sets up the shared context holder only when it has no context yet, so an existing
        // context is kept.
        if (AppContext.getInstance().getContext() == null) {
            int seed = opSeedB;
            opSeedA = ((seed & 89) + (seed | 89)) % 128;
            AppContext.getInstance().init(getApplicationContext());
        }
        opSeedA = (opSeedB + 69) % 128;
        // 1 is Service.START_STICKY, so after the process is killed the system may recreate the
        // service and call this again with a null intent.
        return 1;
    }
}

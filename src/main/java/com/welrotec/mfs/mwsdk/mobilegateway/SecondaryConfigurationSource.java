/*
 * Configuration source that writes a trace entry under its own tag and returns GatewayManager's
 * secondary configuration name. A pair of static counters is updated in the static initializer and
 * again on each call to getConfigurationName.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;

import util.codec.StringTable;
import util.enrollment.GatewayManager;

public class SecondaryConfigurationSource implements ConfigurationSource {
    public static final String TAG = "f";
    public static int initCounterA;
    public static int initCounterB;

    static {
        initCounterB = 1;
        int seed = initCounterA;
        int mixed = ((seed | 7) << 1) - (seed ^ 7);
        initCounterB = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 43 / 0;
        }
    }

    /**
     * The name is a fixed constant and no instance state is read, so every instance returns the
     * same value.
     */
    @Override
    public String getConfigurationName() {
        CdcvmLogger.trace(new StringBuilder().append(StringTable.SECONDARY_CONFIGURATION_SOURCE_TRACE_TAG), StringTable.GET_CONFIGURATION_NAME_TRACE, StringTable.TRACE_SUFFIX);
        String str = GatewayManager.SECONDARY_CONFIGURATION_NAME;
        int seed = initCounterB;
        int mixed = (seed ^ 123) + ((seed & 123) << 1);
        initCounterA = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return str;
    }
}

/*
 * Configuration source that writes a trace entry and returns GatewayManager's default
 * configuration name. It also nests a plain holder for connection settings.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;

import util.codec.StringTable;
import util.enrollment.GatewayManager;

public class DefaultConfigurationSource implements ConfigurationSource {
    @Override
    public String getConfigurationName() {
        CdcvmLogger.trace(new StringBuilder().append(StringTable.DEFAULT_CONFIGURATION_SOURCE_TRACE_TAG), StringTable.GET_CONFIGURATION_NAME_TRACE, StringTable.TRACE_SUFFIX);
        return GatewayManager.DEFAULT_CONFIGURATION_NAME;
    }

    /**
     * Mutable holder with no validation. Both timeouts start at ten seconds (10 * 1000 ms),
     * retryCount starts at zero and host starts as null.
     */
    public static class ConnectionSettings {
        public String host;
        public int connectTimeoutMs = 10 * 1000;
        public int readTimeoutMs = 10 * 1000;
        public int retryCount = 0;
    }
}

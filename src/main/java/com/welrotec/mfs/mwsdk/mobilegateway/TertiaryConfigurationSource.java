/*
 * Configuration source that returns GatewayManager's tertiary configuration name. It also nests a
 * builder that turns an endpoint and an optional request id into a BinaryBlock. The builder's
 * fields are public and are set directly before build is called; build checks only the endpoint.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;

import util.codec.StringTable;
import util.enrollment.BinaryBlock;
import util.enrollment.GatewayManager;
import util.strings.Strings;

public class TertiaryConfigurationSource implements ConfigurationSource {
    public static final String TAG = "h";

    /**
     * Mutable builder without synchronization. stateCounter and transitionState are static, so
     * they are shared by every builder instance and every thread.
     */
    public static class RequestBuilder {
        /**
         * Required: build rejects a null or empty value, as judged by TextUtils.isEmpty.
         */
        public String endpoint;
        /**
         * Optional; stays null unless it is set, and is passed to BinaryBlock unchanged.
         */
        public String requestId = null;
        public static int stateCounter;
        public static int transitionState = 1;

        public final void advanceState() {
            int state = transitionState;
            int counter = ((state ^ 55) + ((state & 55) << 1)) % 128;
            stateCounter = counter;
            int mixed = (counter ^ 27) + ((counter & 27) << 1);
            transitionState = mixed % 128;
            if (mixed % 2 == 0) {
                throw null;
            }
        }

        /**
         * Traces the call, then builds a new BinaryBlock from the current field values on each
         * call; the builder itself is left unchanged and can be reused.
         */
        public final BinaryBlock build() {
            CdcvmLogger.trace(new StringBuilder().append(StringTable.REQUEST_BUILDER_TRACE_TAG), StringTable.BUILD_TRACE, StringTable.TRACE_SUFFIX);
            if (!TextUtils.isEmpty(this.endpoint)) {
                BinaryBlock binaryBlock = new BinaryBlock(this.endpoint, this.requestId);
                int counter = stateCounter;
                int mixed = (counter ^ 25) + ((counter & 25) << 1);
                transitionState = mixed % 128;
                if (mixed % 2 == 0) {
                    throw null;
                }
                return binaryBlock;
            }
            // Reached when the endpoint is null or empty; for example, endpoint = "" ends here
            // with an IllegalArgumentException.
            throw new IllegalArgumentException(Strings.MISSING_ENDPOINT_MESSAGE);
        }
    }

    /**
     * Writes a trace entry under the tertiary tag and returns the fixed name; unlike the secondary
     * source, it updates no counters.
     */
    @Override
    public String getConfigurationName() {
        CdcvmLogger.trace(new StringBuilder().append(StringTable.TERTIARY_CONFIGURATION_SOURCE_TRACE_TAG), StringTable.GET_CONFIGURATION_NAME_TRACE, StringTable.TRACE_SUFFIX);
        return GatewayManager.TERTIARY_CONFIGURATION_NAME;
    }
}

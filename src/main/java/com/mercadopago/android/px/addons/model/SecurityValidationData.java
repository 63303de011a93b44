/*
 * Carries a flow id plus a map of extra parameters, built through Builder. The built object holds
 * the builder's own map, so later builder calls change it too.
 */
package com.mercadopago.android.px.addons.model;

import java.util.HashMap;
import java.util.Map;

public final class SecurityValidationData {

    private final String flowId;

    private final Map<String, Object> parameters;

    public SecurityValidationData(final Builder builder) {
        flowId = builder.flowId;
        parameters = builder.params;
    }

    public String getFlowId() {
        return flowId;
    }

    public Map<String, Object> getParams() {
        return parameters;
    }

    public static final class Builder {

        String flowId;

        Map<String, Object> params;

        public Builder(final String flowId) {
            this.flowId = flowId;
            params = new HashMap<>();
        }

        /**
         * Replaces the map reference instead of copying entries, so earlier putParam entries are
         * dropped and later putParam calls write into the caller's map. A null argument makes the
         * next putParam throw.
         */
        public Builder putAllParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder putParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public SecurityValidationData build() {
            return new SecurityValidationData(this);
        }
    }

}

/*
 * Holds the process-wide multiscan configuration in a single enum instance. It starts with an
 * empty Config: disabled, zero timeout and retries, and no screen. onConfigReady replaces that
 * Config as a whole. Config and Screen carry Gson SerializedName keys, so snake_case JSON fields
 * map onto the camelCase fields. A caller that keeps a Config reference will not see later
 * replacements, so it has to call getConfig again.
 */
package com.mercadopago.paybills.config;

import com.google.gson.annotations.SerializedName;

public enum MultiScannerConfig {
    INSTANCE;
    public static final String FEATURE_NAME = "multiscan";
    private Config config = new Config();

    public Config getConfig() {
        return config;
    }

    /**
     * A null argument falls back to a fresh default Config, so getConfig never returns null.
     */
    public void onConfigReady(final Config config) {
        this.config = config == null ? new Config() : config;
    }

    public static class Config {
        @SerializedName("enabled")
        private boolean enabled;
        @SerializedName("timeout_millis")
        private long timeoutMillis;
        @SerializedName("retry_limit")
        private int retryLimit;
        @SerializedName("screen")
        private Screen screen;

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        public int getRetryLimit() {
            return retryLimit;
        }

        /**
         * True only when the flag is set and retryLimit is positive; for example enabled=true with
         * retry_limit 0 reports false.
         */
        public boolean isEnabled() {
            return enabled && retryLimit > 0;
        }

        /**
         * Null in the default Config, and null when the parsed JSON had no screen object.
         */
        public Screen getScreen() {
            return screen;
        }

        @Override
        public String toString() {
            return "Config{" +
                "enabled=" + enabled +
                ", timeoutMillis=" + timeoutMillis +
                ", retryLimit=" + retryLimit +
                ", screenInformation=" + screen +
                '}';
        }
    }

    public static class Screen {
        @SerializedName("title")
        private String title;
        @SerializedName("scanning_message")
        private String scanningMessage;
        @SerializedName("manual_input_message")
        private String manualInputMessage;

        public String getTitle() {
            return title;
        }

        public String getScanningMessage() {
            return scanningMessage;
        }

        public String getManualInputMessage() {
            return manualInputMessage;
        }

        @Override
        public String toString() {
            return "Screen{" +
                "title='" + title + '\'' +
                ", scanningMessage='" + scanningMessage + '\'' +
                ", manualInputMessage='" + manualInputMessage + '\'' +
                '}';
        }
    }
}

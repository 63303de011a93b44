/*
 * Logger2 that drops every message and reports itself as disabled, so callers that guard work with
 * isEnabled, such as the PCM log file in AudioRecorder, skip that work.
 */
package com.newland.audio;

public class NoOpLogger implements Logger2 {
    private boolean enabled = false;
    private String tag;

    /**
     * The requested state is ignored; this logger is always disabled.
     */
    public NoOpLogger (String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = false;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
    @Override
    public void debug(String msg) {
    }

    @Override
    public void info(String msg) {
    }

    @Override
    public void error(String msg) {
    }

}

/*
 * Provides a singleton plus a shared CaptureDisposable whose dispose call does nothing.
 */
package com.quanerex.android.in_app_report.capture;

public final class NoOpCapture {

    public static final NoOpCapture INSTANCE = new NoOpCapture();

    private NoOpCapture() {}

    public static final CaptureDisposable NO_OP_DISPOSABLE = () -> {};
}

/*
 * Contract with one no-argument dispose method, implemented by NoOpCapture's empty lambda.
 */
package com.quanerex.android.in_app_report.capture;

public interface CaptureDisposable {
    void dispose();
}

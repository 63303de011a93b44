/*
 * Single-method contract that turns an Activity into a ScreenshotResult through createCapture.
 */
package com.quanerex.android.in_app_report.capture.internal.pixelcopy;

import android.app.Activity;

import com.quanerex.android.in_app_report.capture.internal.ScreenshotResult;

public interface PixelCopyFactory {
    ScreenshotResult createCapture(Activity activity);
}

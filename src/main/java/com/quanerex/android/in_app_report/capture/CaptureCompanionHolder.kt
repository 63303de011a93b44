/*
 * Declares a class whose only member is an empty companion object.
 */
package com.quanerex.android.in_app_report.capture

internal class CaptureCompanionHolder {
    companion object
}

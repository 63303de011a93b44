/*
 * Three outcomes a camera permission check can report to callers.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model

internal enum class PermissionStatus {
    GRANTED,
    DENIED,
    PERMANENTLY_DENIED,
}

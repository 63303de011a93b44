/*
 * Names the parameters attached to tracking events; callers send each constant's key string, not
 * the enum name, so renaming a constant leaves the emitted key unchanged.
 */
package com.quanerex.android.login.challenges.infrastructure.tracking.base

internal enum class TrackingParamKeys(val key: String) {
    CHALLENGE("challenge"),
    TRACKING_ID("tracking_id"),
    LOGIN_TYPE("login_type"),
    TRANSACTION_CODE("transaction_code"),
    ERRORS("errors"),
    ON_VIEW("on_view"),
    USER("user"),
    USER_ID("user_id"),
    VISIBILITY_STATUS("visibility_status"),
    SOURCE("source"),
    CLIENT_TYPE("client_type"),
    FLOW("flow"),
    STATUS("status"),
    /**
     * Its key is the plural codes, while SUPPORT_CODE below uses code.
     */
    SUPPORT_CODES("codes"),
    SUPPORT_CODE("code")
}

/*
 * Marks which element of the screen produced a tracking result; executeTrack puts this value into
 * CongratsEvent.Tracked so receivers can tell the sources apart.
 */
package com.quanerex.android.congrats.model.track

internal enum class TrackableElementType {
    AUTO_RETURN,
    BUTTON_INFO,
    CROSS_SELLING,
    CVV_RECOVERY,
    DOWNLOAD_APP,
    DOUBLE_PAYMENT_METHOD_INFO,
    EXPENSE_SPLIT,
    FEEDBACK_MODEL,
    FLOW_INFO,
    FOOTER,
    HEADER,
    HEADER_BUTTON,
    HIGH_RISK,
    LOYALTY,
    PAYMENT_METHOD_INFO,
    REDIRECT,
    SILVER_BULLET,
    SILVER_BULLET_ASSOCIATE_CHARGE,
    SILVER_BULLET_TERMS_AND_CONDITIONS,
    TICKETS_CODES
}

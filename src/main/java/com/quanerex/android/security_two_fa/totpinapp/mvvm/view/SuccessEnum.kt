package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

/**
 * How a QR conformity validation ended well: approved from a mobile web page, approved through the
 * QR token, or rejected by the user (still a completed validation).
 */
enum class SuccessEnum {
    SUCCESS_WEB_MOBILE,
    SUCCESS_QR_TOKEN,
    CANCEL
}

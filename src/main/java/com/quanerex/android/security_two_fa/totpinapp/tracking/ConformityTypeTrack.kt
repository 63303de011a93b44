package com.quanerex.android.security_two_fa.totpinapp.tracking

/**
 * The conformity type sent as "conformity_type" in the conformity tracks: a QR token read in the
 * app, a web-mobile confirmation, or an in-store one.
 */
enum class ConformityTypeTrack(val value: String) {
    QR_TOKEN("qr_token"),
    WEB_MOBILE("web_mobile"),
    IN_STORE("in_store")
}

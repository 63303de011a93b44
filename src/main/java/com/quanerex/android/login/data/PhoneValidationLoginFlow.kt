package com.quanerex.android.login.data

/**
 * Phone Validation flow type
 *
 * @property flow Value that identifies the flow
 * */
enum class PhoneValidationLoginFlow(val flow: String) {
    /**
     * Each flow string is the entry name in lowercase.
     */
    LOGIN("login"),
    LOGIN_BY_PHONE("login_by_phone")
}

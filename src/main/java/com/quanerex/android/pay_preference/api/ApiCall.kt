/*
 * Names the backend calls so that interceptors can label the requests and responses they track.
 */
package com.quanerex.android.pay_preference.api

enum class ApiCall(val value: String) {
    INIT_PREFERENCE("init_preference"),
    INIT_CHECKOUT("init_checkout")
}

/*
 * Lists home error kinds: none, no internet, or a generic error.
 */
package com.quanerex.android.mp_home.home.data.handler

enum class HomeErrorType {
    DOOMSDAY_NONE,
    DOOMSDAY_NO_INTERNET,
    DOOMSDAY_GENERIC_ERROR,
}

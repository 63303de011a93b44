package com.quanerex.android.meliuser.registration.data.source

/**
 * Simple holder for a String value.
 */
class StringHolder {
    /**
     * Null until assigned, so readers must handle the unset case.
     */
    var value: String? = null

    companion object
}

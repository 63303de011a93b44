package com.quanerex.android.signup_router.signup_router.commons.platform

internal class Platform {
    internal companion object {
        @JvmField
        val platformCode: String = "mp"
    }

    /**
     * Represents the different platforms the Signup Router can handle.
     */
    enum class Type {
        ML, MP
    }
}

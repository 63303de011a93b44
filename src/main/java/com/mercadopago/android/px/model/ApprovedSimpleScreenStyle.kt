package com.mercadopago.android.px.model

/** The colour of the simple approved-payment screen. */
enum class ApprovedSimpleScreenStyle {
    GREEN,
    ORANGE;

    companion object {
        /** The style with that name, ignoring case; an unknown name keeps the usual GREEN. */
        @JvmStatic
        fun fromName(name: String?): ApprovedSimpleScreenStyle =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: GREEN
    }
}

package com.quanerex.android.uicomponents.resourceprovider.model

/** Where a resource provider takes an image from: the remote server, the app's resources, or the design system's icons. */
enum class ProviderType {
    REMOTE,
    LOCAL,
    ANDES;

    companion object {
        /** The value named by [value] in any case; REMOTE when it names none. */
        @JvmStatic
        fun fromString(value: String?): ProviderType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: REMOTE

        @JvmStatic
        fun a(value: String?): ProviderType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): ProviderType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}

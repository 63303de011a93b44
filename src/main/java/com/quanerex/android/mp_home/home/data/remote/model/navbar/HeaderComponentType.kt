package com.quanerex.android.mp_home.home.data.remote.model.navbar

/** The supported component types inside the header's component list. */
enum class HeaderComponentType {
    PENDING,
    SDUI;

    companion object {
        /**
         * Returns null for null, blank or unknown names; case is ignored, so "sdui" gives SDUI.
         */
        fun fromName(name: String?): HeaderComponentType? {
            return name?.takeIf { it.isNotBlank() }?.let {
                entries.firstOrNull { item -> item.name.equals(it, ignoreCase = true) }
            }
        }
    }
}

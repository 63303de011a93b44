package com.quanerex.android.local.storage.catalog

/**
 * Who may reach a stored property.
 */
enum class Scope {
    /** The whole application. */
    APP,
}

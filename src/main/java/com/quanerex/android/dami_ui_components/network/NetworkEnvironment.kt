package com.quanerex.android.dami_ui_components.network

/**
 * The process-wide network defaults under the name some callers use.
 */
typealias NetworkEnvironment = NetworkDefaults

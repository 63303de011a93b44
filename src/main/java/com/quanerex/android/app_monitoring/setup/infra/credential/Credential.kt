package com.quanerex.android.app_monitoring.setup.infra.credential

/**
 * The keys one monitoring backend needs (a client token and an API key); each SDK activator picks
 * its own kind of credential out of the configured list.
 */
abstract class Credential(
    @JvmField val clientToken: String,
    @JvmField val apiKey: String,
)

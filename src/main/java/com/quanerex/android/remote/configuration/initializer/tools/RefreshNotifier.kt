package com.quanerex.android.remote.configuration.initializer.tools

/**
 * Told about the flag refreshes that the refresh executor runs. Implementations such as
 * [LoggingNotifier] carry what they report to.
 */
interface RefreshNotifier

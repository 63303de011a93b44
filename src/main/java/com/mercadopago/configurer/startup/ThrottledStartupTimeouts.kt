package com.mercadopago.configurer.startup

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * How long the watchdog waits before each check of the throttled async configurers.
 */
internal val WATCHDOG_INTERVAL: Duration = 10.seconds

/**
 * The watchdog forces the release after its second check, so the timeout is two intervals.
 */
internal val WATCHDOG_TIMEOUT: Duration = WATCHDOG_INTERVAL * 2

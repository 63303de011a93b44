/*
 * Reports whether AdnCanvasMonitor is enabled, asking the monitor again on every invoke instead of
 * caching the answer.
 */
package com.quanerex.android.advertising.adn.presentation.discovery.content

import com.quanerex.android.advertising.adn.presentation.utils.monitoring.AdnCanvasMonitor

internal class IsAdnCanvasEnabled : Function0<Boolean> {
    override fun invoke(): Boolean = AdnCanvasMonitor.isEnabled()
}

/*
 * Click action that passes the item's deep link and click URLs to the listener, or logs an error
 * with the given attributes when the item has no deep link.
 */
package com.quanerex.android.advertising.adn.presentation.player

import com.quanerex.android.advertising.adn.log.AdnLogger

internal class DeepLinkAction(
    private val withItem: PlayerItem,
    private val listener: (String, List<String>) -> Unit,
    private val attributes: Map<String, String>
) : Function0<Unit> {
    override fun invoke() {
        // The elvis branch runs only when deepLink is null, because listener returns Unit, which
        // is never null.
        withItem.deepLink?.let { listener(it, withItem.clickUrls) }
            ?: AdnLogger.error(
                "MPLAY_HOME_ANDROID_ALL",
                "The deep link in MPlay is null or empty",
                Exception("The deep link in MPlay is null or empty"),
                attributes
            )
    }
}

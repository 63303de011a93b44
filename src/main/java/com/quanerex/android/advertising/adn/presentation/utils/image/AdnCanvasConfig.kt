/*
 * Mutable options for one path: optional size and key, extra parameters, and success and error
 * callbacks that do nothing by default.
 */
package com.quanerex.android.advertising.adn.presentation.utils.image

class AdnCanvasConfig(val path: String) {
    var size: Int? = null
    var key: String? = null
    var extraParams: Map<String, Any?> = emptyMap()
    var successListener: () -> Unit = {}
    var errorListener: () -> Unit = {}
}

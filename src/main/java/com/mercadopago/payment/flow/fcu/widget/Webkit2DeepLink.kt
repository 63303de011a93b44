/*
 * Holds a web page URL plus extra deep-link parameters, and each instance gets its own new map by
 * default.
 */
package com.mercadopago.payment.flow.fcu.widget

import androidx.annotation.Keep
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import java.util.LinkedHashMap

@Keep
internal data class Webkit2DeepLink(
  val url: String,
  val params: LinkedHashMap<DeepLinkParam, String> = LinkedHashMap()
)

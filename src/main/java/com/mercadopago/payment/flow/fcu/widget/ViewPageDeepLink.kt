/*
 * Holds a deep link's schema, host and parameters, and turns them into a Uri by feeding each part
 * to a DeepLinkBuilder and parsing the string it builds.
 */
package com.mercadopago.payment.flow.fcu.widget

import android.net.Uri
import androidx.annotation.Keep
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkHost
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkSchema

@Keep
data class ViewPageDeepLink(
  val schema: DeepLinkSchema,
  val host: DeepLinkHost,
  val params: HashMap<DeepLinkParam, String>
) {
  fun toDeepLinkUri(): Uri {
    val deepLinkBuilder = DeepLinkBuilder()
    deepLinkBuilder.schema = schema.value
    deepLinkBuilder.host = host.path
    // Parameters are added in the map's iteration order. A plain HashMap leaves that order
    // unfixed, while a LinkedHashMap passed in keeps insertion order.
    params.forEach { deepLinkBuilder.addParam(it.key, it.value) }
    return Uri.parse(deepLinkBuilder.build())
  }
}

/*
 * Takes a product id string and passes it to setProductId on the captured AdvancedConfiguration
 * builder, which changes that builder in place.
 */
package com.quanerex.android.transferscheckout.checkout.domain.builder

import com.mercadopago.android.px.configuration.AdvancedConfiguration
import kotlin.jvm.internal.Lambda

internal class PixCobranzaBuilderCreatorGetAdvancedConfiguration1(
    private val advancedConfiguration: AdvancedConfiguration.Builder,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        advancedConfiguration.setProductId(it)
    }
}

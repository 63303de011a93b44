/*
 * Builds the catalog screen fragment from the arguments held in a DiScope. A required Boolean
 * chooses between two fragment types, and a required Cart is passed to whichever one is built.
 * When the Boolean is true, a CatalogFragment is built from the Cart alone. When it is false, a
 * CatalogOmnichannelFragment gets the Cart plus an optional Uri.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.net.Uri
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.CatalogOmnichannelFragment
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.AbstractCatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.fragments.CatalogFragment

/**
 * The object is itself a function from DiScope to a fragment, so it can be handed on as a factory;
 * the star projections hide which of the two fragment types comes back.
 */
internal object ModuleCatalogLoad1 : (DiScope) -> AbstractCatalogFragment<*, *> {

    // Parameters are matched by exact class first, then by any assignable instance.
    override fun invoke(params: DiScope) =
        with(params) {
            ((args.firstOrNull { it != null && it::class == Boolean::class } ?: args.firstOrNull { it is Boolean }) as? Boolean
                ?: throw ParameterNotFoundException("No value found for type '${Boolean::class.qualifiedName}'"))
                .run {
                    // The Boolean is resolved before any Cart lookup, so if neither argument is
                    // present the ParameterNotFoundException names Boolean, not Cart.
                    if (this) {
                        ((args.firstOrNull { it != null && it::class == Cart::class } ?: args.firstOrNull { it is Cart }) as? Cart
                            ?: throw ParameterNotFoundException("No value found for type '${Cart::class.qualifiedName}'"))
                            .run {
                                CatalogFragment.newInstance(this)
                            }
                    } else {
                        ((args.firstOrNull { it != null && it::class == Cart::class } ?: args.firstOrNull { it is Cart }) as? Cart
                            ?: throw ParameterNotFoundException("No value found for type '${Cart::class.qualifiedName}'"))
                            .run {
                                // A missing Uri is not an error: the safe cast gives null and the
                                // fragment gets null. For example, args of (false, cart) yield an
                                // omnichannel fragment with a null Uri.
                                CatalogOmnichannelFragment.newInstance(
                                    this,
                                    (args.firstOrNull { arg -> arg != null && arg::class == Uri::class }
                                        ?: args.firstOrNull { arg -> arg is Uri }) as? Uri
                                )
                            }
                    }
                }
        }

}

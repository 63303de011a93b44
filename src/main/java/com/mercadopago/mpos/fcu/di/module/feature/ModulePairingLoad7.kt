/*
 * Builds a PairingDeviceModel from the locator's PosUtils plus a set of PoiType values taken from
 * the caller's scope parameters, and throws when no set was supplied.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.mpos.fcu.features.device.pairing.device.model.PairingDeviceModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.utils.PosUtils

/**
 * The first non-null parameter that InstanceChecker accepts as a Set is used; failing that, an
 * isAssignableFrom check on each runtime class is tried. For parameters [null, "x", aSet], aSet is
 * chosen. The cast to MutableSet<PoiType> does not check element types. If no Set is found,
 * ParameterNotFoundException is thrown.
 */
internal val ModulePairingLoad7 = { it: DiScope ->
            PairingDeviceModel(
                DiContainer.serviceLocator.resolve(PosUtils::class.java, null),
                // The PoiType set is taken from the parameters passed to this scope
                (it.parameters.firstOrNull { it2 -> it2 != null && InstanceChecker.isInstanceOf(it2, Set::class.java) }
                    ?: it.parameters.firstOrNull { it2 -> it2 != null && Set::class.java.isAssignableFrom(it2::class.java) }) as? MutableSet<PoiType>
                    ?: throw ParameterNotFoundException("No value found for type '${Set::class.qualifiedName}'")
            )
        }

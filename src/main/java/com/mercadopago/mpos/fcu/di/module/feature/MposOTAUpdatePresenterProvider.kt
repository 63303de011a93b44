/*
 * Creates an MposOTAUpdatePresenter from two runtime values carried in the DiScope, a PosDevice
 * and a BluetoothReader, plus three collaborators from the service locator: DeviceRepository,
 * OTAUpdateAnalytics and DeviceListRepository. Unlike its sibling providers, it depends on the
 * caller placing the device and the reader into the scope's instances before invoking it.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.mpos.fcu.datasources.local.DeviceListRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.OTAUpdateAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdatePresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.PosDevice

internal object MposOTAUpdatePresenterProvider : (DiScope) -> MposOTAUpdatePresenter {

    /**
     * For each scope value, the first non-null entry accepted by either search is cast with as?.
     * If neither search finds an entry, or the found entry is not of the wanted type, a
     * ParameterNotFoundException naming the type's qualified name is thrown. When several
     * instances qualify, list order decides which one is used, and the extra matches are neither
     * used nor reported.
     */
    override fun invoke(params: DiScope): MposOTAUpdatePresenter {
        // Each parameter is looked up by matching type first, then by any assignable instance
        return MposOTAUpdatePresenter(
            (params.instances.firstOrNull { clazz -> clazz != null && InstanceChecker.matchesType(clazz, PosDevice::class.java) }
                ?: params.instances.firstOrNull { clazz -> clazz != null && PosDevice::class.java.isAssignableFrom(clazz::class.java) }) as? PosDevice
                ?: throw ParameterNotFoundException("No value found for type '${PosDevice::class.qualifiedName}'"),
            (params.instances.firstOrNull { clazz -> clazz != null && InstanceChecker.matchesType(clazz, BluetoothReader::class.java) }
                ?: params.instances.firstOrNull { clazz -> clazz != null && BluetoothReader::class.java.isAssignableFrom(clazz::class.java) }) as? BluetoothReader
                ?: throw ParameterNotFoundException("No value found for type '${BluetoothReader::class.qualifiedName}'"),
            DiContainer.serviceLocator.get(DeviceRepository::class.java, null),
            DiContainer.serviceLocator.get(OTAUpdateAnalytics::class.java, null),
            DiContainer.serviceLocator.get(DeviceListRepository::class.java, null)
        )
    }
}

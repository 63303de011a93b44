/*
 * Holds the injected data source as a LocalDeviceStore with no members of its own.
 */
package com.mercadopago.mpos.fcu.datasources.local.repositories

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

class LocalPreferencesRepository(private val dataSource: AdviceDataSourceFactory) : LocalDeviceStore {}

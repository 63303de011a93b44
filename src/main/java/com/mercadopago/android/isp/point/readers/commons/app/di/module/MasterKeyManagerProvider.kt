/*
 * Builds the MasterKeyManager from a master-key network data source, the app database data source
 * and a Gson instance, all resolved from the shared DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.google.gson.Gson
import com.mercadopago.android.isp.point.readers.commons.app.data.database.AppDatabaseDataSource
import com.mercadopago.android.isp.point.readers.commons.app.data.network.MasterKeyNetworkDataSource
import com.mercadopago.android.isp.point.readers.commons.app.domain.masterKey.MasterKeyManager
import com.mercadopago.selling.di.impl.DependencyContainer

internal object MasterKeyManagerProvider : () -> MasterKeyManager {
    /**
     * The Gson instance comes from the container rather than being created here. Arguments are
     * positional, so their order must match the MasterKeyManager constructor, and each call
     * returns a new manager.
     */
    override fun invoke() = MasterKeyManager(
        DependencyContainer.instance.get(MasterKeyNetworkDataSource::class.java),
        DependencyContainer.instance.get(AppDatabaseDataSource::class.java),
        DependencyContainer.instance.get(Gson::class.java)
    )
}

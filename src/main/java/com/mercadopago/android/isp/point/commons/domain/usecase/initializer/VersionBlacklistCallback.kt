/*
 * Stores the outcome of a version blacklist request under the "version_blacklist" preference,
 * through the owner's repository and its Gson. The id decides how the single argument is read: 0
 * means a success response, and any other id means an error.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.VersionBlacklistResponse
import java.util.Date

class VersionBlacklistCallback(
    private val owner: MaybeRequestNewVersionBlacklistUseCase,
    private val id: Int
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-zero id casts p1 to PointApiError, so any other argument type throws
        // ClassCastException.
        when (id) {
            // Success: stores the dated response, or clears the cached one when absent
            0 -> {
                // This is a nullable cast, so a null result removes the stored entry; a non-null
                // value of another type throws.
                val response = p1 as VersionBlacklistResponse?
                response?.date = Date()
                val repository = owner.flowRepository as VersionBlacklistRepositoryImpl
                val dataSource = repository.dataSource
                if (response != null) {
                    // Serialized after the date is set, so the stored JSON carries the time it was
                    // saved.
                    val json = repository.gson.toJson(response)
                    (dataSource as PreferencesDataSourceImpl).putString("version_blacklist", json)
                } else {
                    (dataSource as PreferencesDataSourceImpl).remove("version_blacklist")
                }
            }
            // Error: stores an empty response, dated only when the failure was not a network one
            else -> {
                val error = p1 as PointApiError
                // Every error writes a fresh response that replaces the cached one; a NETWORK
                // error leaves its date unset.
                val response = VersionBlacklistResponse().apply {
                    if (error.kind != PointApiError.Kind.NETWORK) {
                        date = Date()
                    }
                }
                val repository = owner.flowRepository as VersionBlacklistRepositoryImpl
                val dataSource = repository.dataSource
                val json = repository.gson.toJson(response)
                (dataSource as PreferencesDataSourceImpl).putString("version_blacklist", json)
            }
        }
    }
}

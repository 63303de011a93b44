/*
 * Reads the cached version blacklist from JSON in the shared data source. The class is open, so it
 * can be subclassed.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.VersionBlacklistResponse

/**
 * Implementation of [UserRepo].
 */
open class VersionBlacklistRepositoryImpl(
    val dataSource: AdviceDataSourceFactory,
    private val gson: Gson,
) : UserRepo {

    fun getVersionBlacklist(): VersionBlacklistResponse {
        val savedVersions =
            dataSource.getString(VERSION_BLACK_LIST, "")
        val result =
            gson.fromJson(
                savedVersions,
                VersionBlacklistResponse::class.java
            )
        // Never returns null: when nothing is stored, Gson returns null for the empty default, and
        // the method replaces that with an empty VersionBlacklistResponse.
        return result ?: VersionBlacklistResponse()
    }

    companion object {
        private const val VERSION_BLACK_LIST = "version_blacklist"
    }
}

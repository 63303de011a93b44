package com.quanerex.android.authentication.localstorage.catalog

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.local.storage.catalog.b
import com.quanerex.android.local.storage.catalog.d
import com.quanerex.android.local.storage.kvs.defaults.a
import com.quanerex.android.local.storage.kvs.defaults.c
import com.quanerex.android.local.storage.provider.f

internal class LocalStorageConfigurator : Configurable {

    private val catalog: b

    init {
        // Built once per instance, from the plain catalog followed by the secure one.
        catalog = b(catalogs())
    }

    override fun configure(context: Context) {
        // The builder is created on every call, even when it is discarded below.
        val builder = f.a(catalog,
             c(context),
             a(context))
        // Only the first configuration is kept
        if (f.b == null) {
            f.b = builder
        }
    }

    override val priority: Int
        get() = 7

    private fun catalogs(): List<d> = listOf(SessionCatalog(), SessionSecureCatalog())
}

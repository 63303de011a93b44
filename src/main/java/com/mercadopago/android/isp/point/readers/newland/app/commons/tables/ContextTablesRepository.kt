/*
 * Wraps an Android Context as a TablesRepository. @JvmField exposes it to Java as a plain field.
 */
package com.mercadopago.android.isp.point.readers.newland.app.commons.tables

import android.content.Context
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.tables.TablesRepository

class ContextTablesRepository(
    @JvmField val context: Context,
) : TablesRepository

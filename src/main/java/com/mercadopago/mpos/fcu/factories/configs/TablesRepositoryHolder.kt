/*
 * Holds one TablesRepository in a read-only property, and its empty companion allows extensions.
 */
package com.mercadopago.mpos.fcu.factories.configs

import com.mercadopago.mpos.fcu.repositories.TablesRepository

class TablesRepositoryHolder(val tablesRepository: TablesRepository) {
    companion object
}

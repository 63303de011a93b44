/*
 * Function0 that asks the presenter to update tables through callUpdateTables; the activity hands
 * it to the compose delegate.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.restyling

import com.mercadopago.mpos.fcu.features.tablesupdate.TablesUpdatePresenter

internal class UpdateTablesAction(private val presenter: TablesUpdatePresenter) :
    Function0<Unit> {
    override fun invoke() {
        presenter.callUpdateTables()
    }
}

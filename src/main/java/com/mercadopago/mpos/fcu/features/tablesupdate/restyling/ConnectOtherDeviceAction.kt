/*
 * Function0 that forwards to the presenter's goToConnectOtherDevice; the activity hands it to the
 * compose delegate as one of its actions.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.restyling

import com.mercadopago.mpos.fcu.features.tablesupdate.TablesUpdatePresenter

internal class ConnectOtherDeviceAction(private val presenter: TablesUpdatePresenter) :
    Function0<Unit> {
    override fun invoke() {
        presenter.goToConnectOtherDevice()
    }
}

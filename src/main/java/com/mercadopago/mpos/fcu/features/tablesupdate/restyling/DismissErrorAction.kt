/*
 * Function0 that closes the current error through the delegate; the activity passes it to
 * TablesUpdateContent.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.restyling

import com.mercadopago.mpos.fcu.features.tablesupdate.delegate.TablesUpdateComposeDelegate

internal class DismissErrorAction(private val delegate: TablesUpdateComposeDelegate) :
    Function0<Unit> {
    override fun invoke() {
        delegate.dismissError()
    }
}

package com.quanerex.contacts_configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.mercadopago.android.mpcontacts.core.local.database.DBManager

/**
 * Permite inicializar los componentes de contactos de forma diferida y en un momento controlado.
 */
internal class ContactsConfigurator : Configurable {

    /**
     * Runs DBManager.initialize on every configure call, with the context the caller passes in.
     */
    override fun configure(context: Context) {
        with(context) {
            DBManager.initialize(this)
        }
    }
}

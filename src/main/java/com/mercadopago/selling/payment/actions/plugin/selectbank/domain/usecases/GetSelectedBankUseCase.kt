/*
 * Holds a SelectBankPlugin repository as a public property and declares no behavior of its own.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases

import com.mercadopago.selling.data.plugin.selectbank.SelectBankPlugin

class GetSelectedBankUseCase(val selectBankPluginRepository: SelectBankPlugin)

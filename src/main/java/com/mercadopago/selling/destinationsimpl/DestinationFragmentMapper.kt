/*
 * Implements DestinationNavigator by turning a Destination into a newly constructed screen
 * Fragment. Code that holds only the navigator interface can open any destination without
 * importing the feature packages that define the fragments.
 */
package com.mercadopago.selling.destinationsimpl

import androidx.fragment.app.Fragment
import com.mercadopago.selling.card.reader.plugin.enterpin.presentation.EnterPinFragment
import com.mercadopago.selling.cvv.presentation.CardValidationValueFragment
import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.destinations.presentation.DestinationNavigator
import com.mercadopago.selling.dni.presentation.DocumentFragment
import com.mercadopago.selling.dynamicfinancing.presentation.view.DynamicFinancingFragment
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.SelectBankFragment
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyFragment
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.SelectInstallmentsFragment
import com.mercadopago.selling.signature.presentation.SignatureFragment
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedFragment

class DestinationFragmentMapper : DestinationNavigator {
    /**
     * Each call builds a new Fragment with its no-argument constructor and caches nothing, so two
     * calls with the same destination return two distinct fragments.
     */
    override fun createFragment(destination: Destination): Fragment {
        // Every Destination constant has a branch, so no else branch is needed. Adding a constant
        // to the enum stops this file from compiling until a matching branch is added.
        return when (destination) {
            Destination.CONGRATS -> CongratsUnifiedFragment()
            Destination.SIGNATURE -> SignatureFragment()
            Destination.CARD_VALIDATION_VALUE -> CardValidationValueFragment()
            Destination.DOCUMENT -> DocumentFragment()
            Destination.SELECT_INSTALLMENTS -> SelectInstallmentsFragment()
            Destination.SELECT_BANK -> SelectBankFragment()
            Destination.SELECT_CURRENCY -> SelectCurrencyFragment()
            Destination.ENTER_PIN -> EnterPinFragment()
            Destination.DYNAMIC_FINANCING -> DynamicFinancingFragment()
        }
    }
}

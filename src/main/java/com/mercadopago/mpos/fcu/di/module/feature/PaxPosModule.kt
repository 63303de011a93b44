/*
 * Registers four types with DiBindingFactory integers 2 to 5, the lowest DiBindingFactory values
 * in these modules. PaxSession is registered through singleton, while BluetoothScannerContract,
 * BluetoothBondReceiver and ConnectionInteractor are registered through factory.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.module.DiBindingFactory
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.point.pos.BluetoothBondReceiver
import com.mercadopago.point.pos.utils.BluetoothScannerContract
import com.mercadopago.point.sdk.pax.PaxSession

class PaxPosModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // PaxSession is the only binding across these modules registered with singleton rather
        // than factory or bindTo.
        container.createBinder(PaxSession::class.java)
            .singleton(DiBindingFactory(2))

        container.createBinder(BluetoothScannerContract::class.java)
            .factory(DiBindingFactory(3))

        container.createBinder(BluetoothBondReceiver::class.java)
            .factory(DiBindingFactory(4))

        container.createBinder(ConnectionInteractor::class.java)
            .factory(DiBindingFactory(5))
    }
}

/*
 * Declares a TerminalRepository implementation that stores a PosShiftApi as a property, while
 * NetworkHelper and the dispatcher, which defaults to Dispatchers.IO, are constructor parameters
 * only.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PointOfSaleRepositoryImpl2 (
    private val pointOfSaleService: PosShiftApi,
    networkHelper: NetworkHelper,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
):TerminalRepository{

}

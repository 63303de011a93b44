/*
 * Reads and closes the working day of the selected point of sale, fetched from the settings
 * repository, running each use-case call on the dispatcher's IO context.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister.CloseRegisterUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterHelpUrl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class CloseRegisterModel(
    val posRepository: SettingsRepo,
    private val closeRegisterUseCase: CloseRegisterUseCase,
    private val closeRegisterUrls: CloseRegisterHelpUrl,
    private val dispatcher: CoroutineTask
) {

    /**
     * Returns null without calling the use case when no point of sale is selected.
     */
    suspend fun fetchWorkingDay(): PosShift? = selectedPos()?.let {
        withContext(dispatcher.io) {
            closeRegisterUseCase.getWorkingDay(it)
        }
    }

    fun selectedPos(): SavedPos? = posRepository.getNewSelectedPos()

    /**
     * Passes the counted cash to the use case unchanged; with no selected point of sale nothing is
     * closed and null is returned.
     */
    suspend fun closeWorkingDay(countedCash: BigDecimal): PosShift? = selectedPos()?.let {
        withContext(dispatcher.io) {
            closeRegisterUseCase.closePOSWorkingDay(it, countedCash)
        }
    }
}

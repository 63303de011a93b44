package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.ManagementSettings
import retrofit2.Response

internal class TogglePosCashManagementCall(
    private val repository: DefaultStoreRepository,
    private val storeId: Long,
    private val enabled: ManagementSettings
) {
    /**
     * Response<Void?> carries no body, so success can be read only from the status.
     */
    suspend operator fun invoke(): Response<Void?> =
        repository.posShiftApi.toggleCashManage(
            storeId = storeId,
            enabled = enabled
        )
}

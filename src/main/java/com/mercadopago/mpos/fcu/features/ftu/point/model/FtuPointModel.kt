/*
 * Keeps the point order list fetched for an order and device, and answers two questions from it:
 * whether a delivered order is within ninety days, and which order is still in transit.
 * getPointOrderOnWay must run first. Until it does, the list is null, so the first query returns
 * false and the second returns null.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.model

import com.mercadopago.mpos.fcu.domain.dto.pointorder.PointOrder
import com.mercadopago.mpos.fcu.domain.dto.pointorder.PointOrderList
import com.mercadopago.mpos.fcu.domain.usecases.onboarding.OnboardingUseCase
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FtuPointModel(private val onboardingUseCase: OnboardingUseCase) {
    private var pointOrderList: PointOrderList? = null

    suspend fun getPointOrderOnWay(orderId: String, deviceId: String) {
        // Each call replaces the stored list with the new result, including getOrDefault's null
        // default, so earlier results are not kept.
        pointOrderList = onboardingUseCase.ftuPointUseCase.execute(orderId, deviceId).getOrDefault(null)
    }

    fun hasDeliveredOrderWithinNinetyDays(): Boolean {
        // Only the first order with status "ENTREGUE" is checked. A later delivered order in the
        // list is never looked at.
        val data = pointOrderList?.data?.firstOrNull { pointOrder ->
            pointOrder.status == "ENTREGUE"
        } ?: return false
        return data.orderDate?.let {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            val date = Calendar.getInstance().apply {
                time = sdf.parse(it) ?: Date()
                // The parsed date is at midnight, so the limit is midnight ninety days later. An
                // order from 89 days ago gives true, and one from 90 days ago gives false at any
                // hour of that day.
                add(Calendar.DAY_OF_YEAR, 90)
            }
            val currentDate = Calendar.getInstance().apply {
                time = Date()
            }
            currentDate.before(date)
        } ?: return false
    }

    fun getOrderInTransit(): PointOrder? {
        // Returns null when the list is missing or when no order has a shipment URL and a status
        // other than "CANCELADO" or "ENTREGUE".
        return pointOrderList?.data?.firstOrNull() {
            !it.urlWebViewDetailShipment.isNullOrEmpty()
                    && it.status != "CANCELADO"
                    && it.status != "ENTREGUE"
        }
    }
}

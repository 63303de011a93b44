/*
 * Sends a flow tracking event under the point_payment/flow_tracker path. It copies the event's
 * data, message, request id and level into a map, adds a flow id kept in preferences under
 * FLOW_ID, and adds the user id when a session exists. The flow id links the events of one flow,
 * and the same FLOW_ID key is also written by PosSellerTracker2.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper
import java.util.HashMap
import java.util.UUID

object FlowTracker {

    fun sendFlowEvent(trackingEvent: TrackingEvent) {
        // Keys with null values are still put in the map, except for "data", which is added only
        // when the event carries data.
        val data: HashMap<String, Any?> = HashMap()
        trackingEvent.data?.let {
            data["data"] = it
        }
        // The preferences store is reached through casts on the UserRepo binding, so this fails
        // with a ClassCastException if ServiceLocator returns another implementation.
        val preferencesDataSource = (ServiceLocator.resolve(UserRepo::class.java) as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl
        var flowId: String? = preferencesDataSource.getString("FLOW_ID", null)
        // A new flow id is stored when a flow starts or none is stored yet
        if ("start" == trackingEvent.flow || flowId == null) {
            flowId = UUID.randomUUID().toString()
            val flowIdRepository = ServiceLocator.resolve(UserRepo::class.java) as VersionBlacklistRepositoryImpl
            (flowIdRepository.dataSource as PreferencesDataSourceImpl).putString("FLOW_ID", flowId)
        }
        // Every later event keeps this id until an event with flow "start" replaces it.
        data["flow_id"] = flowId
        if (AuthenticationFacade.isUserLogged()) {
            data["user_id"] = AuthenticationFacade.getSession().userId
        }
        data["message"] = trackingEvent.message
        data["request_id"] = trackingEvent.requestId
        data["level"] = trackingEvent.level
        TrackerHelper.trackEvent(
            "point_payment/flow_tracker",
            trackingEvent.flow.orEmpty(),
            ServiceLocator.resolve(Context::class.java) as Context,
            data
        )
    }
}

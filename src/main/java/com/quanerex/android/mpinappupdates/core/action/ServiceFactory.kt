/*
 * Creates one of two user-events services, chosen by kind. Each call builds a fresh
 * UserEventsStorage and InfrastructureGateway, so created instances share no storage.
 */
package com.quanerex.android.mpinappupdates.core.action

import android.content.Context
import com.quanerex.android.mpinappupdates.core.domain.service.UserEventsClock
import com.quanerex.android.mpinappupdates.core.domain.service.UserEventsService
import com.quanerex.android.mpinappupdates.infrastructure.InfrastructureGateway
import com.quanerex.android.mpinappupdates.infrastructure.UserEventsStorage
import com.quanerex.android.mpinappupdates.module.ServiceModule

final class ServiceFactory(private val module: ServiceModule, private val kind: Int) : Function1<Any?, Any> {

    override operator fun invoke(param: Any?): Any {
        val context = param as Context
        // A kind of 0 gives a UserEventsClock; any other value gives a UserEventsService.
        when (this.kind) {
            0 -> {
                return UserEventsClock(UserEventsStorage(), InfrastructureGateway())
            }
            else -> {
                return UserEventsService(UserEventsStorage(), InfrastructureGateway())
            }
        }
    }

}

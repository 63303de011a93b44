/*
 * Pairs an AppUpdateStore with an AppUpdateGateway as an UpdateDomainModel; with no body, every
 * interface member must come from defaults.
 */
package com.quanerex.android.mpinappupdates.core.domain.service

import com.quanerex.android.inappupdates.core.domain.UpdateDomainModel
import com.quanerex.android.mpinappupdates.core.domain.AppUpdateGateway
import com.quanerex.android.mpinappupdates.core.domain.AppUpdateStore

class UserEventsService(val userEvents: AppUpdateStore,
                        val clock: AppUpdateGateway): UpdateDomainModel {
}

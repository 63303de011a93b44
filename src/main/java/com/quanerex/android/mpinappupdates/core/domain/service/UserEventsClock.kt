/*
 * Pairs an AppUpdateStore with an AppUpdateGateway as an UpdateDomainContract; with no body, every
 * contract member must come from defaults.
 */
package com.quanerex.android.mpinappupdates.core.domain.service

import com.quanerex.android.inappupdates.core.domain.UpdateDomainContract
import com.quanerex.android.mpinappupdates.core.domain.AppUpdateGateway
import com.quanerex.android.mpinappupdates.core.domain.AppUpdateStore

class UserEventsClock( val userEvents : AppUpdateStore,
                       val clock : AppUpdateGateway
) : UpdateDomainContract

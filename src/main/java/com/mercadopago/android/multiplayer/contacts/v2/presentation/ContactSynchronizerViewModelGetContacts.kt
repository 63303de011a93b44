/*
 * Builds a flow of locally stored contacts for the current user, site and that site's country
 * code, filtered by filterType, and collects it with a ContactsCollector for this view model. If
 * building the flow throws, the error is logged and an empty-list flow is used instead, so the
 * collector receives one empty list.
 */
package com.mercadopago.android.multiplayer.contacts.v2.presentation

import com.google.android.gms.internal.mlkit_vision_common.g0
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Logger
import com.mercadopago.android.multiplayer.contacts.utils.ContactData
import com.mercadopago.android.multiplayer.contacts.utils.SiteUtils
import kotlinx.coroutines.flow.flowOf

suspend fun ContactSynchronizerViewModel.getContacts(filterType: ContactData) {
    val localContactsRepository = localContactsUseCase.repository
    val flow = try {
        val siteId = AuthenticationFacade.getSiteId()
        val userId = AuthenticationFacade.getUserId()
        val countryCode = SiteUtils.getCountryCode(siteId)
        localContactsRepository.contactsFlow(localContactsRepository.dao, filterType, userId, siteId, countryCode)
    } catch (t: Throwable) {
        g0.k(AppMonitoring.errorTracking, t)
        t.message
        Logger.error("Contacts Room")
        flowOf(emptyList())
    }
    // Only building the flow is guarded; exceptions raised while collecting reach the caller.
    flow.collect(ContactsCollector(this))
}

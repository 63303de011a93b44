/*
 * Builds a flow of contacts from the v2 use case's local data source for the current user and the
 * site's country code, filtered by filterType, and collects it with a ContactsV2Collector. Unlike
 * the first loader, the site id is not passed to contactsFlow. If building throws, the error is
 * logged and an empty-list flow is collected instead.
 */
package com.mercadopago.android.multiplayer.contacts.v2.presentation

import com.google.android.gms.internal.mlkit_vision_common.g0
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Logger
import com.mercadopago.android.multiplayer.contacts.utils.ContactData
import com.mercadopago.android.multiplayer.contacts.utils.SiteUtils
import kotlinx.coroutines.flow.flowOf

suspend fun ContactSynchronizerViewModel.getContactsV2(filterType: ContactData) {
    val localDataSource = contactsV2UseCase.repository.local
    val flow = try {
        val siteId = AuthenticationFacade.getSiteId()
        val userId = AuthenticationFacade.getUserId()
        val countryCode = SiteUtils.getCountryCode(siteId)
        localDataSource.contactsFlow(localDataSource.dao, filterType, userId, countryCode)
    } catch (t: Throwable) {
        g0.k(AppMonitoring.errorTracking, t)
        t.message
        Logger.error("Contacts Room")
        flowOf(emptyList())
    }
    // Only flow construction is guarded; collection errors propagate.
    flow.collect(ContactsV2Collector(this))
}

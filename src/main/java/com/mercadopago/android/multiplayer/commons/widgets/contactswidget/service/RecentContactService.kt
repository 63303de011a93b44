/*
 * Retrofit endpoint for recent contacts. It issues a GET on contact/recent, relative to the
 * client's base URL, and sends the flow id as a query parameter named by FLOW_ID.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.dto.RecentContactsEntity
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.repository.SendRecentContactsRepository.Companion.FLOW_ID
import retrofit2.http.GET
import retrofit2.http.Query

interface RecentContactService {

    /**
     * Retrofit leaves out the query parameter when flowId is null, and the body may come back
     * null.
     */
    @Authenticated
    @GET("contact/recent")
    suspend fun fetchRecentContacts(@Query(value = FLOW_ID) flowId: String?): RecentContactsEntity?
}

package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.dto.RecentContactsEntity
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.repository.SendRecentContactsRepository.Companion.FLOW_ID
import retrofit2.http.f
import retrofit2.http.t

interface RecentContactService {

    /**
     * Authenticated call; flowId is sent under the FLOW_ID name, and the result may be null.
     */
    @Authenticated
    @f("contact/recent")
    suspend fun fetchRecentContacts(@t(value = FLOW_ID) flowId: String?): RecentContactsEntity?
}

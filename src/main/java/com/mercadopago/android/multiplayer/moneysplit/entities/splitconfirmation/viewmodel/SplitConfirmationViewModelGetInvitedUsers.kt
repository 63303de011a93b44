/*
 * Feeds the response's mpUsers info entries and then its noMPUsers info entries, as flows, into
 * collectors that share userList. A null at any level skips that part.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.splitconfirmation.viewmodel

import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestV1Response

import kotlinx.coroutines.flow.asFlow

@SuppressWarnings("ReturnCount")
internal suspend fun SplitConfirmationViewModel.getInvitedUsersFromResponse(response: RequestV1Response, userList: ArrayList<User>) {
    response.mpUsers?.mpUserInfo?.asFlow()?.collect(MPUserCollector(userList))
    response.noMPUsers?.noMPUserInfo?.asFlow()?.collect(NoMPUserCollector(userList))
}

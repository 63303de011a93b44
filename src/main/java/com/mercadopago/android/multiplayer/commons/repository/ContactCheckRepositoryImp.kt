/*
 * Adapts the contact-check service to the RepositoryCache interface: each override forwards its
 * arguments to one ContactCheckService call and returns the result that ApiResult builds around
 * that call.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.service.ContactCheckService
import com.mercadopago.android.multiplayer.commons.utils.ApiResult

class ContactCheckRepositoryImp(val contactCheckService: ContactCheckService) : RepositoryCache {

    override suspend fun checkUser(flowId: String?, origin: String?) = ApiResult {
        contactCheckService.checkUser(flowId, origin)
    }

    override suspend fun checkContactByEmail(email: String?, flow: String?, origin: String?, journeyId: String?) = ApiResult {
        contactCheckService.checkContactByEmailFlow(email, flow, origin, journeyId)
    }

    override suspend fun checkContactByUserId(userId: String?, flow: String?, origin: String?, journeyId: String?, amount: String?) = ApiResult {
        contactCheckService.checkContactByUserIdAmount(userId, amount, flow, origin, journeyId)
    }

    /**
     * Puts the phone pair into a query map keyed by phoneEdit, so phoneEdit "x" with phoneNumber
     * "123" sends x=123. If either value is null, the map stays empty and no phone parameter is
     * added.
     */
    override suspend fun checkContactByInput(phoneNumber: String?, phoneEdit: String?, flow: String?, origin: String?, journeyId: String?, amount: String?) = ApiResult {
        val fields = mutableMapOf<String, String>()
        if (phoneEdit != null && phoneNumber != null) {
            fields[phoneEdit] = phoneNumber
        }
        contactCheckService.checkContactByFields(fields, amount, flow, origin, journeyId)
    }
}

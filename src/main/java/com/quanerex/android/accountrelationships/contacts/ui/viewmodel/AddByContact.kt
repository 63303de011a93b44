/*
 * Extension on ARContactsInvitationViewModel that looks up the use cases for a flow, sends an
 * invitation by phone number, and passes either the returned URL or a caught error back to the
 * view model on the UI dispatcher.
 */
package com.quanerex.android.accountrelationships.contacts.ui.viewmodel

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_common.u
import com.quanerex.android.accountrelationships.commons.data.model.PhoneNumber
import java.io.IOException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun ARContactsInvitationViewModel.addByContact(
    flow: String,
    phone: PhoneNumber,
    validationId: String?,
    application: Application
) {
    try {
        // The local val shadows the view model's useCases property, and a null result means this
        // flow has no use cases.
        val useCases = useCases.forFlow(flow)
        if (useCases == null) {
            u.q("Could not resolve use case from flow in ARContactsInvitationViewModel")
            // This branch calls neither onInvitationSent nor handleError, so loading is switched
            // off here directly.
            setLoading(false)
        } else {
            val responseUrl = useCases.byContact(
                phone = phone,
                validationId = validationId,
                application = application
            )
            // The request runs on the caller's dispatcher, and only the callback moves to
            // dispatchers.ui().
            withContext(dispatchers.ui()) {
                onInvitationSent(responseUrl)
            }
        }
    } catch (e: HttpException) {
        // Only HttpException and IOException are caught here, and any other exception reaches the
        // caller.
        withContext(dispatchers.ui()) {
            handleError(e)
        }
    } catch (e: IOException) {
        withContext(dispatchers.ui()) {
            handleError(e)
        }
    }
}

/*
 * Mirrors addByContact but invites by responsibleUserId: it looks up the flow's use cases, calls
 * byUserId, and delivers the URL or a caught error on the UI dispatcher.
 */
package com.quanerex.android.accountrelationships.contacts.ui.viewmodel

import android.app.Application
import com.google.android.gms.internal.mlkit_vision_common.u
import java.io.IOException
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun ARContactsInvitationViewModel.addByUserId(
    flow: String,
    responsibleUserId: Long,
    validationId: String?,
    application: Application
) {
    try {
        // If the lookup gives null, no request is sent; a null validationId is passed through to
        // byUserId unchanged.
        val useCases = useCases.forFlow(flow)
        if (useCases == null) {
            u.q("Could not resolve use case from flow in ARContactsInvitationViewModel for addByUserId method")
            // Without this call the loading state would stay on, because neither callback below
            // runs in this branch.
            setLoading(false)
        } else {
            val responseUrl = useCases.byUserId(
                responsibleUserId = responsibleUserId,
                validationId = validationId,
                application = application
            )
            // The URL returned from byUserId reaches onInvitationSent only after the switch to the
            // UI dispatcher.
            withContext(dispatchers.ui()) {
                onInvitationSent(responseUrl)
            }
        }
    } catch (e: HttpException) {
        // HTTP error responses and I/O failures both go to handleError on the UI dispatcher.
        withContext(dispatchers.ui()) {
            handleError(e)
        }
    } catch (e: IOException) {
        withContext(dispatchers.ui()) {
            handleError(e)
        }
    }
}

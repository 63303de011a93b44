/*
 * Sends an invite for a collector id through an invite use case's repository, then reports the
 * outcome by publishing a snack-bar message bundle on a data-dispatcher topic. The id comes either
 * from the primary constructor or from a deeplink query parameter or bundle argument. The use case
 * is built on first access when none was injected. Both the success and the error outcome of
 * execute end in the same showSnackBar publish.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.DollarMepResources
import com.mercadopago.android.multiplayer.dollarmep.network.ApiFactory
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.invite.InviteRepository
import com.mercadopago.android.multiplayer.dollarmep.usecases.InviteUseCase

class DollarInviteAction(internal val collectorId: Long?, injectedUseCase: InviteUseCase? = null) :
    Action<Unit> {

    /**
     * Marked transient so Java serialization skips it; after deserialization it reads as null and
     * the getter below rebuilds the default.
     */
    @Transient
    private var injectedUseCase: InviteUseCase? = injectedUseCase

    // Falls back to a default use case when none was injected.
    internal val useCase: InviteUseCase
        get() {
            var current = injectedUseCase
            if (current == null) {
                // Stored in the field so later accesses reuse this instance instead of building a
                // new repository each time.
                current = InviteUseCase(InviteRepository(ApiFactory().create()))
                injectedUseCase = current
            }
            return current
        }

    constructor(deeplink: Uri, arg: Bundle? = null) : this(
        collectorId = (deeplink.getQueryParameter(ARG_COLLECTOR_ID) ?: arg?.getString(ARG_COLLECTOR_ID))
            ?.toLongOrNull()
    )

    override suspend fun execute(client: ActionClient): Result<Unit> {
        return runCatching {
            // The branch results are not returned; execution reports success once the snack bar is published.
            when (val result = useCase.repository.invite(collectorId)) {
                is ApiResult.Success -> {
                    showSnackBarToUser(result.value)
                    Result.success(Unit)
                }
                is ApiResult.Error -> {
                    val errorMessage =
                        client.context.getString(DollarMepResources.dollarmep_review_invite_error_message)
                    showErrorMessageSnackBar(errorMessage)
                    // A null exception from the API result becomes a plain Exception, so the
                    // failure always carries a throwable.
                    Result.failure<Unit>(result.exception ?: Exception())
                }
            }
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.None()
    }

    private fun showSnackBarToUser(result: RequestResponse) {
        // Only an exact "error" status marks the snack bar as an error.
        val isError = result.status == ERROR
        val title = result.screenText.title
        val subtitle = result.screenText.subtitle
        // For title "Sent" and subtitle "Check later" the message is "Sent. Check later". A title
        // that already ends in '.' gets no second period.
        val message = buildString {
            append(title)
            if (title?.last() != '.') {
                append('.')
            }
            if (!subtitle.isNullOrEmpty()) {
                append(" ")
                append(subtitle)
            }
        }

        showSnackBar(message, isError)
    }

    private fun showErrorMessageSnackBar(errorMessage: String) {
        showSnackBar(errorMessage, true)
    }

    private fun showSnackBar(message: String, isError: Boolean) {
        val outputBundle = Bundle().apply {
            putString(SNACK_BAR_MESSAGE, message)
            putBoolean(SNACK_BAR_IS_ERROR, isError)
        }
        // Listeners read the message and the error flag under the keys set above.
        DataDispatcher.instance.publish(SUCCESS_INVITE_USER_MEP_TOPIC, outputBundle)
    }

    companion object {
        private const val ARG_COLLECTOR_ID = "collector_id"
        private const val SUCCESS_INVITE_USER_MEP_TOPIC = "mo:success_invite_user_mep"
        private const val SNACK_BAR_MESSAGE = "snack_bar_message"
        private const val SNACK_BAR_IS_ERROR = "is_error"
        private const val ERROR = "error"
    }
}

/*
 * Handles an incoming deep link by reading its data, headers and callback_error query parameters,
 * tracking a screen view, and then running a TransferInitComponentAction through ActionExecutor on
 * the IO dispatcher. The result decides where to go next: the returned deeplink when the response
 * is successful and carries one, and a fixed error-screen link otherwise. Once either link is
 * opened, the activity finishes on the main thread.
 */
package com.quanerex.android.transfers_components.core.presentation.view

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.transfers_components.commons.extensions.openDeepLink
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.commons.utils.JsonUtils
import com.quanerex.android.transfers_components.core.databinding.ActivityInitComponentBinding
import com.quanerex.android.transfers_components.core.mobileactions.TransferInitComponentAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferInitComponentActivity : AbstractActivity() {

    private val binding by lazy { ActivityInitComponentBinding.inflate(layoutInflater) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val uri = intent.data
        // A missing uri or data parameter becomes an empty string, which is still passed to the
        // action.
        val data = uri?.getQueryParameter("data") ?: ""
        val headers = uri?.getQueryParameter("headers")?.let { JsonUtils.jsonToMap(it) }
        val callbackError = uri?.getQueryParameter("callback_error")

        // The tracked data value is the parsed list joined with ", ", so a list holding a and b is
        // tracked as "a, b". The value is null when parsing returns null.
        val listData = JsonUtils.jsonToList(data)?.joinToString(", ")

        val melidataProperties = mutableMapOf<String, Any?>("data" to listData)
        // Header entries are added at the top level, so a header named data replaces the joined
        // list value.
        headers?.let { melidataProperties.putAll(it) }

        MeliDataTracker
            .trackView("/transfer/init-component/screen")
            .withData(melidataProperties)
            .send()

        val client = ActionClient(this, true)
        val transferInitComponentAction = TransferInitComponentAction(data, headers, true, callbackError)

        CoroutineScope(Dispatchers.IO).launch {
            ActionExecutor.execute(client, transferInitComponentAction)
                .onSuccess { response ->
                    val deeplink = response?.model?.deeplink
                    // A SUCCESS status without a deeplink, or any other status, falls through to
                    // the error screen.
                    if (response?.status == ApiResponse.Status.SUCCESS && deeplink != null) {
                        openDeepLink(deeplink)
                    } else {
                        openDeepLink("mercadopago://transfer-component/error-screen")
                    }
                    withContext(Dispatchers.Main) { finish() }
                }.onFailure {
                    openDeepLink("mercadopago://transfer-component/error-screen")
                    withContext(Dispatchers.Main) { finish() }
                }
        }
    }
}

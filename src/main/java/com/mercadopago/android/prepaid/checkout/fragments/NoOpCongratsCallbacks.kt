package com.mercadopago.android.prepaid.checkout.fragments

import android.view.View
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.prepaid.common.dto.ActionValue
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2

/**
 * Ignores all actions, data requests, loading changes and congrats requests. The optional handlers
 * and views are null.
 */
class NoOpCongratsCallbacks : ScreenActions {
    override val screenModel: ScreenModel2? = null
    override val submitHandler: ((action: Any?, formData: Any?) -> Unit)? = null
    override fun handleAction(action: ActionValue) {
        // No action handling.
    }

    override val errorHandler: (String) -> Unit = NoOpStringHandler
    override val navigationHandler: ((target: Any?) -> Unit)? = null

    override fun requestData(channelId: String, onEmit: (Any?) -> Unit) {
        // No data request callbacks supported at this time.
    }

    /**
     * The retry action always reports false.
     */
    override fun createRetryAction(bucketId: String): () -> Boolean = {
        false
    }

    override fun setLoading(loading: Boolean) {
        // No loading callbacks supported at this time.
    }

    override fun showCongrats(
        bucketId: String?,
        onBucketValueChange: CallbackAction2
    ) {
        // No congrats action supported at this time.
    }

    override val rootView: View? = null
}

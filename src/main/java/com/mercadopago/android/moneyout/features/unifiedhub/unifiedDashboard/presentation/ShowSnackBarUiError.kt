/*
 * Hides the keyboard first, then passes the activity's content view, the activity's simple class
 * name as a tag, the exception, the message and the extra data map to J4.b.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

internal class ShowSnackBarUiError(
    private val activity: UnifiedDashboardActivity,
    private val exception: Exception,
    private val message: String,
    private val extraData: HashMap<String, String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.hideKeyboard()
        // When contentView is null the block is skipped, so the keyboard is still hidden but J4.b
        // is never called.
        activity.contentView?.apply {
            // the fifth parameter keeps its default value
            J4.b(
                this,
                UnifiedDashboardActivity::class.java.simpleName,
                exception,
                message,
                extraData = extraData
            )
        }
    }
}

/*
 * Given a scanner binding, adjusts the error screen, loading view and view group of the activity's
 * held binding, then hands q9.a an ErrorFeedbackAction with the origin tag, the given binding's
 * error frame and the error code context.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.google.android.gms.internal.mlkit_vision_common.q9
import com.quanerex.android.shipping_places_ui.places.databinding.ScannerBinding
import com.quanerex.android.shipping_places_ui.places.domain.model.Error

internal class ScannerShowGenericError(
    private val activity: ScannerActivity,
    private val error: Error,
    private val from: String
) : (ScannerBinding) -> Unit {

    override fun invoke(viewBindingContext: ScannerBinding) {
        activity.viewBindingHolder.binding().run {
            y9.u(flErrorScreen)
            y9.p(flLoadingView)
            y9.p(grViews)
        }
        // The subscribers pass get_config, code_validation or send_scanned_codes as from.
        q9.a(
            ErrorFeedbackAction(from, activity),
            viewBindingContext.flErrorScreen,
            error.errorCodeContext
        )
    }
}

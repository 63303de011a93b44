package com.mercadopago.android.prepaid.mvvm.semovi

import android.view.animation.AccelerateInterpolator
import com.google.android.gms.internal.mlkit_vision_face.E0

/**
 * Deferred actions for [SemoviActivity]: type 0 builds the list adapter, any other type fades in the NFC list.
 */
class SemoviAction(
        val activity: SemoviActivity,
        val type: Int
) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> {
            with(activity) {
                val viewModel = activity.viewModel as SemoviViewModel
                viewModel.getAdapter(activity.callbacks)
            }
        }
        // Fades in the NFC list
        else -> with(activity) {
            E0.d(binding.nfcListRecyclerView, 1.0f, AccelerateInterpolator(), null, 10)
            Unit
        }
    }
}

/*
 * Handles the result of the FTU screen launch by calling h.m on the Pix container and then telling
 * the view model ftuFinished, whatever the result holds.
 */
package com.quanerex.android.da_management.features.pix.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mercadopago.android.px.core.presentation.extensions.h

class PixHomeFtuResultCallback(private val activity: PixHomeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        with(activity) {
            h.m(binding.pixContainer)

            getViewModel().ftuFinished()
        }
    }
}

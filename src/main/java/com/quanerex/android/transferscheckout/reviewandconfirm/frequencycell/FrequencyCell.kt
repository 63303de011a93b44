/*
 * Custom ConstraintLayout that inflates the frequency cell layout into itself and exposes its
 * binding, plus a companion helper that acts on a review-and-confirm frequency. The helper builds
 * an intent from the action's deeplink, launches it for result from the hosting activity, then
 * sends the action's tracking event. getLocale picks a locale from the signed-in site id.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequencycell

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat

import com.google.android.gms.internal.mlkit_vision_common.n7
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.transferscheckout.commons.tracking.TrackEvent
import com.quanerex.android.transferscheckout.commons.tracking.TrackHandler
import com.quanerex.android.transferscheckout.commons.tracking.TrackHandlerProvider
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutRes
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities.TransferCheckoutReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.FrequencyCellBinding

import java.util.Locale

class FrequencyCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access only, so building the cell does not touch the provider.
     */
    private val trackHandler: TrackHandler by lazy {
        TrackHandlerProvider.getTrackHandler()
    }

    val binding: FrequencyCellBinding

    init {
        // Inflated without attaching so the child view reference is kept for binding, then added
        // explicitly.
        val view = LayoutInflater.from(context).inflate(LayoutRes.tc_reviewandconfirm_frequency_cell, this, false)
        addView(view)
        binding = FrequencyCellBinding.bind(view)
    }

    fun getLocale(): Locale {
        // Example: a site id equal to the MLB name yields pt-BR; any other site uses the device
        // default.
        return if (AuthenticationFacade.getSiteId() == SiteId.MLB.name) {
            Locale("pt", "BR")
        } else {
            Locale.getDefault()
        }
    }

    companion object {

        const val INITIAL_VALUE = 0

        // Opens the frequency deeplink and tracks its action when one is present.
        fun openFrequencyAction(
            frequencyCell: FrequencyCell,
            frequencyResponse: TransferCheckoutReviewAndConfirmResponse.Frequency
        ) {
            val frequencyCellContext = frequencyCell.context

            // A frequency with no action does nothing: no navigation and no tracking.
            frequencyResponse.action?.let { action ->
                val uri = Uri.parse(action.deeplink)
                val intent = SafeIntent(frequencyCellContext, uri).apply {
                    // If the target activity already sits in the task, activities above it are
                    // cleared and it is reused instead of stacked again.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                val activity: AppCompatActivity? = n7.i(frequencyCellContext)
                // Tracking is sent only when an activity was found and the launch happened.
                if (activity != null) {
                    ActivityCompat.startActivityForResult(activity, intent, 44, null)

                    action.track?.let { track ->
                        if (!track.action.isNullOrEmpty()) {
                            frequencyCell.trackHandler.track(TrackEvent.create(track.action!!, track.extraData))
                        }
                    }
                }
            }
        }
    }
}

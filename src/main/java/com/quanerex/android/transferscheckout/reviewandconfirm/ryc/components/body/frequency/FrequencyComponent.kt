/*
 * Renders the frequency section of a review-and-confirm screen from a response model and sends the
 * user to a deeplink when its action is tapped. Callers must call configure after construction: it
 * stores the launcher and version that openAction reads later, then chooses rendering by the
 * strategy string. renderFrequency fills the labels, hiding those without text, and wires the tap
 * zone to openAction. openAction launches the deeplink through the stored launcher and records a
 * tracking event tagged with the version. The tooltip strategy also shows an icon that opens a
 * tooltip when clicked, while a null or unknown strategy leaves the view as inflated.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.google.android.gms.internal.mlkit_vision_common.T2
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.color.AndesTooltipColor
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.tracking.TrackHandler
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.FrequencyComponentBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import java.util.Locale

@StabilityInferred(parameters = 0)
class FrequencyComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the handler is only created the first time an action tap is tracked.
     */
    private val trackHandler: TrackHandler by lazy { TrackHandler() }

    val binding: FrequencyComponentBinding
    /**
     * Null until configure runs; while it is null, openAction still builds the intent and tracks
     * the event but launches nothing.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    var tooltip: AndesTooltip? = null

    /**
     * Defaults to "v1" until configure overwrites it, and is sent as the "version" value of the
     * tracking event.
     */
    var rycVersion = "v1"
    private val supportedVersions = listOf(Build.VERSION_CODES.Q, Build.VERSION_CODES.R, Build.VERSION_CODES.S)

    // Brazilian site uses Portuguese formatting, other sites the device default
    val locale: Locale
        get() = if (SiteProvider.getInstance().getSiteId()?.name == "MLB") {
            Locale("pt", "BR")
        } else {
            Locale.getDefault()
        }

    init {
        // The layout is inflated without attaching and then added, so the binding wraps the
        // inflated root nested inside this ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_frequency_component, this, false)
        addView(view)
        binding = FrequencyComponentBinding.bind(view)
    }

    private fun renderFrequency(frequency: ReviewAndConfirmResponse.Frequency) {
        // The icon is hidden first so that it only appears when the tooltip strategy shows it
        // again, which also resets it on a repeated configure.
        binding.frequencyTooltip.visibility = GONE
        binding.frequencyComponent.visibility = VISIBLE

        setTextOrGone(binding.frequencyTitle, frequency.title)
        setTextOrGone(binding.frequency, frequency.text)
        setTextOrGone(binding.frequencyDescription, frequency.description)
        binding.frequencyContainer.contentDescription = T2.a(listOf(frequency.title, frequency.text, frequency.description))

        val actionText = frequency.action?.text
        setTextOrGone(binding.frequencyButton, actionText)
        binding.buttonTapZone.contentDescription = actionText

        // Accessibility is only raised when the action has text; a later configure with blank text
        // does not reset a value set earlier.
        if (!actionText.isNullOrBlank()) binding.buttonTapZone.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        S3.c(binding.buttonTapZone, null)
        // The listener is attached even when the action is null, in which case openAction does
        // nothing.
        binding.buttonTapZone.setOnClickListener {
            openAction(frequency)
        }
    }

    private fun openAction(frequency: ReviewAndConfirmResponse.Frequency?) {
        frequency?.action?.let {
            val uri = Uri.parse(it.deeplink)

            SafeIntent(context, uri).apply {
                // With CLEAR_TOP plus SINGLE_TOP, an existing instance of the target activity in
                // the task is reused and the activities above it are cleared, instead of a new
                // copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also {
                activityResultLauncher?.launch(it)
            }

            // Tracking happens whether or not a launcher was set, and the event carries only the
            // version.
            trackHandler.track(TrackFactory.createEventTrack(FREQUENCY_ACTION_PATH, hashMapOf("version" to rycVersion)))
        }
    }

    /**
     * The launcher and version are stored before rendering so that taps always see the values from
     * the latest configure.
     */
    fun configure(frequency: ReviewAndConfirmResponse.Frequency?, launcher: ActivityResultLauncher<Intent>, rycVersion: String) {
        this.activityResultLauncher = launcher
        this.rycVersion = rycVersion
        // A null frequency, a null strategy or a strategy matching neither constant renders
        // nothing.
        frequency?.strategy?.let {
            when (it) {
                DEFAULT_STRATEGY -> {
                    renderFrequency(frequency)
                }

                DEFAULT_TOOLTIP_STRATEGY -> {
                    renderFrequency(frequency)

                    // With the tooltip strategy but no tooltip object, the result matches the
                    // default strategy.
                    frequency.tooltip?.let {
                        binding.frequencyTooltip.apply {
                            visibility = VISIBLE
                            // A new tooltip replaces the field on each configure, and null text
                            // becomes an empty string.
                            tooltip = AndesTooltip(
                                context = this@FrequencyComponent.context,
                                type = AndesTooltipColor.c.b,
                                text = frequency.tooltip.text ?: "",
                                hasArrow = true,
                                location = AndesTooltipLocation.BOTTOM,
                                size = AndesTooltipSize.FULL_SIZE
                            )
                        }

                        // Only the "odr" and "url" icon types set an image here; any other type
                        // leaves the icon visible with no image loaded by this code.
                        if (frequency.tooltip.icon?.type == ODR_TYPE) {
                            ImageLoaderProvider.create().withName(frequency.tooltip.icon.value).into(binding.frequencyTooltip)
                        } else if (frequency.tooltip.icon?.type == URL_TYPE) {
                            S2.b(binding.frequencyTooltip, context, frequency.tooltip.icon.value)
                        }

                        // The click reads the field at tap time, so it shows the most recently
                        // built tooltip.
                        binding.frequencyTooltip.setOnClickListener {
                            tooltip?.show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_STRATEGY = "default"
        private const val DEFAULT_TOOLTIP_STRATEGY = "default_tooltip"
        private const val ODR_TYPE = "odr"
        private const val URL_TYPE = "url"
        private const val FREQUENCY_ACTION_PATH = "/transfer/review_and_confirm/frequency/action"
    }
}

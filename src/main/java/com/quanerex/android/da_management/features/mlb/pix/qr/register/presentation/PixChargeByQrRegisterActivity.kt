/*
 * Registers a Pix charge from a QR code, using the "qr_code_id" and "origin" query parameters of
 * the URI that launched this screen. On creation it shows the lazily inflated binding, sends a
 * tracking event built from the same URI, observes the view model's state and then calls init with
 * the two parameters. Each emitted state is handed straight back to the view model's runAction,
 * and action links open another activity before this one closes.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.register.presentation

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.commons.entities.ui.Track
import com.quanerex.android.da_management.commons.ui.activities.DaGenericActivity
import com.quanerex.android.da_management.commons.utils.LogUtils
import com.quanerex.android.da_management.databinding.PixChargeByQrRegisterBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.register.domain.PixChargeByQrRegisterViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@StabilityInferred(parameters = 0)
class PixChargeByQrRegisterActivity : DaGenericActivity() {

    /**
     * provider simplifying binding view holder with the activity
     */
    private val bindingLazy = lazy {
        PixChargeByQrRegisterBinding.inflate(layoutInflater)
    }

    /**
     * Inflated once, on first access; getRootView and setContentView share this same root.
     */
    val binding get() = bindingLazy.value

    /**
     * Root layout lazy.
     */
    private val rootLayoutLazy = lazy {
        binding.root
    }

    /**
     * Builds TrackDto from the launching URI when one exists, otherwise uses the no-argument form.
     */
    private val trackDtoLazy = lazy {
        if (intent != null && intent.data != null) {
            val uri = intent.data
            if (uri != null) {
                return@lazy TrackDto(uri)
            }
        }
        TrackDto()
    }

    private val qrCodeIdLazy: Lazy<String> = lazy {
        // A missing URI or parameter gives an empty string, which init still receives.
        intent?.data?.getQueryParameter("qr_code_id").orEmpty()
    }

    private val originLazy: Lazy<String> = lazy {
        intent?.data?.getQueryParameter("origin").orEmpty()
    }

    private val viewModel: PixChargeByQrRegisterViewModel by viewModels()

    override fun getRootView(): View = rootLayoutLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        trackDtoLazy.value.sendTrack(utils)
        // The observer is attached before init runs, so states produced by init reach runAction.
        viewModel.viewState.observe(this, viewStateObserver)
        viewModel.init(qrCodeIdLazy.value, originLazy.value)
    }

    /**
     * The state may be null; it is forwarded unchanged.
     */
    private val viewStateObserver = Observer<PixChargeByQrRegisterState?> {
        viewModel.runAction(it)
    }

    override fun openActionLink(actionLink: String, track: Track?) {
        try {
            track?.let {
                utils.trackEvent(it.path, track.data)
            }
            // If no activity can handle the link, startActivity throws, finish is skipped and this
            // screen stays open, though the track event was already sent.
            startActivity(SafeIntent(this, Uri.parse(actionLink)))
            finish()
        } catch (exception: ActivityNotFoundException) {
            LogUtils.log("ACTIVITY_NOT_FOUND")
        }
    }
}

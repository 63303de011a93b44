/*
 * Shows the congratulations screen after a Pix QR charge. onCreate sets a placeholder layout,
 * sends a view track with flow_id and from taken from the launching URI, and observes the view
 * model. A ReceiptDataLoaded state stores the screen data, builds it with FeedbackScreenBuilder
 * and makes it the content view. One second later it posts a ReceiptScreenshotRunnable with that
 * view on the main thread. An Error state shows a snackbar whose retry calls init again, and
 * FinishFlow closes the activity.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.congrats.presentation

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.M3
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.Track
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.activities.DaGenericActivity
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenBuilder
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenData
import com.quanerex.android.da_management.databinding.PixChargeByQrCongratsBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.model.PixChargeByQrData
import com.quanerex.android.da_management.features.mlb.pix.qr.congrats.domain.PixChargeByQrCongratsViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.px.internal.util.ActivityUtils
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch

class PixChargeByQrCongratsActivity : DaGenericActivity() {
    private val binding: PixChargeByQrCongratsBinding by lazy {
        PixChargeByQrCongratsBinding.inflate(layoutInflater)
    }
    /**
     * This is lazy, so both query parameters are first read when onCreate sends the track.
     */
    private val trackDto: TrackDto by lazy {
        TrackDto(
            "/pix/qr/charge/congrats",
            TrackDto.TrackActionType.VIEW,
            hashMapOf("flow_id" to flowIdParam, "from" to fromParam))
    }
    /**
     * This falls back to the placeholder binding while no congrats screen is built. Being lazy, it
     * keeps whichever view it finds on first access.
     */
    private val rootView: ViewGroup by lazy { congratsScreen?.binding?.root ?: binding.root }
    /**
     * A missing URI or parameter gives "unknown", and fromParam does the same.
     */
    private val flowIdParam: String by lazy { intent.data?.getQueryParameter("flow_id") ?: "unknown" }
    private val fromParam: String by lazy { intent.data?.getQueryParameter("from") ?: "unknown" }

    private val viewModel: PixChargeByQrCongratsViewModel by viewModels()
    private val viewStateObserver = Observer<PixChargeByQrCongratsViewModel.ViewState> { viewState ->
        when (viewState) {
            is PixChargeByQrCongratsViewModel.ViewState.ReceiptDataLoaded -> {
                // Clears the old builder so that showCongratsScreen builds a new one from the
                // newly stored content.
                congratsScreen = null
                congratsContent = viewState.screenData
                pendingContent = congratsContent
                showCongratsScreen(viewState.shareAction)
            }
            is PixChargeByQrCongratsViewModel.ViewState.Error -> ErrorScreenPresenter(
                binding.root,
                viewState.exception,
                javaClass.name,
                { viewModel.init(flowIdParam, fromParam, chargeData) }
            ).showSnackBar(null)
            PixChargeByQrCongratsViewModel.ViewState.FinishFlow -> finish()
            else -> {}
        }
    }
    private var chargeData: PixChargeByQrData?  = null
    private var congratsContent: FeedbackScreenData? = null
    private var pendingContent: FeedbackScreenData? = null
    private var congratsScreen: FeedbackScreenBuilder? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        trackDto.sendTrack(getTracker())

        viewModel.viewState.observe(this, viewStateObserver)

        // The "data" query parameter holds the charge as JSON, which the view model converts.
        val data = intent.data?.getQueryParameter("data")
        val chargeData = data?.let { viewModel.convertJsonToObject(it) }

        // A missing parameter, or a conversion that returns null, sets the field to a default
        // PixChargeByQrData. The Error retry then passes that value to init.
        if (chargeData == null) {
            this.chargeData = PixChargeByQrData()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.onActivityResumed(this)
    }

    /**
     * The base handling runs first, and then the congrats screen closes.
     */
    override fun onActionLinkClicked(link: String, track: Track?) {
        super.onActionLinkClicked(link, track)
        finish()
    }

    override fun createContentView() = rootView

    /**
     * Handles the share action first, and then builds the screen from congratsContent. If no
     * content is stored, there is no builder and no screen.
     */
    override fun showCongratsScreen(itemAction: ItemAction.ShareAction) {
        processItemAction(itemAction)

        congratsScreen = congratsContent?.let {
            FeedbackScreenBuilder(this, itemActionListener, it)
        }
        val screen = congratsScreen?.buildScreen()
        // The scrollbars are drawn inside the padding, over the content.
        screen?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        setContentView(screen)

        initCongratsView()

        val handler = Handler(Looper.getMainLooper())
        // The runnable gets the view just set and this activity. It runs on the main thread after
        // 1000 ms.
        handler.postDelayed(ReceiptScreenshotRunnable(screen, this), 1_000)
    }

    internal fun downloadReceipt(bitmap: Bitmap) {
        // The work runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                val baos = ByteArrayOutputStream()
                // Compresses to JPEG at the highest quality, 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val byteArrayVal = baos.toByteArray()
                val imageVal: String = Base64.encodeToString(byteArrayVal, Base64.DEFAULT)
                val decodedString: ByteArray = Base64.decode(imageVal, Base64.DEFAULT)
                M3.e(
                    this@PixChargeByQrCongratsActivity,
                    "",
                    M3.d(this@PixChargeByQrCongratsActivity, decodedString)
                )
            } catch (ex: Exception) {
                // Any failure shows a snackbar on the placeholder root, with no retry action.
                ErrorScreenPresenter(binding.root, ex, this@PixChargeByQrCongratsActivity.javaClass.name)
                    .showSnackBar(null)
            }
        }
    }
}

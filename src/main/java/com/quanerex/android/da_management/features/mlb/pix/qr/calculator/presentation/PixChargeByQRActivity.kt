/*
 * Drives the charge-by-QR screen. onCreate inflates the binding, sends the page track, styles the
 * action bar, subscribes PixChargeByQrStateObserver to the view model's viewState, loads charge
 * data from the intent and then calls init with the QR and seller ids. The public mutable fields
 * (amount limit, default reason, bottom sheet items, charge data) are shared state that other
 * classes in the package read or write. Button actions serialize chargeData into a "data" query
 * parameter on the deep link they open, which is the same parameter this screen reads from
 * incoming deep links.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.N3
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.activities.DaGenericActivity
import com.quanerex.android.da_management.databinding.PixChargeByQrBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRViewModel
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.model.PixChargeByQrData
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixBottomSheetVO
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.px.internal.util.DateValues
import java.net.URLEncoder

class PixChargeByQRActivity : DaGenericActivity() {


    companion object {
        /**
         * Name of the query parameter that is both read from incoming deep links and appended to
         * outgoing ones.
         */
        private const val KEY_DATA_PARAM = "data"
    }

    /**
     * Public because DispatchRunnable and other classes reach the views through it. The lazy
     * delegate means the first access inflates the layout.
     */
    val binding by lazy {
        PixChargeByQrBinding.inflate(layoutInflater)
    }

    private val rootLayout by lazy { binding.root }

    override fun getAnchorView(): View = rootLayout

    val viewModel: PixChargeByQRViewModel by viewModels()

    /**
     * Refreshed from the window attributes on every onResume.
     */
    var softInputMode: Int? = null

    /**
     * Upper bound passed to button validation. When it is null, validateContinueButton uses
     * Double.MAX_VALUE.
     */
    var amountValue: Double? = null

    var defaultReason: String? = null

    var bottomSheetItems: List<PixBottomSheetVO>? = null

    var chargeData: PixChargeByQrData? = null

    /**
     * Built from the "trackPath" and "eventIdPath" extras the first time it is used, which happens
     * in onCreate.
     */
    private val trackDto by lazy {
        TrackDto(
            path = intent.getStringExtra("trackPath"),
            eventId = intent.getStringExtra("eventIdPath")
        )
    }
    
    /**
     * Created together with the activity and bound to it, so each state the view model emits is
     * handled against this instance.
     */
    private val viewStateObserver = PixChargeByQrStateObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        trackDto.sendTrack(getTrackingUtils())
        setSupportActionBar()
        viewModel.viewState.observe(this, viewStateObserver)
        applyChargeByQRIntentInfo()
        // Missing "qrId" or "sellerId" extras reach init as empty strings, because of orEmpty on
        // their lazy delegates.
        viewModel.init(qrId, sellerId)
    }

    private val qrId: String by lazy {
        intent.getStringExtra("qrId").orEmpty()
    }

    private val sellerId: String by lazy {
        intent.getStringExtra("sellerId").orEmpty()
    }

    /**
     * The superclass handles the action first. The first item whose identifier equals action.type
     * is then forwarded. If the item list is null or nothing matches, the view model is not
     * called.
     */
    override fun onBottomSheetAction(action: ItemAction.BottomSheetAction) {
        super.onBottomSheetAction(action)
        bottomSheetItems?.let { items ->
            items.firstOrNull { item -> item.identifier == action.type }?.let { item ->
                viewModel.handleBottomSheetAction(item)
            }
        }
    }

    /**
     * Primary actions open the deep link carried in title and track the amount and reason.
     * Secondary actions open it with the first two constructor fields of the data cleared and then
     * defer to the superclass. Both hide the keyboard first, and a missing target activity turns
     * into an error view instead of a crash.
     */
    override fun onActionClicked(action: ItemAction.ButtonAction2) {
        when (action) {
            is ItemAction.ButtonAction2.PrimaryAction -> {
                DateValues.hideKeyboard(this)
                action.title?.let { deeplink ->
                    try {
                        startActivity(SafeIntent(this, Uri.parse(appendChargeData(deeplink, chargeData))))
                    } catch (e: ActivityNotFoundException) {
                        showErrorSnackbar(e, null)
                    }
                }
                action.track?.let { track ->
                    val trackingUtils = getTrackingUtils()
                    // Amount and reason are read from chargeData when the click happens, so the
                    // event reports whatever values are current at that moment.
                    val amountPair = Pair("amount", P.c(chargeData?.amount).toString())
                    trackingUtils.trackEvent3(
                        track.path,
                        hashMapOf(amountPair, Pair("reason", chargeData?.reason.orEmpty()))
                    )
                }
            }
            is ItemAction.ButtonAction2.SecondaryAction -> {
                DateValues.hideKeyboard(this)
                action.title?.let { deeplink ->
                    try {
                        // The first two fields are cleared before the data is sent along
                        ActivityUtilsHolder.open(this, appendChargeData(deeplink, chargeData?.copy(null, null)))
                    } catch (e: ActivityNotFoundException) {
                        showErrorSnackbar(e, null)
                    }
                }
                super.onActionClicked(action)
            }
            else -> Unit
        }
    }

    /**
     * chargeData is dropped before the superclass teardown runs.
     */
    override fun onDestroy() {
        chargeData = null
        DateValues.hideKeyboard(this)
        super.onDestroy()
    }

    /**
     * The Melidata behaviour is handed on only when the collection contains one. The action bar
     * gets a single BACK item with a black icon.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }

        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK").apply {
                    iconColor = android.R.color.black
                }),
            behaviourCollection
        )
    }

    /**
     * When the deep link has no "data" parameter, or the view model cannot parse it, chargeData
     * starts as an empty PixChargeByQrData. A parcelable extra stored under the data class's name
     * then replaces it and is copied into the fields. For example, a plain launch with neither
     * source leaves empty data and unfilled fields.
     */
    private fun applyChargeByQRIntentInfo() {
        val queryParameter = intent?.data?.getQueryParameter(KEY_DATA_PARAM)
        // Without a parseable payload in the deep link, start from empty charge data
        if (queryParameter == null || viewModel.convertJsonToObject(queryParameter) == null) {
            chargeData = PixChargeByQrData()
        }
        intent?.extras?.let { bundle ->
            bundle.getParcelable<PixChargeByQrData>(PixChargeByQrData::class.java.name)?.let {
                chargeData = it
                fillChargeFields()
            }
        }
    }

    /**
     * When chargeData has no reason, the button shows defaultReason instead, which can also be
     * null.
     */
    fun fillChargeFields() {
        binding.apply {
            pixChargeByQrAmountField.setValue(P.c(chargeData?.amount).toString())
            addReasonButton.text = chargeData?.reason ?: defaultReason
        }
    }

    /**
     * A deep link that arrives while the activity is running is only passed to the view model for
     * parsing. chargeData and the fields are not touched here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.data?.getQueryParameter(KEY_DATA_PARAM)?.let {
            viewModel.convertJsonToObject(it)
        }
    }

    private fun setSupportActionBar() {
        supportActionBar?.let {
            it.title = ""
            it.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(this, com.quanerex.android.andesui.R.color.andes_white))
            )
            it.elevation = 0F
        }
    }

    override fun onResume() {
        super.onResume()
        softInputMode = window.attributes.softInputMode
    }

    /**
     * The amount and reason come from the data passed in, not from chargeData. For example, with
     * amountValue still null the bound is Double.MAX_VALUE.
     */
    fun validateContinueButton(data: PixChargeByQrData?) {
        viewModel.validateButtonContinueState(
            amountValue ?: Double.MAX_VALUE,
            P.c(data?.amount),
            data?.reason
        )
    }

    /**
     * Loading is hidden before the error view appears. A null retryAction is passed through to the
     * presenter unchanged.
     */
    fun showErrorSnackbar(e: Exception, retryAction: (() -> Unit)?) {
        hideLoading()
        ErrorScreenPresenter(
            binding.root,
            e,
            PixChargeByQRActivity::class.java.name,
            retryAction,
            getTrackingUtils()
        ).showErrorView()
    }

    private fun appendChargeData(url: String, data: PixChargeByQrData?) =
        StringBuilder(url).append(
            "&$KEY_DATA_PARAM=" + URLEncoder.encode(
                data?.let { N3.e(it) },
                "utf-8"
            )
        ).toString()

    /**
     * The keyboard is hidden before the superclass handles the back press.
     */
    override fun onBackPressed() {
        DateValues.hideKeyboard(this)
        super.onBackPressed()
    }
}

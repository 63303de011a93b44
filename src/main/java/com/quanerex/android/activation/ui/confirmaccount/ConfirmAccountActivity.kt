/*
 * Drives a screen that shows account-confirmation content from ConfirmAccountViewModel and reacts
 * to the states it emits. onCreate builds the view model through a factory keyed by the product
 * spec, shares a ConfirmAccountTracker with it, sends a view track and requests the screen
 * information. attachListener routes each state to a handler that fills the text, image, user
 * pill, terms text and button list, toggles the progress view, or shows an error whose retry
 * reloads the information. After a successful reauthentication result, onActivityResult stores the
 * returned token and id and replays pendingButton through performButtonAction.
 */
package com.quanerex.android.activation.ui.confirmaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.R as CommonsR
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.activation.R
import com.quanerex.android.activation.core.dto.Button
import com.quanerex.android.activation.core.dto.createpin.ReauthId
import com.quanerex.android.activation.core.dto.createpin.ReauthToken
import com.quanerex.android.activation.databinding.ActivationGenericScreenBinding
import com.quanerex.android.activation.databinding.ActivationPillEmailUserBinding
import com.quanerex.android.activation.ui.genericscreenactivation.ButtonAdapter
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.util.ReauthAndTrackHelper
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.security.native_reauth.domain.ReauthResult

/**
 * Hosts the confirm-account flow and keeps the reauthentication data that a later PIN request
 * needs across the round trip to the reauth result.
 */
@Suppress("TooManyFunctions")
internal class ConfirmAccountActivity :
    AbstractActivity(),
    ViewModelHost {

    lateinit var recyclerView: RecyclerView
    lateinit var activationAdapterView: ButtonAdapter
    override lateinit var viewModel: ConfirmAccountViewModel
    lateinit var tracker: ConfirmAccountTracker
    lateinit var binding: ActivationGenericScreenBinding
    /**
     * Button held while a reauthentication result is awaited; cleared by performButtonAction and
     * by a failed result, so it is replayed at most once.
     */
    var pendingButton: Button? = null
    /**
     * Stays null until a successful reauth result carries a token; passed as is, possibly null, to
     * postCreatePinForScreenLinkCard.
     */
    var reauthToken: ReauthToken? = null
    /**
     * Same lifecycle as reauthToken, filled from the reauth result's id.
     */
    var reauthId: ReauthId? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivationGenericScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The product spec feeds both the view model factory and the tracker's product name, so
        // both see the same product.
        val productSpec = productSpecOf(this, null)

        val factory = ConfirmAccountViewModelFactory(productSpec)
        viewModel = ViewModelProvider(this, factory).get(ConfirmAccountViewModel::class.java)
            ?: ViewModelProvider(this).get(ConfirmAccountViewModel::class.java)
        val productName = productSpec.productName
        tracker = ConfirmAccountTracker(productName)
        // The tracker is handed to the view model before any request is made, so tracking done
        // while loading can use it.
        viewModel.tracker = tracker
        val track = tracker.track
        // A tracker-supplied track wins; otherwise the path is built from the product, e.g.
        // product "debit" gives "/cards/debit/unlock/confirm-link" with no data.
        if (track != null) {
            sendViewTrack(this, track.trackInfo.path, track.trackInfo.data)
        } else {
            sendViewTrack(
                this,
                STR_PRODUCT + tracker.product + CONFIRM_LINK_PATH,
                null
            )
        }
        // Runs only after viewModel and its tracker are assigned; the content request follows
        // right after.
        bindViewModelHost(this, this)

        this.supportActionBar?.hide()
        viewModel.getInformationForScreen()
    }

    /**
     * State types other than the five listed fall through the when without effect.
     */
    override fun attachListener(viewState: Marker) {
        when (viewState) {
            is ConfirmAccountState.TextInformationState -> {
                handleInformationText(viewState)
            }
            is ConfirmAccountState.SendPinState -> {
                handleSendPinSuccess(viewState)
            }
            is ConfirmAccountState.LoadingStatus -> {
                handleLoading(viewState)
            }
            is ConfirmAccountState.ReAuthSuccessState -> {
                handleReAuthTrackAndInitCreatePin(viewState)
            }
            is ConfirmAccountState.ErrorState2 -> {
                handleReAuthTrackAndError(viewState)
            }
        }
    }

    /**
     * Fills the screen from one information payload: main text and image always, the second text,
     * user pill and terms only when present, then builds the button list and close action.
     */
    private fun handleInformationText(informationText: ConfirmAccountState.TextInformationState) {
        val information = informationText.informationScreen
        I3.c(information.text1, binding.activationText)
        Utils.loadDynamicImage(information.asset, this, binding.activationImage, STR_ACTIVATION)
        val informationText2 = information.text2
        // With no second text the view keeps whatever visibility the layout gives it.
        if (informationText2 != null) {
            binding.informationText.visibility = View.VISIBLE
            I3.c(informationText2, binding.informationText)
        }
        val user = information.user
        if (user != null) {
            val pillUserBinding =
                ActivationPillEmailUserBinding.inflate(layoutInflater)
            val labelTextUser = pillUserBinding.activationLinkText
            user.email?.let {
                labelTextUser.text = it
                labelTextUser.contentDescription = it
            }
            binding.nestedScrollView.setFillViewport(true)
            val thumbnail = user.thumbnail
            // The dimension is truncated to whole pixels before being used as a float, so 40.5px
            // becomes 40f for both width and height.
            val size =
                applicationContext.resources.getDimension(R.dimen.activation_pill_size).toInt()
            val canvasImageOptions = CanvasImageOptions().withCircle(true).withResizing(
                size.toFloat(),
                size.toFloat(),
                CanvasScale.FILL
            )
            val defaultImageOptions = CanvasOptions.Builder().withCustomization(canvasImageOptions)
                .withPlaceHolder(R.drawable.activation_icon_user).withOnErrorAsset(
                    R.drawable.activation_icon_user
                ).build()
            // An empty thumbnail falls back to the named user icon; both loads share the
            // placeholder and error asset.
            if (thumbnail.isNotEmpty()) {
                CanvasManager.instance.loadImage(
                    applicationContext,
                    thumbnail,
                    pillUserBinding.activationLinkImage,
                    defaultImageOptions
                )
            } else {
                CanvasManager.instance.loadImage(
                    applicationContext,
                    STR_ACTIVATION_ICON_USER,
                    pillUserBinding.activationLinkImage,
                    defaultImageOptions
                )
            }
            val view = binding.linearLayoutContainer
            view.addView(
                pillUserBinding.root,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            binding.close.setOnClickListener { _ ->
                finish()
            }
        }
        val termsAndConditionsText = binding.termsAndConditionsText
        val termsAndConditions = information.termsAndConditions
        if (termsAndConditions != null) {
            termsAndConditionsText.visibility = View.VISIBLE

            val links = termsAndConditions.links
            if (links != null) {
                // Flag 0 is the legacy HTML mode; the plain text of this result is what the
                // wordings are searched in.
                val spanned = HtmlCompat.fromHtml(termsAndConditions.text, 0)
                val c = ColorTokenResolver.getThemeAttributeData(
                    termsAndConditionsText.context,
                    AndesR.attr.andesColorFillAccent
                )
                val stringBuilder = SpannableStringBuilder(spanned)
                for (i in links.indices) {
                    links[i].wording?.let { wording ->
                        val index = spanned.indexOf(wording, 0, true)
                        if (index >= 0) {
                            stringBuilder.setSpan(
                                ForegroundColorSpan(c),
                                index,
                                wording.length + index,
                                0
                            )
                            // The click span gets the whole link list and the index i, so each
                            // highlighted wording maps back to its own link entry.
                            stringBuilder.setSpan(
                                LinkClickableSpan(links, i, this),
                                index,
                                wording.length + index,
                                0
                            )
                        }
                    }
                }
                termsAndConditionsText.text = stringBuilder
                // Without LinkMovementMethod the clickable spans would not receive taps.
                termsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                val spanned2 = HtmlCompat.fromHtml(termsAndConditions.text, 0)
                // A missing link becomes an empty string for styling, while the click listener
                // below opens a deeplink only when the link really exists.
                val link = termsAndConditions.link ?: ""
                val c2 = ColorTokenResolver.getThemeAttributeData(
                    termsAndConditionsText.context,
                    AndesR.attr.andesColorFillAccent
                )
                I3.d(termsAndConditionsText, spanned2, link, c2)
                termsAndConditionsText.setOnClickListener {
                    termsAndConditions.link?.let { url ->
                        startDeeplink(this, url, null)
                    }
                }
            }
            // Despite its name this holds the style; the text appearance is applied first because
            // it can set a color, which the gray color set next then overrides.
            val alignment = termsAndConditions.style
            if (alignment != null) {
                TextViewCompat.setTextAppearance(
                    termsAndConditionsText,
                    Utils.textStyleResource(alignment)
                )
            }
            termsAndConditionsText.setTextColor(
                ContextCompat.getColor(
                    termsAndConditionsText.context,
                    AndesR.color.andes_gray_550
                )
            )
            val alignment2 = termsAndConditions.alignment
            if (alignment2 != null) {
                // Only "right" and "left" are mapped; any other value, "center" included, centers
                // the text.
                val newTextAlignment = when (alignment2) {
                    "right" -> View.TEXT_ALIGNMENT_TEXT_END
                    "left" -> View.TEXT_ALIGNMENT_TEXT_START
                    else -> View.TEXT_ALIGNMENT_CENTER
                }
                termsAndConditionsText.textAlignment = newTextAlignment
            }
        }
        // The adapter gets its own mutable copy of the view model's button list.
        activationAdapterView = ButtonAdapter(
            viewModel.buttonListConfirmAccount.toMutableList()
        )
        // The listener receives this activity and the payload, which is how taps reach
        // performButtonAction and the tracking methods here.
        activationAdapterView.setClickListener(ConfirmAccountButtonListener(this, information))
        recyclerView = binding.listButtons
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = activationAdapterView

        // Set for every payload, including those without a user pill.
        binding.close.setOnClickListener { _ ->
            finish()
        }
    }

    /**
     * Sends "/cards/<product>/unlock/success" with the NFC-PIN flag, then navigates only when the
     * response asks for a redirect; otherwise the screen stays open.
     */
    private fun handleSendPinSuccess(sendPinSuccess: ConfirmAccountState.SendPinState) {
        sendEventTrack(
            this,
            STR_PRODUCT + tracker.product + UNLOCK_SUCCESS_PATH,
            mapOf("with_nfc_pin" to true),
        )

        val createPinResponse = sendPinSuccess.sendPinResponse
        var flowData: Bundle? = null
        // flowData stays null unless congrats exist, in which case they travel to the deeplink
        // under the "CONGRATS" key.
        createPinResponse.congrats?.let {
            val congratsData = Bundle()
            congratsData.putSerializable("CONGRATS", it)
            flowData = congratsData
        }
        val redirect = createPinResponse.redirect
        if (redirect) {
            val redirectUrl = createPinResponse.redirectUrl
            startDeeplink(this, redirectUrl, flowData)
            // The fade transition is applied before finish so the handoff to the redirect screen
            // uses it.
            overridePendingTransition(CommonsR.anim.commons_fade_in, CommonsR.anim.commons_fade_out)
            finish()
        }
    }

    private fun handleLoading(loading: ConfirmAccountState.LoadingStatus) {
        // Exhaustive over the two loading states, so the progress view is shown or removed from
        // layout with nothing in between.
        val show = when (loading) {
            is ConfirmAccountState.LoadingStatus.ShowLoadingState -> View.VISIBLE
            is ConfirmAccountState.LoadingStatus.HideLoadingState -> View.GONE
        }
        binding.progressGenericScreen.visibility = show
    }

    private fun handleReAuthTrackAndError(viewState: ConfirmAccountState.ErrorState2) {
        // Every error state is tracked first, whichever branch follows.
        ErrorTracker.trackError(this, null)
        when (viewState) {
            is ConfirmAccountState.ErrorState2.ErrorReAuthState -> {
                // A reauth error only sends its optional track and shows nothing on screen.
                viewState.errorTrack?.let {
                    ReauthAndTrackHelper.trackEvent(this, it)
                }
            }
            is ConfirmAccountState.ErrorState2.SendPinErrorState -> {
                // A send-PIN error's retry reloads the screen information, the same retry as a
                // text-information error, instead of resending the PIN.
                ErrorPresenter2.showError(
                    binding.root,
                    viewState.error,
                    javaClass.simpleName,
                ) { showConfirmAccountInformationTextError() }
            }
            is ConfirmAccountState.ErrorState2.TextInformationErrorState -> {
                ErrorPresenter2.showError(
                    binding.root,
                    viewState.error,
                    javaClass.simpleName,
                ) { showConfirmAccountInformationTextError() }
            }
        }
    }

    private fun showConfirmAccountInformationTextError() {
        viewModel.getInformationForScreen()
    }

    /**
     * Only sends the optional success track; nothing else about the screen changes here.
     */
    private fun handleReAuthTrackAndInitCreatePin(viewState: ConfirmAccountState.ReAuthSuccessState) {
        viewState.successTrack?.let {
            ReauthAndTrackHelper.trackEvent(this, it)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass call above.
        if (requestCode == REAUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val reauthResult: ReauthResult? =
                    data?.getSerializableExtra(ARGS_REAUTH_RESULT) as? ReauthResult

                val resultReAuth = reauthResult
                if (resultReAuth != null) {
                    // Token and id are each replaced only when present, so a result without one
                    // keeps the earlier value.
                    resultReAuth.reauthToken?.let { reauthToken = ReauthToken(it) }
                    resultReAuth.reauthId?.let { reauthId = ReauthId(it) }
                }
                viewModel.trackReAuthSuccess()

                // Replays the button that waited for reauthentication, now with the stored token
                // and id.
                pendingButton?.let { performButtonAction(it) }
            } else {
                viewModel.trackReAuthError()
                // Any result other than RESULT_OK drops the waiting button, so a later success
                // cannot replay it.
                pendingButton = null
            }
        }
    }

    /**
     * Runs a button: "post-set-pin" posts the PIN request with the current reauth data and keeps
     * the screen open, and any other action opens the button's url and closes the screen.
     */
    fun performButtonAction(leftButton: Button) {
        when (leftButton.action) {
            POST_SET_PIN_ACTION -> {
                viewModel.postCreatePinForScreenLinkCard(reauthId, reauthToken)
            }
            else -> {
                startDeeplink(this, leftButton.url, null)
                finish()
            }
        }
        pendingButton = null
    }

    /**
     * Builds "/cards/<product>/unlock/confirm-link/tap" from the view track path and sends it with
     * "CONFIRM".
     */
    fun trackConfirmLinkTap() {
        J3.e(STR_PRODUCT + tracker.product + CONFIRM_LINK_PATH + "/tap", "CONFIRM")
    }

    companion object {
        /**
         * Shared by the view track in onCreate and the tap track, which appends "/tap" to it.
         */
        private const val CONFIRM_LINK_PATH = "/unlock/confirm-link"
        private const val UNLOCK_SUCCESS_PATH = "/unlock/success"
        private const val STR_PRODUCT = "/cards/"
        private const val STR_ACTIVATION = "activation_"
        private const val STR_ACTIVATION_ICON_USER = "activation_icon_user"
        private const val POST_SET_PIN_ACTION = "post-set-pin"
        private const val ARGS_REAUTH_RESULT = "reauth_result"
        /**
         * Only results carrying this request code are handled in onActivityResult.
         */
        private const val REAUTH_REQUEST_CODE = 1056
        private const val DEFAULT_VALUE = 0
    }
}

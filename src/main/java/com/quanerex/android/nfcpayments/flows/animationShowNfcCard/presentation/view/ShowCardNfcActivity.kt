/*
 * Shows the user's NFC card in an animated scene. onCreate subscribes to the view model's state,
 * asks it for the card enrollment info and registers a CardMotionListener on the motion layout.
 * When content arrives, the observer stores it in model, fills the title and masked PAN in either
 * the horizontal or the default layout, and loads the card image. After the image loads, the
 * observer hides loading and moves the motion layout to the matching constraint set. When the
 * animation reports success through onMovedCardSuccess, the stored redirect data opens the
 * redirect URL, so model must already be set by a content state.
 */
package com.quanerex.android.nfcpayments.flows.animationShowNfcCard.presentation.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.nfcpayments.flows.R
import com.quanerex.android.nfcpayments.flows.animationShowNfcCard.data.model.CardSceneData
import com.quanerex.android.nfcpayments.flows.animationShowNfcCard.presentation.motion.CardMotionCallback
import com.quanerex.android.nfcpayments.flows.animationShowNfcCard.presentation.motion.CardMotionListener
import com.quanerex.android.nfcpayments.flows.animationShowNfcCard.presentation.view.viewmodel.ShowCardNfcViewModel
import com.quanerex.android.nfcpayments.flows.animationShowNfcCard.presentation.view.viewmodel.ShowCardNfcViewModelFactory
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.core.domain.ContentViewState
import com.quanerex.android.nfcpayments.flows.core.domain.Error
import com.quanerex.android.nfcpayments.flows.core.domain.Loading
import com.quanerex.android.nfcpayments.flows.core.domain.ViewState
import com.quanerex.android.nfcpayments.flows.databinding.ShowCardNfcBinding
import com.quanerex.android.nfcpayments.flows.util.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class ShowCardNfcActivity : BaseActivityMvvm<ShowCardNfcBinding>(), CardMotionCallback {

    /**
     * Set only by the content branch of the observer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: CardSceneData
    /**
     * Created lazily on first access in onCreate, through a factory that receives the activity's
     * dependencies and the activity itself.
     */
    private val viewModel: ShowCardNfcViewModel by viewModels(factoryProducer = {
        ShowCardNfcViewModelFactory(dependencies = provideDependencies(), activity = this)
    })

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others; Dispatchers.Main
     * runs the work on the UI thread.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing before the request lets the states the request emits reach viewStateObserver,
        // bound to this activity's lifecycle.
        viewModel.state.observe(this, viewStateObserver)
        viewModel.retrieveInfoCardEnrollment()

        with(binding) {
            motionLayout.addTransitionListener(
                CardMotionListener(
                    context = this@ShowCardNfcActivity,
                    coroutineScope = scope,
                    delayTabletMillis = if (e7.i(this@ShowCardNfcActivity)) 6000L else 2000L
                )
            )
        }
    }

    private val viewStateObserver = Observer<ViewState> { viewState ->
        when (viewState) {
            is Loading -> showLoading()
            is Error -> showError(viewState.error)
            is ContentViewState -> {
                // Unchecked cast: content of any other type throws ClassCastException here.
                val data = viewState.content as CardSceneData
                // Must be assigned before setTitleText below, which reads model.title.
                model = data
                f7.o(data.track, this@ShowCardNfcActivity)
                with(binding) {
                    // Both card containers are hidden first so that only the one chosen below
                    // becomes visible.
                    nfcpaymentsPrincipalCardImageHorizontal.visibility = View.INVISIBLE
                    nfcpaymentsPrincipalCardImage.visibility = View.INVISIBLE
                    // When imageCard is null, loading is hidden and no card image or transition is
                    // shown.
                    data.imageCard?.let {
                        // Only this exact design name selects the horizontal layout; any other
                        // non-null imageCard uses the default one.
                        if (it == NFCPAYMENTS_FLOWS_CARDS_CARD_DESIGN_NFC_MASTERCARD_PREPAID_LIGHT_BLUE) {
                            setTitleText(
                                data.title,
                                nfcpaymentsInitTitleHorizontal
                            )
                            data.lastFourDigitsCard?.let {
                                // For example, lastFourDigitsCard "1234" shows "****1234"; when it
                                // is null, the PAN text keeps its previous value.
                                nfcpaymentCardPanHorizontal.text = StringBuilder()
                                    .append("****")
                                    .append(it).toString()
                            }
                            nfcpaymentsPrincipalCardImageHorizontal.visibility = View.VISIBLE
                            // Loading stays visible until the image arrives; only the success
                            // callback hides it and sends the motion layout to the horizontal
                            // constraint set.
                            ImageLoader.load(
                                onSuccess = {
                                    hideLoading()
                                    motionLayout.W0(R.id.nfcpayment_constraint_show_card_creation_horizontal)
                                },
                                imageView = nfcpaymentsCardHorizontal,
                                imageUrl = it
                            )
                        } else {
                            setTitleText(
                                data.title,
                                nfcpaymentsInitTitle
                            )
                            data.lastFourDigitsCard?.let {
                                nfcpaymentCardPan.text = StringBuilder()
                                    .append("****")
                                    .append(it).toString()
                            }
                            nfcpaymentsPrincipalCardImage.visibility = View.VISIBLE
                            // Same flow as the horizontal branch, targeting the default image view
                            // and constraint set.
                            ImageLoader.load(
                                onSuccess = {
                                    hideLoading()
                                    motionLayout.W0(R.id.nfcpayment_constraint_show_card_creation)
                                },
                                imageView = nfcpaymentsCard,
                                imageUrl = it
                            )
                        }
                    } ?: hideLoading()
                }
            }
            else -> {}
        }
    }

    /**
     * Relies on model being set; with a null redirect both steps are skipped, and the redirect
     * tracking call runs before the URL opens.
     */
    override fun onMovedCardSuccess() {
        with(model) {
            redirect?.trackModel?.let {
                f7.n(it, this@ShowCardNfcActivity)
            }
            redirect?.redirectUrl?.let { url ->
                openRedirect(url)
            }
        }
    }

    /**
     * A null title leaves the view untouched; e7.m gets model.title, which here equals title
     * because callers pass data.title after model = data.
     */
    private fun setTitleText(title: String?, view: AndesTextView) {
        title?.let {
            view.text = it
            e7.m(view, model.title, true, null, 4)
        }
    }


    override fun createViewBinding(): ViewBinding = ShowCardNfcBinding.inflate(layoutInflater)

    companion object {
        // Design identifier compared with data.imageCard to choose the horizontal layout.
        private const val NFCPAYMENTS_FLOWS_CARDS_CARD_DESIGN_NFC_MASTERCARD_PREPAID_LIGHT_BLUE =
            "nfcpayments_flows_cards_card_design_nfc_mastercard_prepaid_light_blue"
    }
}

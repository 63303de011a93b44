/*
 * Shows a card request review screen. Page data from the view model is rendered through an
 * observer. The address list is split into a shown part and a collapsible rest, and the show-more
 * control and terms links are wired up. A separate collection of view-model effects, tied to the
 * lifecycle scope, drives the footer button, the progress view, the error view and the final
 * redirect. When request code 40 comes back, the page is reloaded with the pending address id, and
 * that id is cleared.
 */
package com.quanerex.android.request.clean.presentation.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.acquisition.commons.clean.presentation.Result
import com.quanerex.android.acquisition.commons.error.ErrorPresenter
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.ui.GenericActivity
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.publishBundle
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.cardscomponents.utils.ColorStatesScreen
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile.DependencyProvider
import com.quanerex.android.remedychallenge.di.modules.DiModuleFunction
import com.quanerex.android.request.clean.domain.entities.Address
import com.quanerex.android.request.clean.domain.entities.Body
import com.quanerex.android.request.clean.domain.entities.RequestResponse
import com.quanerex.android.request.clean.domain.entities.TermsAndConditions
import com.quanerex.android.request.databinding.RequestActivityCardsReviewBinding
import com.quanerex.android.request.di.ActivityDependencyFactory
import com.quanerex.android.request.di.ViewModelStoreProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated(message = "EventBusWrapper usage has been removed. Use FLOX")
class CardReviewActivity : GenericActivity() {

    /**
     * Inflated on first access, which happens when onCreate passes its root to setContentView;
     * every view reference in the class goes through this one instance.
     */
    val binding by lazy {
        RequestActivityCardsReviewBinding.inflate(layoutInflater)
    }

    /**
     * Null until splitAddresses runs; a null or empty value makes a cancelled result close the
     * screen.
     */
    var visibleAddresses: List<Address>? = null

    var hiddenAddresses: List<Address>? = null

    /**
     * A null adapter is read as "no selection" both here and in bindShowMoreButton.
     */
    var reviewState: AddressListAdapter? = null

    /**
     * The error view's retry resends a request for this address; while it is null, retry sends
     * nothing.
     */
    var selectedAddress: Address? = null

    var resultAddressId: String? = null

    /**
     * Copied into resultAddressId on RESULT_OK for request code 40, then cleared for every result
     * of that code.
     */
    var pendingAddressId: String? = null

    /**
     * Set on each success effect and read by later Idle effects, so it reflects the most recent
     * success rather than the current request.
     */
    var hasBombAnimation = false

    val reviewTrackerLazy = lazy(DependencyProvider(26))

    /**
     * The cast runs on every read, so a provided value of another type throws ClassCastException
     * on the first tracking call.
     */
    val reviewTracker: ReviewTracker
        get() = reviewTrackerLazy.value as ReviewTracker

    val viewModel: CardReviewViewModel by ViewModelLazy(
        CardReviewViewModel::class,
        ViewModelStoreProvider(this),
        ActivityDependencyFactory(this)
    )

    /**
     * Text and divider are toggled together so neither shows without the other.
     */
    fun setShowMoreAddressesVisible(isVisible: Boolean) {
        binding.body.showMoreAddressesTextView.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        binding.body.showMoreAddressesAddressDivider.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Example: 5 addresses with defaultIndex 2 and no selection gives 2 visible and 3 hidden. With
     * a selection, or 2 or fewer addresses, all are visible and hidden is empty. The sublists are
     * views over the passed list, not copies.
     */
    fun splitAddresses(defaultIndex: Int, addresses: List<Address>) {
        // si hay addressSelected se colapsa el listado de direcciones. Nos quedamos con esa.
        val hasSelection = reviewState?.hasSelection ?: false

        // A negative defaultIndex would make subList throw.
        if (addresses.size > defaultIndex && !hasSelection) {
            visibleAddresses = addresses.subList(
                0,
                defaultIndex
            )
            hiddenAddresses = addresses.subList(
                defaultIndex,
                addresses.size
            )
        } else {
            visibleAddresses = addresses
            hiddenAddresses = listOf()
        }
    }

    fun setButtonLoading(isLoading: Boolean) {
        (if (isLoading) ButtonProgressState.ENABLED else ButtonProgressState.DISABLED).also {
            binding.footer.flagged.setStateRebranding(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes reach only the superclass handler.
        if (requestCode == 40) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    resultAddressId = pendingAddressId

                    // With no pending id the page reloads with a null payload, so no address_id is
                    // sent.
                    var payload: Map<String, String>? = null
                    if (resultAddressId != null) {
                        payload =
                            mapOf("address_id" to resultAddressId!!)
                    }
                    viewModel.sendEvent(CardReviewAction.LoadPageAction(payload))
                }

                Activity.RESULT_CANCELED -> {
                    // A cancel closes the screen only when no address is shown, for example after
                    // an empty list.
                    if (visibleAddresses.isNullOrEmpty()) {
                        finish()
                    }
                }

                else -> {}
            }
            // Cleared for every result code, including unhandled ones, so a later result cannot
            // reuse a stale id.
            pendingAddressId = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Both streams stop with the activity: the LiveData is bound to this lifecycle owner and
        // the flow runs in lifecycleScope.
        viewModel.viewState.dataPage.observe(this, CardReviewStateObserver(this))
        viewModel.effects.onEach { effect ->

            when (effect.resource) {
                is Result.Success<*> -> {
                    // The cast assumes every success payload is a RequestResponse; any other type
                    // throws here.
                    val requestResponse: RequestResponse =
                        effect.resource.data as RequestResponse
                    requestResponse.postNotification?.let {
                        DataDispatcher.publishBundle(
                            "TOPIC_FLOX",
                            ReviewActionHandler(it, 1)
                        )
                    }
                    reviewTracker.trackShippingEvent(
                        requestResponse.track,
                        this
                    )
                    requestResponse.bombAnimation?.icon?.let {
                        OdrAssetLoader.loadIcon(
                            it,
                            CardReviewThrowableLogger(),
                            binding.resultImageView
                        )
                    }
                    // The flag is set even when the animation has no icon, so the animated path
                    // depends only on bombAnimation being non-null.
                    hasBombAnimation = requestResponse.bombAnimation != null

                    // With an animation, the result view is shown and the redirect is left to a
                    // listener set on the footer button; without one, the deep link opens at once.
                    if (hasBombAnimation) {
                        binding.resultView.visibility = View.VISIBLE

                        binding.footer.flagged.apply {
                            b(
                                ColorStatesScreen.getStatusColor("success"),
                                ColorStatesScreen.getCongratsIcon("success")
                            )
                            this.d0 =
                                RedirectAfterAnimationListener(
                                    this@CardReviewActivity,
                                    requestResponse
                                )
                        }
                    } else {
                        startDeeplink(
                            this@CardReviewActivity,
                            requestResponse.redirectUrl
                        )
                    }
                }

                is Result.Error -> {
                    // Resets the footer, disables the button and hides the progress view, then
                    // publishes and tracks the error before showing it.
                    val failure = effect.resource.failure
                    binding.footer.flagged.f()
                    setButtonLoading(false)
                    binding.progress.visibility = View.GONE

                    DataDispatcher.publishBundle(
                        "FLOX_TOPIC",
                        DiModuleFunction(11)
                    )
                    ErrorTracker.trackError(this, null)

                    // The trailing lambda acts as retry. It resends RequestCardAction with the
                    // selected address's id and warningAddress.
                    ErrorPresenter.showError(
                        binding.contentView,
                        failure.error,
                        CardReviewActivity::class.java.simpleName
                    ) {
                        selectedAddress?.run {
                            viewModel.sendEvent(
                                CardReviewAction.RequestCardAction(
                                    id,
                                    warningAddress
                                )
                            )
                        }
                    }
                }

                // While loading, the button is enabled but not clickable, which blocks repeated
                // taps. The previous success decides between the footer's own call and the
                // progress view.
                Result.Idle -> {
                    binding.footer.flagged.apply {
                        setStateRebranding(ButtonProgressState.ENABLED)
                        isClickable = false
                    }
                    if (hasBombAnimation) {
                        binding.footer.flagged.i()
                    } else {
                        binding.progress.visibility = View.VISIBLE
                    }
                }

                // Same reset as the error branch, but with no error shown or tracked.
                Result.Empty -> {
                    binding.footer.flagged.f()
                    setButtonLoading(false)
                    binding.progress.visibility = View.GONE
                }
            }
        }.launchIn(lifecycleScope)
    }

    fun bindShowMoreButton(body: Body) {
        // A selection collapses the list, so the control is hidden no matter what the body offers.
        if (reviewState?.hasSelection == true) {
            setShowMoreAddressesVisible(false)
            return
        }

        // Without buttonShowMoreAddresses, the control's visibility is left as it was.
        body.buttonShowMoreAddresses?.let { action ->
            setShowMoreAddressesVisible(true)
            binding.body.showMoreAddressesTextView.apply {
                text = action.title
                setOnClickListener(DispatchingClickListener(4, action, this@CardReviewActivity, body))
            }
        }
    }

    /**
     * With a link list, each link's wording is coloured and made tappable inside the text. Without
     * one, the whole view gets a single click listener.
     */
    fun bindTermsAndConditions(textView: AndesTextView, termsAndConditions: TermsAndConditions) {
        val links = termsAndConditions.links
        if (links != null) {
            val text = HtmlCompat.fromHtml(termsAndConditions.text, 0)
            val color = AndesColorUtils.getColorFromAttr(
                textView.context,
                R.attr.andesColorFillAccent
            )
            val spannable = SpannableStringBuilder(text)
            for (i in links.indices) {
                links[i].wording?.let { wording ->
                    val start = text.indexOf(wording, 0, true)
                    if (start >= 0) {
                        val end = start + wording.length
                        spannable.setSpan(ForegroundColorSpan(color), start, end, 0)
                        // The span gets the whole list plus index i, so it can look up its own
                        // link.
                        spannable.setSpan(LinkClickSpan(links, i, this), start, end, 0)
                    }
                }
            }
            textView.text = spannable
            // Without this movement method, taps on the spans would not reach them.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            I3.d(
                textView,
                HtmlCompat.fromHtml(termsAndConditions.text, 0),
                termsAndConditions.link.orEmpty(),
                AndesColorUtils.getColorFromAttr(
                    textView.context,
                    R.attr.andesColorFillAccent
                )
            )
            // A null link is passed on as an empty string.
            textView.setOnClickListener(
                TermsClickListener(
                    termsAndConditions,
                    this
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

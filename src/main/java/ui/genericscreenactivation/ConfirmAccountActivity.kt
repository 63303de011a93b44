/*
 * Shows the confirm-link screen. onCreate builds GenericScreenActivationViewModel through its
 * factory, registers for view states and requests the link-card content. States come back through
 * render, which toggles the spinner, shows a retryable error, or fills in the text, user pill and
 * button list. The buttons are read back from the ViewModel once content has arrived. Tapping one
 * sends analytics and tracking events, opens the button's deeplink and closes the activity.
 */
package ui.genericscreenactivation

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quanerex.android.activation.R
import com.quanerex.android.commons.image.ImageLoadListener
import com.quanerex.android.commons.image.ImageLoader
import com.quanerex.android.commons.util.AbstractActivity
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.TrackingUtils
import com.quanerex.android.commons.util.ViewState
import com.quanerex.android.commons.util.ViewStateObserver
import com.quanerex.android.commons.util.getProductSpec
import com.quanerex.android.commons.util.openDeeplink
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.ui.widgets.MeliSpinner
import com.mercadopago.design.image.loader.ImageRequest

import core.utils.ActivationButton
import core.utils.ButtonEnum
import core.utils.UserPill

import ui.genericscreenactivation.adapter.ActivationAdapter
import ui.genericscreenactivation.adapter.ActivationClickListener

class ConfirmAccountActivity : AbstractActivity(),
        ImageLoadListener,
        ViewStateObserver {

    lateinit var viewModel: GenericScreenActivationViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var activationAdapterView: ActivationAdapter

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activation_generic_screen_activity)
        // The factory ignores the requested class and always builds the ViewModel with a
        // repository made from this product spec. ViewModelProviders reuses the instance after a
        // rotation, but the content request below is still sent on every onCreate.
        val factory = GenericScreenActivationViewModel.createFactory(
                getProductSpec(this)
        )
        viewModel = ViewModelProviders.of(this,
                factory).get(GenericScreenActivationViewModel::class.java)
        // viewModel is lateinit and provideViewModel returns it, so any read of it before the
        // assignment above throws UninitializedPropertyAccessException.
        observeLifecycle(this)
        supportActionBar?.d()
        viewModel.getInformationForScreenLinkCard()
    }

    /**
     * A state outside these three types matches no branch and is ignored.
     */
    override fun render(state: ViewState) {
        when (state) {
            is GenericScreenState.ConfirmAccountState -> renderActivation(state)
            is GenericScreenState.ActivationLoadingState -> renderLoading(state)
            is GenericScreenState.ActivationErrorState -> renderError(state)
        }
    }

    private fun renderLoading(state: GenericScreenState.ActivationLoadingState) {
        val progress = findViewById<MeliSpinner>(R.id.progressGenericScreen)
        progress.visibility = when (state) {
            is GenericScreenState.ActivationLoadingState.ActivationShown -> View.VISIBLE
            is GenericScreenState.ActivationLoadingState.ActivationHidden -> View.GONE
        }
    }

    /**
     * Retry repeats only the link-card request. That request shows the spinner again and, on
     * success, renders the whole content again.
     */
    private fun renderError(state: GenericScreenState.ActivationErrorState) {
        val container = (findViewById<ConstraintLayout>(R.id.genericScreenContainer))

        DialogUtils.showError(state.error,
                container,
                object : DialogUtils.ErrorRetryListener {
                    override fun onRetry() {
                        viewModel.getInformationForScreenLinkCard()
                    }
                })
    }

    /**
     * Every ConfirmAccountState appends another pill view and installs a new adapter. addUserPill
     * adds its view and does not replace an earlier one.
     */
    private fun renderActivation(state: GenericScreenState.ConfirmAccountState) {
        findViewById<TextView>(R.id.activationText).text = state.response.text1
        addUserPill(state.response.user)
        setupButtonsList()
    }

    /**
     * getButtonsForLinkCard builds its list from the ViewModel's stored link-card result, giving
     * the primary button first and then the link. It is empty if no such result exists.
     */
    private fun setupButtonsList() {
        activationAdapterView = ActivationAdapter(viewModel.getButtonsForLinkCard())
        activationAdapterView.setClickListener(object : ActivationClickListener {
            override fun onButtonClick(button: ActivationButton) {
                // Only BUTTON is tracked as the primary confirm action, and every other type, here
                // LINK, is tracked as a logout. Both branches send the same tap path to two
                // trackers with different labels.
                if (button.type == ButtonEnum.BUTTON) {

                    TrackingUtils.trackAnalyticsEvent(this@ConfirmAccountActivity,
                            "/CARDS/HYBRID/UNLOCK/CONFIRM-LINK/TAP/",
                            "PRIMARY",
                            "CONFIRM")

                    TrackingUtils.trackEvent("/cards/hybrid/unlock/confirm-link/tap",
                            "CONFIRM")
                } else {
                    TrackingUtils.trackAnalyticsEvent(this@ConfirmAccountActivity,
                            "/CARDS/HYBRID/UNLOCK/CONFIRM-LINK/TAP/",
                            "SECONDARY",
                            "LOGOUT")

                    TrackingUtils.trackEvent("/cards/hybrid/unlock/confirm-link/tap",
                            "LOGOUT")
                }

                // Both choices leave the screen: the deeplink opens first, then finish closes this
                // activity.
                openDeeplink(this@ConfirmAccountActivity, button.data.url)
                finish()
            }
        })
        recyclerView = findViewById(R.id.listButtons)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = activationAdapterView
    }

    /**
     * Screen path for tracking. The tap events extend it with "/tap".
     */
    override fun getTrackingPath(): String {
        return "/cards/hybrid/unlock/confirm-link"
    }

    /**
     * Uppercase form of the same path for analytics, and the prefix of the tap events' analytics
     * path.
     */
    override fun getAnalyticsPath(): String? {
        return "/CARDS/HYBRID/UNLOCK/CONFIRM-LINK/"
    }

    /**
     * The pill is inflated without a parent, so its layout params are given at addView. The header
     * image and the close button are also set up here, so they exist only after content is
     * rendered.
     */
    private fun addUserPill(userPill: UserPill) {
        val userPillView = layoutInflater.inflate(R.layout.activation_pill_email_user, null)
        val imageView = userPillView.findViewById<ImageView>(R.id.activationLinkImage)
        val textView = userPillView.findViewById<TextView>(R.id.activationLinkText)
        textView.text = userPill.text
        loadUserIcon(imageView, userPill.icon)
        findViewById<LinearLayout>(R.id.linearLayoutContainer).addView(userPillView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        ImageLoader.load("cards_acquisition_link_card", this, findViewById<ImageView>(R.id.activationImage))
        findViewById<ImageView>(R.id.activationClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The transition is overridden after onBackPressed, so the modal exit animation
                // replaces the default one.
                onBackPressed()
                overridePendingTransition(R.anim.ui_fullscreenmodal_in, R.anim.ui_fullscreenmodal_out)
            }
        })
    }

    /**
     * The icon is drawn circular and center-cropped with a border of width 1, with the user
     * placeholder shown until a url image replaces it.
     */
    private fun loadUserIcon(imageView: ImageView, iconUrl: String) {
        val requestBuilder = ImageRequest.Builder(this)
                .placeholder(R.drawable.activation_icon_user)
                .borderWidth(1f)
                .borderColor(ContextCompat.getColor(this, R.color.ui_meli_grey))
                .size(Integer.valueOf(R.dimen.row_size_image))
                .circular().centerCrop()
        // An empty url keeps the placeholder icon
        if (iconUrl != "") {
            requestBuilder.url(iconUrl)
        }
        requestBuilder.build().into(imageView)
    }

    companion object
}

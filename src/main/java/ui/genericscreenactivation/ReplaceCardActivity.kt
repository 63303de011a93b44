/*
 * Shows a confirmation screen for replacing a card. The activity builds a
 * GenericScreenActivationViewModel from the product spec, asks it for the replace-app information,
 * and draws each ViewState that reaches render. Content states fill the text, an optional
 * subtitle, the image and a button list. Loading states toggle the spinner, and error states show
 * a retry dialog. Every button tap is tracked on two channels, opens the button's action URL and
 * closes the screen; the close icon leaves through back navigation instead.
 */
package ui.genericscreenactivation

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.activation.R
import com.quanerex.android.commons.image.ImageLoadListener
import com.quanerex.android.commons.image.ImageLoader
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.ActivityUtils
import com.quanerex.android.commons.util.BaseActivity
import com.quanerex.android.commons.util.TrackingUtils
import com.quanerex.android.commons.util.ViewState
import com.quanerex.android.commons.util.ViewStateObserver
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.ui.widgets.MeliSpinner
import core.utils.ButtonEnum
import core.utils.ButtonModel
import ui.genericscreenactivation.adapter.ActivationAdapter
import ui.genericscreenactivation.adapter.ActivationClickListener

class ReplaceCardActivity : BaseActivity(), ImageLoadListener, ViewStateObserver {
    /**
     * Assigned in onCreate, and provideViewModel returns it, so it must not be read before
     * onCreate has set it.
     */
    lateinit var viewModel: GenericScreenActivationViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var activationAdapterView: ActivationAdapter

    override fun provideViewModel(): AbstractViewModel = viewModel

    /**
     * The lowercase path matches the one passed to trackEvent on taps, and the uppercase path in
     * getAnalyticsPath matches the analytics tap events, so rename them together.
     */
    override fun getTrackPath() = "/cards/hybrid/unlock/confirm-replacement"

    override fun getAnalyticsPath() = "/CARDS/HYBRID/UNLOCK/CONFIRM-REPLACEMENT/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activation_generic_screen_activity)

        // buildButtons supplies the ViewModelProvider factory, and ViewModelProviders keys the
        // instance to this activity so it outlives configuration changes.
        val factory = GenericScreenActivationViewModel.buildButtons(ActivityUtils.getProductSpec(this))
        viewModel = ViewModelProviders.of(this, factory).get(GenericScreenActivationViewModel::class.java)

        // This call comes after viewModel is assigned, so anything it reaches through
        // provideViewModel finds the field initialised.
        observeLifecycle(this)

        supportActionBar?.d()

        // The load starts only after observation is set up, so its loading, content and error
        // states have somewhere to be rendered.
        viewModel.loadReplaceAppInformation()
    }

    /**
     * States of any other type fall through unrendered, because the when has no else branch.
     */
    override fun render(state: ViewState) {
        when (state) {
            is GenericScreenState.ActivationContentState -> showContent(state)
            is GenericScreenState.ActivationLoadingState -> updateSpinner(state)
            is GenericScreenState.ActivationErrorState -> showError(state)
        }
    }

    private fun showError(state: GenericScreenState.ActivationErrorState) {
        DialogUtils.showError(state.error,
            findViewById<ConstraintLayout>(R.id.genericScreenContainer),
            object : DialogUtils.ErrorRetryListener {
                override fun onRetry() {
                    viewModel.loadLinkCardInformation()
                }
            })
    }

    private fun updateSpinner(state: GenericScreenState.ActivationLoadingState) {
        // The when is used as a value, so it must be exhaustive: adding a loading subtype needs a
        // new branch here.
        findViewById<MeliSpinner>(R.id.progressGenericScreen).setVisibility(when (state) {
            is GenericScreenState.ActivationLoadingState.ActivationHidden -> View.GONE
            is GenericScreenState.ActivationLoadingState.ActivationShown -> View.VISIBLE
        })
    }

    /**
     * text1 fills the main text, and text2 becomes an added subtitle when it is non-null; the
     * buttons are rebuilt from the view model on every content state.
     */
    private fun showContent(state: GenericScreenState.ActivationContentState) {
        val textView = findViewById<TextView>(R.id.activationText)
        textView.text = state.content.text1

        setupHeader(state.content.text2)
        setupButtons()
    }

    private fun setupButtons() {
        // A new adapter and click listener are created each time content renders and replace the
        // ones already on the list.
        activationAdapterView = ActivationAdapter(viewModel.getButtonsForReplaceApp())
        activationAdapterView.setClickListener(object : ActivationClickListener {
            override fun onButtonClick(button: ButtonModel) {
                // Only ButtonEnum.BUTTON counts as the primary CONFIRM tap, and any other type is
                // tracked as the secondary EXIT tap; both paths then open the URL and finish.
                if (button.type == ButtonEnum.BUTTON) {
                    TrackingUtils.trackAnalyticsEvent(
                        this@ReplaceCardActivity,
                        "/CARDS/HYBRID/UNLOCK/CONFIRM-REPLACEMENT/TAP/",
                        "PRIMARY",
                        "CONFIRM"
                    )
                    TrackingUtils.trackEvent(
                        "/cards/hybrid/unlock/confirm-replacement/tap",
                        "CONFIRM"
                    )
                } else {
                    TrackingUtils.trackAnalyticsEvent(
                        this@ReplaceCardActivity,
                        "/CARDS/HYBRID/UNLOCK/CONFIRM-REPLACEMENT/TAP/",
                        "SECONDARY",
                        "EXIT"
                    )
                    TrackingUtils.trackEvent(
                        "/cards/hybrid/unlock/confirm-replacement/tap",
                        "EXIT"
                    )
                }
                // The target URL is opened before finish, so this screen is off the back stack
                // once the next one shows.
                ActivityUtils.openUrl(this@ReplaceCardActivity, button.action.url)
                finish()
            }
        })

        recyclerView = findViewById(R.id.listButtons)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = activationAdapterView
    }

    private fun setupHeader(subTitleText: String?) {
        if (subTitleText != null) {
            // The subtitle is inflated with a null parent and then appended to
            // linearLayoutContainer, after the views that layout already holds.
            val child = layoutInflater.inflate(R.layout.activation_subtitle, null)
            val subTitle = child.findViewById<TextView>(R.id.subtitle)
            subTitle.text = subTitleText
            findViewById<LinearLayout>(R.id.linearLayoutContainer).addView(child)
        }

        // The image comes from a fixed key, with this activity passed as the ImageLoadListener.
        ImageLoader.load("cards_acquisition_replace_card", this, this.findViewById<ImageView>(R.id.activationImage))
        findViewById<ImageView>(R.id.activationClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
                // The modal exit animation is set right after onBackPressed starts the closing
                // transition.
                overridePendingTransition(R.anim.ui_fullscreenmodal_in, R.anim.ui_fullscreenmodal_out)
            }
        })
    }

    companion object ReplaceCardCompanion
}

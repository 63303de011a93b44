/*
 * Shows a feedback screen whose content comes from an AndesCongratsDTO delivered by
 * AndesCongratsViewModel. onCreate registers an observer on the view model's state and then asks
 * it for the screen, passing whether this app is the default NFC payment service. A loaded state
 * runs renderScreen, which builds an optional header, an optional vertical button group and an
 * optional card of step rows, then adds the assembled view to the binding root. An error state
 * closes the activity. After rendering, the first-use payment status is set, an optional tracking
 * event is sent and the session is flagged as finished.
 */
package com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.payments.FirstUsePaymentProvider
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.flows.R
import com.quanerex.android.nfcpayments.flows.andesCongrats.data.model.AndesCongratsDTO
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.viewmodel.AndesCongratsViewModel
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.databinding.ActivityAndesFeedbackBinding
import com.quanerex.android.nfcpayments.flows.databinding.StepConstraintBinding
import com.quanerex.android.nfcpayments.flows.util.loadOdrIcon
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.ui.R as UiR

/**
 * Uses ActivityAndesFeedbackBinding as its root and fills it only after the view model reports a
 * loaded screen.
 */
class AndesCongratsActivity : BaseActivityMvvm<ActivityAndesFeedbackBinding>() {

    /**
     * Assigned only when the DTO carries a header; renderScreen reads it when composing the
     * screen.
     */
    private lateinit var feedbackHeader: AndesFeedbackScreenHeader
    /**
     * Assigned only when the DTO carries buttons; built from one AndesButton per button model.
     */
    private lateinit var feedbackActions: AndesFeedbackScreenActions
    /**
     * Holds the body card when the DTO has a body and is reset to null otherwise, so a later
     * render without a body passes null.
     */
    private var cardContainer: CardView? = null
    private lateinit var imageview: ImageView

    /**
     * The view model is built by its own Factory, which receives this activity.
     */
    private val viewModel by viewModels<AndesCongratsViewModel> { AndesCongratsViewModel.Factory(this) }
    private val screenType = AndesFeedbackScreenType.a.b
    /**
     * A loaded state renders the DTO and an error state closes the activity. Every other state is
     * ignored.
     */
    private val viewStateObserver = Observer<AndesCongratsViewModel.ViewState> { state ->
        when (state) {
            is AndesCongratsViewModel.ViewState.ScreenLoaded -> renderScreen(dto = state.dto)
            is AndesCongratsViewModel.ViewState.ScreenError -> finish()
            else -> { /* no-op */ }
        }
    }

    /**
     * The base activity obtains the root view binding through this method.
     */
    override fun createBinding(): ViewBinding = ActivityAndesFeedbackBinding.inflate(layoutInflater)

    /**
     * Each of the header, buttons and body sections is built only when its DTO field is non-null.
     * The assembled screen is then added to the binding root, and this happens on every call.
     */
    fun renderScreen(dto: AndesCongratsDTO) {
        dto.header?.let { header ->
            val drawableForImage = if (imageview.drawable != null) {
                com.quanerex.android.andesui.feedback.screen.header.a.e(
                    imageview.drawable,
                    AndesThumbnailBadgeType.c.b
                ) {
                    // Loads the header image remotely
                    val provider = ResourceProvider.create(context = this@AndesCongratsActivity)
                    // The header's image field is used as the resource name, and the provider type
                    // is set to REMOTE before execute is called.
                    provider.resourceName = header.image
                    val builder = provider.build()
                    builder.withProviderType(ProviderType.REMOTE)
                    builder.execute()
                }
            } else {
                null
            }
            // A missing title or description becomes an empty string, while highlight is passed
            // through unchanged, including null.
            val screenHeaderTexts = AndesFeedbackScreenText(
                header.title.orEmpty(),
                AndesFeedbackScreenTextDescription(header.description.orEmpty()),
                header.highlight
            )
            feedbackHeader = AndesFeedbackScreenHeader(
                screenHeaderTexts,
                drawableForImage
            )
        }
        // Buttons appear in the same order as the DTO list, and each one hands its own button
        // model to handleButtonAction when clicked.
        dto.buttons?.let { buttons ->
            val views: List<AndesButton> = buttons.map { button ->
                AndesButton(
                    context = this,
                    text = button.label,
                    hierarchy = r4.c(button.hierarchy)
                ).apply {
                    setOnClickListener {
                        handleButtonAction(button)
                    }
                }
            }

            // The trailing lambda closes the activity whenever the actions component invokes it.
            feedbackActions = AndesFeedbackScreenActions(
                AndesButtonGroup(
                    context = this,
                    buttonList = views,
                    distribution = AndesButtonGroupDistribution.VERTICAL
                )
            ) {
                finish()
            }
        }
        dto.body?.let { body ->
            cardContainer = CardView(this).apply {
                cardElevation = resources.getDimension(UiR.dimen.ui_1m)
                setPadding(
                    resources.getDimensionPixelSize(UiR.dimen.ui_2m),
                    resources.getDimensionPixelSize(UiR.dimen.ui_2m),
                    resources.getDimensionPixelSize(UiR.dimen.ui_2m),
                    resources.getDimensionPixelSize(UiR.dimen.ui_2m)
                )
                radius = resources.getDimension(UiR.dimen.ui_1_25m)
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@AndesCongratsActivity,
                        AndesR.color.andes_bg_color_white
                    )
                )
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // The inner vertical layout holds the step rows, with 1m margins at the sides and
                // 1.5m margins at the top and bottom.
                val cardLinearLayout = LinearLayout(context).apply {
                    val layoutParams = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                    )
                    layoutParams.setMargins(
                        resources.getDimensionPixelSize(UiR.dimen.ui_1m),
                        resources.getDimensionPixelSize(UiR.dimen.ui_1_5m),
                        resources.getDimensionPixelSize(UiR.dimen.ui_1m),
                        resources.getDimensionPixelSize(UiR.dimen.ui_1_5m)
                    )
                    this.layoutParams = layoutParams
                    orientation = LinearLayout.VERTICAL
                }
                // Each body item inflates one step row with attachToRoot set to false. The row is
                // then added to the inner layout explicitly rather than to the card.
                body.forEach {
                    StepConstraintBinding.bind(
                        LayoutInflater.from(context).inflate(
                            R.layout.nfcpayments_flows_step_constraint,
                            this,
                            false
                        )
                    ).apply {
                        // The title is parsed as HTML in legacy mode, so markup such as bold tags
                        // is rendered instead of shown as text.
                        it.title?.let { title.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                        // The let block returns Unit, so the run branch executes only when the
                        // subtitle is null, and in that case the subtitle view is hidden.
                        it.subtitle?.let { subtitle.text = it } ?: run {
                            subtitle.visibility = View.GONE
                        }
                        it.image?.let {
                            // The lambda given to loadOdrIcon hides the main image view.
                            mainImageView.loadOdrIcon(it) {
                                mainImageView.visibility = View.GONE
                            }
                        }
                        it.icon?.let { successIconImageView.loadOdrIcon(it, null) }
                        root.layoutParams = LinearLayout.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                        // The row's action button is always hidden inside this card.
                        actionButton.visibility = View.GONE
                        cardLinearLayout.addView(root)
                    }
                }
                addView(cardLinearLayout)
            }
        } ?: run { cardContainer = null }

        // The header, the card (which may be null) and the actions are combined with screenType
        // into a single view and appended to the root.
        binding.root.addView(
            com.quanerex.android.andesui.feedback.screen.c(
                this,
                screenType,
                feedbackHeader,
                cardContainer,
                feedbackActions
            )
        )
        // The first-use payment status is set to true each time a screen is rendered.
        FirstUsePaymentProvider.createFirstUsePayment(context = this).updateStatus(true)
        // A tracking call is made only when the DTO supplies track data.
        dto.track?.let { NfcTracker.trackCardPayment(it) }
        // runOnUiThread runs the block immediately when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(
            Runnable {
                isSessionFinished = true
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to this activity's lifecycle and is registered before the screen
        // is requested.
        viewModel.viewState.observe(this, viewStateObserver)
        // Whether this app is the default payment service decides which screen the view model
        // retrieves.
        val isDefaultNfcPayment = NfcPaymentUtils.isDefaultPaymentService(context = this)
        viewModel.retrieveScreen(isDefault = isDefaultNfcPayment)
    }
}

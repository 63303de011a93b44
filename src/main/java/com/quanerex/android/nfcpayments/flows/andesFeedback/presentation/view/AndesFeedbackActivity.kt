/*
 * Shows a feedback screen whose content comes from the view model for the screen type named in the
 * launching URI's "type" query parameter. onCreate reads that parameter, subscribes to the view
 * state and asks the view model for the screen, reporting an error when the type or the retrieval
 * result is null. Each emitted state goes through renderFeedback, which builds a header, a
 * vertical button group and a column of cards, stores them in fields, and then combines them into
 * one screen view added to the binding root. Tracking data, when present, is sent after the view
 * is added.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.google.android.gms.internal.mlkit_vision_face.r4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.login.MultiClickListener
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import com.quanerex.android.mp_search.widgets.searchbar.view.DismissClickListener
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model.AndesFeedbackDTO
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.viewmodel.AndesFeedbackViewModel
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvmRunnable
import com.quanerex.android.nfcpayments.flows.databinding.ActivityAndesFeedbackBinding
import com.quanerex.android.nfcpayments.flows.databinding.AndesCardBinding
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import androidx.core.text.HtmlCompat

class AndesFeedbackActivity : BaseActivityMvvm<ActivityAndesFeedbackBinding>() {

    /**
     * Assigned only when the state carries a header; a state without one reuses the header from an
     * earlier render, and on the first render the lateinit access in the screen construction would
     * throw.
     */
    private lateinit var feedbackHeader: AndesFeedbackScreenHeader

    /**
     * Same rule as the header: set only when the state has buttons, otherwise the previous value
     * is reused.
     */
    private lateinit var feedbackActions: AndesFeedbackScreenActions

    /**
     * Obtained through the activity's default factory, so the instance is scoped to this activity
     * and kept across configuration changes.
     */
    private val viewModel: AndesFeedbackViewModel by viewModels { defaultViewModelProviderFactory }

    // Renders the screen once the view model delivers its content
    private val viewStateObserver = Observer<AndesFeedbackDTO> { renderFeedback(it) }

    /**
     * Null when the intent has no data URI or the URI has no "type" parameter.
     */
    var screenType: String? = null

    /**
     * Inflated once in onCreate and shared by every card in the loop, so each iteration overwrites
     * the values set for the previous card.
     */
    lateinit var bindingAndesCard: AndesCardBinding

    var cardsLayout: LinearLayout? = null

    lateinit var imageview: ImageView

    override fun createBinding(): ActivityAndesFeedbackBinding =
        ActivityAndesFeedbackBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A data URI with no "type" parameter yields null, which sends onCreate to the outer error
        // branch.
        screenType = intent.data?.getQueryParameter("type")
        bindingAndesCard = AndesCardBinding.inflate(layoutInflater)
        screenType?.let {
            // Observing before retrieveScreen ensures that a state the request emits reaches
            // renderFeedback.
            viewModel.viewState.observe(this, viewStateObserver)
            // A null result from retrieveScreen is treated as a failed load and reported with the
            // same error as a missing parameter.
            viewModel.retrieveScreen(this, it) ?: showError(
                this,
                IllegalStateException("Could not get query params"),
            )
        } ?: showError(
            this,
            IllegalStateException("Could not get query params"),
        )
    }

    fun renderFeedback(andesFeedbackData: AndesFeedbackDTO) {
        andesFeedbackData.header?.let { headerData ->
            val image =
                if (headerData.image != null) {
                    com.quanerex.android.andesui.feedback.screen.header.a.d(
                        imageview.drawable,
                        AndesThumbnailBadgeType.c,
                    )
                } else {
                    null
                }
            feedbackHeader =
                AndesFeedbackScreenHeader(
                    AndesFeedbackScreenText(
                        headerData.title.orEmpty(),
                        AndesFeedbackScreenTextDescription(
                            headerData.description.orEmpty(),
                        ),
                        headerData.highlight,
                    ),
                    image,
                )
        }

        andesFeedbackData.buttons?.let { buttonsData ->
            val buttonModels = mutableListOf<AndesButton>()
            // One button per model, in list order; each click listener receives its own model, so
            // the action fired depends on the tapped button.
            for (buttonModel in buttonsData) {
                buttonModels.add(
                    AndesButton(
                        this,
                        hierarchy = r4.c(buttonModel.hierarchy),
                        text = buttonModel.label,
                    ).also { button ->
                        button.setOnClickListener(
                            ActionClickListener(this, buttonModel, 10),
                        )
                    },
                )
            }
            val buttonGroup = AndesButtonGroup(
                this,
                buttonModels,
                distribution = AndesButtonGroupDistribution.VERTICAL,
            )

            // Pairs the stacked buttons with a dismiss listener for closing the screen.
            feedbackActions = AndesFeedbackScreenActions(
                buttonGroup,
                DismissClickListener(this, 5),
            )
        }

        andesFeedbackData.body?.cards?.let { cardsData ->
            val layout = LinearLayout(this).apply {
                // Horizontal margins come from the feedback screen's content margin dimension, so
                // the cards line up with the header text; top and bottom stay zero.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).also { params ->
                    params.setMargins(
                        resources.getDimensionPixelSize(com.quanerex.android.andesui.d.andes_feedbackscreen_content_horizontal_margin),
                        0, // top margin
                        resources.getDimensionPixelSize(com.quanerex.android.andesui.d.andes_feedbackscreen_content_horizontal_margin),
                        0, // bottom margin
                    )
                }
                setLayoutParams(layoutParams)
                this.layoutParams = layoutParams
                orientation = LinearLayout.VERTICAL
            }
            for (carData in cardsData) {
                // Passing the column as parent with attachToRoot false gives the inflated view
                // LinearLayout params without attaching it, which the cast to MarginLayoutParams
                // below relies on; the view is added explicitly at the end of the loop.
                val views = layoutInflater.inflate(
                    LayoutIds.nfcpayments_flows_andes_card,
                    layout,
                    false,
                )

                // The title stays hidden unless the card supplies one.
                carData.title?.let {
                    bindingAndesCard.title.apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                }
                carData.subtitle?.let {
                    // Flag 0 is the legacy HTML mode, so simple markup in the subtitle is rendered
                    // as styled text.
                    bindingAndesCard.subtitle.text = HtmlCompat.fromHtml(it, 0)
                }

                carData.image?.let {
                    NfcFlowUtils.loadOdrIcon(
                        bindingAndesCard.image,
                        it,
                        null,
                    )
                }

                bindingAndesCard.hyperlink.text = carData.hyperlink
                // The hyperlink container is only clickable when the card has an action.
                carData.action?.let {
                    bindingAndesCard.hyperlinkContainer.setOnClickListener(
                        MultiClickListener(
                            18,
                            carData,
                            this,
                            it,
                        ),
                    )
                }

                views.layoutParams = (views.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Converts 16 dp to pixels for the gap below each card; at density 2.0 this
                    // gives 32 px, and at 1.5 gives 24 px, with toInt truncating any fraction.
                    val pixel =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            layout.resources.displayMetrics,
                        ).toInt()
                    setMargins(0, 0, 0, pixel)
                }
                layout.addView(views)
            }
            cardsLayout = layout
        } ?: run {
            // Clearing the field keeps a card column from an earlier state out of a screen that
            // has no cards.
            cardsLayout = null
        }
        // The screen colour falls back to "orange" when the header or its typeScreen is null, and
        // the assembled screen view is then appended to the root.
        val scream = com.quanerex.android.andesui.feedback.screen.c(
            this,
            AndesFeedbackScreenType
                .c(AndesFeedbackScreenColor.a(andesFeedbackData.header?.typeScreen ?: "orange")),
            feedbackHeader,
            cardsLayout,
            feedbackActions,
        )
        (binding as ActivityAndesFeedbackBinding).root.addView(scream)

        // Tracking is sent only for states that carry tracking data, after the screen has been
        // added.
        andesFeedbackData.track?.let {
            NfcTracker.trackCardPayment(
                it,
            )
        }

        runOnUiThread(BaseActivityMvvmRunnable(this, 0))
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}

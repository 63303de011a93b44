/*
 * Turns a CongratsRepresentation into an Andes feedback screen. buildFeedbackScreen reports the
 * tracking model first. It then builds a header from status, title, icon and description, an
 * optional body view of HTML items, and a group of action buttons, and passes them with the
 * Context and type to the object it returns. shouldShowBody decides, from status and body size,
 * whether body items become their own inflated views or are folded into the header description,
 * and buildFeedbackScreen consults it twice for that split. The class holds no mutable state, so
 * each call builds fresh views from the representation.
 */
package com.quanerex.android.acquisition.commons.core.domain

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import com.quanerex.android.acquisition.commons.R
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.CongratsRepresentation
import com.quanerex.android.acquisition.commons.databinding.CongratsBodyItemBinding
import com.quanerex.android.acquisition.commons.databinding.CongratsBodyTitleBinding
import com.quanerex.android.acquisition.commons.databinding.CongratsContainerBinding
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.util.ColorStatesScreen.Status
import com.quanerex.android.acquisition.commons.util.ListTagHandler
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

class CongratsModel(
    private val congratsRepresentation: CongratsRepresentation,
    private val context: Context,
    private val trackOnInitListener: (trackModel: TrackModel?) -> Unit
) {
    fun buildFeedbackScreen(): com.quanerex.android.andesui.feedback.screen.c {
        // init tracking
        trackOnInitListener(congratsRepresentation.tracking)
        //build header
        val screenColor = when (congratsRepresentation.status) {
            Status.SUCCESS.status -> null
            Status.PENDING.status -> "ORANGE"
            Status.ERROR.status, SCREEN_STATUS_REJECTED -> "RED"
            else -> null
        }
        // A color name is converted through AndesFeedbackScreenColor and wrapped into the type;
        // with no color the fixed AndesFeedbackScreenType.a.b is used instead.
        val type = if (screenColor != null) {
            AndesFeedbackScreenType.c(AndesFeedbackScreenColor.a.a(screenColor))
        } else {
            AndesFeedbackScreenType.a.b
        }
        var description: String? = null
        var secondaryDescription: String? = null

        // Header text is filled only when the body is not shown as views. Exactly two items put
        // the first in the secondary description and the second in the main one, e.g. error with
        // body [A, B] gives description B and secondary A. Any other count uses only the first
        // item, so body must hold at least one item here or first() throws.
        if (!shouldShowBody()) {
            if (congratsRepresentation.body.size == 2) {
                secondaryDescription = congratsRepresentation.body.first().value
                description = congratsRepresentation.body[1].value
            } else {
                description = congratsRepresentation.body.first().value
            }
        }
        // andes feedback screen does not accept an html text, so it gets the plain text plus the bold ranges
        val textDescription = description?.let { html ->
            val plainText = Utils.toSpanned(html).toString()
            // Both parses start from the same HTML, so the span offsets read here line up with
            // plainText.
            val spanned = SpannableStringBuilder(Utils.toSpanned(html))
            // Every StyleSpan is collected, whatever its style, as a start and end pair; e.g. a
            // span over Hi in Hi there yields (0, 2).
            val boldRanges = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
                .map { span -> Pair(spanned.getSpanStart(span), spanned.getSpanEnd(span)) }
            val bodyBolds = boldRanges.map { (start, end) ->
                com.quanerex.android.andesui.textview.bodybolds.a(start, end)
            }
            AndesFeedbackScreenTextDescription(
                plainText,
                null,
                com.quanerex.android.andesui.textview.bodybolds.b(bodyBolds)
            )
        }
        val textFeedback = AndesFeedbackScreenText(
            congratsRepresentation.title,
            textDescription,
            secondaryDescription
        )
        // If the placeholder drawable can't be resolved, headerIcon stays null and null is passed
        // to the header.
        val icon = AppCompatResources.getDrawable(context, R.drawable.commons_image_placeholder_transparent)
        // the placeholder is shown until the remote icon is loaded
        val headerIcon = icon?.let {
            com.quanerex.android.andesui.feedback.screen.header.a.e(
                it,
                AndesThumbnailBadgeType.f.b
            ) {
                // The lambda sets up a ResourceProvider for the representation's icon name,
                // restricts it to remote lookup and executes it.
                val providerConfig = ResourceProvider.create(context)
                providerConfig.resourceName = congratsRepresentation.icon
                val drawableBuilder = providerConfig.build()

                drawableBuilder.providerTypes = ProviderType.REMOTE

                drawableBuilder.execute()
            }
        }
        val headerFeedback = AndesFeedbackScreenHeader(textFeedback, headerIcon)

        // body
        val bodyCard = if (shouldShowBody()) {
            // Inflated without a parent; each item view goes into itemsContainer and the outer
            // container is what the screen receives.
            val bodyView = CongratsContainerBinding.bind(LayoutInflater.from(context).inflate(R.layout.commons_congrats_container, null, false))
            congratsRepresentation.body.forEach {
                bodyView.itemsContainer.addView(
                    // every type other than "feature" is shown as text
                    when (if (it.type == "feature") BodyType.FEATURE else BodyType.TEXT) {
                        BodyType.FEATURE -> {
                            val item = CongratsBodyItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.commons_congrats_body_item, null, false))
                            // With an image, OdrAssetLoader loads it into imageFeature, which is
                            // then made visible; without one, the text gets new layout params with
                            // full width, wrapped height and zero start margin so it takes the
                            // whole row.
                            it.image?.also { img ->
                                OdrAssetLoader.build(img, ErrorLogger(), item.imageFeature)
                                item.imageFeature.visibility = View.VISIBLE
                            } ?: run {
                                item.text.apply {
                                    layoutParams = ConstraintLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        marginStart = dpToPxByDensity(0)
                                    }
                                }
                            }
                            // Feature and text items share the body-16 style resolved through
                            // Utils.textStyleResource.
                            TextViewCompat.setTextAppearance(item.text, Utils.textStyleResource(ANDES_FEEDBACK_BODY_TEXT_STYLE))
                            item.text.text = HtmlCompat.fromHtml(it.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
                            item.root
                        }

                        BodyType.TEXT -> {
                            val item = CongratsBodyTitleBinding.bind(LayoutInflater.from(context).inflate(R.layout.commons_congrats_body_title, null, false))
                            TextViewCompat.setTextAppearance(item.text, Utils.textStyleResource(ANDES_FEEDBACK_BODY_TEXT_STYLE))
                            // API 24 and up use the framework parser in legacy mode; older
                            // versions use HtmlCompat in compact mode with ListTagHandler as the
                            // tag handler.
                            item.text.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(it.value, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                HtmlCompat.fromHtml(it.value, HtmlCompat.FROM_HTML_MODE_COMPACT, null, ListTagHandler())
                            }
                            item.root
                        }
                    }
                )
            }
            bodyView.container
        } else {
            null
        }

        // build BUTTONS
        val taggedButtons = congratsRepresentation.buttons?.mapIndexed { index, it ->
            AndesButton(
                context,
                size = try {
                    // Size is looked up by exact enum name, then by its uppercase form, falling
                    // back to LARGE when neither matches.
                    AndesButtonSize.valueOf(BUTTON_SIZE)
                } catch (_: IllegalArgumentException) {
                    try {
                        AndesButtonSize.valueOf(BUTTON_SIZE.uppercase())
                    } catch (_: IllegalArgumentException) {
                        LARGE_SIZE
                    }
                },
                hierarchy = when (index) {
                    // The first button defaults to LOUD and every later one to QUIET when its type
                    // names no hierarchy.
                    0 -> parseHierarchy(it.type, LOUD_HIERARCHY)
                    else -> parseHierarchy(it.type, QUIET_HIERARCHY)
                },
                text = it.label
            ).apply {
                // Each click calls the button model's invoke with this Context.
                setOnClickListener { _ ->
                    it.invoke(context)
                }
            }
        }

        // Same lookup order as the size: exact name, uppercase name, then VERTICAL.
        val buttonGroupDistribution = try {
            AndesButtonGroupDistribution.valueOf("")
        } catch (_: IllegalArgumentException) {
            try {
                AndesButtonGroupDistribution.valueOf("".uppercase())
            } catch (_: IllegalArgumentException) {
                VERTICAL_DISTRIBUTION
            }
        }

        // The button group is built only when taggedButtons is non-null.
        val actions = AndesFeedbackScreenActions({ }).apply {
            c = taggedButtons?.let { buttons ->
                AndesButtonGroup(
                    context = context,
                    buttons = buttons,
                    distribution = buttonGroupDistribution
                )
            }
        }
        return com.quanerex.android.andesui.feedback.screen.c(context, type, headerFeedback, bodyCard, actions)
    }

    /**
     * Tries the name as given, then uppercased, then returns default; e.g. quiet fails the exact
     * match and resolves to QUIET on the retry, while null or unknown names give default.
     */
    private fun parseHierarchy(type: String?, default: AndesButtonHierarchy): AndesButtonHierarchy =
        try {
            AndesButtonHierarchy.valueOf(type ?: "")
        } catch (_: IllegalArgumentException) {
            try {
                AndesButtonHierarchy.valueOf((type ?: "").uppercase())
            } catch (_: IllegalArgumentException) {
                default
            }
        }

    /**
     * True unless status is pending or error, or status is success with exactly one body item;
     * rejected and unrecognized statuses therefore show the body, and success with two items shows
     * them as views.
     */
    fun shouldShowBody() = congratsRepresentation.status != Status.PENDING.status &&
        congratsRepresentation.status != Status.ERROR.status &&
        !(
            congratsRepresentation.status == Status.SUCCESS.status &&
                congratsRepresentation.body.size == 1
            )

    /**
     * Names and defaults for the lookups above; SCREEN_STATUS_REJECTED is compared as a raw status
     * string alongside the Status values.
     */
    companion object {
        private const val BUTTON_SIZE = ""
        private const val SCREEN_STATUS_REJECTED = "rejected"
        private const val ANDES_FEEDBACK_BODY_TEXT_STYLE = "body-16"
        private val LOUD_HIERARCHY = AndesButtonHierarchy.LOUD
        private val QUIET_HIERARCHY = AndesButtonHierarchy.QUIET
        private val LARGE_SIZE = AndesButtonSize.LARGE
        private val VERTICAL_DISTRIBUTION = AndesButtonGroupDistribution.VERTICAL
    }

    /**
     * Only the type string feature maps to FEATURE; any other or null type maps to TEXT.
     */
    enum class BodyType {
        FEATURE,
        TEXT
    }
}

/*
 * Configures a FeedbackScreen from settings that are assigned first and then read together by
 * render. render starts an image load, turns the type and status strings into enum values with
 * fallbacks, and builds a header. It then builds optional button actions, stacks any brick views
 * into a vertical body, and finally applies the type, the header and any actions to the view.
 * processedDescription is overwritten on each render that has a description, and render rebuilds
 * everything from the current fields, so set all fields before calling it.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.align.AndesButtonGroupAlign
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.andesui.textview.bodybolds.AndesTextStyleBase
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.utils.AndesFeedbackScreenImageType
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenButtonGroupType
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenStatus
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenType
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.LayoutBinderFunction
import java.util.Locale

public class FeedbackScreenBuilder {
    /**
     * Invoked by the click listener attached to the screen actions, when actions are enabled.
     */
    var cardsBricks: LayoutBinderFunction? = null
    var bricks: List<View>? = null
    var buttons: List<EventButtonModel>? = null
    var buttonGroupType: String? = null
    var buttonGroupAlign: String? = null
    var buttonDistribution: String? = null
    var actionsDisabled: Boolean = false
    var texts: List<String>? = null
    var bodyLinks: AndesBodyLinks? = null
    var processedDescription = ""
    val defaultType = AndesFeedbackScreenType.Simple(AndesFeedbackScreenColor.ORANGE)
    val defaultHeader = AndesFeedbackScreenHeader(AndesFeedbackScreenText(""))
    /**
     * The empty default matches no FeedbackScreenStatus name, so render falls back to ERROR.
     */
    var status: String? = ""
    var smallDescription: String? = ""
    var title = ""
    var description: String? = ""
    var subtitle = ""
    var imageUrl = ""
    /**
     * Compared as a string against the LOTTIE and IMAGE constants; any other value loads the
     * resource but shows nothing.
     */
    var imageType = AndesFeedbackScreenImageType.IMAGE.toString()
    var type: String? = ""

    public fun render(view: FeedbackScreen) {
        with(view) {
            // load takes a success callback and a failure callback; the failure callback is empty,
            // so a failed load leaves the screen without an image.
            ViewUtils.buildResourceProvider(context, imageUrl).load(
                { drawable ->
                    when (imageType) {
                        AndesFeedbackScreenImageType.LOTTIE.toString() -> setFeedbackScreenLottie(drawable)
                        AndesFeedbackScreenImageType.IMAGE.toString() -> setFeedbackScreenImage(drawable)
                        else -> {}
                    }
                },
                { }
            )

            // Matching is case-insensitive through uppercasing, so "simple" resolves to SIMPLE;
            // null or unknown values fall back to SIMPLE.
            val type = FeedbackScreenType.values().find {
                it.name == type?.uppercase(Locale.getDefault())
            } ?: FeedbackScreenType.SIMPLE
            // Null, empty or unrecognised status strings fall back to ERROR.
            val status = FeedbackScreenStatus.values().find {
                it.name == status?.uppercase(Locale.getDefault())
            } ?: FeedbackScreenStatus.ERROR
            val andesFeedbackScreenType = type.toAndesFeedbackScreenType(status)

            // A local copy lets the compiler treat the value as a non-null String inside the
            // branch, which a mutable property would not allow.
            val smallDescription = smallDescription
            // A non-empty smallDescription wins, so description, subtitle, texts and bodyLinks are
            // all ignored in that case.
            val andesFeedbackScreenHeader = if (!smallDescription.isNullOrEmpty()) {
                AndesFeedbackScreenHeader(AndesFeedbackScreenText(title, smallDescription))
            } else {
                // A null description passes null into the header text, so no bold or link
                // processing runs.
                val description = description?.let {
                    processedDescription = it
                    texts?.let { texts ->
                        // Each "${index}" placeholder is replaced by its text, which is marked bold
                        val boldStyles = texts.mapIndexed { index, element ->
                            processedDescription.indexOf("\${$index}").let { start ->
                                AndesTextStyleBase(start, start + element.length).also {
                                    // replace swaps every occurrence of the placeholder, but only
                                    // the first occurrence gets a bold range.
                                    processedDescription = processedDescription.replace("\${$index}", element)
                                }
                            }
                        }
                        processedDescription.let { AndesFeedbackScreenTextDescription(it, bodyLinks, AndesBodyBolds(boldStyles)) }
                    } ?: AndesFeedbackScreenTextDescription(processedDescription, bodyLinks)
                }

                val text = AndesFeedbackScreenText(title, description, subtitle)
                AndesFeedbackScreenHeader(text)
            }

            // Without buttons, an action carrying only the cardsBricks listener is created when
            // actions are enabled; otherwise no actions are set.
            val andesFeedbackScreenActions = buttons?.let {
                val buttonList = it.map { model ->
                    ButtonBuilder().apply {
                        text(model.text)
                        hierarchy(model.hierarchy)
                        enabled = model.isEnabled
                        size = model.size
                        event = model.event
                    }.build(context)
                }

                // Unknown or null group types fall back to FULL_WIDTH.
                val groupType = FeedbackScreenButtonGroupType.values().find {
                    it.name == buttonGroupType?.uppercase(Locale.getDefault())
                } ?: FeedbackScreenButtonGroupType.FULL_WIDTH

                // valueOf throws IllegalArgumentException for a string that is not an
                // AndesButtonGroupAlign name, so buttonGroupAlign must be null or a valid name.
                val align = buttonGroupAlign?.let {
                    AndesButtonGroupAlign.valueOf(it.uppercase(Locale.ROOT))
                }

                val andesGroupType = groupType.toAndesFeedbackScreenButtonGroupType(align)
                // Both a null value and a string that fromString cannot resolve give VERTICAL.
                val distribution = buttonDistribution?.let {
                    AndesButtonGroupDistribution.fromString(it) ?: AndesButtonGroupDistribution.VERTICAL
                } ?: AndesButtonGroupDistribution.VERTICAL

                val andesButtonGroup = AndesButtonGroup(context, buttonList, andesGroupType, distribution)
                // When actionsDisabled is true, the buttons are still shown but no click listener
                // is attached.
                AndesFeedbackScreenActions(
                    andesButtonGroup,
                    if (actionsDisabled) null else View.OnClickListener { cardsBricks?.invoke() }
                )
            } ?: if (!actionsDisabled) AndesFeedbackScreenActions(View.OnClickListener { cardsBricks?.invoke() }) else null

            // A null or empty list leaves the feedback body unchanged.
            bricks?.takeIf { it.isNotEmpty() }?.let {
                with(context) {
                    val brickLayout = LinearLayout(this).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }

                    it.forEach { view ->
                        brickLayout.addView(view)
                        // A 16dp square spacer follows every brick, including the last one; the
                        // pixel size from getDimension is truncated by toInt.
                        val space = View(this).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                resources.getDimension(ComponentDimenIds.credits_ui_components_16dp).toInt(),
                                resources.getDimension(ComponentDimenIds.credits_ui_components_16dp).toInt()
                            )
                        }
                        brickLayout.addView(space)
                    }

                    setFeedbackBody(brickLayout)
                }
            }

            setFeedbackScreenType(andesFeedbackScreenType)
            setFeedbackScreenHeader(andesFeedbackScreenHeader)
            // Actions are only applied when they were built, so the screen keeps whatever actions
            // it had otherwise.
            andesFeedbackScreenActions?.let { setFeedbackScreenActions(it) }
        }
    }
}

/*
 * Turns a FloxEvent's FeedbackScreenData into a full feedback screen placed on the activity's
 * content root. perform may load the header image first and store the bitmap on the header data.
 * It then calls showFeedbackScreen, which builds a type, a header, an optional body card and
 * optional actions, and adds the result to android.R.id.content. Body rows arrive as loose
 * property maps that are round-tripped through Gson into text or separator models. Text may carry
 * a span between decrypt tags, which is decrypted before styling.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.gms.internal.mlkit_vision_face.B4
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
import com.quanerex.android.andesui.feedback.screen.header.a
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.cardsengagement.commons.GsonHelper
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.cardsengagement.core.framework.sodium.DecryptErrorExeption
import com.quanerex.android.cardsengagement.floxwrapper.events.congrats.representation.SeparatorData
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

import java.util.Locale

class FeedbackScreenPerformer : EventPerformer<FeedbackScreenData> {
    companion object {
        /**
         * These are the fallbacks toEnumOrDefault uses when a button's type or size string, or the
         * group's distribution string, matches no constant.
         */
        @JvmField
        val defaultHierarchy = AndesButtonHierarchy.LOUD
        @JvmField
        val defaultSize = AndesButtonSize.LARGE
        @JvmField
        val defaultDistribution = AndesButtonGroupDistribution.HORIZONTAL

        /**
         * Every part is built before anything is added. Each call adds one new view to the content
         * root, so two calls stack two screens.
         */
        @JvmStatic
        fun showFeedbackScreen(flox: Flox, data: FeedbackScreenData){
            val context = flox.currentContext
            // Matching ignores case, but the raw string is passed on: "green" takes the GREEN
            // branch and passes "green" itself. Any other value takes the else branch.
            val type: AndesFeedbackScreenType = when(data.type.uppercase(Locale.ROOT)){
                "GREEN" -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.a(data.type))
                "RED" -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.a(data.type))
                "ORANGE" -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.a(data.type))
                else -> AndesFeedbackScreenType.a.b
            }
            val header = getHeader(flox.currentContext, data.header)

            val body = getBody(flox.currentContext, data.body)

            val actions = getActions(flox.currentContext, flox, data.actions)
            val feedbackScreen = com.quanerex.android.andesui.feedback.screen.c(
                context,
                type,
                header,
                body,
                actions
            )

            // The screen is added as the last child of the content root, after whatever the
            // activity already shows there.
            flox.activity.findViewById<ViewGroup>(android.R.id.content).addView(feedbackScreen)
        }

        // Parses the name as given, then upper-cased, else falls back to the default
        private inline fun <reified T : Enum<T>> String?.toEnumOrDefault(default: T): T =
            try {
                // For example, "horizontal" fails this exact match and then resolves to HORIZONTAL
                // on the upper-cased attempt.
                enumValueOf<T>(this ?: "")
            } catch (e: IllegalArgumentException) {
                try {
                    enumValueOf<T>((this ?: "").uppercase(Locale.ROOT))
                } catch (e: IllegalArgumentException) {
                    default
                }
            }

        private fun getActions(
            context: Context,
            flox: Flox,
            dataActions: ActionsData?
        ): AndesFeedbackScreenActions? {
            // A null actions block yields null.
            if (dataActions != null) {
                val primaryButtons = dataActions.buttons
                // Buttons are made one per entry, in list order. Each keeps its own event, which
                // flox performs when that button is clicked.
                val primaryActionGroup = primaryButtons.map { button ->
                    AndesButton(
                        flox.currentContext,
                        button.size.toEnumOrDefault(defaultSize),
                        button.type.toEnumOrDefault(defaultHierarchy),
                        label = button.title
                    ).apply {
                        setOnClickListener { flox.performEvent(button.event) }
                    }
                }

                val actionGroup = AndesButtonGroup(
                    context,
                    primaryActionGroup,
                    distribution = dataActions.buttonsDistribution.toEnumOrDefault(defaultDistribution)
                )

                // The close listener is created only when closeButtonEvent is set; otherwise null
                // is passed in its place.
                return AndesFeedbackScreenActions(
                    actionGroup,
                    dataActions.closeButtonEvent?.let { closeEvent -> View.OnClickListener { flox.performEvent(closeEvent) } }
                )
            }
            return null
        }

        private fun getBody(mContext: Context, dataBody: BodyData?): CardView? {
            // Null body data or a null row list gives no card. An empty list gives a card with no
            // rows.
            return if (dataBody?.body == null) {
                null
            } else {
                CardView(mContext).apply {
                    setCardBackgroundColor(Color.WHITE)
                    radius = 20f
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val viewToAdd = LinearLayout(mContext).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // LinearLayout has no setContentPadding, so this call resolves to the
                        // enclosing CardView receiver and pads the card by 15 dp on each side.
                        setContentPadding(dpToPxByDensity(15), dpToPxByDensity(15), dpToPxByDensity(15), dpToPxByDensity(15))
                        orientation = LinearLayout.VERTICAL
                    }
                    addView(viewToAdd)

                    // Rows are added top to bottom in list order.
                    for (row in dataBody.body!!) {

                        var v: View
                        // Only rows whose type is exactly "text" become text. Every other type is
                        // drawn as a separator.
                        if(row.type == "text"){
                            // properties is serialized back to JSON and parsed as TextModel, so
                            // keys TextModel does not declare are dropped.
                            val json = GsonHelper.instance.toJson(row.properties)
                            val model: TextModel = GsonHelper.instance.fromJson<TextModel>(json, TextModel::class.java)
                            v = TextView(mContext).apply {
                                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                // Replaces the text between <decrypt> tags with its decrypted value
                                val encrypted = model.text.substringAfter("<decrypt>").substringBefore("</decrypt>")
                                // With no opening tag, both substring calls return the whole text,
                                // so the texts are equal and no decryption runs. With "Card
                                // <decrypt>X</decrypt> ok", encrypted is "X" and the tagged span
                                // gets replaced.
                                if (encrypted != model.text) {
                                    val decrypted = try {
                                        val sodium = SodiumHolder.sodium
                                        // If there is no sodium instance or decryption throws, the
                                        // tagged span is replaced by an empty string, and the rest
                                        // of the text still shows.
                                        if (sodium != null) {
                                            sodium.decrypt(encrypted, FeedbackScreenPerformer::class.java.simpleName)
                                        } else {
                                            ""
                                        }
                                    } catch (e: DecryptErrorExeption) {
                                        CrashReporter.report(TrackableException("Error in TextViewHolder decrypt: ", e))
                                        ""
                                    }
                                    // Only the first tagged span is extracted, but replace swaps
                                    // every identical copy of that tagged span.
                                    model.text = model.text.replace("<decrypt>$encrypted</decrypt>", decrypted, false)
                                }
                                // applyStyle receives the model after the rewrite, so it sees the
                                // decrypted text.
                                TextUtils.applyStyle(this, model, false)
                            }
                        }else{
                            v = View(mContext).apply {
                                // Separators start at zero height and stay that way when size is
                                // null. A size of 8 sets the height to dpToPxByDensity(8).
                                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)

                                val json = GsonHelper.instance.toJson(row.properties)
                                val separatorData = GsonHelper.instance.fromJson<SeparatorData>(json, SeparatorData::class.java)
                                separatorData.size?.let { size ->
                                    layoutParams.height = dpToPxByDensity(size.toInt())
                                }
                            }
                        }

                        viewToAdd.addView(v)
                    }
                }
            }
        }

        private fun getHeader(context: Context, headerData: HeaderData): AndesFeedbackScreenHeader {

            // A null or empty description gives a title-only text; any other description gives the
            // title plus that description.
            val headerText =
                if (headerData.description.isNullOrEmpty()) AndesFeedbackScreenText(
                headerData.title
            ) else AndesFeedbackScreenText(
                headerData.title, AndesFeedbackScreenTextDescription(
                    headerData.description
                )
            )

            // perform sets imageBitmap when the header has an image. While it is null, no badge is
            // built and null goes to the header.
            val headerBadge = headerData.imageBitmap?.let {
                a.d(
                    BitmapDrawable(context.resources, it),
                    AndesThumbnailBadgeType.f.b
                )
            }

            return AndesFeedbackScreenHeader(
                headerText,
                headerBadge
            )
        }
    }

    override fun perform(flox: Flox, event: FloxEvent<FeedbackScreenData>, callback: PerformerCallback?) {
        // A missing payload ends the event without showing anything.
        val data = event.data ?: return
        // With an image, showing waits for the lambda, which stores the bitmap on the header first
        // so getHeader can build the badge. load() is called only after the lambda has been
        // passed.
        if(data.header.image != null){
            val loader = ImageLoaderProvider.create()
            loader.resource(data.header.image)
            B4.a(loader) { bitmap ->
                data.header.imageBitmap = bitmap
                showFeedbackScreen(flox, data)
            }
            loader.load()
        }else{
            // With no image, the screen is shown at once and has no badge.
            showFeedbackScreen(flox, data)
        }
    }
}

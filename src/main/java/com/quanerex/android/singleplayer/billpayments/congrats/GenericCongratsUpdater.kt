/*
 * Turns one observed value into updates on a GenericCongratActivity's views, acting as a (Any?) ->
 * Unit callback. Each instance is fixed at construction to one caseIndex, and every invoke casts
 * the incoming value to the type that case expects before writing it into one view or group of
 * views. Button cases bind the DTO with AndesButtonExtensions and attach a
 * GenericCongratsClickListener, so clicks go back to the activity with the same DTO. Most cases
 * only make views visible and never hide them again; a value of the wrong type fails at the cast.
 */
package com.quanerex.android.singleplayer.billpayments.congrats

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgeDotDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.extensions.AndesButtonExtensions
import com.quanerex.android.singleplayer.billpayments.common.extensions.applyBodyBold
import com.quanerex.android.singleplayer.billpayments.common.ui.GenericCardView
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils

/**
 * Binds one field of the congrats screen; [caseIndex] selects which field the observed value belongs to.
 */
class GenericCongratsUpdater constructor(val activity: GenericCongratActivity, val caseIndex: Int) : (Any?) -> Unit {

    /**
     * The warning is suppressed because casts to ArrayList<SimpleScreen> and Pair<String,
     * Boolean?> check only the raw ArrayList or Pair class at runtime, so a wrong element type
     * fails later, where the element is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The same updater always takes the same branch. Any index outside 0 to 12, including a
        // negative one, reaches the else branch and is read as an HTML description string.
        when (caseIndex) {
            0 -> {
                // Each SimpleScreen becomes a new GenericCardView appended to
                // genericCongratsCards. Nothing removes earlier cards, so a second invoke with
                // three screens leaves six cards.
                val cards = value as ArrayList<SimpleScreen>
                cards.forEach { simpleScreen ->
                    GenericCardView(activity, simpleScreen).apply {
                        val itemCardDrawableId: Int =
                            R.drawable.billpayments_automatic_debit_item_card
                        val itemCardDrawable: Drawable? = ContextCompat.getDrawable(context, itemCardDrawableId)
                        circle.background = itemCardDrawable

                        val titleTextColor =
                            ContextCompat.getColor(context, R.color.andes_text_color_secondary)
                        title.setTextColor(titleTextColor)
                        // getDimension returns a size already converted to pixels for the device,
                        // which is why setTextSize is given COMPLEX_UNIT_PX. The default unit
                        // would scale the value a second time.
                        val titleFontSize = context.resources.getDimension(
                            R.dimen.andes_textview_body_font_size_s
                        )
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleFontSize)

                        val descriptionTextColor =
                            ContextCompat.getColor(context, R.color.andes_text_color_primary)
                        description.setTextColor(descriptionTextColor)
                        val descriptionFontSize = context.resources.getDimension(
                            R.dimen.andes_textview_body_font_size_m
                        )
                        description.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionFontSize)
                        description.applyBodyBold()
                    }
                        .also { activity.genericCongratsCards.addView(it.root) }
                }
            }
            1 -> {
                val button = value as Button
                activity.genericCongratsBtnPrimary.apply {
                    AndesButtonExtensions.bindButton(this, button)
                    // The third argument to GenericCongratsClickListener is 0 here, 1 for the
                    // secondary button (cases 3 and 6), 3 for the tertiary button and 2 for the
                    // close view.
                    setOnClickListener(GenericCongratsClickListener(activity, button, 0))
                }
            }
            2 -> {
                val flag = value as Boolean
                // A false flag leaves both views as the layout set them, since this case only ever
                // shows them.
                if (flag) {
                    activity.genericCongratsDescriptionContainer.visibility = View.VISIBLE
                    activity.genericCongratsDescriptionLine.visibility = View.VISIBLE
                }
            }
            // Cases 3 and 6 run the same code on genericCongratsBtnSecondary, so whichever runs
            // last decides its label and listener.
            3 -> {
                val button = value as Button
                activity.genericCongratsBtnSecondary.apply {
                    AndesButtonExtensions.bindButton(this, button)
                    setOnClickListener(GenericCongratsClickListener(activity, button, 1))
                }
            }
            4 -> {
                val buttonTertiary = value as Button
                activity.genericCongratsBtnTertiary.apply {
                    AndesButtonExtensions.bindButton(this, buttonTertiary)
                    setOnClickListener(GenericCongratsClickListener(activity, buttonTertiary, 3))
                }
            }
            5 -> {
                val message = value as Message
                activity.genericCongratsMessage.visibility = View.VISIBLE
                activity.genericCongratsMessage.title = message.title
                activity.genericCongratsMessage.body = message.body
                activity.genericCongratsMessage.type = AndesMessageType.a(message.type)
                activity.genericCongratsMessage.hierarchy = AndesMessageHierarchy.a(message.hierarchy)
                // The primary action is set up only when both buttonPrimary and its label are
                // non-null; otherwise the message is shown without an action.
                message.buttonPrimary?.label?.let { label ->
                    activity.genericCongratsMessage.setupPrimaryAction(
                        label,
                        DispatchingClickListener(activity, message, 20)
                    )
                }
            }
            6 -> {
                val button = value as Button
                activity.genericCongratsBtnSecondary.apply {
                    AndesButtonExtensions.bindButton(this, button)
                    setOnClickListener(GenericCongratsClickListener(activity, button, 1))
                }
            }
            7 -> {
                val button = value as Button
                activity.genericCongratsClose.visibility = View.VISIBLE
                activity.genericCongratsClose.apply {
                    val image = button.image
                    // The close view ends INVISIBLE, which keeps its layout space, unless
                    // button.image is non-null. In that case it is shown again and the image is
                    // loaded into it. The click listener is attached in both cases.
                    visibility = View.INVISIBLE
                    image?.let {
                        visibility = View.VISIBLE
                        loadImageInto(it, this)
                    }
                    setOnClickListener(GenericCongratsClickListener(activity, button, 2))
                }
            }
            8 -> {
                // The Boolean? in second is passed through unchanged, including null.
                val openLink = value as Pair<String, Boolean?>
                activity.openLink(openLink.first, openLink.second)
            }
            9 -> {
                // A null value clears the title text instead of throwing.
                val title = value as String?
                activity.genericCongratsTitle.text = title
            }
            10 -> {
                val image = value as Image?
                activity.genericCongratsIcon.apply {
                    // This uses the same rule as the close view: the icon is hidden but keeps its
                    // space when the image is null, and is shown and loaded otherwise.
                    visibility = View.INVISIBLE
                    image?.let {
                        visibility = View.VISIBLE
                        loadImageInto(it, this)
                    }
                }
            }
            11 -> {
                val badge = value as BadgeDotDTO
                val visibleBadgeView = activity.genericCongratsBadge.apply {
                    visibility = View.VISIBLE
                }
                // Both ACCENT and NEUTRAL map to HIGHLIGHT. Because this when is used as an
                // expression without else, adding a constant to BadgeDotDTO.Type stops compilation
                // until it is mapped here.
                visibleBadgeView.type =
                    when (badge.type) {
                        BadgeDotDTO.Type.POSITIVE -> AndesBadgeIconType.SUCCESS
                        BadgeDotDTO.Type.NEGATIVE -> AndesBadgeIconType.ERROR
                        BadgeDotDTO.Type.CAUTION -> AndesBadgeIconType.WARNING
                        BadgeDotDTO.Type.ACCENT -> AndesBadgeIconType.HIGHLIGHT
                        BadgeDotDTO.Type.NEUTRAL -> AndesBadgeIconType.HIGHLIGHT
                    }
            }
            12 -> {
                // Unlike the title case, the cast here is to a non-null String, so a null value
                // throws before the label is made visible.
                val label = value as String
                activity.genericCongratsLabel.visibility = View.VISIBLE
                activity.genericCongratsLabel.text = label
            }
            else -> {
                val description = value as String
                activity.genericCongratsDescriptionContainer.visibility = View.VISIBLE
                // The description string goes through ViewTextUtils.setHtmlText, so it can carry
                // markup. The container is made visible first, but genericCongratsDescriptionLine
                // is shown only by case 2.
                ViewTextUtils.setHtmlText(activity.genericCongratsDescription, description)
            }
        }
    }
}

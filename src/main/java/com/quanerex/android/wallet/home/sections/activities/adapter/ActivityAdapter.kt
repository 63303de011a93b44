/*
 * Binds activity list rows in the wallet home screen, filling each row's views from a Results
 * item. onCreateContentViewHolder inflates the row layout and wraps it in an ActivityViewHolder
 * that gets this adapter as its contract, and bindItem then copies an item's image, texts, status
 * icon, amount and date onto that holder. Each bind also tags the row's root ActionableComponent
 * with a fixed component id and the adapter's sectionId, so sectionId should be set before rows
 * are bound.
 */
package com.quanerex.android.wallet.home.sections.activities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontHelper
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.sections.ColorIds
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.activities.adapter.viewholder.ActivityViewHolder
import com.quanerex.android.wallet.home.sections.activities.adapter.viewholder.ActivityViewHolderContract
import com.quanerex.android.wallet.home.sections.activities.model.Avatar
import com.quanerex.android.wallet.home.sections.activities.model.Results
import com.quanerex.android.wallet.home.sections.activities.utils.AmountFormatter
import com.quanerex.android.wallet.home.sections.activities.widgets.ShortListActivitiesHolder

internal class ActivityAdapter : BaseActivityAdapter(), ActivityViewHolderContract {
    var widget: ShortListActivitiesHolder? = null
    var position = 0
    /**
     * Copied onto every bound row's ActionableComponent, so a change shows up only on rows bound
     * after it.
     */
    var sectionId: String? = null

    /**
     * The holder must be an ActivityViewHolder and the item a Results or null, or the casts throw
     * ClassCastException. A null item skips every view update, but the component tagging at the
     * end still runs.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder?, item: Any?) {
        val castedHolder = holder as ActivityViewHolder
        val res = item as Results?
        res?.let { results ->
            castedHolder.userPicture?.run {
                // The placeholder is set first so that a recycled row never keeps showing the
                // previous item's picture while a new image loads.
                setImageDrawable(resources.getDrawable(AndesDrawableIds.andes_indeterminate))
                val avatar =
                    Avatar(
                        results.image,
                        results.initials,
                        results.iconClass,
                        null,
                        true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    ).apply {
                        defaultIcon = AndesDrawableIds.andes_indeterminate
                        avatarBackgroundColor = results.avatarBackgroundColor
                        avatarTextColor = results.avatarTextColor
                        borderColor = results.borderColor
                        borderThickness = results.borderThickness
                    }
                when {
                    // A null or empty image URL falls through to the placeholder resource, so a
                    // row never asks CanvasManager to load an empty address.
                    !results.image.isNullOrEmpty() -> {
                        CanvasManager.getInstance().loadImage(
                            context,
                            results.image as Any,
                            this,
                            CanvasOptions(
                                CanvasOptions.Builder()
                                    .withCustomization(
                                        CanvasImageOptions().apply {
                                            // Draws the loaded picture as a circle scaled with
                                            // FILL, sized to the view.
                                            withCircle(true)
                                            withScale(CanvasScale.FILL)
                                        }
                                    )
                            ),
                        )
                    }
                    else -> setImageResource(AndesDrawableIds.andes_indeterminate)
                }
            }
            // Comparing with true treats a null hasNotes like false, so the notes marker stays
            // hidden unless the flag is explicitly set.
            castedHolder.notesPictures?.isVisible = results.hasNotes == true

            castedHolder.leftTitle?.run {
                FontHelper.applyFont(this, Font.REGULAR)
                this.text = results.title ?: ""
            }

            castedHolder.leftDescription?.run {
                FontHelper.applyFont(this, Font.REGULAR)
                val leftDescriptionText = results.status ?: ""
                this.setText(leftDescriptionText, TextView.BufferType.NORMAL)
                // Collapses the status line when there is no status, so an empty line takes no
                // room.
                this.isVisible = leftDescriptionText.isNotEmpty()
            }

            castedHolder.leftSecondDescription?.run {
                FontHelper.applyFont(this, Font.REGULAR)
                val leftSecondDescriptionText = results.description ?: ""
                val leftSecondDescriptionTextStatus = results.status ?: ""
                this.setText(leftSecondDescriptionText, TextView.BufferType.NORMAL)
                // With a description the line is shown. When both description and status are empty
                // it is INVISIBLE and keeps its space. When only the description is empty but a
                // status exists, it is GONE. For example, description "" with status "Pending"
                // gives GONE.
                this.visibility =
                    when {
                        leftSecondDescriptionText.isNotEmpty() -> View.VISIBLE
                        leftSecondDescriptionText.isEmpty() && leftSecondDescriptionTextStatus.isEmpty() -> View.INVISIBLE
                        else -> View.GONE
                    }
            }

            // Any statusIcon value outside the five listed, null included, maps to 0, which the
            // block below uses as "no icon".
            val statusIcon: Int =
                when (results.statusIcon) {
                    "pending" -> {
                        WalletHomeSectionsDrawables.wallet_home_activities_ic_pending
                    }
                    "warning" -> {
                        WalletHomeSectionsDrawables.wallet_home_activities_ic_warning
                    }
                    "refunded" -> {
                        WalletHomeSectionsDrawables.wallet_home_activities_ic_refunded
                    }
                    "rejected" -> {
                        WalletHomeSectionsDrawables.wallet_home_activities_ic_rejected
                    }
                    "canceled" -> {
                        WalletHomeSectionsDrawables.wallet_home_activities_ic_canceled
                    }
                    else -> {
                        0
                    }
                }
            castedHolder.statusIcon?.apply {
                setImageResource(statusIcon)
                // setImageResource(0) clears the image, and the view is hidden as well, so
                // recycled rows lose a stale icon.
                isVisible = statusIcon != 0
            }

            castedHolder.rightTitle?.run {
                // The flag starts false and becomes true only if the callback given to Y3.b is
                // called with 0. A null amount or null cents keeps the semi-bold font.
                val useRegularFont = results.amount?.cents?.let { cents ->
                    var flag = false
                    Y3.b(cents, { value -> if (value == 0) flag = true })
                    flag
                } ?: false
                FontHelper.applyFont(
                    this,
                    if (useRegularFont) Font.REGULAR else Font.SEMI_BOLD
                )
                val noLabel = AmountFormatter.formatAmount(results.amount, true)
                this.text = noLabel
                // A server-provided accessibility text wins. Otherwise screen readers get the
                // amount formatted with false as its second argument instead of the visible form.
                results.accessibilityText?.let { accessibilityText ->
                    this.contentDescription = accessibilityText
                } ?: run {
                    this.contentDescription = AmountFormatter.formatAmount(results.amount, false)
                }
                val formattedText = AmountFormatter.formatAmount(results.amount, true)
                val amountScape = results.amount
                // Maps the priceColor name to a color resource, and any other or missing name
                // falls back to grey20. For example, "red" resolves to coral pink before
                // colorOrDefault is applied.
                val scapeColor =
                    when (amountScape?.priceColor) {
                        "gray" -> {
                            ColorIds.wallet_home_activities_design_mp_mid_grey
                        }
                        "red" -> {
                            ColorIds.wallet_home_activities_design_coral_pink
                        }
                        "yellow" -> {
                            ColorIds.wallet_home_activities_design_failure_yellow
                        }
                        "green" -> {
                            ColorIds.wallet_home_activities_design_mint
                        }
                        else -> {
                            ColorIds.wallet_home_activities_design_mp_grey20
                        }
                    }
                setTextColor(
                    colorOrDefault(
                        null,
                        ContextCompat.getColor(context, scapeColor),
                        amountScape?.priceColor
                    )
                )
                // A null formatted amount is shown as an empty string rather than left as the
                // earlier text.
                this.setText(formattedText ?: "", TextView.BufferType.NORMAL)
            }

            castedHolder.rightDescription?.run {
                FontHelper.applyFont(this, Font.REGULAR)
                this.text = results.date
                this.visibility =
                    when {
                        // StringUtils.isNotEmpty is false for both null and "", so a missing date
                        // hides the text but keeps its space in the layout.
                        !org.apache.commons.lang3.StringUtils.isNotEmpty(results.date) -> View.INVISIBLE
                        else -> View.VISIBLE
                    }
            }

            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            castedHolder.itemView?.setOnClickListener {
                castedHolder.onItemClicked(results)
            }
        }

        // Runs even for a null item, and the root view must be an ActionableComponent or the cast
        // throws. Every row gets the same "user_activities" id and its event data is reset to
        // null.
        val componentLayout = castedHolder.rootView as ActionableComponent
        componentLayout.componentId = "user_activities"
        componentLayout.sectionId = sectionId
        componentLayout.setEventData(null)
    }

    override fun onCreateContentViewHolder(
        context: Context?,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent?.context).inflate(
                WalletHomeViewIds.wallet_home_activities_row_activity,
                parent,
                false,
            )
        // Passing this lets the holder call back into the adapter through
        // ActivityViewHolderContract.
        return ActivityViewHolder(v, this)
    }
}

/*
 * Turns a flox brick holding FeedbackInApp data into a view with one text line and one button.
 * build inflates CardsFeedbackInAppBinding and stores it in the shared holder. bind copies the
 * brick fields into a FeedbackInAppNative model and writes them onto that binding, so build must
 * run on this instance before bind. A tap executes the button's flox event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.flox

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.e3
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CardsFeedbackInAppBinding
import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model.FeedbackInApp
import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model.FeedbackInAppButtonNative
import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model.FeedbackInAppNative
import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.native_.FeedbackInAppHolder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builder for flox Feedback in app brick
 */
class FeedbackInAppViewBuilder : BrickViewBuilder {

    @JvmField
    val holder = FeedbackInAppHolder()

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A null payload leaves the views untouched; because the cast uses as rather than as?,
        // non-null data of another type throws.
        val brickData = brick.data as FeedbackInApp? ?: return
        // Map the flox model to the native model shown by the holder's layout
        val nativeData = FeedbackInAppNative(
            brickData.text,
            FeedbackInAppButtonNative(
                label = brickData.button.label,
                labelColor = brickData.button.labelColor,
                roleDescription = brickData.button.roleDescription,
                accessibilityText = brickData.button.accessibilityText
            )
        )
        // The lambda runs the button's event, which may be null, through flox.execute; the
        // listener below reaches it only through click().
        val clickAction = e3.a(this) {
            flox.execute(brickData.button.event)
        }

        holder.binding.run {
            tvPrimary.text = nativeData.text
            val button = nativeData.button
            btPrimary.text = button.label
            // With no label color the button keeps its layout's text color; a string that
            // Color.parseColor rejects, such as "blue-ish", falls back to the gray 900 resource.
            button.labelColor?.let {
                val transparent = com.quanerex.android.andesui.R.color.andes_color_gray_900
                try {
                    val labelColor = Color.parseColor(it)
                    btPrimary.setTextColor(labelColor)
                } catch (exception: Exception) {
                    btPrimary.setTextColor(btPrimary.resources.getColor(transparent))
                }
            }
            btPrimary.setOnClickListener {
                clickAction.click()
            }
            btPrimary.setAccessibilityInfo(
                text = button.accessibilityText,
                getButtonRoleDescriptionText = button.roleDescription
            )
        }
    }

    /**
     * Returns null and leaves the holder unchanged when flox has no safeActivity.
     */
    override fun build(flox: Flox): View? {
        return flox.safeActivity?.let {
            holder.binding = CardsFeedbackInAppBinding.inflate(LayoutInflater.from(it))
            holder.binding.root
        }
    }

    /**
     * Ignores the brick, so every call yields the same inflated layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)
}

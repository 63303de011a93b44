/*
 * Footer is a parcelable SDUI component that holds up to two optional buttons. render builds a
 * FooterView2 from the buttons and links them with a constraint set when both exist. When neither
 * button exists, render reports null instead. trackingData describes the type and each button that
 * is present. The parcel format writes a 0/1 presence flag before each button, primary first, and
 * createFromParcel reads them back in the same order.
 */
package com.quanerex.android.ccapsdui.model.footer

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.quanerex.android.ccapcommons.extensions.connectViews
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapsdui.CcapSduiSpacings
import com.quanerex.android.ccapsdui.common.SDUIComponent
import com.quanerex.android.ccapsdui.model.SDUIComponentType
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.presentation.footer.FooterView2

data class Footer(
    val primary: Button? = null,
    val secondary: Button? = null
) : SDUIComponent {

    override fun render(
        context: Context,
        result: (View?) -> Unit,
        onTrackAction: (Result<Map<String, Any>>) -> Unit
    ) {
        // With no buttons, the callback receives null instead of an empty footer view.
        if (primary == null && secondary == null) {
            result(null)
        } else {
            val view = FooterView2(context)
            // Both buttons are built with the footer view's context and share the same
            // onTrackAction callback.
            view.primaryButton = primary?.toAndesButton(view.context, onTrackAction)
            view.secondaryButton = secondary?.toAndesButton(view.context, onTrackAction)
            view.primaryButton?.apply {
                view.addView(
                    this,
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
            view.secondaryButton?.apply {
                view.addView(
                    this,
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // Only when both buttons exist, the view's current constraints are cloned, primary
                // and secondary are linked through connectViews, and the set is applied. The clone
                // comes after both addView calls so that both children are in the cloned set.
                view.primaryButton?.let { primaryButton ->
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(view)

                    constraintSet.connectViews(2, primaryButton, this)
                    constraintSet.applyTo(view)
                }
            }
            // The bottom margin of primary depends on what follows it: spacing_8 when a secondary
            // follows, otherwise spacing_0. For example, a footer with only a primary button gets
            // spacing_0.
            view.primaryButton?.setMarginsOptional(
                bottom = if (view.secondaryButton == null) {
                    CcapSduiSpacings.ccap_sdui_spacing_0
                } else {
                    CcapSduiSpacings.ccap_sdui_spacing_8
                }
            )
            result(view)
        }
    }

    /**
     * Recomputed on each access, and a button's key appears only when that button is non-null.
     */
    override val trackingData: Map<String, Any> get() = buildMap {
        put("type", SDUIComponentType.FOOTER.typeName)
        primary?.let { primary -> put("primary", primary.trackingData) }
        secondary?.let { secondary -> put("secondary", secondary.trackingData) }
    }

    companion object CREATOR : Parcelable.Creator<Footer> {
        /**
         * The flags are read in the order they were written: 0 means the button is absent, and any
         * other value means a Button follows.
         */
        override fun createFromParcel(parcel: Parcel): Footer = Footer(
            if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Button.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Footer?> = arrayOfNulls(size)
    }

    /**
     * Each button is preceded by 1 (present) or 0 (absent), so createFromParcel knows whether to
     * read it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primary.writeToParcel(parcel, flags)
        }

        if (secondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondary.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0
}

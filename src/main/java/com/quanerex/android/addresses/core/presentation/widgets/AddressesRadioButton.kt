/*
 * Provides a radio button styled for the addresses form: the constructor sets padding, button
 * drawable, margins and text color once, and callers later attach side icons through loadIcon or
 * setDrawable. setDrawable remembers each side's drawable weakly so a later call can change one
 * side and keep the rest, while setEnabled and the state setter keep the button tint in step with
 * normal, error or disabled status.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.framework.flox.bricks.data.IconBrickData
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import java.lang.ref.WeakReference

class AddressesRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        resources.getDimensionPixelSize(R.dimen.addresses_radio_group_button_padding).run {
            // The same dimension serves as the left padding and as the gap between text and
            // compound drawables; the other three sides keep their current padding.
            setPadding(this, paddingTop, paddingRight, paddingBottom)
            compoundDrawablePadding = this
        }

        setButtonDrawable(R.drawable.addresses_radio_button)

        // RadioGroup.LayoutParams lets the parent group apply the equal top and bottom margins
        // that space the buttons apart.
        layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            resources.getDimensionPixelSize(R.dimen.addresses_radio_group_button_vertical_separation).run {
                topMargin = this
                bottomMargin = this
            }
        }

        setTextColor(ContextCompat.getColorStateList(context, R.color.addresses_primary_text_color))
    }

    private var leftDrawable: WeakReference<Drawable>? = null
    private var topDrawable: WeakReference<Drawable>? = null
    private var rightDrawable: WeakReference<Drawable>? = null
    private var bottomDrawable: WeakReference<Drawable>? = null

    /**
     * Each default argument is the drawable currently remembered for that side, so setDrawable(top
     * = icon) replaces only the top icon; a side whose drawable has been garbage collected comes
     * back as null and is cleared.
     */
    fun setDrawable(
        left: Drawable? = leftDrawable?.get(),
        top: Drawable? = topDrawable?.get(),
        right: Drawable? = rightDrawable?.get(),
        bottom: Drawable? = bottomDrawable?.get()
    ) {
        leftDrawable = left?.let { WeakReference<Drawable>(it) }
        topDrawable = top?.let { WeakReference<Drawable>(it) }
        rightDrawable = right?.let { WeakReference<Drawable>(it) }
        bottomDrawable = bottom?.let { WeakReference<Drawable>(it) }

        // setCompoundDrawables draws each drawable at its existing bounds, so drawables passed
        // here need their bounds set beforehand.
        setCompoundDrawables(left, top, right, bottom)
    }

    fun loadIcon(data: IconBrickData?, onApplied: (Drawable) -> Unit) {
        // Nothing is loaded when data, its name or its type is null.
        data?.name?.let {
            data.type?.loadInto(it, this, RadioIconSizer(this, onApplied))
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        try {
            super.onRestoreInstanceState(state)
        } catch (e: ClassCastException) {
            CrashReporter.report(
                TrackableException("Unable to restore instance of AddressesRadioButton: ClassCastException${e.message}State:$state", e)
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Enabling always resets to NORMAL, so an ERROR state set earlier is dropped and has to be
        // applied again by the caller.
        state = if (enabled) State.NORMAL else State.DISABLED
    }

    var state: State = State.NORMAL
        set(value) {
            field = value
            buttonTintList = ContextCompat.getColorStateList(context, value.color)
        }

    data class Option(
        val key: String,
        val text: String,
        val iconLeft: IconBrickData? = null,
        val iconTop: IconBrickData? = null,
        val iconRight: IconBrickData? = null,
        val iconBottom: IconBrickData? = null
    )

    enum class State(internal val color: Int) {
        NORMAL(R.color.addresses_radio_group_normal),
        ERROR(com.quanerex.android.andesui.R.color.andes_feedback_color_negative),
        DISABLED(com.quanerex.android.andesui.R.color.andes_text_color_disabled)
    }

    companion object
}

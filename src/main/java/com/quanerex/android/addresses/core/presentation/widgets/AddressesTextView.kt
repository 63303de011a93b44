/*
 * A TextView that applies one of a fixed set of style resources and ties its click listener to
 * lifecycle callbacks. The listener passed to setOnClickListener is stored, detached in onStop and
 * reattached in onStart, so callers set it once. Construction applies DEFAULT and runs onStart,
 * which leaves the view not clickable until a non-null listener is set.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.quanerex.android.addresses.core.R
import com.quanerex.android.ui.R as UiR

/**
 * Represents a TextView that allows to configure multiple text appearances,
 * falling back to [TextAppearance.DEFAULT] when none is set.
 */
class AddressesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle), LifecycleAware {

    /**
     * Sets a new appearance; a null value applies the style of [TextAppearance.DEFAULT].
     */
    var appearance: TextAppearance? = null
        set(value) {
            field = value
            // The backing field keeps the null, so reading appearance can return null while
            // DEFAULT's style is the one shown.
            TextViewCompat.setTextAppearance(this, (value ?: TextAppearance.DEFAULT).style)
        }

    /**
     * Last listener set, restored on [onStart].
     */
    private var clickListener: OnClickListener? = null

    /**
     * Simple enum class used to represent all the possible text appearances
     * defined in the following structure:
     * -style: [NORMAL, ITALIC, BOLD]
     * -size: [XXLARGE, XLARGE, LARGE, MEDIUM, SMALL, XSMALL, XXSMALL]
     */
    enum class TextAppearance(@StyleRes val style: Int) {
        DEFAULT(UiR.style.MLFont),
        ITALIC_XXLARGE(R.style.AddressesFont_Italic_XXLarge),
        ITALIC_XLARGE(R.style.AddressesFont_Italic_XLarge),
        ITALIC_LARGE(R.style.AddressesFont_Italic_Large),
        ITALIC_MEDIUM(R.style.AddressesFont_Italic_Medium),
        ITALIC_SMALL(R.style.AddressesFont_Italic_Small),
        ITALIC_XSMALL(R.style.AddressesFont_Italic_XSmall),
        ITALIC_XXSMALL(R.style.AddressesFont_Italic_XXSmall),
        NORMAL_XXLARGE(R.style.AddressesFont_Normal_XXLarge),
        NORMAL_XLARGE(R.style.AddressesFont_Normal_XLarge),
        NORMAL_LARGE(R.style.AddressesFont_Normal_Large),
        NORMAL_MEDIUM(R.style.AddressesFont_Normal_Medium),
        NORMAL_SMALL(R.style.AddressesFont_Normal_Small),
        NORMAL_XSMALL(R.style.AddressesFont_Normal_XSmall),
        NORMAL_XXSMALL(R.style.AddressesFont_Normal_XXSmall),
        BOLD_XXLARGE(R.style.AddressesFont_Bold_XXLarge),
        BOLD_XLARGE(R.style.AddressesFont_Bold_XLarge),
        BOLD_LARGE(R.style.AddressesFont_Bold_Large),
        BOLD_MEDIUM(R.style.AddressesFont_Bold_Medium),
        BOLD_SMALL(R.style.AddressesFont_Bold_Small),
        BOLD_XSMALL(R.style.AddressesFont_Bold_XSmall),
        BOLD_XXSMALL(R.style.AddressesFont_Bold_XXSmall);

        companion object {
            fun findByName(id: String): TextAppearance? {
                for (e in values()) {
                    // The match ignores case, so "bold_large" returns BOLD_LARGE; no match returns
                    // null, which the appearance setter turns into DEFAULT.
                    if (e.name.equals(id, true)) {
                        return e
                    }
                }
                return null
            }
        }
    }

    /**
     * clickListener is still null here, so onStart clears any listener and sets isClickable to
     * false, overriding a clickable value given in XML attributes.
     */
    init {
        appearance = null
        onStart()
    }

    override fun bindLifecycle(lifecycle: Lifecycle) = Y3.c(this, lifecycle)

    override fun onResume() {
    }

    override fun onStart() {
        // Goes through the override so clickability is recomputed from the stored listener.
        setOnClickListener(clickListener)
    }

    override fun onPause() {
    }

    override fun onStop() {
        // Calls super directly so clickListener keeps its value for the next onStart.
        super.setOnClickListener(null)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        super.setOnClickListener(clickListener)
        // Clickability follows whether a listener exists; passing null leaves the view not
        // clickable.
        isClickable = clickListener != null
    }
}

/*
 * A ConstraintLayout that inflates a separator layout into itself and exposes its brick area,
 * buttons container and close icon. XML attributes or setters then drive the background color, the
 * close-icon drawable and its visibility. The lazy binding is forced in init, so the child view
 * exists before any attribute is applied, and later calls to icon or hideCloseIcon reach the
 * already bound close icon.
 */
package com.quanerex.android.credits.opensea.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.opensea.R
import com.quanerex.android.credits.opensea.databinding.CreditsOpenseaSeparatorContainerBinding
import com.quanerex.android.credits.ui_components.components.StyleableRes
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName

class SeparatorContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot false and added by hand, so the child view is added once, on the
     * first read of this lazy.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.credits_opensea_separator_container,
            this,
            false
        )

        addView(view)

        CreditsOpenseaSeparatorContainerBinding.bind(view)
    }

    val brickView: LinearLayout by lazy { binding.brickView }
    val buttonsContainer: LinearLayout by lazy { binding.buttonsContainer }
    val closeIcon: ImageView by lazy { binding.closeIcon }

    @JvmField
    var items: List<Any> = ArrayList()

    var backgroundColor: String = ""
        set(value) {
            field = value
            setBackgroundColorByName(value)
        }

    var icon: String? = null
        set(value) {
            field = value

            // A null or empty value falls back to "andes_ui_close_24"; init passes "" when the
            // attribute is absent, so the default drawable loads.
            closeIcon.let { it.loadDrawableByName(if (value.isNullOrEmpty()) "andes_ui_close_24" else value) }
        }

    var hideCloseIcon: Boolean = false
        set(value) {
            field = value

            closeIcon.visibility = if (value) View.GONE else View.VISIBLE
        }

    init {
        // Reading binding.root triggers the lazy inflation; the result of this second bind is
        // discarded.
        CreditsOpenseaSeparatorContainerBinding.bind(binding.root)

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.SeparatorContainerView,
            defStyleAttr,
            DEFAULT_STYLE
        )

        // Missing attributes become "", so the backgroundColor setter still runs, with an empty
        // name.
        typedArray.getString(StyleableRes.SeparatorContainerView_SeparatorContainerView_backgroundColor).also { backgroundColor = it ?: "" }
        typedArray.getString(StyleableRes.SeparatorContainerView_SeparatorContainerView_icon).also { icon = it ?: "" }
    }

    /**
     * A null action keeps any listener set earlier instead of clearing it.
     */
    fun setCloseEvent(onAction: (() -> Unit)? = null) {
        if (onAction != null) {
            closeIcon.setOnClickListener { onAction.invoke() }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}

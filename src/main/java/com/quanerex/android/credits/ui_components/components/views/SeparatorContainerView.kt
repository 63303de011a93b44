/*
 * Hosts a close icon and a brick LinearLayout from SeparatorContainerBinding, fills its parent,
 * and reads its background color and icon name from XML attributes. Each setter pushes its value
 * to the views at once, and init runs them with the styled attribute values.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.SeparatorContainerBinding
import com.quanerex.android.credits.ui_components.components.models.ButtonPosition
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.ui_components.components.utils.setGroupBackgroundColor

@StabilityInferred(parameters = 0)
class SeparatorContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SeparatorContainerBinding by lazy {
        SeparatorContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Public so callers can reach the icon and the brick container directly.
     */
    val closeIcon: ImageView by lazy { binding.separatorContainerClose }
    val brickView: LinearLayout by lazy { binding.separatorContainerBrick }

    var icon: String? = null
        set(newIcon) {
            field = newIcon
            // A null or empty name falls back to andes_ui_close_24, so after init the icon is
            // always loaded and visible.
            val sourceResource =
                if (newIcon.isNullOrEmpty()) "andes_ui_close_24"
                else newIcon
            closeIcon.loadDrawableByName(sourceResource)
            closeIcon.visibility = VISIBLE
        }

    var buttonPosition: ButtonPosition? = ButtonPosition.LEFT
        set(newPosition) {
            field = newPosition
            // Only RIGHT rewrites the icon's layout params. LEFT or null leaves them as they are,
            // so switching back does not undo an earlier RIGHT change.
            if (newPosition == ButtonPosition.RIGHT) {
                val params = closeIcon.layoutParams as LayoutParams
                params.t = -1
                params.i = DEFAULT_INT
                params.v = DEFAULT_INT
                closeIcon.layoutParams = params
            }
        }

    var backgroundColor: String = ""
        set(newColor) {
            field = newColor
            setGroupBackgroundColor(newColor)
        }

    fun setCloseEvent(event: Function0<Unit>? = null) {
        // A null event leaves any earlier click listener in place. Otherwise a click on the icon
        // runs the given function.
        event.takeIf { it != null }?.let { closeEvent -> closeIcon.setOnClickListener { _ -> closeEvent() } }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        SeparatorContainerBinding.bind(binding.root)
        // Replaces any existing layout params with MATCH_PARENT in both directions.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Styled attributes come from the XML attrs and defStyleAttr, with no default style
        // resource.
        val attributes = context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.SeparatorContainerView,
            defStyleAttr,
            DEFAULT_INT
        )
        backgroundColor =
            attributes.getString(ComponentStyleables.SeparatorContainerView_SeparatorContainerView_backgroundColor)
                .orEmpty()

        icon = attributes.getString(ComponentStyleables.SeparatorContainerView_SeparatorContainerView_icon)
            .orEmpty()
    }
}

package com.quanerex.android.ccapsdui.model.stack

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.ccapsdui.common.SDUIComponent
import com.quanerex.android.ccapsdui.model.AXIS_KEY
import com.quanerex.android.ccapsdui.model.SDUIComponentType
import com.quanerex.android.ccapsdui.model.TYPE_KEY
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Components laid out one after the other, vertically unless [axis] is "HORIZONTAL". A component
 * that renders nothing leaves no gap.
 */
@Parcelize
data class Stack(
    val components: List<@RawValue SDUIComponent>,
    val axis: String? = null
) : SDUIComponent {

    private val isHorizontal: Boolean
        get() = axis.equals(HORIZONTAL, ignoreCase = true)

    override fun render(
        context: Context,
        result: (View?) -> Unit,
        onTrackAction: (Result<Map<String, Any>>) -> Unit
    ) {
        val layout = LinearLayout(context).apply {
            orientation = if (isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }
        components.forEach { component ->
            component.render(context, { view -> view?.let { layout.addView(it) } }, onTrackAction)
        }
        result(layout)
    }

    override val trackingData: Map<String, Any>
        get() = mapOf(
            TYPE_KEY to SDUIComponentType.STACK.typeName,
            AXIS_KEY to (if (isHorizontal) HORIZONTAL else VERTICAL),
            "components" to components.map { it.trackingData }
        )

    private companion object {
        const val HORIZONTAL = "HORIZONTAL"
        const val VERTICAL = "VERTICAL"
    }
}

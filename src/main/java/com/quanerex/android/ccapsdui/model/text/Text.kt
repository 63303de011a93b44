package com.quanerex.android.ccapsdui.model.text

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ccapsdui.common.SDUIComponent
import com.quanerex.android.ccapsdui.model.SDUIComponentType
import com.quanerex.android.ccapsdui.model.TYPE_KEY
import kotlinx.parcelize.Parcelize

/**
 * A text shown as an Andes text view.
 */
@Parcelize
data class Text(
    val text: String,
    val accessibilityText: String? = null
) : SDUIComponent {

    override fun render(
        context: Context,
        result: (View?) -> Unit,
        onTrackAction: (Result<Map<String, Any>>) -> Unit
    ) {
        result(
            AndesTextView(context).apply {
                text = this@Text.text
                accessibilityText?.let { contentDescription = it }
            }
        )
    }

    override val trackingData: Map<String, Any>
        get() = mapOf(TYPE_KEY to SDUIComponentType.TEXT.typeName)
}

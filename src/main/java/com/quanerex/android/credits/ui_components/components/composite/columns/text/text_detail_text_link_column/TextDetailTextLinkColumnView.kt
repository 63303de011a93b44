/*
 * Hosts the column composable inside a view-based component, passing in the model and delegate
 * held by the base class whenever it renders.
 */
package com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.quanerex.android.credits.ui_components.components.composite.base.BaseComposeComponentView

class TextDetailTextLinkColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: TextDetailTextLinkColumnModel,
) : BaseComposeComponentView(context, attrs, defStyleAttr, model) {

    @Composable
    override fun RenderComposeComponent() {
        // The model cast throws if the base holds another model type. The delegate cast accepts
        // null but throws for any other delegate type.
        TextDetailTextLinkColumnComposeView(
            model as TextDetailTextLinkColumnModel,
            item = localDelegate as TextDetailTextLinkColumnItem?
        )
    }

}

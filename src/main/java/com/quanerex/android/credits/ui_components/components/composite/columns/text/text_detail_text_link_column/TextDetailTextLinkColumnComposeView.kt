/*
 * Renders a vertical column of three styled texts: a body text, a detail text and a blue clickable
 * link. All text, size, weight and alignment come from a TextDetailTextLinkColumnModel, and clicks
 * on the link go to an optional TextDetailTextLinkColumnItem delegate. A preview composable builds
 * a sample model from string resources to show the layout in the IDE.
 */
package com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.model.AndesFontProperties
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.model.AndesTextModel

/**
 * Preview only: each entry pairs a string resource with AndesFontProperties.create given a size
 * token and a weight token, in that order. The strings are read through LocalContext, so resources
 * must be available where the preview runs.
 */
@Composable
@Preview(showBackground = true)
fun ComponentPreview(

){
    // The Surface supplies a background and content color for the sample.
    Surface {
        TextDetailTextLinkColumnComposeView(
            TextDetailTextLinkColumnModel(
                AndesTextModel(
                    LocalContext.current.getString(R.string.credits_ui_components_summary_title),
                    AndesFontProperties.create(
                        "title_l",
                        "semibold",
                    )
                ),
                AndesTextModel(
                    LocalContext.current.getString(R.string.credits_ui_components_summary_message_default),
                    AndesFontProperties.create(
                        "body_m",
                        "regular",
                    )
                ),
                AndesTextModel(
                    LocalContext.current.getString(R.string.credits_ui_components_summary_button_default),
                    AndesFontProperties.create(
                        "body_s",
                        "semibold",
                    )
                )
            )
        )
    }
}

/**
 * The model supplies content and styling for all three texts; the item is needed only to make the
 * link do something.
 */
@Composable
fun TextDetailTextLinkColumnComposeView(
    model: TextDetailTextLinkColumnModel,
    modifier: Modifier = Modifier,
    item: TextDetailTextLinkColumnItem? = null,
) {
    // The caller's modifier comes first, then full width, then a 24dp inset on both sides. On a
    // 360dp-wide screen, for example, the text gets 312dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
                vertical = 0.dp
            )
    ) {
        // Size comes from the nested fontSize value; weight and alignment are computed by methods
        // of the font properties for each of the three texts.
        AndesText(
            text = model.text.text,
            fontSize = model.text.fontProperties.fontSize.fontSize,
            fontWeight = model.text.fontProperties.getAndesFontWeight(),
            textAlign = model.text.fontProperties.getAndesTextAlign()
        )
        // A fixed 16dp gap separates each pair of texts.
        Spacer(modifier = Modifier.height(16.dp))
        AndesText(
            text = model.detail.text,
            fontSize = model.detail.fontProperties.fontSize.fontSize,
            fontWeight = model.detail.fontProperties.getAndesFontWeight(),
            textAlign = model.detail.fontProperties.getAndesTextAlign()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Click action of the link, recreated only when the delegate changes
        val callback = remember(item){
            // The delegate is called with the item's view and the item itself. If the item or its
            // onItemClicked is null, an empty lambda is used, so the link stays clickable but does
            // nothing.
            item?.onItemClicked?.let {
                { it(item.view, item) }
            } ?: kotlin.run { ({}) }
        }
        // Only this text gets the clickable modifier and a fixed color resource; the other two use
        // AndesText's default color.
        AndesText(
            text = model.textLink.text,
            modifier = Modifier.clickable(onClick = callback),
            color = colorResource(com.quanerex.android.andesui.R.color.andes_blue_ml_500),
            fontSize = model.textLink.fontProperties.fontSize.fontSize,
            fontWeight = model.textLink.fontProperties.getAndesFontWeight(),
            textAlign = model.textLink.fontProperties.getAndesTextAlign()
        )
    }
}

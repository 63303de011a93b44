/*
 * Renders one FAQ entry as a tappable list row wrapped in a FujiView, whose state switches between
 * Loading and Ready with the loading flag. While loading, the row keeps its layout but shows a
 * blank label instead of the title. A tap hands the entry's link, the current Context and an empty
 * map to the caller's onClick.
 */
package com.quanerex.android.mp_search.search.sections.faqs.ui

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleRightColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleSize
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.sections.faqs.data.Faq

@Composable
fun Faq(
    faqItem: Faq,
    modifier: Modifier = Modifier,
    onClick: ((String, Context, Map<String, Any>) -> Unit)? = null,
    loading: Boolean = false
) {
    val context = LocalContext.current
    // Blank label shown in place of the title while loading
    val loadingLabel = " ".repeat(40)
    // Remembered with faqItem, onClick and context as keys, so the click lambda is rebuilt only
    // when one of them changes; with a null onClick, tapping the row does nothing.
    val onClickRow = remember<() -> Unit>(faqItem, onClick, context) {
        { onClick?.invoke(faqItem.link, context, emptyMap()) }
    }

    // A null title or null title text emits nothing at all, even while loading, so no skeleton row
    // appears for such an entry.
    faqItem.title?.text?.let{ text ->
        FujiView(state = if(loading) FujiViewState.Loading(Unit) else FujiViewState.Ready(Unit)){
            FujiListRow.Simple(
                        properties = FujiListRowProperties.Simple(
                            label = if(loading) loadingLabel else text,
                            labelMaxLines = 2,
                            onClick = onClickRow,
                            rightColumn = FujiListRowSimpleRightColumn.NavigationIcon(),
                            size = FujiListRowSimpleSize.MEDIUM),
                        modifier = modifier.testTag("faq_row"))
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun FaqPreview() {
    // Sample entry with loading off, so the preview shows the real title rather than the blank
    // label.
    Faq(faqItem = Faq(link = "test", title = Text(text = "Pix")), loading = false)
}

/*
 * Shows a support entry as a tappable list row with a navigation icon, and only when the item's
 * title text is non-blank. A tap first reports an optional tracking event and then calls
 * openDeeplink on the item with the current context. The preview wraps a sample item in FujiView.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleRightColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleSize
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp_search.search.commons.data.Text
import com.quanerex.android.mp_search.search.uistorage.support.data.Support

@Composable
fun Support(supportItem: Support, trackAction: ((String, Context, Map<String, Any>) -> Unit)? = null) {
    val context = LocalContext.current
    val title = supportItem.title?.text

    // The click lambda captures the context read during composition and the support item as it. If
    // trackAction is null, a tap only calls openDeeplink.
    val onClick = supportItem.let {
        {
            trackAction?.let { ref ->
                ref(TRACK_TYPE_EVENT, context, mapOf(RESULT_FIELD to SUPPORT_FIELD))
            }
            it.openDeeplink(context)
        }
    }

    // A null, empty or whitespace-only title such as "  " composes nothing, so no empty row can be
    // tapped.
    if (!title.isNullOrBlank()) {
        FujiListRow.Simple(
            FujiListRowProperties.Simple(
                title = title,
                size = FujiListRowSimpleSize.MEDIUM,
                rightColumn = FujiListRowSimpleRightColumn.NavigationIcon(),
                onClick = onClick
            ),
            Modifier.testTag("support_fuji_row")
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SupportPreview() {
    // The sample needs a non-blank title, or the preview would render nothing.
    val support = Support(
        id = "1",
        title = Text("Não encontrou o que precisa? Fale conosco."),
        deeplink = "payapp://cx/chat?title=Contato&url=https://help.example/ajuda/chat/v2"
    )

    FujiView {
        Support(supportItem = support)
    }
}

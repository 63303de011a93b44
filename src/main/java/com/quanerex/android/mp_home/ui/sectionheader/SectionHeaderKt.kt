/*
 * Renders a section heading: a section-level title, an optional link placed below it, then a fixed
 * gap of theme spacing. The title text, link and optional accessibility description are first
 * turned into FujiTitleProperties and a title modifier, and the Column then lays out the title and
 * the gap. A preview feeds sample models from a provider through the same composable.
 */
package com.quanerex.android.mp_home.ui.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.ui.sectionheader.fake.SectionHeaderModel
import com.quanerex.android.mp_home.ui.sectionheader.fake.SectionHeaderPreviewProvider

@Composable
fun SectionHeader(
    title: String?,
    linkText: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onLinkClick: () -> Unit = {}
) {
    // A null linkText gives no second level, so the title renders alone; an empty string still
    // produces a link.
    val secondLevel = linkText?.let {
        FujiTitleSecondLevel(
            text = it,
            type = FujiTitleSecondLevel.Type.LINK,
            position = FujiTitleSecondLevel.Position.BELOW,
            onClick = onLinkClick
        )
    }
    // A given description replaces the title's own semantics.
    val titleModifier = contentDescription?.let { description ->
        modifier.clearAndSetSemantics {
            this.contentDescription = description
        }
    } ?: modifier
    // A null title becomes an empty string, so the title component always gets text.
    val fujiTitleProperties = FujiTitleProperties(
        text = title.orEmpty(),
        hierarchy = FujiTitleHierarchy.SECTION_TITLE,
        secondLevel = secondLevel
    )

    val spacing = FujiTheme.spacing.spacing400

    // The caller's modifier reaches only the title through titleModifier; the Column itself always
    // uses a bare Modifier.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FujiTitle(properties = fujiTitleProperties, modifier = titleModifier)
        // Reserves spacing400 from the theme under the title before whatever content follows the
        // header.
        Spacer(modifier = Modifier.height(spacing))
    }
}

@Preview(showBackground = true)
@Composable
internal fun SectionHeaderPreview(
    @PreviewParameter(SectionHeaderPreviewProvider::class) sectionHeaderModel: SectionHeaderModel
) {
    FujiView {
        // The preview leaves contentDescription null, so the title keeps its default semantics,
        // and the link click does nothing.
        SectionHeader(
            title = sectionHeaderModel.title,
            linkText = sectionHeaderModel.linkText,
            onLinkClick = {}
        )
    }
}

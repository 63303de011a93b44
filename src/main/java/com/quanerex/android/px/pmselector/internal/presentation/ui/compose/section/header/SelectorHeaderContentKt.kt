/*
 * Draws the selector header as a full-width, top-aligned row holding one design-system title,
 * built from the module's Header model. The title's main text and hierarchy are copied across. The
 * optional second level is rebuilt with its type and position enums mapped one to one. Callers
 * pass outer padding through values, and the row adds its own theme spacing on top of it.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.extension.toFujiTitleHierarchy
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Header
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Title

@Composable
fun SelectorHeaderContent(
    modifier: Modifier = Modifier,
    header: Header,
    values: PaddingValues = PaddingValues(),
) {

    // The padding calls stack rather than replace each other. The caller's values apply first,
    // then spacing400 on both sides and spacing200 on top inside them, so a caller top of 8dp and
    // the theme top both add to the gap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(values)
            .padding(horizontal = FujiTheme.spacing.spacing400)
            .padding(top = FujiTheme.spacing.spacing200),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        FujiTitle(
            properties = FujiTitleProperties(
                title = header.title.text,
                hierarchy = header.title.hierarchy.toFujiTitleHierarchy(),
                secondLevel = header.title.secondLevel?.run {
                    // Runs only when the second level is non-null; for a null second level the
                    // block is skipped and null is passed to the properties.
                    FujiTitleSecondLevel(
                        value = text,
                        type = when (type) {
                            // Both when expressions must cover every model constant, so adding a
                            // new model constant stops compilation until it is mapped here.
                            Title.SecondLevel.Type.TEXT -> FujiTitleSecondLevel.Type.TEXT
                            Title.SecondLevel.Type.LINK -> FujiTitleSecondLevel.Type.LINK
                        },
                        position = when (position) {
                            Title.SecondLevel.Position.BELOW -> FujiTitleSecondLevel.Position.BELOW
                            Title.SecondLevel.Position.RIGHT -> FujiTitleSecondLevel.Position.RIGHT
                        },
                        action = {}
                    )
                }
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun SelectorHeaderContentPreview() {
    FujiView {
    }
}

/*
 * Renders the row type by building a RowModel from RowParams and passing it, with a modifier, to
 * t7.j. A null image, badge or onTap leaves the matching model field null. The badge becomes a
 * medium pill using the defaulted style and hierarchy values. The navigation icon is hidden only
 * when navigationIcon is explicitly false. The row fills its parent's height only when fillHeight
 * is true.
 */
package com.quanerex.android.mp3.drawer.presentation.component.row

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_common.i8
import com.google.android.gms.internal.mlkit_vision_common.t7
import com.quanerex.android.mp3.components.badge.BadgePillModel
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.image.ImageModel
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import kotlinx.coroutines.launch

@FujiSDUIType("row")
internal class RowComponent : FujiSDUIComponent<RowParams> {
    @Composable
    override fun Render(params: RowParams) {
        val uiScope = rememberCoroutineScope()
        // With no onTap, rowAction stays null, and so does the model's tap handler.
        val rowAction = params.onTap?.let { i8.m(it) }

        t7.j(
            RowModel(
                text = params.text,
                image = params.image?.let { ImageModel(it) },
                badge =
                    params.badge?.let {
                        // For example, a badge with no showAlways gets value false.
                        RowBadgeModel(
                            badge = BadgePillModel(it.text, FujiBadgePillSize.MEDIUM, it.styleOrDefault.value, it.hierarchyOrDefault.value),
                            value = it.isShowAlways,
                            id = it.contentId,
                        )
                    },
                hideNavigationIcon = !params.isNavigationIcon,
                onTap = rowAction?.let { remember(uiScope, it) { { uiScope.launch { it.execute() } } } },
            ),
            Modifier.then(if (params.isFillHeight) Modifier.fillMaxHeight() else Modifier),
        )
    }
}

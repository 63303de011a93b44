package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.flox.engine.R

/**
 * The back button of the bottom sheets' headers (modal and non-modal): a left arrow that runs
 * [onClick]. A missing accessibility label is read as an empty description.
 */
@Composable
fun BottomSheetBackButton(
    contentDescription: String?,
    onClick: () -> Unit,
) {
    AndesIconButton(
        onClick = onClick,
        contentDescription = contentDescription ?: "",
    ) {
        AndesIcon(
            painter = painterResource(id = R.drawable.andes_ui_arrow_left_24),
            contentDescription = null,
        )
    }
}

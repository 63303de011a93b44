/*
 * Material3 top app bar with an empty title and one quiet, medium back-arrow icon button that
 * calls onBackClick. The title and icon content come from lambdas held in
 * AndesTopAppBarSingletons, so each recomposition passes the same instances. The bar is padded
 * 16dp at the start and 24dp at the bottom, with none at the top or end.
 */
package com.quanerex.android.transferscheckout.commons.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize

/**
 * TopAppBar is marked experimental in Material3, which is why the opt-in is needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AndesTopAppBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = AndesTopAppBarSingletons.topAppBarTitleLambda,
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 24.dp),
        navigationIcon = {
            AndesIconButton(
                onClick = onBackClick,
                accessibilityLabel = "Arrow back",
                modifier = Modifier.testTag("top_bar_arrow_left_icon_button"),
                size = AndesIconButtonSize.medium(),
                hierarchy = AndesButtonHierarchy2.quiet(),
                type = AndesButtonDefaults.type,
                enabled = true,
                icon = AndesTopAppBarSingletons.topAppBarIconLambda
            )
        }
    )
}

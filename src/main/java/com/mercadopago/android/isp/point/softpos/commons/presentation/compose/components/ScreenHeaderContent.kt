/*
 * Bundles a header's title, leading and trailing click callbacks, their descriptions and optional
 * icons into one object that can be passed wherever a `@Composable () -> Unit` is expected.
 * Invoking it draws ScreenHeader with all of these values.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

internal class ScreenHeaderContent(
    private val modifier: Modifier,
    private val screenTitle: String,
    private val leadingButtonClick: () -> Unit,
    private val leadingButtonDescription: String,
    private val leadingButtonIcon: ImageVector?,
    private val trailingButtonClick: () -> Unit,
    private val trailingButtonDescription: String,
    private val trailingButtonIcon: ImageVector?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Every constructor value is forwarded by name and unchanged, nulls included, so how a
        // missing icon is handled is decided inside ScreenHeader.
        ScreenHeader(
            modifier = modifier,
            screenTitle = screenTitle,
            leadingButtonClick = leadingButtonClick,
            leadingButtonDescription = leadingButtonDescription,
            leadingButtonIcon = leadingButtonIcon,
            trailingButtonClick = trailingButtonClick,
            trailingButtonDescription = trailingButtonDescription,
            trailingButtonIcon = trailingButtonIcon,
        )
    }
}

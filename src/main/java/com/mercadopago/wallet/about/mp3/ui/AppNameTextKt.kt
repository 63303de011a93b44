/*
 * Shows the app name string in a section-title style inside a Box with large horizontal padding.
 * The caller's modifier goes to the FintechTitle, not the Box, so the padding always applies and
 * the test tag "appNameText" sits on the title itself.
 */
package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.title.FintechTitleHierarchy
import com.quanerex.android.fuji.fintechui.title.FintechTitle
import com.mercadopago.wallet.StringIds

@Composable
internal fun AppNameText(modifier: Modifier = Modifier) =
    Box(
        modifier = Modifier
            .padding(
                horizontal = AndesTheme.spacing.scale.large,
            ),
    ) {
        FintechTitle(
            text = stringResource(id = StringIds.wallet_app_about_name_mp3),
            style = FintechTitleHierarchy.sectionTitle(),
            modifier = modifier.testTag("appNameText"),
        )
    }

/*
 * Shows one about section as a tappable list row, with its title string resource and a chevron on
 * the right. A tap starts a coroutine that passes the section's deeplink to the Fuji router.
 */
package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronRight
import com.quanerex.android.fuji.fintechui.list.FintechListRowRightContent
import com.quanerex.android.fuji.fintechui.list.FintechListRowSimple
import com.quanerex.android.fuji.fintechui.list.FintechListRowSize
import com.quanerex.android.fuji.fintechui.list.FintechListRowTitle
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.mercadopago.wallet.about.compose.presentation.Section
import kotlinx.coroutines.launch

@Composable
fun AboutSectionItem(
    section: Section,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val fujiRouter = rememberFujiRouter()

    // The click lambda is remembered with scope, router and deeplink as keys. It is rebuilt only
    // when one of these changes, so the row gets the same callback across recompositions.
    FintechListRowSimple(
        modifier = modifier.testTag("aboutSectionItem"),
        title = FintechListRowTitle.text(text = stringResource(section.title)),
        size = FintechListRowSize.medium(),
        rightContent = FintechListRowRightContent.icon(
            icon = AndesIcons.Outlined.ChevronRight
        ),
        onClick = remember(scope, fujiRouter, section.deeplink) {
            {
                scope.launch {
                    // This runs in the remembered scope, which is cancelled when the item leaves
                    // composition, so any unfinished routing work stops with it.
                    fujiRouter.execute(section.deeplink)
                }
            }
        }
    )
}

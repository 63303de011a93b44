/*
 * Turns PageBrickData into a PageConfig for a page: the background colour and floating button
 * position are worked out once per call, and each brick id becomes a composable slot. Each slot
 * draws its brick through RenderContent, using the same Flox and BrickDeclarativeProvider. The
 * content slot always renders. The top, bottom and floating slots render nothing when their id is
 * null.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.provider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.util.AndesTokenParser
import com.quanerex.android.flox.andes_components_declarative.commons.parseColor
import com.quanerex.android.flox.andes_components_declarative.flox_page.model.PageBrickData
import com.quanerex.android.flox.andes_components_declarative.flox_page.model.PageConfig
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

class FloxPageContentProvider(
    private val data: PageBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
) : PageProvider {

    @Composable
    override fun provide(): PageConfig {
        // Falls back to the theme's primary background, then to white
        val backgroundColor = data.backgroundColor?.parseColor()
            ?: AndesTokenParser.getColor("andes-color-background-primary")
            ?: Color.White
        // Lowercasing makes the match case-insensitive, so "Center" gives FabPosition.Center. A
        // null position, a missing floating button, or any other value such as "left" falls to
        // FabPosition.End.
        val fabPosition = when (data.floatingActionButton?.position?.lowercase()) {
            "start" -> FabPosition.Start
            "center" -> FabPosition.Center
            else -> FabPosition.End
        }

        // The slots are lambdas, so each brick is rendered only when the page config's consumer
        // invokes that slot, not here.
        return PageConfig(
            contentBrickId = { innerPadding ->
                Box(
                    modifier = Modifier.padding(innerPadding),
                ) {
                    // The Box applies the padding that the slot's caller passes in, insetting the
                    // content by that amount. contentBrickId is passed without a null check.
                    RenderContent(
                        data.contentBrickId,
                        flox,
                        brickDeclarativeProvider,
                    )
                }
            },
            topBrickId = {
                data.topBrickId?.let { brickId ->
                    RenderContent(
                        brickId,
                        flox,
                        brickDeclarativeProvider,
                    )
                }
            },
            bottomBrickId = {
                data.bottomBrickId?.let { brickId ->
                    RenderContent(
                        brickId,
                        flox,
                        brickDeclarativeProvider,
                    )
                }
            },
            backgroundColor = backgroundColor,
            floatingBrickId = {
                data.floatingActionButton?.brickId?.let { brickId ->
                    RenderContent(
                        brickId,
                        flox,
                        brickDeclarativeProvider,
                    )
                }
            },
            floatingActionButtonPosition = fabPosition,
        )
    }

    companion object
}

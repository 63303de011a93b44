/*
 * Renders a Flox brick as an Andes header. It reads the brick's current data, maps the string
 * options onto header enums, wraps referenced child bricks and text fields as composable slots,
 * and passes the result to AndesHeaderContent. The scroll state comes from the enclosing page when
 * one is provided.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_header.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.header.HeaderBackgroundType
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.flox.andes_components_declarative.andes_header.model.AndesHeaderConfig
import com.quanerex.android.flox.andes_components_declarative.andes_header.model.AndesHeaderXBrickData
import com.quanerex.android.flox.andes_components_declarative.flox_page.view.FloxPageLocals
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesHeaderXBrickViewBuilder : BrickContent<AndesHeaderXBrickData> {
    @Composable
    override fun Content(
        data: State<AndesHeaderXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesHeaderXBrickData>,
        modifier: Modifier,
    ) {
        // Prefers the scroll state a page supplies through the composition local and falls back to
        // one remembered here, so the header still composes outside such a page.
        val resolvedScrollState =
            FloxPageLocals.LocalScrollState.current ?: rememberScrollState()
        // Remembered so the same provider instance survives recompositions and is shared by every
        // child brick rendered below.
        val scope = remember { BrickDeclarativeProvider() }

        // Matching ignores case. A null or unrecognised value, such as "tab", falls back to
        // LEVEL_1, the same as "section".
        val navigationLevel = when (data.value.navigationLevel?.uppercase()) {
            "SECTION" -> HeaderNavigationLevel.LEVEL_1
            "SUBSECTION" -> HeaderNavigationLevel.LEVEL_2
            else -> HeaderNavigationLevel.LEVEL_1
        }

        // Only "onfill" in any case selects the inverse background. Everything else, null
        // included, uses the default.
        val backgroundType = when (data.value.backgroundType?.uppercase()) {
            "ONFILL" -> HeaderBackgroundType.TYPE_INVERSE
            else -> HeaderBackgroundType.TYPE_DEFAULT
        }

        // Each brick slot is null when its id is absent, which leaves that header slot empty.
        // Otherwise the lambda renders the referenced brick through the Flox engine with the
        // shared provider.
        val leadingContent =
            data.value.leftContentBrickId?.let { brickId ->
                val content: @Composable () -> Unit = { RenderContent(brickId, flox, scope) }
                content
            }

        val trailingContent =
            data.value.rightContentBrickId?.let { brickId ->
                val content: @Composable () -> Unit = { RenderContent(brickId, flox, scope) }
                content
            }

        val title =
            data.value.centerContentBrickId?.let { brickId ->
                val content: @Composable () -> Unit = { RenderContent(brickId, flox, scope) }
                content
            }

        // This plain-text title takes precedence in the config below, so the centre brick is only
        // used when data.title is null.
        val secondaryTitle =
            data.value.title?.let { brickId ->
                val content: @Composable () -> Unit = { AndesText(brickId) }
                content
            }

        val taskDescription =
            data.value.taskDescription?.let { title ->
                val content: @Composable () -> Unit = { AndesText(title) }
                content
            }
        AndesHeaderContent(
            modifier = modifier,
            scrollState = resolvedScrollState,
            config =
                AndesHeaderConfig(
                    navigationLevel = HeaderNavigationLevel.of(navigationLevel),
                    backgroundType = HeaderBackgroundType.of(backgroundType),
                    leadingContent = leadingContent,
                    trailingContent = trailingContent,
                    title = secondaryTitle ?: title,
                    taskDescription = taskDescription,
                ),
        )
    }

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}

/*
 * Draws an Andes empty state from brick data. Content reads the data state and hands each of the
 * four slots to FieldContent, all sharing one remembered provider. AndesEmptyComponent resolves
 * the size string and passes the slot lambdas on, with the action lambda used as the footer.
 * Illustration and action can only come from brick ids, while title and description fall back to
 * text when no id is set.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_empty_state.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.emptystate.AndesEmptyState
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.model.AndesEmptyStateBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.utils.FieldContent
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.utils.toAndesEmptyStateSize
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class AndesEmptyStateBrickBuilder :
    BrickContent<AndesEmptyStateBrickData> {

    @Composable
    private fun AndesEmptyComponent(
        data: AndesEmptyStateBrickData,
        illustration: @Composable () -> Unit,
        title: @Composable () -> Unit,
        description: @Composable () -> Unit,
        action: @Composable () -> Unit,
        modifier: Modifier
    ) {
        // For example, "small" or "SMALL" gives small(), while a null size gives large().
        val size = data.size.toAndesEmptyStateSize()

        AndesEmptyState(
            modifier = modifier,
            illustration = illustration,
            size = size,
            footer = action,
            title = title,
            description = description
        )
    }

    @Composable
    override fun Content(
        data: State<AndesEmptyStateBrickData>, flox: Flox, brick: FloxBrick<AndesEmptyStateBrickData>, modifier: Modifier
    ) {
        // remember keeps a single provider across recompositions, so all four slots reuse the same
        // instance.
        val provider = remember { BrickDeclarativeProvider() }

        AndesEmptyComponent(
            data = data.value,
            illustration = {
                FieldContent(data.value.illustrationBrickId, null, flox, provider)
            },
            title = {
                FieldContent(data.value.titleBrickId, data.value.title, flox, provider)
            },
            description = {
                FieldContent(data.value.descriptionBrickId, data.value.description, flox, provider)
            },
            action = {
                FieldContent(data.value.actionBrickId, null, flox, provider)
            },
            modifier = modifier
        )
    }

    /**
     * Uses the default view composition strategy from Compose.
     */
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}

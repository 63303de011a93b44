/*
 * Connects the file uploader to Flox brick rendering. Content wraps the brick's current data,
 * together with the flox engine and the brick, in a FloxAndesFileUploaderContentProvider. It hands
 * that provider and the incoming modifier to AndesFileUploaderContent. The composition strategy is
 * left at the default.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.AndesFileUploaderXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider.FloxAndesFileUploaderContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesFileUploaderXBrickBuilder : BrickContent<AndesFileUploaderXBrickData> {
    @Composable
    override fun Content(
        data: State<AndesFileUploaderXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesFileUploaderXBrickData>,
        modifier: Modifier
    ) {
        // data.value is read during composition, so a change to the State recomposes this block
        // and builds a new provider around the updated data.
        AndesFileUploaderContent(
            modifier = modifier,
            provider = FloxAndesFileUploaderContentProvider(
                data = data.value,
                flox = flox,
                brick = brick
            )
        )
    }

    /**
     * This getter returns ViewCompositionStrategy.Default on every access, so hosting views get no
     * custom disposal rule.
     */
    override val compositionStrategy: ViewCompositionStrategy get() {
        return ViewCompositionStrategy.Default
    }
}

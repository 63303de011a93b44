/*
 * Renders a segmented progress indicator brick in Compose. Content wraps the brick's current data,
 * the Flox instance and a remembered declarative provider in a content provider, then passes it
 * with the modifier to AndesXProgressIndicatorSegmentsContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.model.AndesXProgressIndicatorSegmentsBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.provider.FloxAndesXProgressIndicatorSegmentsContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXProgressIndicatorSegmentsBrickBuilder : BrickContent<AndesXProgressIndicatorSegmentsBrickData> {

    @Composable
    override fun Content(
        data: State<AndesXProgressIndicatorSegmentsBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXProgressIndicatorSegmentsBrickData>,
        modifier: Modifier
    ) {
        // remember keeps one provider across recompositions, so a new one is not built each time
        // the data state changes.
        val provider = remember {
            BrickDeclarativeProvider()
        }

        // Reading data.value here ties this call to the state, so each new data value recomposes
        // with a fresh content provider built from it.
        AndesXProgressIndicatorSegmentsContent(
            modifier,
            FloxAndesXProgressIndicatorSegmentsContentProvider(data.value, flox, provider)
        )
    }

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}

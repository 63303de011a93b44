/*
 * Renders a thumbnail brick as an AndesThumbnail composable. Content reads the current brick data
 * from its State, then passes it to the private AndesThumbnailComponent together with a slot
 * lambda that draws the brick named by contentBrickId through ThumbnailContent. The component
 * converts the brick's fields into thumbnail value types, treats a missing enabled flag as true,
 * and picks one of two AndesThumbnail calls depending on whether a border is set.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view

import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.ThumbnailContent
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toAndesThumbnailHierarchy
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toAndesThumbnailSize
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toContentTypeValue
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toShapeValue
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class AndesThumbnailBrickComposableBuilder : BrickContent<AndesThumbnailComposeBrickData> {
    @Composable
    private fun AndesThumbnailComponent(
            data: AndesThumbnailComposeBrickData,
            thumbnailContent: @Composable () -> Unit
    ) {
        // Each brick field is mapped to the component's own type by the imported extension
        // functions before anything is drawn.
        val contentType = data.contentType.toContentTypeValue()
        val hierarchy = data.hierarchy.toAndesThumbnailHierarchy()
        val shape = data.shape.toShapeValue()
        val size = data.size.toAndesThumbnailSize()
        // A null enabled flag means the thumbnail is shown enabled.
        val enabled = data.enabled ?: true
        val accessibilityText = data.accessibilityText
        val border = data.border
        // The border is only passed when the brick sets it; otherwise the component default applies.
        if (border != null) {
            // The two calls differ only in flagged, so any other argument changed here must be
            // changed in the else branch too.
            AndesThumbnail(
                    modifier = Modifier,
                    text = accessibilityText,
                    enabled = enabled,
                    colors = hierarchy,
                    shape = AndesThumbnailShape(shape),
                    contentType = contentType,
                    size = size,
                    flagged = border,
                    content = thumbnailContent,
            )
        } else {
            AndesThumbnail(
                    modifier = Modifier,
                    text = accessibilityText,
                    enabled = enabled,
                    colors = hierarchy,
                    shape = AndesThumbnailShape(shape),
                    contentType = contentType,
                    size = size,
                    content = thumbnailContent,
            )
        }
    }

    @Composable
    override fun Content(
            data: State<AndesThumbnailComposeBrickData>,
            flox: Flox,
            brick: FloxBrick<AndesThumbnailComposeBrickData>,
            modifier: Modifier
    ) {
        // The state is read once so the component and the slot lambda see the same data snapshot
        // during this composition.
        val currentData = data.value
        AndesThumbnailComponent(
            currentData,
            thumbnailContent = { ThumbnailContent(currentData.contentBrickId, flox) }
        )
    }

    /**
     * The builder keeps Compose's default strategy for disposing the composition when it is hosted
     * in a view.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}

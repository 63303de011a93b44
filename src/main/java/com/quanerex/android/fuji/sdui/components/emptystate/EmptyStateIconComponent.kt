/*
 * Renders a server-driven empty state whose body is text and whose decoration is a thumbnail, both
 * read from EmptyStateParams. The two receiver-scoped Render overloads hand this component and
 * their receiver to FujiComponentRenderer, while the plain Render builds the UI directly.
 */
package com.quanerex.android.fuji.sdui.components.emptystate

import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.q
import com.quanerex.android.andes.components.emptystate.EmptyState
import com.quanerex.android.andes.components.text.Text
import com.quanerex.android.fuji.sdui.components.thumbnail.ThumbnailComponent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiComponentRenderer
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

/**
 * Empty State Component with Icon Decoration (thumbnail)
 */
@FujiSDUIComponentType("empty_state_icon")
@Serializable
internal data class EmptyStateIconComponent(
    override val id: String,
    override val params: EmptyStateParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<EmptyStateParams> {

    /**
     * Passes this component, the v receiver and the caller's modifier to
     * FujiComponentRenderer.renderInScope.
     */
    @Composable
    override fun v.Render(modifier: Modifier) = FujiComponentRenderer.renderInScope(this@EmptyStateIconComponent, this, modifier)

    /**
     * Same delegation as the v overload, but through renderInSecondaryScope for an l0 receiver.
     */
    @Composable
    override fun l0.Render(modifier: Modifier) = FujiComponentRenderer.renderInSecondaryScope(this@EmptyStateIconComponent, this, modifier)

    @Composable
    override fun Render(modifier: Modifier) {
        // Text alignment is set only when maxLines is given, otherwise it is null. The thumbnail
        // gets an id derived from this one (id "promo" yields "promo-thumbnail"), default common
        // params and a bare Modifier, so the caller's modifier reaches only EmptyState.
        EmptyState(
            modifier = modifier,
            null,
            content = {
                Text(
                    text = params.text,
                    maxLines = params.maxLines,
                    alignment = q.a(q.d).takeIf { params.maxLines != null }
                )
            },
            decoration = {
                ThumbnailComponent(
                    id = "$id-thumbnail",
                    thumbnail = params.thumbnailUrl,
                    commonParams = FujiCommonParams()
                ).Render(modifier = Modifier)
            }
        )
    }
}

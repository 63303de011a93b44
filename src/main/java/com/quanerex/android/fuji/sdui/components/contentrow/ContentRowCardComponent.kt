/*
 * A server-driven UI component, registered under the type key "content_row_card", whose serialized
 * params are mapped onto the fintech ContentRow composable when it renders. Render converts the
 * title, subtitle, text link and right content through extension mappers, and passes the component
 * id to the right-content mapper.
 */
package com.quanerex.android.fuji.sdui.components.contentrow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_face.e4
import com.quanerex.android.fuji.fintechui.contentrow.ContentRow
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("content_row_card")
@Serializable
data class ContentRowCardComponent(
    override val id: String,
    override val params: ContentRowCardParams,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<ContentRowCardParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // A null onTapAction leaves onClick null, and so do a null textLink or rightContent for
        // their slots; highlighted rows fill the full width, while others keep the caller's
        // modifier unchanged.
        ContentRow(
            onClick = params.onTapAction?.let { e4.e(it, null) },
            title = params.title.toFintechContentRowTitle(),
            modifier = if (params.highlighted) modifier.fillMaxWidth() else modifier,
            content = params.subtitle.toFintechContentRowSubtitle(),
            textLink = params.textLink?.let { it.toFintechContentRowTextLink() },
            rightContent = params.rightContent?.let { it.toFintechContentRowRightContent(id) },
        )
    }
}

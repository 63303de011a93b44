/*
 * Builds a server-driven thumbnail from its deserialized params. Render first turns the content
 * model into a ThumbnailUiModel, then picks a ThumbnailSpec from the size and maps the params
 * badge. It hands all three, plus the selection and enabled flags, to ThumbnailMeliPlusRender. The
 * column and row Render overloads pass this component and their scope to FujiComponentRenderer
 * instead of drawing it themselves.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail.meliplus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.quanerex.android.andes.components.thumbnail.AndesThumbnailIconStyle
import com.quanerex.android.fuji.fintechui.thumbnail.ThumbnailMeliPlusRender
import com.quanerex.android.fuji.fintechui.thumbnail.ThumbnailUiModel
import com.quanerex.android.fuji.fintechui.thumbnail.ThumbnailSpec
import com.quanerex.android.fuji.fintechui.utils.thumbnail.ThumbnailSlot
import com.quanerex.android.fuji.sdui.components.icon.IconSource
import com.quanerex.android.fuji.sdui.components.icon.IconComponent
import com.quanerex.android.fuji.sdui.components.icon.toImageVector
import com.quanerex.android.fuji.sdui.components.image.ImageComponent
import com.quanerex.android.fuji.sdui.components.image.ImageParams
import com.quanerex.android.fuji.sdui.components.thumbnail.ThumbnailBadgeMapper
import com.quanerex.android.fuji.sdui.components.thumbnail.ThumbnailContentModel
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiComponentRenderer
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType

import kotlinx.serialization.Serializable

/**
 * Tagged with the type name thumbnail_meli_plus; id, params and commonParams come straight from
 * the serialized payload.
 */
@Serializable
@FujiSDUIComponentType("thumbnail_meli_plus")
internal data class ThumbnailMeliPlusComponent(
  override val id: String,
  override val params: ThumbnailMeliPlusParams,
  override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<ThumbnailMeliPlusParams> {

  /**
   * Composable because the ODR and image branches build their slots from composable lambdas. Only
   * the icon branches carry content.badge into the model; image and text slots get none.
   */
  @Composable
  private fun ThumbnailContent(content: ThumbnailContentModel): ThumbnailUiModel =
    when (content) {
      is ThumbnailContentModel.Icon -> when (content.source) {
        // ODR icons are drawn as composable content rather than as a vector
        IconSource.ODR -> ThumbnailUiModel.fromContent {
          // The icon style and badge are taken from the content model unchanged.
          IconComponent(style = content.style, badge = content.badge)
        }
        else -> ThumbnailUiModel(
          slot = ThumbnailSlot.Icon(content.source.toImageVector(content.style)),
          badge = content.badge,
        )
      }
      is ThumbnailContentModel.Image -> ThumbnailUiModel(
        slot = ThumbnailSlot.Image {
          // The child image id is derived from this component's id, so "promo" becomes
          // "promo-image". It gets default common params and a bare Modifier, so none of the
          // caller's modifier reaches it.
          ImageComponent(
            id = "$id-image",
            params = ImageParams(
              url = content.url,
              scaleType = content.scaleType,
            ),
            commonParams = FujiCommonParams(),
          ).Render(modifier = Modifier)
        }
      )
      is ThumbnailContentModel.Text -> ThumbnailUiModel(
        slot = ThumbnailSlot.Text(content.text),
      )
    }

  @Composable
  override fun Render(scope: ColumnScope, modifier: Modifier) {
    FujiComponentRenderer.render(component = this, scope = scope, modifier = modifier)
  }

  @Composable
  override fun Render(scope: RowScope, modifier: Modifier) {
    FujiComponentRenderer.render(component = this, scope = scope, modifier = modifier)
  }

  @Composable
  override fun Render(modifier: Modifier) {
    // Content is resolved before the spec, and neither depends on the other.
    val content = ThumbnailContent(params.content)
    val spec = when (params.size) {
      // A missing size renders exactly like LARGE, using the library default spec.
      null, ThumbnailMeliPlusSize.LARGE -> ThumbnailSpec.default()
      // Each step up adds 8 px and 2 sp, so the font stays a quarter of sizePx: 56/14, 64/16,
      // 72/18, 80/20.
      ThumbnailMeliPlusSize.X_LARGE -> ThumbnailSpec(
        sizePx = 56,
        iconStyle = AndesThumbnailIconStyle.xLarge(),
        fontSize = 14.sp,
      )
      ThumbnailMeliPlusSize.HUGE -> ThumbnailSpec(
        sizePx = 64,
        iconStyle = AndesThumbnailIconStyle.huge(),
        fontSize = 16.sp,
      )
      ThumbnailMeliPlusSize.X_HUGE -> ThumbnailSpec(
        sizePx = 72,
        iconStyle = AndesThumbnailIconStyle.xHuge(),
        fontSize = 18.sp,
      )
      ThumbnailMeliPlusSize.MEGA -> ThumbnailSpec(
        sizePx = 80,
        iconStyle = AndesThumbnailIconStyle.mega(),
        fontSize = 20.sp,
      )
    }
    // This params badge is separate from the icon badge inside the content model.
    val badge = ThumbnailBadgeMapper.toAndes(params.badge)
    // Null selection and enabled flags are both passed on as false.
    ThumbnailMeliPlusRender(
      modifier = modifier,
      content = content,
      spec = spec,
      badge = badge,
      isSelected = params.isSelected ?: false,
      isEnabled = params.isEnabled ?: false,
    )
  }
}

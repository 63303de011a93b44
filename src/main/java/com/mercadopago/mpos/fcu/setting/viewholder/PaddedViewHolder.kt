/*
 * Binds a row exactly as RowViewHolder does, then sets equal top and bottom padding from the
 * ui_050m dimension.
 */
package com.mercadopago.mpos.fcu.setting.viewholder

import android.view.View
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.mpos.fcu.setting.adapter.GroupedAdapter
import com.mercadopago.mpos.fcu.setting.adapter.MyAccountOptionClickListener
import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption

class PaddedViewHolder(
  view: View,
  onClickListener: MyAccountOptionClickListener?,
) : RowViewHolder(view, onClickListener) {

  private fun setPadding() {
    val paddingSize = rootView.context.resources.getDimensionPixelSize(DimenRes.ui_050m)
    // Left and right padding are set to zero, which replaces whatever the layout gave; this is
    // reapplied on every bind.
    rootView.setPadding(0, paddingSize, 0, paddingSize)
  }

  override fun bindObjectValue(
    value: MyAccountOption.Row?,
    position: GroupedAdapter.Position,
  ) {
    super.bindObjectValue(value, position)
    setPadding()
  }
}

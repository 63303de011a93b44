/*
 * Plain row holder; RowViewHolder alone binds its title, icon and click handler.
 */
package com.mercadopago.mpos.fcu.setting.viewholder

import android.view.View
import com.mercadopago.mpos.fcu.setting.adapter.MyAccountOptionClickListener

class ItemViewHolder(
  view: View,
  onClickListener: MyAccountOptionClickListener?,
) : RowViewHolder(view, onClickListener)

/*
 * Base holder for settings rows: binding sets the title text, a left-side icon and a click handler
 * that passes the row to the optional listener. Text and icon are looked up by name, as a prefix
 * plus the row id, so each row id needs matching string and drawable resources.
 */
package com.mercadopago.mpos.fcu.setting.viewholder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.mpos.fcu.FcuIdRes
import com.mercadopago.mpos.fcu.setting.adapter.GroupedAdapter
import com.mercadopago.mpos.fcu.setting.adapter.MyAccountOptionClickListener
import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption

open class RowViewHolder(
  val rootView: View,
  private val onClickListener: MyAccountOptionClickListener?,
) : ObjectViewHolder, RecyclerView.ViewHolder(rootView) {

  private val title = rootView.findViewById<AndesTextView>(FcuIdRes.title)

  override fun bindObjectValue(
    row: MyAccountOption.Row?,
    position: GroupedAdapter.Position,
  ) {
    val context = rootView.context
    if (row is MyAccountOption.RemediesRow) {
      title.text = row.title
    } else {
      // Here the row must be non-null and its string must exist: getIdentifier returns 0 for an
      // unknown name, and getString(0) throws.
      title.text =
        context.getString(fetchResource(context, "${LABEL_PREFIX}${row!!.id}", "string"))
    }
    // Id "remedies" maps to the drawable mpos_fcu_settings_remedies. A missing drawable makes the
    // lookup throw, and the catch clears any icon left from a recycled row.
    try {
      title.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(
          context,
          fetchResource(context, "${ASSET_PREFIX}${row!!.id}", "drawable"),
        ),
        null,
        null,
        null,
      )
    } catch (ex: Exception) {
      title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
    rootView.setOnClickListener { view -> onClickListener?.onClickAction(view, row) }
  }

  private fun fetchResource(
    context: Context,
    key: String,
    resourceType: String,
  ): Int =
    context.resources.getIdentifier(key, resourceType, context.packageName)

  companion object {
    private const val ASSET_PREFIX = "mpos_fcu_settings_"
    private const val LABEL_PREFIX = "mpos_fcu_settings_"
  }
}

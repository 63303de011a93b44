/*
 * Fills a section header from a string resource named by the value, or hides the header when the
 * value is null or empty.
 */
package com.mercadopago.mpos.fcu.setting.viewholder

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.mpos.fcu.FcuIdRes

class SectionTitleViewHolder(view: View) : RowViewHolder(view, null) {

  private val mTitle: AndesTextView = view.findViewById(FcuIdRes.section_title)

  private val mHeaderLayout: FrameLayout = view.findViewById(FcuIdRes.header_section_layout)

  fun bindObjectValue(value: String?) {
    if (value.isNullOrEmpty()) {
      mHeaderLayout.visibility = View.GONE
    } else {
      val context = rootView.context
      // The value is a resource name, not display text; an unknown name gives identifier 0, and
      // getString(0) throws.
      val title = context.getString(
        context.resources.getIdentifier(value, "string", context.packageName),
      )
      mTitle.text = title
    }
  }
}

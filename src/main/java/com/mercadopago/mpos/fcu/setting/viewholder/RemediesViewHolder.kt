/*
 * Binds the base row first. Then, for a row whose id is "remedies" and that is a RemediesRow, it
 * puts the row's message into the custom text view and sends a tracking event with the row's
 * status.
 */
package com.mercadopago.mpos.fcu.setting.viewholder

import android.view.View
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.mpos.fcu.FcuIdRes
import com.mercadopago.mpos.fcu.setting.adapter.GroupedAdapter
import com.mercadopago.mpos.fcu.setting.adapter.MyAccountOptionClickListener
import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption

class RemediesViewHolder(
  view: View,
  onClickListener: MyAccountOptionClickListener?,
) : RowViewHolder(view, onClickListener) {

  private val mInfo = rootView.findViewById<AndesTextView>(FcuIdRes.custom)

  private fun setTitle(message: String?) {
    mInfo.text = message
  }

  /**
   * Fires once per call, so every bind of the row sends an event, not only its first showing.
   */
  private fun trackRemediesRowShown(status: String?) {
    MeliDataTracker
      .f(REMEDIES_TRACK_PATH)
      .withData("status", status)
      .send()
  }

  override fun bindObjectValue(
    row: MyAccountOption.Row?,
    position: GroupedAdapter.Position,
  ) {
    super.bindObjectValue(row, position)
    // Both checks are needed; any other row gets only the base binding.
    if (row?.id == REMEDIES && row is MyAccountOption.RemediesRow) {
      setTitle(row.message)
      trackRemediesRowShown(row.status)
    }
  }

  companion object {
    private const val REMEDIES_TRACK_PATH = "/remedies/center/row"

    private const val REMEDIES = "remedies"
  }
}

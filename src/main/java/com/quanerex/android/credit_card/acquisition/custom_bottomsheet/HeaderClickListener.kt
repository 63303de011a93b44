/*
 * Header click listener that, on any click, passes data.onClose to the given function when it is
 * set. It then sends a cca_dismiss_andes_bottom_sheet event, so the close event is always sent
 * before the removal is requested.
 */
package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import android.view.View
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class HeaderClickListener(
    private val data: CCAAndesBottomSheetBrickData,
    private val function: ((FloxEvent<*>) -> Unit),
    private val builder: CCAAndesBottomSheetBrickViewBuilder,
    private val actionType: Int = 0
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionType){
            0 ->{
                data.onClose?.let { function(it) }
                function(FloxEvent.FloxEventBuilder<Any>().create("cca_dismiss_andes_bottom_sheet"))
            }
            else -> {
                data.onClose?.let { function(it) }
                function(FloxEvent.FloxEventBuilder<Any>().create("cca_dismiss_andes_bottom_sheet"))
            }
        }
    }
}

/*
 * Shows a BottomSheetFragment inside an AndesBottomSheet, passing the model as a parcelable
 * argument under the key "data", then configuring the sheet to drop horizontal margins, fit its
 * content and go full screen before expanding it.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.bottom_sheet.fragments.BottomSheetFragment

fun AndesBottomSheet.showBottomSheet(
    supportFragmentManager: FragmentManager,
    model: BottomSheetModel
) {
    val bundle = Bundle()
    bundle.putParcelable("data", model)
    val fragment: Fragment = BottomSheetFragment()
    // Arguments are attached before setContent hands the fragment to the fragment manager, because
    // Fragment.setArguments throws once the fragment's state has been saved.
    fragment.arguments = bundle

    // removeContent() runs before any content settings, and expand() runs only after all of them.
    removeContent()
    setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
    setContent(supportFragmentManager, fragment)
    setFitContent(true)
    setBottomSheetFullScreen()
    expand()
}

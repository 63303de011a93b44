/*
 * When the bottom sheet dialog is shown, sets a FragmentClickListener of type 1 as the click
 * listener of the Material touch_outside view in the dialog's window.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2

import android.content.DialogInterface
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.W4
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetOnShowListener(
    val fragment: PortableWidgetBottomSheetFragment,
    val bottomSheet: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Any exception while finding the view or setting its listener is caught and logged, so
        // showing the dialog goes on.
        try {
            // With no window, or no touch_outside view, nothing is set.
            bottomSheet.window?.let { window ->
                window.decorView.findViewById<View>(R.id.touch_outside)?.setOnClickListener(
                    FragmentClickListener(fragment, 1)
                )
            }
        } catch (e: Exception) {
            W4.d("Error when executing dismiss of bottomSheet with animation " + e.message)
        }
    }
}

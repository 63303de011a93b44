/*
 * A modal bottom sheet dialog, styled with BottomSheetDialogStyle, that inflates its own layout.
 * It installs that layout as the dialog content when it is constructed.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.StyleResources
import com.quanerex.android.credits.ui_components.components.databinding.BottomSheetViewBinding

/**
 * BottomSheetView component used to display a modal bottom sheet.
 *
 */
class BottomSheetView(context: Context) :
    BottomSheetDialog(context, StyleResources.BottomSheetDialogStyle) {
    /**
     * Inflated with no parent, so the root's own layout_ attributes are not turned into params at
     * this point. The first access happens in init.
     */
    private val binding: BottomSheetViewBinding by lazy {
        BottomSheetViewBinding.bind(
            LayoutInflater.from(context).inflate(
                LayoutResources.credits_ui_components_bottom_sheet, null, false
            )
        )
    }
    /**
     * Both views are resolved from the binding the first time they are used.
     */
    private val bottomSheetLayout: LinearLayout by lazy { binding.bottomSheetLayout }
    private val closeIconView: ImageView by lazy { binding.closeIconView }

    /**
     * Forces the lazy binding, so the sheet's content is in place before the dialog is shown.
     */
    init {
        setContentView(binding.root)
    }
}

/*
 * A bottom sheet dialog themed with BottomSheetDialogStyle whose content is the bottom sheet
 * layout, inflated lazily on first access to binding. The init block forces that inflation through
 * setContentView before applying two further settings to the dialog.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.BottomSheetBinding

class InformationBottomSheet(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialogStyle) {

    private val binding: BottomSheetBinding by lazy {
        BottomSheetBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    private val bottomSheetModalView by lazy {
        binding.bottomsheet
    }

    private val closeIcon by lazy {
        binding.bottomsheetCloseIcon
    }

    init {
        setContentView(binding.root)
        j().C(true)
        j().F(3)
    }
}

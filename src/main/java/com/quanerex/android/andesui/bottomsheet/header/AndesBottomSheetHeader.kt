package com.quanerex.android.andesui.bottomsheet.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.andesui.databinding.BottomSheetHeaderBinding

/**
 * The header of an Andes bottom sheet: drag indicator, title, chevron and close buttons
 * (andes_bottom_sheet_header), inflated into itself.
 */
class AndesBottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    internal val binding: BottomSheetHeaderBinding = BottomSheetHeaderBinding.inflate(LayoutInflater.from(context))

    init {
        orientation = VERTICAL
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}

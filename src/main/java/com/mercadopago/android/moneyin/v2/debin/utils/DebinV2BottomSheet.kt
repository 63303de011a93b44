/*
 * Shows a caller-supplied view group inside a bottom sheet dialog. The companion factory stores
 * the content and an optional height ratio on the fragment. onCreate sets a frameless style, and
 * onCreateView inflates the layout, sizes the container from the screen height when a ratio was
 * given, and moves the content into it. onViewCreated then sets the window animation. The content
 * and ratio are kept in plain fields rather than in fragment arguments, so they are present only
 * on an instance built through newInstance.
 */
package com.mercadopago.android.moneyin.v2.debin.utils

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mercadopago.android.moneyin.v2.DrawableIds
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.Style2
import com.mercadopago.android.moneyin.v2.databinding.DebinBottomSheetBinding

class DebinV2BottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: DebinBottomSheetBinding

    private var heightRatio: Double? = null

    private var content: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, Style2.moneyin_v2_debin_reasons_bottomsheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DebinBottomSheetBinding.bind(
            inflater.inflate(
                LayoutIds.moneyin_v2_fragment_debin_bottom_sheet, container, false
            )
        )
        heightRatio?.let {
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            // The height is the screen height times the ratio, truncated: on a display 2000 pixels
            // high, a ratio of 0.6 gives 1200 pixels.
            binding.bottomSheetContainer.layoutParams.height = (size.y * it).toInt()
        }
        binding.topRectangle.run {
            visibility = View.VISIBLE
            setBackgroundResource(DrawableIds.moneyin_v2_debin_header_rectangle)
        }
        binding.bottomSheetContainer.run {
            // Clearing first means the container holds only the supplied content, even when the
            // view is created again.
            removeAllViews()
            addView(content)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { it.attributes.windowAnimations = Style2.moneyin_v2_bottom_sheet_dialog_animation }
    }

    companion object {
        fun newInstance(
            view: ViewGroup,
            heightRatio: Double?
        ): DebinV2BottomSheet {
            val fragment = DebinV2BottomSheet()
            fragment.heightRatio = heightRatio
            fragment.content = view
            return fragment
        }
    }
}

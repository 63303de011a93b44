/*
 * Shows a view handed in by the caller inside a frameless bottom sheet dialog, optionally sized to
 * a fraction of the display height. onCreate sets the style, onCreateView inflates the lazily
 * created binding, sizes it, shows the header rectangle and puts innerView in the container, and
 * onActivityCreated applies the window animation once the dialog exists.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.databinding.BottomSheetBinding

internal class BottomSheet(
    private val innerView: View? = null,
    private val height: Double? = null
) : BottomSheetDialogFragment() {

    /**
     * Inflated on first access through the fragment's layoutInflater, so it must not be read
     * before the fragment can supply one; onCreateView is the first reader.
     */
    private val bindingLazy = lazy { BottomSheetBinding.inflate(layoutInflater) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and its window exist by this point; the ?. chain skips the assignment if any
        // link is null.
        dialog?.window?.attributes?.windowAnimations = R.style.da_components_bottom_sheet_animation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.da_components_bottom_sheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        with(bindingLazy) {
            height?.let { heightToSet ->
                // Height is given as a fraction of the display height
                val point = Point()
                (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
                // For example, a 2000-pixel-high display and a height of 0.5 give 1000 pixels,
                // truncated toward zero by toInt; when height is null the layout height is left as
                // inflated.
                this.value.bottomSheetContainer.layoutParams.height = (point.y * heightToSet).toInt()
            }
            this.value.topRectangle.run {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.da_components_bottom_sheet_header_rectangle)
            }
            this.value.bottomSheetContainer.run {
                // Clearing first keeps a repeated onCreateView from stacking a second copy of
                // innerView in the container.
                removeAllViews()
                addView(innerView)
            }
            return this.value.root
        }
    }
}

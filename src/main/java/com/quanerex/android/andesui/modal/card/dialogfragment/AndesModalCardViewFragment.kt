package com.quanerex.android.andesui.modal.card.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.modal.common.AndesModalContent

/**
 * A card modal that shows the caller's own [customView] above the buttons, with [title] and
 * [description] over it when they are given (an empty one is not shown).
 */
open class AndesModalCardViewFragment : AndesDialogFragment() {

    var customView: View? = null
    var title: CharSequence? = null
    var description: CharSequence? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = customView ?: View(requireContext())
        (view.parent as? ViewGroup)?.removeView(view)
        val shownTitle = title?.takeIf { it.isNotEmpty() }
        val shownDescription = description?.takeIf { it.isNotEmpty() }
        if (shownTitle == null && shownDescription == null) {
            return frame(view, rounded = true)
        }
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        column.addView(contentView(AndesModalContent(title = shownTitle, subtitle = shownDescription), showPicture = false))
        column.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(16) })
        return frame(column, rounded = true)
    }

    companion object {
        @JvmStatic
        fun newInstance(view: View): AndesModalCardViewFragment =
            AndesModalCardViewFragment().apply { customView = view }
    }
}

/*
 * Draws a tappable row made of an optional prefix label, the selected item's title or a
 * placeholder, and a chevron. Tapping the row opens a bottom sheet listing the items. bindDropdown
 * builds the row, works out the first selection, and adds the sheet (optional subtitle plus an
 * AndesList) to the activity's content. DropdownListDelegate reads and rewrites the public
 * dropdown field and calls viewModel and bottomSheet directly, and it shares the selection with
 * this view through a Ref. Until bindDropdown runs, bottomSheet is null and a tap expands nothing.
 */
package com.quanerex.android.amountscreen.presentation.section.body.dropdown

import com.quanerex.android.amountscreen.AmountScreenDimens
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.amountscreen.R
import com.quanerex.android.amountscreen.di.modules.buildViewModel
import com.quanerex.android.amountscreen.model.body.dropdown.BottomSheetItem
import com.quanerex.android.amountscreen.model.body.dropdown.Dropdown
import com.quanerex.android.amountscreen.presentation.commons.createTextView
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.extensions.hideKeyboard
import com.quanerex.android.ccapcommons.extensions.setHorizontalMargins
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapcommons.extensions.setPaddingRes
import kotlin.jvm.internal.Ref

internal class DropdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * The cast throws if the view is created with a context that is not an AppCompatActivity.
     */
    val activity: AppCompatActivity = context as AppCompatActivity
    var list: AndesList? = null
    var bottomSheet: AndesBottomSheet? = null
    /**
     * Replaced by the delegate on every pick with a copy carrying the new selectedItemId.
     */
    var dropdown: Dropdown? = null
    val viewModel: AmountViewModel? by lazy { buildViewModel<AmountViewModel>() }

    init {
        id = generateViewId()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPaddingRes(
            bottom = AmountScreenDimens.amount_screen_spacing_24
        )
        // The whole row is the click target.
        setOnClickListener {
            onTapped(dropdownView = this)
        }
    }

    fun bindDropdown(dropdownModel: Dropdown) {
        dropdown = dropdownModel

        dropdownModel.prefixLabel.addAsTextView(
            parentView = this,
        )

        val selectedItem: Ref.ObjectRef<BottomSheetItem?> = Ref.ObjectRef()
        // Example: items with ids a, b and selectedItemId "b" give item b; no match gives null and
        // the placeholder is shown.
        selectedItem.element = dropdown?.bottomSheet?.items?.firstOrNull { it.id == dropdown?.bottomSheet?.selectedItemId }
        // Sent even when null, so the view model always gets the first selection.
        viewModel?.setItem(selectedItem.element)

        val titleView = (selectedItem.element?.title
            ?: dropdown?.placeholder).orEmpty().addAsTextView(
            parentView = this
        )
        // No gap before the title when there is no prefix label.
        titleView?.setMarginsOptional(left = if (dropdownModel.prefixLabel.isNullOrEmpty()) AmountScreenDimens.amount_screen_spacing_0 else AmountScreenDimens.amount_screen_spacing_4)

        val chevronIcon = ImageView(activity).apply {
            setImageResource(AndesR.drawable.andes_ui_chevron_down_12)
            drawable.setTint(activity.getColor(AndesR.color.andes_gray_550))
        }
        this.addView(chevronIcon)
        chevronIcon.setMarginsOptional(left = AmountScreenDimens.amount_screen_spacing_2)

        // The delegate gets the same Ref and title view, so a pick in the sheet updates the text
        // shown in this row.
        val itemDelegate = DropdownListDelegate(
            dropdownView = this@DropdownView,
            selectedItemRef = selectedItem,
            titleView = titleView
        )

        val listContainer = LinearLayout(activity).apply {
            // Assigns a new id to this dropdown view, not to the container
            this@DropdownView.id = generateViewId()
            orientation = VERTICAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        // Added to the container before the list, so the subtitle, when present, sits above the
        // items.
        dropdown?.bottomSheet?.subtitle?.let { subtitle ->
            subtitle.addAsTextView(parentView = listContainer)?.setHorizontalMargins(AmountScreenDimens.amount_screen_spacing_16)
        }

        val andesList = AndesList(activity).apply {
            this@DropdownView.id = generateViewId()
            delegate = itemDelegate
        }
        list = andesList

        listContainer.addView(andesList)

        val sheet = AndesBottomSheet(activity).apply {
            removeContent()
            titleText = dropdown?.bottomSheet?.title
            titleAlignment = AndesBottomSheetTitleAlignment.LEFT_ALIGN
            content = listContainer
            contentMargin = AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS
            fitContent = true
        }
        bottomSheet = sheet

        // The sheet fills the activity's content area instead of living inside this row.
        activity.addContentView(sheet, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Builds a BodyS primary text view inside the parent; the result may be null, so callers use
     * safe calls.
     */
    private fun String?.addAsTextView(
        parentView: ViewGroup
    ): AndesTextView? {
        return createTextView(
            text = this,
            container = parentView,
            style = AndesTextViewStyle.BodyS,
            color = AndesTextViewColor.Primary
        )
    }

    private companion object {
        /**
         * The view model is told first and the keyboard is hidden before the expansion, which is
         * posted to run on a later pass of the UI thread's message queue rather than inside the
         * click handler.
         */
        fun onTapped(dropdownView: DropdownView) {
            dropdownView.viewModel?.dropdownTapped()
            dropdownView.hideKeyboard()
            dropdownView.post { dropdownView.bottomSheet?.expand() }
        }
    }
}

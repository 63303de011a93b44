/*
 * Renders one checkbox row of a list from an InputModel. The constructor inflates the row layout
 * and keeps its title and description labels. setData then fills those labels, copies the model's
 * checked flag onto the checkbox and attaches a DispatchingClickListener built from this view, the
 * model and 23. The row shows no model content until setData runs.
 */
package com.quanerex.android.remedy.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.databinding.CheckboxListItemBinding
import com.quanerex.android.remedy.dtos.InputModel

class CheckboxItemView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    var listener: ItemSelectListener? = null

    private val binding: CheckboxListItemBinding
    private val titleLabel: LinkableLabel
    private val descriptionLabel: LinkableLabel

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.remedy_checkbox_list_item, this, false)

        // The layout was inflated with attachToRoot false, so this addView is the single place it
        // joins this FrameLayout. The binding is then made over that child.
        addView(view)
        binding = CheckboxListItemBinding.bind(view)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        titleLabel = binding.text
        descriptionLabel = binding.description
    }

    fun setData(input : InputModel, itemListener: ItemSelectListener?) {
        listener = itemListener

        titleLabel.text = input.title

        // The description label is written and shown only when the model has a description. A null
        // description leaves the label's visibility as the layout set it.
        input.description?.let {
            descriptionLabel.text = it
            descriptionLabel.visibility = VISIBLE
        }

        input.value = input.isChecked.toString()
        // A null isChecked shows an unchecked box.
        binding.tycCheckbox.isChecked = input.isChecked ?: false

        binding.tycCheckbox.setOnClickListener(
            DispatchingClickListener(this, input, 23)
        )
    }
}

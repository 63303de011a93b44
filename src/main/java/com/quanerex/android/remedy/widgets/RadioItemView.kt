/*
 * Renders one radio-button row of a list from an InputModel. The constructor inflates the layout
 * and looks up the title, description and radio button. setData fills them from the model and
 * attaches an AdapterClickDispatcher built with 3, the model, this view and the given
 * ChallengeListener.
 */
package com.quanerex.android.remedy.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.adapters.AdapterClickDispatcher
import com.quanerex.android.remedy.dtos.InputModel

class RadioItemView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val descriptionView: TextView
    /**
     * Public and nullable, so callers can reach the button directly; every use inside this class
     * goes through a safe call.
     */
    var radioButton: RadioButton?

    init {
        inflate(context, R.layout.remedy_radiobutton_list_item, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                                                    , ViewGroup.LayoutParams.WRAP_CONTENT)
        titleView = findViewById(R.id.radio_button_title)
        descriptionView = findViewById(R.id.radio_button_description)
        radioButton = findViewById(R.id.input_form_radio_button)
    }
    fun setData(radioButtonItem : InputModel, listener: ChallengeListener) {
        titleView.text = radioButtonItem.title
        // The description view is written and shown only when the model has a description.
        radioButtonItem.description?.let {description -> 
            descriptionView.text = description
            descriptionView.visibility = VISIBLE
        }

        radioButtonItem.value = radioButtonItem.isChecked.toString()
        // A null isChecked leaves the button unselected.
        radioButton?.isChecked = radioButtonItem.isChecked ?: false

        radioButton?.setOnClickListener(AdapterClickDispatcher(3, radioButtonItem, this, listener))
    }
}

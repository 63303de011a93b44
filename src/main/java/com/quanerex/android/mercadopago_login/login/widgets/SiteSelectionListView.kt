/*
 * Shows countries as a scrollable radio list and reports the one picked. setRadioButtonItem stores
 * the models and adds, for each one, a radio button and then a thin divider to a single RadioGroup
 * inside a vertical LinearLayout. The group's check-change listener maps the checked button back
 * to its model by child position and passes it to the listener set with setOnSelectedCountry.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.NestedScrollView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.login.LoginAttrIds
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginEventListener

class SiteSelectionListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attributeSet, defStyleAttr) {
    private var countryListener: LoginEventListener? = null
    private val radioGroup: RadioGroup
    /**
     * Starts empty; the check listener reads it by index, so its order must match the order of the
     * buttons.
     */
    private var countries: List<CountryModel>

    private inner class CountrySelectionListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(view: RadioGroup, radioButtonId: Int) {
            // The group passes -1 when its check is cleared, and no country is reported then.
            if (radioButtonId == -1) {
                return
            }
            // Every country adds a radio button followed by a divider.
            val index = view.indexOfChild(view.findViewById(radioButtonId)) / 2
            // An index past the end of the stored list ends the handler without an event.
            val siteSelected = countries.getOrNull(index) ?: return
            countryListener?.onEvent(siteSelected)
        }
    }

    init {
        val linearLayout = LinearLayout(context)
        // The group is given the same attribute set as this scroll view.
        radioGroup = RadioGroup(context, attributeSet)
        countries = emptyList()
        // 1 is vertical; the -1 and -2 below mean match-parent width and wrap-content height.
        linearLayout.orientation = 1
        val layoutParams = FrameLayout.LayoutParams(-1, -2)
        radioGroup.layoutParams = layoutParams
        linearLayout.layoutParams = layoutParams
        linearLayout.addView(radioGroup)
        addView(linearLayout)
        radioGroup.setOnCheckedChangeListener(CountrySelectionListener())
    }

    fun setOnSelectedCountry(onSelectedCountry: LoginEventListener) {
        this.countryListener = onSelectedCountry
    }

    fun setRadioButtonItem(listCountry: List<CountryModel>) {
        this.countries = listCountry
        for (countryModel in listCountry) {
            val radioGroup = this.radioGroup
            // RadioGroup gives each added button that has no id a generated one, and that id is
            // what the check listener later looks up.
            val radioButton = RadioButton(getContext())
            radioButton.layoutParams = FrameLayout.LayoutParams(-1, -2)
            // The padding, like the divider's height of 2, is in raw pixels and is not scaled for
            // density.
            radioButton.setPadding(0, 45, 0, 45)
            radioButton.text = countryModel.name
            radioGroup.addView(radioButton)
            val view = View(getContext())
            view.layoutParams = FrameLayout.LayoutParams(-1, 2)
            val context = view.context
            // The divider color is the theme's gray attribute, resolved against this view's
            // context.
            view.setBackgroundColor(ColorTokenResolver.getThemeAttributeData(context, LoginAttrIds.andesColorGray100))
            radioGroup.addView(view)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

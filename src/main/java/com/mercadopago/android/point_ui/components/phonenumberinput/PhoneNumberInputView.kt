/*
 * Numeric input view for phone numbers. It keeps a PhoneNumberInputViewAttr holding the site ID
 * and has PhoneNumberInputViewFactory resolve it into a phone config. It then shows that config's
 * prefix and flag, along with fixed title, subtitle and hint strings. Each constructor sets the
 * attr and then runs setup, either directly or through applyAttributes reading XML. Changing
 * siteId later rebuilds the attr and reruns the same setup.
 */
package com.mercadopago.android.point_ui.components.phonenumberinput

import android.content.Context
import android.util.AttributeSet
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.mercadopago.android.point_ui.components.StringResources
import com.mercadopago.android.point_ui.components.numericinput.NumericInputView
import com.mercadopago.android.point_ui.components.phonenumberinput.factory.PhoneNumberInputViewAttr
import com.mercadopago.android.point_ui.components.phonenumberinput.factory.PhoneNumberInputViewConfiguration
import com.mercadopago.android.point_ui.components.phonenumberinput.factory.PhoneNumberInputViewFactory

class PhoneNumberInputView : NumericInputView {
    /**
     * Setting this copies the attr with the new site and reapplies setup. For example, assigning a
     * site missing from the registry shows the default site's prefix and flag.
     */
    var siteId: String
        get() = phoneNumberInputViewAttr.siteId
        set(value) {
            phoneNumberInputViewAttr = phoneNumberInputViewAttr.copy(siteId = value)
            setupComponentWith(PhoneNumberInputViewFactory.createConfiguration(phoneNumberInputViewAttr))
        }

    /**
     * Every constructor assigns this before setup. Reading siteId before that would throw, since
     * the property is lateinit.
     */
    internal lateinit var phoneNumberInputViewAttr: PhoneNumberInputViewAttr

    constructor(context: Context) : super(context) {
        phoneNumberInputViewAttr = PhoneNumberInputViewAttr(PhoneNumberInputViewFactory.DEFAULT_SITE_ID)
        setupComponentWith(PhoneNumberInputViewFactory.createConfiguration(phoneNumberInputViewAttr))
    }

    constructor(context: Context, siteId: String) : super(context) {
        phoneNumberInputViewAttr = PhoneNumberInputViewAttr(siteId)
        setupComponentWith(PhoneNumberInputViewFactory.createConfiguration(phoneNumberInputViewAttr))
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    private fun setupComponentWith(phoneNumberInputViewConfiguration: PhoneNumberInputViewConfiguration) {
        setOptionText(phoneNumberInputViewConfiguration.phoneConfig.prefix)
        startDrawable = phoneNumberInputViewConfiguration.phoneConfig.flagResource
        setTitleText(context.getString(StringResources.pointui_phone_number_input_title))
        setSubtitleText(context.getString(StringResources.pointui_phone_number_input_subtitle))
        setHintText(context.getString(StringResources.pointui_phone_number_input_hint))
    }

    /**
     * Reads siteId from the styled attributes and falls back to DEFAULT_SITE_ID when it is absent.
     * The typed array is recycled before setup because its value has already been copied into the
     * attr.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.PhoneNumberInputView
        )
        val siteId: String =
            styledAttributes.getString(ComponentStyleables.PhoneNumberInputView_siteId)
                ?: PhoneNumberInputViewFactory.DEFAULT_SITE_ID
        phoneNumberInputViewAttr =
            PhoneNumberInputViewAttr(siteId = siteId)
        styledAttributes.recycle()
        setupComponentWith(PhoneNumberInputViewFactory.createConfiguration(phoneNumberInputViewAttr))
    }
}

/*
 * Renders the one-tap card that offers adding a new payment method, built from the model's
 * newPaymentMethod. After the base view is created, it may ask the one-tap parent to show a bottom
 * sheet of options, then hands the display fields and a selection callback to bindCard. The
 * accessibility description is built separately from the same model data, so the spoken text and
 * the card read one source.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card

import android.os.Bundle
import android.view.View
import com.mercadopago.android.px.DrawableResources
import com.mercadopago.android.px.internal.accessibility.NewPaymentMethodAccessibilityContext
import com.mercadopago.android.px.internal.accessibility.util.AccessibilityTextHelper
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodBottomSheetBM
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodOptionMethodsBM
import com.mercadopago.android.px.internal.viewmodel.drawables.NewPaymentMethodFragmentItem

open class NewPaymentMethodFragment : OtherPaymentMethodFragment<NewPaymentMethodFragmentItem>() {

    override val accessibilityDescription: String
        get() {
            // Reading this needs an attached fragment, since a null context throws here. Title and
            // description are joined with a newline only when a title exists. For example, title
            // "Add card" and description "Debit or credit" give "Add card\nDebit or credit"
            // followed by the action hint. A missing title leaves just the description and the
            // hint.
            val accessibilityContext = NewPaymentMethodAccessibilityContext(context!!, model)
            val builder = StringBuilder()
            val newPaymentMethod = accessibilityContext.model.newPaymentMethod
            newPaymentMethod.displayInfo.title?.let { builder.append(it.message, "\n") }
            newPaymentMethod.displayInfo.description?.let { builder.append(it.message) }
            return builder.append(AccessibilityTextHelper.getActionHint(accessibilityContext.context)).toString()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newPaymentMethod = model.newPaymentMethod
        // The sheet is requested on every view creation when the option type is BOTTOM_SHEET,
        // before the card is bound. That type requires optionMethods.displayInfo to be non-null,
        // or this throws.
        if (newPaymentMethod.optionMethods.type == NewPaymentMethodOptionMethodsBM.Type.BOTTOM_SHEET) {
            val bm = NewPaymentMethodBottomSheetBM(
                newPaymentMethod.optionMethods.displayInfo!!,
                newPaymentMethod.optionMethods.options, newPaymentMethod.optionMethods.secondaryOptions
            )
            (oneTapFragment() as OneTapFragment).showNewPaymentMethodSheet(bm)
        }
        with(newPaymentMethod) {
            bindCard(
                displayInfo.imageUrl,
                DrawableResources.px_ico_new_card,
                displayInfo.title,
                displayInfo.description,
                displayInfo.backgroundColor,
                displayInfo.backgroundColorAndes,
                displayInfo.border,
                displayInfo.shadow,
                displayInfo.imageType,
                displayInfo.addCardInformation?.text,
                displayInfo.addCardInformation?.backgroundColorAndes,
            ) {
                (oneTapFragment() as OneTapFragment?)?.processNewPaymentMethodSelection(this)
            }
        }
    }

    companion object
}

/*
 * Renders the one-tap card for an offline payment method from the model's offlineMethod. Once the
 * base view exists, it picks an icon from a migration flag. It then passes the label, description,
 * optional generic display fields and a selection callback to bindCard, and fields this card does
 * not use are passed as null. The accessibility description reads the same offline method data.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card

import android.os.Bundle
import android.view.View
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.mercadopago.android.px.DrawableResources
import com.mercadopago.android.px.internal.accessibility.DrawableAccessibilityContext
import com.mercadopago.android.px.internal.accessibility.util.AccessibilityTextHelper
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.viewmodel.drawables.OfflineMethodFragmentItem

open class OfflineMethodFragment : OtherPaymentMethodFragment<OfflineMethodFragmentItem>() {

    override val accessibilityDescription: String
        get() {
            val accessibilityContext = DrawableAccessibilityContext(context!!, model)
            val builder = StringBuilder()
            val offlineMethod = (accessibilityContext.model as OfflineMethodFragmentItem).offlineMethod
            // The label is always followed by a newline, and a missing description adds nothing.
            // So label "Cash" with no description gives "Cash\n" plus the action hint.
            builder.append(offlineMethod.label.message, "\n")
            return builder.append(offlineMethod.description?.message ?: "")
                .append(AccessibilityTextHelper.getActionHint(accessibilityContext.context))
                .toString()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val offlineMethod = model.offlineMethod
        // The icon depends on whether the migrated design is active
        val iconResId = if (MigrationAssistantStateHolder.isMigrationEnabled) {
            DrawableResources.px_ic_action_button_close
        } else {
            DrawableResources.px_ico_off_method
        }
        with(offlineMethod) {
            // Without genericCardDisplayInfo, the shadow defaults to true, while the icon URL,
            // background color and border stay null.
            bindCard(
                genericCardDisplayInfo?.iconUrl,
                iconResId,
                label,
                description,
                genericCardDisplayInfo?.backgroundColor,
                null,
                genericCardDisplayInfo?.border,
                genericCardDisplayInfo?.shadow ?: true,
                null,
                null,
                null,
            ) {
                (oneTapFragment() as OneTapFragment?)?.processOfflineMethodSelection()
            }
        }
    }

    companion object
}

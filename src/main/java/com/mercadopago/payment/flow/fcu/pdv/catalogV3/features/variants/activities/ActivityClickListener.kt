/*
 * Shows and handles the two footer buttons of the variant-selection screen, choosing the behaviour
 * by the action number given at construction. Action 0 puts the presenter's cart in the result
 * with DEFAULT_CODE and closes the screen. Any other action acts as cancel. With no edits, cancel
 * closes straight away through finishWithCart; otherwise it first shows a two-button modal built
 * from the activity's strings.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.activities

import android.content.Intent
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.SwitchFunction
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ServiceFactory

class ActivityClickListener(
    private val activity: SelectProductVariantActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 is handled specially, so any action value other than 0 takes the cancel path, not
        // just 1.
        return when (action) {
            0 -> {
                val returnIntent = Intent().apply {
                    // The presenter's cart is returned here; updateProductCart has notified it of
                    // every quantity edit made on this screen.
                    putExtra("cart", activity.presenter.cart)
                }
                activity.setResult(SelectProductVariantActivity.DEFAULT_CODE, returnIntent)
                activity.finish()
            }
            else -> { // "cancel" button
                // The adapter sets cartChanged on any row click or quantity edit. Without one, the
                // modal is skipped and the cart from the launch intent is returned.
                if (activity.cartChanged) {
                    N4.c(
                        activity,
                        ModalODRDialogConfig(
                            listOf(
                                DialogConfigContent(
                                    activity.getString(FcuStringIds.cart_variant_dialog_title),
                                    "",
                                    null
                                )
                            ),
                            listOf(
                                ButtonModalDialogConfig(
                                    AndesButtonHierarchy.LOUD,
                                    activity.getString(FcuStringIds.cart_variant_dialog_confirm),
                                    ServiceFactory(4),
                                    "primary_button"
                                ),
                                ButtonModalDialogConfig(
                                    AndesButtonHierarchy.QUIET,
                                    activity.getString(FcuStringIds.cart_variant_dialog_cancel),
                                    SwitchFunction(activity, 9),
                                    "secondary_button"
                                )
                            ),
                            contentVariation = AndesModalCardContentVariation.NONE
                        )
                    )
                } else activity.finishWithCart()
            }
        }
    }
}

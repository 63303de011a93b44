/*
 * Builds and shows a modal dialog from a PrepaidDialogModel, and dispatches a component's show and
 * dismiss events. showDialog reads title, subtitle and image from the first three content entries,
 * picks the card variation from the image value and adds one button per model button. The event
 * helpers pass a fixed event type to EventUtils.
 */
package com.mercadopago.android.prepaid.common.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.ComponentContent
import com.mercadopago.android.prepaid.common.dto.PrepaidDialogModel
import com.mercadopago.android.prepaid.common.dto.styles.ImageFormat
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker

object PrepaidModalUtils {

    /**
     * Builds a button whose label is the text of the button's first content entry, or null when it
     * has none, and whose click calls event with that same button.
     */
    @JvmStatic
    fun createButton(
        activity: FragmentActivity,
        button: Button,
        modal: com.quanerex.android.andesui.modal.common.b,
        event: (Button) -> Unit
    ): AndesButton =
        AndesButton(
            context = activity,
            text = button.content.firstOrNull()?.text,
            hierarchy = ButtonUtils.getAndesButtonHierarchy(button),
        ).apply {
            setOnClickListener { event(button) }
        }

    @JvmStatic
    fun showDialog(dialogModel: PrepaidDialogModel, activity: FragmentActivity?) {
        // Without an activity nothing is built or shown.
        val fragmentActivity = activity ?: return

        // Kept as var because each optional part replaces it with an updated copy.
        var andesModalContent = AndesModalContent()
        dialogModel.contents?.let { contents ->
            andesModalContent = andesModalContent
                .copy(title = ContentUtils.getContentText(ContentUtils.getItemAt(0, contents)))
                .copy(subTitle = ContentUtils.getContentText(ContentUtils.getItemAt(1, contents)))

            // The content entry at index 2 carries the image reference, either a web URL or a
            // resource key.
            val imageUrl = ContentUtils.getContentText(ContentUtils.getItemAt(2, contents))
            if (!StringUtils.isEmpty(imageUrl)) {
                if (ContentImageLoader.isHttpUrl(imageUrl)) {
                    // If no asset comes back, the modal simply has no image.
                    AndesModalImageUtils.getAssetImageModal(fragmentActivity, imageUrl, ImageFormat.URL)?.let { asset ->
                        andesModalContent = andesModalContent.copy(suspendedDrawable = asset)
                    }
                } else {
                    // A non-HTTP value is wrapped as the hierarchy of a new Component so it can go
                    // through the ODR asset path.
                    val component = Component(content = ComponentContent(hierarchy = imageUrl))
                    AndesModalImageUtils.getAssetImageModal(fragmentActivity, component, ImageFormat.ODR)?.let { asset ->
                        andesModalContent = andesModalContent.copy(suspendedDrawable = asset)
                    }
                }
            }
        }

        val modalContentVariation =
            if (ContentUtils.getContentText(ContentUtils.getItemAt(2, dialogModel.contents!!)).isEmpty()) {
                AndesModalCardContentVariation.NONE
            } else {
                AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
            }

        val builder = com.quanerex.android.andesui.modal.a.b(andesModalContent)
        builder.c(modalContentVariation)
        // Each model button becomes a button in the group; the handler passed to createButton is
        // empty, so taps trigger no model event here.
        builder.b = { modal: com.quanerex.android.andesui.modal.common.b ->
            AndesButtonGroup(
                fragmentActivity,
                dialogModel.buttons.map { button -> createButton(fragmentActivity, button, modal) {} }
            )
        }
        // This lambda finishes the hosting activity.
        builder.c = { fragmentActivity.finish() }
        builder.a().t1(fragmentActivity)
    }

    /**
     * Forwards the on_dismiss type with the component, context, screen model and possibly null
     * tracker to EventUtils.
     */
    @JvmStatic
    fun onDismissEvent(context: Context, component: Component, screenModel: ScreenModel, tracker: EventTracker?) {
        component.events?.find { it.type == "on_dismiss" }
        EventUtils.dispatchComponentEvent("on_dismiss", component, tracker, context, screenModel)
    }

    /**
     * Same as onDismissEvent, but for the on_show type.
     */
    @JvmStatic
    fun onShowEvent(context: Context, component: Component, screenModel: ScreenModel, tracker: EventTracker?) {
        component.events?.find { it.type == "on_show" }
        EventUtils.dispatchComponentEvent("on_show", component, tracker, context, screenModel)
    }
}

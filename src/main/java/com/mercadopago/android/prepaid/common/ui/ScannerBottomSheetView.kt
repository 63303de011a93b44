/*
 * Fills a bottom-sheet layout from a server-described Component and shows it on an
 * AndesBottomSheet. The constructor inflates the layout, walks the component's sub-components by
 * their type string, and fills the title, description, scanner result, image and two action
 * buttons. Button clicks pass the matching sub-component to genericListView. All binding happens
 * at construction, so show() only hands the finished view to the sheet.
 */
package com.mercadopago.android.prepaid.common.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_face.y0
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.StateTag
import com.mercadopago.android.prepaid.common.util.ImageResourceLoader
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import com.mercadopago.android.prepaid.mvvm.scanner.ScannerPayload
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import androidx.core.view.isVisible

class ScannerBottomSheetView(
    context: Context,
    component: Component,
    private val bottomSheet: AndesBottomSheet?,
    private val genericListView: EventTracker2?,
    private val scannerListener: StateTag?
) : Displayable {

    /**
     * Inflated with no parent, so the view stays detached until show() passes it to the sheet;
     * every lookup in init reads from it.
     */
    private val contentView: View = View.inflate(
        context,
        PrepaidLayoutIds.prepaid_scanner_andes_bottom_sheet,
        null
    )

    // Declared before the init block so the value assigned there is not reset afterwards.
    private var resultId: String? = null

    /**
     * Sub-components with an unknown type are ignored, and a repeated type is applied again to the
     * same view. A null component value or list means nothing is bound and the views keep their
     * layout defaults.
     */
    init {
        val imageView: ImageView = contentView.findViewById(PrepaidIds.scannerImageView)
        val titleView: TextView = contentView.findViewById(PrepaidIds.scannerTitle)
        val descriptionView: TextView = contentView.findViewById(PrepaidIds.scannerDescription)
        val scannerResultView: TextView = contentView.findViewById(PrepaidIds.scannerResult)
        val scannerButton: AndesButton = contentView.findViewById(PrepaidIds.scannerButton)
        val scannerCancelButton: AndesButton = contentView.findViewById(PrepaidIds.scannerCancelButton)

        (component.value?.components ?: emptyList()).forEach { sub ->
            when (sub.type) {
                "title" -> PrepaidStyleApplier.applyTextStyles(
                    textView = titleView,
                    styles = sub.styles,
                    text = sub.value?.text,
                    contentDescription = sub.value?.accessibilityMessage,
                )
                "description" -> PrepaidStyleApplier.applyTextStyles(
                    textView = descriptionView,
                    styles = sub.styles,
                    text = sub.value?.text,
                    contentDescription = sub.value?.accessibilityMessage,
                )
                "scanner_result" -> {
                    // The text comes from the listener's value, not from the component; a null
                    // listener gives null text.
                    PrepaidStyleApplier.applyTextStyles(
                        textView = scannerResultView,
                        styles = sub.styles,
                        text = (scannerListener as ScannerPayload?)?.value,
                        contentDescription = sub.value?.accessibilityMessage,
                    )
                    resultId = sub.value?.resultId
                }
                "image" -> sub.value?.image?.let { imagePayload ->
                    ImageResourceLoader.loadImage(imageView, imagePayload)
                    // The image view is shown only when an image payload exists; otherwise its
                    // visibility from the layout is kept.
                    imageView.visibility = View.VISIBLE
                }
                "primary_action" -> {
                    // Only the first child of type "text" is used. With no such child, or with
                    // null text, the button keeps its layout label and visibility.
                    sub.value?.components?.find { it.type == "text" }?.let { textComponent ->
                        val styles = textComponent.styles
                        val text = textComponent.value?.text
                        if (text != null) {
                            if (styles != null) {
                                y0.c(scannerButton, styles)
                            }

                            scannerButton.text = text
                            scannerButton.isVisible = true
                        }
                    }
                    // The listener is attached even when no label was set; with a null
                    // genericListView a click does nothing.
                    scannerButton.setOnClickListener {
                        genericListView?.onGenericClick(sub, null)
                    }
                }
                "secondary_action" -> {
                    // Same steps as the primary action, applied to the cancel button.
                    sub.value?.components?.find { it.type == "text" }?.let { textComponent ->
                        val styles = textComponent.styles
                        val text = textComponent.value?.text
                        if (text != null) {
                            if (styles != null) {
                                y0.c(scannerCancelButton, styles)
                            }

                            scannerCancelButton.text = text
                            scannerCancelButton.isVisible = true
                        }
                    }
                    scannerCancelButton.setOnClickListener {
                        genericListView?.onGenericClick(sub, null)
                    }
                }
            }
        }
    }
    override fun show() {
        // With a null bottomSheet, show() does nothing. The content view is set between the two
        // calls on the sheet.
        bottomSheet?.let { bottom ->
            bottom.isVisible = true
            bottom.F()
            bottom.setContent(contentView)
            bottom.D()
        }
    }
}

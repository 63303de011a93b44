/*
 * Turns a web-view modal configuration into a built Andes modal, stored on a shared ModalBuilder.
 * buildModal gets the pages from the content configurator and wraps the buttons configurator and
 * the script bridge in a ModalButtonGroupCreator. It copies dismissability, image style and
 * callbacks onto the builder. It then picks one of four Andes builders from the type and page
 * count, stores the built modal in modalBuilder.modal and returns the same builder. Page views and
 * dismissals go back to the web page as events through the script bridge.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator

import android.content.Context
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.commons.components.andes.builder.ModalBuilder
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.full.builder.AndesModalFullCarouselBuilder
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge

public class ModalConfigurator {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * All four lateinit fields must be assigned before buildModal runs; reading an unassigned one
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var configuration: ARWVModalConfiguration
    private lateinit var modalContentConfigurator: ARWVModalContentConfigurator
    private lateinit var modalButtonsConfigurator: ModalButtonsConfigurator
    private lateinit var andesModalBuilder: ModalBuilder

    internal fun buildModal(context: Context, webKitJavascriptApi: WebKitScriptBridge): ModalBuilder {

        // This is the field's own instance, so every change below lands on the shared builder, and
        // a second call appends the pages again.
        val modalBuilder = andesModalBuilder
        val contentList = modalContentConfigurator.getModalContents(context)
        val buttonGroupCreator = ModalButtonGroupCreator(context, modalButtonsConfigurator, webKitJavascriptApi)
        // A missing dismissable flag means the modal can be closed.
        val closeable = configuration.dismissable ?: true
        val imageStyle = configuration.imageStyle
        val type = configuration.type

        // A single fullscreen page builds as full_default, which gets no page-selected callback,
        // so the last-page event is sent here at once instead.
        if (contentList.size == 1 && type == ARWVModalConfiguration.ARWVModalType.FULLSCREEN) {
            webKitJavascriptApi.sendEvent(null, "modalFullscreenLastPageViewed")
        }

        // The size used below to pick the variant counts every page in the builder's list after
        // this append, including any already there.
        modalBuilder.contentList.addAll(contentList)
        modalBuilder.closeable = closeable
        modalBuilder.onPageSelected = { position ->
            if (type == ARWVModalConfiguration.ARWVModalType.FULLSCREEN && position == contentList.lastIndex) {
                webKitJavascriptApi.sendEvent(null, "modalFullscreenLastPageViewed")
            }
        }
        modalBuilder.onDismiss = {
            webKitJavascriptApi.sendEvent(null, "modalCancelled")
        }
        modalBuilder.buttonGroupCreator = buttonGroupCreator
        // Without a configured style the builder keeps the image style it already has.
        if (imageStyle != null) {
            modalBuilder.imageStyle = imageStyle
        }

        // Picks the Andes modal variant from the builder's type and the number of pages
        val size = modalBuilder.contentList.size
        // A list with no pages matches neither size test, so modalVariant is null.
        val modalVariant = when (modalBuilder.type) {
            ARWVModalConfiguration.ARWVModalType.CARD -> when {
                size == 1 -> "card_default"
                size > 1 -> "card_carousel"
                else -> null
            }
            ARWVModalConfiguration.ARWVModalType.FULLSCREEN -> when {
                size == 1 -> "full_default"
                size > 1 -> "full_carousel"
                else -> null
            }
        }

        // A null or unmatched variant skips every branch and reaches the error report below.
        when (modalVariant) {
            "full_default" -> {
                val builder = AndesModalFactory.fullDefaultBuilder(modalBuilder.contentList.first())
                builder.withContentVariation(modalBuilder.imageStyle.toAndesModalFullContentVariation())
                builder.buttonGroupCreator = modalBuilder.buttonGroupCreator
                builder.isDismissible = modalBuilder.closeable
                builder.setOnDismissCallback { modalBuilder.onDismiss?.invoke() }
                modalBuilder.modal = builder.build()
                return modalBuilder
            }
            "card_carousel" -> {
                val builder = AndesModalFactory.cardCarouselBuilder(modalBuilder.contentList)
                builder.withContentVariation(modalBuilder.imageStyle.toAndesModalCardContentVariation())
                builder.buttonGroupCreator = modalBuilder.buttonGroupCreator
                builder.isDismissible = modalBuilder.closeable
                builder.onDismissCallback = { modalBuilder.onDismiss?.invoke() }
                modalBuilder.modal = builder.build()
                return modalBuilder
            }
            "card_default" -> {
                val builder = AndesModalFactory.cardDefaultBuilder(modalBuilder.contentList.first())
                builder.withContentVariation(modalBuilder.imageStyle.toAndesModalCardContentVariation())
                builder.buttonGroupCreator = modalBuilder.buttonGroupCreator
                builder.isDismissible = modalBuilder.closeable
                builder.onDismissCallback = { modalBuilder.onDismiss?.invoke() }
                modalBuilder.modal = builder.build()
                return modalBuilder
            }
            "full_carousel" -> {
                // Only the full carousel is built by calling its builder class directly. It is
                // also the only variant that forwards page changes to onPageSelected.
                val builder = AndesModalFullCarouselBuilder(modalBuilder.contentList)
                builder.contentVariation = modalBuilder.imageStyle.toAndesModalFullContentVariation()
                builder.onPageSelectedCallback = { position -> modalBuilder.onPageSelected?.invoke(position) }
                builder.buttonGroupCreator = modalBuilder.buttonGroupCreator
                builder.isDismissible = modalBuilder.closeable
                builder.setOnDismissCallback { modalBuilder.onDismiss?.invoke() }
                modalBuilder.modal = builder.build()
                return modalBuilder
            }
        }

        // This is reached only when no variant was chosen, as with an empty page list. The builder
        // is returned without this call assigning a modal.
        reportARError("Account Relationships: could not resolve modal type to build")
        return modalBuilder
    }
}

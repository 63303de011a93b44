/*
 * Keeps AndesMessage settings in mutable properties and writes them onto a given view in applyTo.
 * Fill properties or call the action setters first; later changes reach the view only when applyTo
 * runs again.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.widget.FrameLayout
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.congrats.di.modules.ModuleLambdaDispatcher
import com.quanerex.android.credits.ui_components.components.models.MessageActionModel
import com.quanerex.android.credits.ui_components.components.utils.buildResourceProvider
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class MessageBrickBuilder {

    /**
     * Each action's label is handed to the matching setup call and its event runs when the view
     * calls back; null leaves that action unset.
     */
    var primaryAction: MessageActionModel? = null
    var secondaryAction: MessageActionModel? = null
    var linkAction: MessageActionModel? = null
    var imageUrl: String? = null
    var dismissable: Boolean? = null
    var bodyLinks: AndesBodyLinks? = null
    var body: String = ""
    var title: String = ""
    var type: String = "NEUTRAL"
    var hierarchy: String = "LOUD"
    var dismissListener: (() -> Unit)? = null
    var drawListener: (() -> Unit)? = null

    fun applyTo(view: AndesMessage) {
        view.apply {
            // Existing layout params are kept; only a view without any gets full width and content
            // height.
            if (view.layoutParams == null) {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // Builder properties are qualified so they are not shadowed by the view's own ones
            setTitle(this@MessageBrickBuilder.title)
            setBody(this@MessageBrickBuilder.body.getTextFromHtml(view.context))
            // Image loading starts on every call, even when imageUrl is null, with a
            // ThumbnailUpdater bound to this view.
            view.context.buildResourceProvider(imageUrl).load(ThumbnailUpdater(view, 0), ModuleLambdaDispatcher(26))
            setType(AndesMessageType.Companion.a(this@MessageBrickBuilder.type))
            setHierarchy(AndesMessageHierarchy.Companion.a(this@MessageBrickBuilder.hierarchy))

            // Dismissable and body links are set only when non-null, so the view otherwise keeps
            // its current values.
            this@MessageBrickBuilder.dismissable?.let {
                setDismissable(it)
            }
            this@MessageBrickBuilder.bodyLinks?.let {
                setBodyLinks(it)
            }
            // The draw listener fires on each draw pass, and each applyTo call registers another
            // one.
            drawListener?.let {
                viewTreeObserver.addOnDrawListener { it() }
            }
            dismissListener?.let {
                setupDismissableCallback { _ -> it() }
            }
            // Callbacks ignore the argument the view passes and just run the action's event.
            primaryAction?.let {
                setupPrimaryAction(it.label) { _ -> it.event() }
            }
            secondaryAction?.let {
                setupSecondaryAction(it.label) { _ -> it.event() }
            }
            linkAction?.let {
                setupLinkAction(it.label) { _ -> it.event() }
            }
        }
    }

    /**
     * Call before applyTo; the link action has no setter and is assigned through linkAction.
     */
    fun setPrimaryAction(label: String, action: () -> Unit) {
        primaryAction = MessageActionModel(label, action)
    }

    fun setSecondaryAction(label: String, action: () -> Unit) {
        secondaryAction = MessageActionModel(label, action)
    }
}

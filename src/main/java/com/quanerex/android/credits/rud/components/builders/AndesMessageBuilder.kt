/*
 * Renders the "credits_custom_message" brick as an AndesMessage. build makes a bare message view,
 * and bind later fills it from the brick's AndesMessageModel: sizing, body, optional hierarchy,
 * type and dismiss flag, and a body link that fires a FloxViewCallback for the same model.
 */
package com.quanerex.android.credits.rud.components.builders

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.credits.rud.components.models.AndesMessageModel
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.cpg.manager.FloxViewCallback
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_custom_message")
class AndesMessageBuilder() : BrickViewBuilder {


    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val component = view as AndesMessage
        // A brick without data leaves the view exactly as build created it.
        val data = brick.data as AndesMessageModel?
        data?.let {
            // A link is added only when body and link are both present, and it is treated as the
            // tail of the body. For example, body "Pay now. See terms" (18 chars) with link "See
            // terms" (9 chars) gives the range 9 to 18.
            val bodyLinks = mutableListOf<AndesBodyLink>().apply {
                if (data.body != null && data.link != null) {
                    add(AndesBodyLink(data.body!!.length - data.link!!.length, data.body!!.length))
                }
            }
            component.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                setTitle("")
                setBody(data.body)
                // Hierarchy, type and dismissable are each set only when present, so a null value
                // keeps whatever the view already holds.
                data.hierarchy?.let { hierarchyProp ->
                    setHierarchy(AndesMessageHierarchy.fromUiString(hierarchyProp))
                }
                data.type?.let { typeProp ->
                    setType(AndesMessageType.fromUiString(typeProp))
                }
                data.isDismissable?.let { dismissableProp ->
                    setDismissable(dismissableProp)
                }
                // setBodyLinks is always called, so with no link the message gets an empty link
                // list that is still tied to the callback.
                setBodyLinks(
                    AndesBodyLinks(
                        bodyLinks,
                        FloxViewCallback(flox, data)
                    )
                )
            }
        }
    }

    override fun build(flox: Flox): View {
        return AndesMessage(flox.currentContext, null)
    }

    /**
     * The brick is ignored here because all content is applied later in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}

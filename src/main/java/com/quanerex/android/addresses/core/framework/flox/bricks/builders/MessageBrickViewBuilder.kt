/*
 * Maps a brick keyed addresses_message with MessageData onto an AndesMessage view. build creates
 * an empty, full-width message. updateView runs the shared callback update first, then copies each
 * non-null field onto the view. It wires the actions, body links and dismiss handling to listeners
 * that hold the flox instance. The other overrides forward to the BrickViewBuilderCallbacks
 * implementations, named explicitly with super<BrickViewBuilderCallbacks>.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.widget.LinearLayout
import com.quanerex.android.addresses.core.framework.flox.bricks.data.LinksData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.MessageData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(dataType = MessageData::class, keys = ["addresses_message"])
class MessageBrickViewBuilder : BrickViewBuilder<AndesMessage>, BrickViewBuilderCallbacks<AndesMessage, MessageData> {

    /**
     * The body stays empty until updateView sets it from the data; width matches the parent and
     * height wraps the content, given as LinearLayout params.
     */
    override fun build(flox: Flox): AndesMessage =
        AndesMessage(
            context = flox.currentContext,
            body = ""
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

    override fun updateView(flox: Flox, view: AndesMessage, data: MessageData) {
        // The shared update runs before the message-specific fields below, so those fields are
        // applied after it.
        super<BrickViewBuilderCallbacks>.updateView(flox, view, data)
        // Each field is applied only when non-null, so a null leaves the view's current value in
        // place instead of clearing it; for example, data with only title set changes nothing but
        // the title.
        data.run {
            // Apply specific properties
            type?.let { view.type = AndesMessageType.fromString(it) }
            // type and style are strings parsed by the library's fromString converters, and style
            // sets the hierarchy property rather than a property named style.
            style?.let { view.hierarchy = AndesMessageHierarchy.fromString(it) }
            title?.let { view.title = it }
            body?.let { view.body = it }
            // A new AndesBodyLinks is built each time the data carries bodyLinks, replacing the
            // previous set.
            bodyLinks?.let { linksData ->
                view.bodyLinks = getBodyLinks(linksData, flox)
            }
            // Primary and secondary actions each get their own MessageActionClickListener holding
            // the action data and flox; the two differ in the numeric argument passed, 0 and 1.
            primaryAction?.let {
                view.addPrimaryAction(it, flox)
            }
            secondaryAction?.let {
                view.addSecondaryAction(it, flox)
            }
            isDismissable?.let { view.isDismissable = it }
            // The dismiss callback is attached only when onDismissed is present, independently of
            // whether isDismissable was set above.
            onDismissed?.let { view.setupDismissableCallback(BrickClickListener(it, flox, 1)) }
        }
    }

    override fun handleEvent(flox: Flox, view: AndesMessage, data: MessageData) =
        super<BrickViewBuilderCallbacks>.handleEvent(flox, view, data)

    override fun bind(flox: Flox, view: AndesMessage, brick: FloxBrick) =
        super<BrickViewBuilderCallbacks>.bind(flox, view, brick)

    override fun bindView(flox: Flox, view: AndesMessage, data: MessageData, originalData: MessageData) =
        super<BrickViewBuilderCallbacks>.bindView(flox, view, data, originalData)

    private fun AndesMessage.addPrimaryAction(
        data: MessageData.Action,
        flox: Flox
    ) {
        setupPrimaryAction(
            data.text,
            MessageActionClickListener(data, flox, 0)
        )
    }

    private fun AndesMessage.addSecondaryAction(
        data: MessageData.Action,
        flox: Flox
    ) {
        setupSecondaryAction(
            data.text,
            MessageActionClickListener(data, flox, 1)
        )
    }

    /**
     * Creates one AndesBodyLink per entry in data.links, in list order, from its start and end
     * index. All links share the single LinksDataAction created here, so an empty links list still
     * yields an AndesBodyLinks with no ranges but with an action.
     */
    private fun getBodyLinks(data: LinksData, flox: Flox): AndesBodyLinks {
        val links = mutableListOf<AndesBodyLink>()
        val linksAction = LinksDataAction(data, flox, 0)
        data.links.forEach { link ->
            links.add(AndesBodyLink(link.startIndex, link.endIndex))
        }
        return AndesBodyLinks(links, linksAction)
    }
}

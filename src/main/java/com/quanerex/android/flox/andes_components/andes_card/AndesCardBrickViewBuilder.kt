/*
 * Creates and configures AndesCard views for Flox bricks. build makes an empty card from the Flox
 * activity. bind casts the given view to AndesCard and observes the brick's live data with that
 * activity as lifecycle owner. On each emission it reapplies hierarchy, padding, body padding,
 * style, title and link.
 */
package com.quanerex.android.flox.andes_components.andes_card

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/** Base Andes Card Brick View Builder */
internal class AndesCardBrickViewBuilder : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        view as AndesCard

        // If the brick has no live data, no observer is registered and the card keeps its
        // defaults.
        brick.liveData?.observe(flox.safeActivity as LifecycleOwner) { data ->
            val brickData = data as AndesCardBrickData

            with(view) {
                hierarchy = brickData.hierarchy?.uppercase().toAndesCardHierarchy()

                padding = brickData.padding.toAndesCardPadding()
                bodyPadding = brickData.bodyPadding.toAndesCardBodyPadding()
                style = brickData.style.toAndesCardStyle()

                // A null title changes nothing, while an empty title or a non-section card hides
                // the divider and shows a debug label.
                brickData.title?.let { title ->
                    if (title.isNotEmpty() && type.kind == AndesCardType.SECTION) {
                        setTitle(title)
                    } else {
                        divider?.visibility = View.GONE
                        showMissingSlotDebugLabel(
                            "AndesCardType.SECTION has been selected but no title has been provided"
                        )
                    }
                }

                // The link is removed when the link, its text or its event is null, because any
                // null makes this chain yield null.
                brickData.link?.let { liveDataLink ->
                    liveDataLink.text?.let { text ->
                        liveDataLink.event?.let { event ->
                            setLinkAction(text) {
                                flox.performEvent(event)
                            }
                        }
                    }
                } ?: run {
                    removeLinkAction()
                }
            }
        }
    }

    /**
     * The brick's data is not used here, since bind applies it later.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        return AndesCard(flox.safeActivity as Context, null)
    }

    companion object
}

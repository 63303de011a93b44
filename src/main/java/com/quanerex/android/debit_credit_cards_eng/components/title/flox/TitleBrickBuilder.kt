/*
 * Builds and fills a title row for a Flox brick. build inflates a new TitleBinding and stores it
 * in the shared holder; bind then reads the brick's TitleData and writes its text, accessibility
 * info, size and optional badge into that stored binding. Because one holder is shared, build must
 * run before bind, and bind always writes to the binding from the latest build call.
 */
package com.quanerex.android.debit_credit_cards_eng.components.title.flox

import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.d3
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.databinding.TitleBinding
import com.quanerex.android.debit_credit_cards_eng.components.title.model.TitleData
import com.quanerex.android.debit_credit_cards_eng.components.title.native_.TitleBindingHolder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class TitleBrickBuilder : BrickViewBuilder {

    private val holder = TitleBindingHolder()

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Returns without changes when the brick has no data.
        val data = brick.data as TitleData? ?: return

        // Each side falls back on its own: with margins null, the values passed are 16, 0, 16 and
        // 0.
        d3.a(
            view,
            view.context,
            data.margins?.left ?: 16,
            data.margins?.top ?: 0,
            data.margins?.right ?: 16,
            data.margins?.bottom ?: 0,
        )
        holder.binding.apply {
            tvTitle.apply {
                text = data.text
                setAccessibilityInfo(data.accessibilityText, data.isHeading)
                // When size is null, the text size from the layout is kept.
                data.size?.let {
                    setTextSize(it)
                }
                visibility = View.VISIBLE
            }

            // With no badge, the badge view's visibility is never set here, so it stays as the
            // layout defines it.
            data.badge?.let { badge ->
                badge.text.let { message ->
                    this.badge.text = message
                }
                // Only the type is applied; the pill hierarchy and size are not used here.
                this.badge.type = badge.geAndesBadgeType()
                this.badge.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        holder.binding = TitleBinding.inflate(LayoutInflater.from(flox.getCurrentContext()))
        return holder.binding.root
    }
}

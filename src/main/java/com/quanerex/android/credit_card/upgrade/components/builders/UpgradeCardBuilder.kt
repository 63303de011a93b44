/*
 * Creates and fills the card view for bricks tagged "credit_card_upgrade_card". k and d both
 * create a new UpgradeCardView from the Flox instance's current context. m then copies a brick's
 * UpgradeCardModel into that view: first the storage snapshot, then the thumbnail through the c0
 * builder, then each optional section, and finally the button wiring and the background.
 */
package com.quanerex.android.credit_card.upgrade.components.builders

import android.view.View

import com.quanerex.android.andesui.thumbnail.hierarchy.d
import com.quanerex.android.andesui.thumbnail.size.i
import com.quanerex.android.andesui.thumbnail.state.f
import com.quanerex.android.credit_card.upgrade.components.models.UpgradeCardModel
import com.quanerex.android.credit_card.upgrade.components.views.UpgradeCardView
import com.quanerex.android.credits.ui_components.components.builders.c0
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.andesui.button.hierarchy.a as ButtonHierarchyMapper
import com.quanerex.android.andesui.thumbnail.type.d as ThumbnailTypeMapper
import com.quanerex.android.credits.ui_components.flox.utils.a as UiType
import com.quanerex.android.flox.engine.view_builders.a as FloxViewBuilder

@UiType(uiType = "credit_card_upgrade_card")
class UpgradeCardBuilder : FloxViewBuilder {

    override fun k(flox: Flox): View {
        return UpgradeCardView(flox.currentContext)
    }

    /**
     * If brick.data is null, nothing is set. A view that is not an UpgradeCardView, or data that
     * is not an UpgradeCardModel, throws ClassCastException.
     */
    override fun m(flox: Flox, view: View, brick: FloxBrick<*>) {
        (view as UpgradeCardView).apply {
            (brick.data as UpgradeCardModel?)?.let { model ->
                setStorage(flox.storage.readAll())

                val thumbnail = model.thumbnail
                val thumbnailBuilder = c0()
                thumbnailBuilder.a_3 = thumbnail.image
                thumbnailBuilder.b_3 = AndesColorMapper.fromString(thumbnail.accentColor)
                // Each optional thumbnail attribute goes through its mapper only when present;
                // otherwise null is passed on.
                thumbnailBuilder.b(thumbnail.hierarchy?.let { d.a(it) })
                thumbnailBuilder.c(thumbnail.size?.let { i.a(it) })
                thumbnailBuilder.d(thumbnail.state?.let { f.a(it) })
                thumbnailBuilder.e(thumbnail.type?.let { ThumbnailTypeMapper.a(it) })
                // This is called after every builder field above has been set.
                thumbnailBuilder.a(iconView)

                // A null section skips its setter, so the view keeps whatever it already shows for
                // that part.
                model.tableHeader?.let {
                    setTableHeader(it)
                }

                model.table?.let {
                    setTable(it)
                }

                model.body?.let {
                    setBody(it)
                }

                model.button?.let { button ->
                    setButtonText(button.text)
                    setButtonHierarchy(ButtonHierarchyMapper.a(button.hierarchy))
                    // The event is captured here and performed only when the view invokes this
                    // callback.
                    setButtonEvent { flox.performEvent(button.event) }
                }

                model.backgroundColor?.let { setBackgroundColor(it) }
            }
        }
    }

    /**
     * Delegates to k, so this path also returns a new, unfilled view.
     */
    override fun d(flox: Flox, brick: FloxBrick<*>): View = k(flox)
}

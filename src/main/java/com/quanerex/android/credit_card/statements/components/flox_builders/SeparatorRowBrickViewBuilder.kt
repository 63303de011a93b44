/*
 * Builds a separator row view on the current activity and keeps it updated from the brick's
 * LiveData, using that activity as lifecycle owner.
 */
package com.quanerex.android.credit_card.statements.components.flox_builders

import android.view.View
import com.quanerex.android.credit_card.statements.components.views.StatementSeparatorView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credit_card_statements_separator_row")
class SeparatorRowBrickViewBuilder: BrickViewBuilder<StatementSeparatorView> {

    override fun build(flox: Flox): StatementSeparatorView? {
        // Yields null when no activity is available.
        return flox.safeActivity?.let { StatementSeparatorView(it) }
    }

    override fun bind(
        flox: Flox,
        view: StatementSeparatorView,
        brick: FloxBrick<*>
    ) {
        flox.safeActivity?.let {
            // Equal bound references make equal observers, so rebinding the same view adds no
            // duplicate observer; a null liveData leaves the view unbound.
            brick.liveData?.observe(it, FunctionObserver(view::bind))
        }
    }
}

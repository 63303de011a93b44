/*
 * Supplies the statements header view and forwards every value emitted by the brick's LiveData to
 * that view. There is no model binding: the view only reacts to dispatched values while the Flox
 * safe activity, used as lifecycle owner, exists. The nested observer's equality and hash follow
 * the wrapped function.
 */
package com.quanerex.android.credit_card.statements.components.flox_builders

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credit_card.statements.components.views.StatementsHeaderView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlin.jvm.internal.FunctionAdapter

@FloxUiType(uiType = "credit_card_statements_header_row")
class HeaderRowBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick): View? = build(flox)

    override fun build(flox: Flox): View? = flox.safeActivity?.let { StatementsHeaderView(it) }

    /**
     * When the activity is null or the brick has no LiveData, no observer is registered and the
     * header never receives actions.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val headerRowView = (view as StatementsHeaderView)
        val activity = flox.safeActivity
        if (activity != null) {
            brick.liveData?.observe(
                activity,
                HeaderRowObserver {
                    // Unlike the asset row, the emitted value itself is passed on, so whatever the
                    // LiveData carries decides what the header does.
                    headerRowView.handleDispatchedAction(it)
                },
            )
        }
    }

    // Observer backed by a function; two observers are equal when they wrap the same function.
    class HeaderRowObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) = function(t)

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Only another Observer that is a FunctionAdapter can match, and then only when both wrap
         * an equal function; null or unrelated objects give false.
         */
        override fun equals(other: Any?): Boolean {
            val thisFun = function
            val thatFun: Function<*>? = when (other) {
                is Observer<*> -> if (other is FunctionAdapter) other.getFunctionDelegate() else null
                else -> null
            }
            return thatFun != null && thisFun == thatFun
        }
        override fun hashCode(): Int = function.hashCode()
    }
}

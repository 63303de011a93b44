/*
 * Supplies the view for one asset movement row and fills it from the brick's model each time the
 * brick's LiveData emits. The view is created only while Flox has a safe activity, and the same
 * activity is the lifecycle owner for the observation. The nested observer wraps a plain function
 * so that equality and hashing follow the wrapped function.
 */
package com.quanerex.android.credit_card.statements.components.flox_builders

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credit_card.statements.components.models.AssetMovementsRowModel
import com.quanerex.android.credit_card.statements.components.views.AssetMovementsRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlin.jvm.internal.FunctionAdapter

@FloxUiType(uiType = "credit_card_statements_asset_movements_row")
class AssetMovementsRowBrickViewBuilder : BrickViewBuilder {

    /**
     * The brick is not needed to create the view, so this overload delegates to the context-only
     * build; both return null when no safe activity is available.
     */
    override fun build(flox: Flox, brick: FloxBrick): View? = build(flox)

    override fun build(flox: Flox): View? = flox.safeActivity?.let { AssetMovementsRowView(it) }

    /**
     * Nothing is bound when the brick data is null or the activity is gone. The emitted value is
     * ignored: setData always receives the model captured here at bind time.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val transactionRowView = (view as AssetMovementsRowView)
        (brick.data as AssetMovementsRowModel?)?.let { model ->
            val activity = flox.safeActivity
            if (activity != null) {
                brick.liveData?.observe(
                    activity,
                    AssetMovementsRowObserver {
                        transactionRowView.setData(model)
                    },
                )
            }
        }
    }

    // Observer backed by a function; two observers are equal when they wrap the same function.
    class AssetMovementsRowObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(t: Any?) = function(t)

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equal only to an Observer that is also a FunctionAdapter whose delegate equals this
         * function; any other object yields null here and so false.
         */
        override fun equals(other: Any?): Boolean {
            val thisFun = function
            val thatFun: Function<*>? = when (other) {
                is Observer<*> -> if (other is FunctionAdapter) other.getFunctionDelegate() else null
                else -> null
            }
            return thatFun != null && thisFun == thatFun
        }
        /**
         * Hashes the wrapped function so that observers that are equal also have equal hash codes.
         */
        override fun hashCode(): Int = function.hashCode()
    }
}

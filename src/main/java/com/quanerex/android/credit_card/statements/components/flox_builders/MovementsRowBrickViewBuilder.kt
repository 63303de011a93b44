/*
 * Supplies the movement row view and, each time the brick's LiveData emits, redraws it from the
 * model captured at bind time. The emitted value is ignored, so a LiveData with no emission leaves
 * the row empty. The shared TransactionRowBuilder receives the amounts, labels, descriptions,
 * footer icon and secondary row, then applies them to the view.
 */
package com.quanerex.android.credit_card.statements.components.flox_builders

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credit_card.statements.components.builders.TransactionRowBuilder
import com.quanerex.android.credit_card.statements.components.models.MovementsRowModel
import com.quanerex.android.credit_card.statements.components.views.MovementsRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credit_card_statements_movements_row")
class MovementsRowBrickViewBuilder(
    private val builder: TransactionRowBuilder = TransactionRowBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun build(flox: Flox): View = MovementsRowView(flox.currentContext)

    /**
     * Nothing is observed when the brick data or its LiveData is null; the lifecycle owner here is
     * flox.activity, not safeActivity as in the other row builders.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val transactionRowView = (view as MovementsRowView)
        (brick.data as MovementsRowModel?)?.let { model ->
            brick.liveData?.observe(
                flox.activity,
                Observer<Any?> {
                    // A null last transaction time is shown as an empty string.
                    transactionRowView.setLastPaymentTime(model.lastTransactionTime.orEmpty())
                    // The builder is shared by all rows bound through this instance, so every
                    // field is set again before apply to keep one row's values from carrying into
                    // another.
                    builder.apply {
                        this.amountLabels = model.amountLabels
                        this.amounts = model.amounts
                        this.descriptions = model.descriptions
                        this.footerIcon = model.footerIcon
                        this.secondaryRowModel = model.secondaryRow
                        apply(transactionRowView)
                    }
                },
            )
        }
    }
}

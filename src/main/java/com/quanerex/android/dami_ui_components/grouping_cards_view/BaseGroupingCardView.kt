/*
 * Builds the clickable child views for one payment group taken from a PaymentGroupCards adapter,
 * and leaves their placement to subclasses. A subclass supplies groupIndex, adapter and
 * onCellClickListener, and its bindCells puts the cells into its own layout. The cells getter
 * looks up the group at groupIndex and turns each of its entries into a view. Each read of cells
 * creates new view instances, so every bind works on fresh views.
 */
package com.quanerex.android.dami_ui_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.mercadopago.android.moneyin.v2.hub.model.Payment
import com.mercadopago.android.moneyin.v2.hub.model.PaymentGroup
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.PaymentGroupCards
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.BannerView
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.PaymentItemView
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.AccountDataWidget
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.CashWidgetView
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.PixWidgetView
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.PullTransactionWidgetView
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.RemittancesWidgetView

abstract class BaseGroupingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    abstract var groupIndex: Int
    abstract var adapter: GroupingCardsMarker?
    abstract var onCellClickListener: ((GroupPath) -> Unit)?

    val cells: List<View>
        get() {
            // The adapter must be a PaymentGroupCards, or the cast throws. With no adapter at all,
            // the result is an empty list.
            val cardsContainerAdapter = (adapter ?: return ArrayList()) as PaymentGroupCards
            val groups = cardsContainerAdapter.groups
            val group: PaymentGroup? = groups?.get(groupIndex)
            val paymentMethods = group?.paymentMethods
            // One cell per payment method, or a single cell when the group holds a widget
            val cellCount: Int = when {
                // A non-null method list decides the count even when it is empty. For example, an
                // empty list on a group that also has a widget gives zero cells.
                paymentMethods != null -> paymentMethods.size
                group?.widget != null -> 1
                else -> 0
            }
            // Each position is paired with groupIndex in a GroupPath. The group and row are then
            // read back through path.group and path.row, so a click reports the same path that
            // built the cell.
            return (0 until cellCount).map {
                val path = GroupPath(it, groupIndex)
                with(cardsContainerAdapter) {
                    val paymentGroup: PaymentGroup? = groups?.get(path.group)
                    val widget = paymentGroup?.widget
                    // A widget on the group wins over its payment methods, so every cell of such a
                    // group is the view for the widget's type. A type with no match gets a blank
                    // View.
                    val cell: View = if (widget != null) {
                        when (widget.type) {
                            Widget.WidgetType.ACCOUNT_DATE -> AccountDataWidget(widget, context)
                            Widget.WidgetType.PENDING_PAYMENTS -> PullTransactionWidgetView(widget, context)
                            Widget.WidgetType.REMITTANCE_NEW -> CashWidgetView(widget, context)
                            Widget.WidgetType.PIX -> PixWidgetView(widget, context)
                            Widget.WidgetType.REMITTANCES -> RemittancesWidgetView(widget, context)
                            else -> View(context)
                        }
                    } else {
                        val methods = paymentGroup?.paymentMethods
                        val paymentMethod: Payment? = methods?.get(path.row)
                        if (paymentMethod != null) {
                            val id = paymentMethod.id
                            when {
                                // Prefixes are tested in order: an id starting with "ree" reuses
                                // view from the surrounding scope, and "banner" builds a
                                // BannerView from the method's banner. Any other id, or a null id,
                                // gets a PaymentItemView.
                                id != null && id.startsWith("ree") -> view
                                id != null && id.startsWith("banner") -> BannerView(context, paymentMethod.banner)
                                else -> PaymentItemView(paymentMethod, context, onItemClickListener)
                            }
                        } else {
                            // A row with no method still yields a blank View, so the number of
                            // cells matches cellCount.
                            View(context)
                        }
                    }
                    cell.apply {
                        // The listener is read when the click happens, so setting
                        // onCellClickListener later still takes effect. This call replaces any
                        // click listener already set on the cell view itself.
                        setOnClickListener {
                            onCellClickListener?.invoke(path)
                        }
                    }
                }
            }
        }

    abstract fun bindCells()

    companion object {
        const val DEFAULT_GROUP_INDEX: Int = 0
    }

}

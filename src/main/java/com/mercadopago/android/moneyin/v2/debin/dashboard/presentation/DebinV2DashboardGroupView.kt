/*
 * Builds one dashboard group as a ConstraintLayout from a GroupsItem: an optional header with a
 * title and an action button, then a content area filled from whichever sub-models the group
 * carries. Bank accounts become a non-scrolling RecyclerView whose adapter receives the label,
 * flag, value and click callback passed to the constructor. Widget, empty-state and recurrence
 * models each become their own view. All building happens once in init, and a companion function
 * shows an error screen over the group's root.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.DashboardGroupViewBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.GroupsItem
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.BankAccountsAdapter2
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.emptystate.EmptyStateView
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences.RecurrencesView
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.widget.DebinDashboardWidgetView
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class DebinV2DashboardGroupView @JvmOverloads constructor(
    context: Context,
    groupsItem: GroupsItem? = null,
    label: String? = null,
    flag: Boolean? = null,
    value: Double? = null,
    private val onAccountClick: ((AccountsItem) -> Unit)? = null
) : ConstraintLayout(context) {

    /**
     * Inflated without attaching so that init can add the root itself; the binding therefore
     * refers to a child of this layout, not to this view.
     */
    private val binding = DashboardGroupViewBinding.bind(
        LayoutInflater.from(context).inflate(
            LayoutIds.moneyin_v2_debin_dashboard_group_view,
            this,
            false
        )
    )
    /**
     * Lazy, so the reporter is created only when showError first runs.
     */
    private val errorScreen: ErrorReporter by lazy(NewlandModuleProvider(14))

    init {
        addView(binding.root)
        // With a null groupsItem nothing else is set up, and the group stays an empty inflated
        // layout.
        groupsItem?.apply {
            // The header shows when groupHeader is not empty or an action exists, so a title alone
            // may leave it hidden.
            binding.header.root.setVisible(!groupHeader.isNullOrEmpty() || groupHeaderAction != null)
            binding.header.groupTitle.apply {
                ViewCompat.setAccessibilityHeading(this, true)
                setTextAndVisibility(groupHeader)
            }
            groupHeaderAction?.let { headerAction ->
                binding.header.groupAction.apply {
                    setVisible(true)
                    text = headerAction.title
                    setHierarchy(AndesButtonHierarchy.a(headerAction.hierarchy))
                    setOnClickListener(
                        DispatchingClickListener(29, this, headerAction, this@DebinV2DashboardGroupView)
                    )
                }
            }

            binding.content.apply {
                // The four models are checked independently, so several may be present at once,
                // and their views are stacked in this order: bank accounts, widget, empty state,
                // recurrences.
                groupModel.bankModel?.let { bankModel ->
                    val banksRecyclerView = RecyclerView(context).apply {
                        // setHasFixedSize tells RecyclerView that adapter changes do not alter its
                        // own size, so it can skip relayout of the whole view.
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                        // Vertical scrolling and nested scrolling are both turned off, so the list
                        // never scrolls on its own and leaves scroll gestures to any enclosing
                        // scrolling container.
                        layoutManager = object : LinearLayoutManager(
                            context
                        ) {
                            override fun canScrollVertically(): Boolean = false
                        }
                        adapter = BankAccountsAdapter2(
                            context,
                            bankModel,
                            TrackingUtils.getInstance(),
                            label,
                            flag,
                            value,
                            onAccountClick
                        )
                        addItemDecoration(ClabeErrorValue(this))
                    }
                    addView(banksRecyclerView)
                }
                groupModel.widgetModel?.let { widgetModel ->
                    val widget = DebinDashboardWidgetView(context, model = widgetModel)
                    addView(widget)
                }
                groupModel.emptyStateModel?.let { emptyStateModel ->
                    val emptyState = EmptyStateView(context, model = emptyStateModel)
                    addView(emptyState)
                }
                groupModel.recurrenceModel?.let { recurrenceModel ->
                    val recurrenceView = RecurrencesView(context, model = recurrenceModel)
                    addView(recurrenceView)
                }
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object but reads the view's private binding and reporter, so
         * callers pass the group explicitly; the first call also creates the lazy reporter. The
         * error is reported with the deeplink error code and this class's simple name.
         */
        fun showError(view: DebinV2DashboardGroupView, error: Throwable) {
            view.errorScreen.showError(
                view.binding.root,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                DebinV2DashboardGroupView::class.java.simpleName,
                error
            )
        }
    }
}

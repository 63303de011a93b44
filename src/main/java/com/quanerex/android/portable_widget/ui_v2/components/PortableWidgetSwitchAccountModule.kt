/*
 * Builds an accordion view for one switch-account section: a fixed header row with title, icon and
 * chevron sits above a RecyclerView of account rows, and tapping the header opens or closes the
 * list. Everything is wired once in init, and the constructor callbacks are the only way back to
 * the host. Row taps go to actionAccount, toggles are reported through updateVisibilityRow, and
 * deletions go through onDeleteRowAction, which removes the row, reports the action, saves the
 * remaining list and notifies the host. The chevron image is derived from the RecyclerView's
 * current visibility, so it has to be refreshed after every visibility change.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.SwitchAccountData
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
import com.quanerex.android.portable_widget.extensions.hideView
import com.quanerex.android.portable_widget.extensions.loadIcon
import com.quanerex.android.portable_widget.extensions.showView
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.ui_v2.adapter.PortableWidgetAdapterSwitchAccount
import com.quanerex.android.portable_widget.utils.PortableWidgetAccessibility
import com.quanerex.android.portable_widget.utils.PortableWidgetItemAnimator
import com.quanerex.android.portable_widget.widget.R
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetSwitchAccountBinding

/**
 * visibilityRow, when non-null, overrides the section's own showRows as the initial open state,
 * and it is also handed to the accessibility setup.
 */
class PortableWidgetSwitchAccountModule(
    context: Context,
    switchAccount: SwitchAccount,
    private val accessibility: Accessibility?,
    private val unlikedAction: (ActionData) -> Unit,
    private val actionAccount: (ActionData?, androidx.core.util.e, Bundle?) -> Unit,
    private val onClickAction: () -> Unit,
    visibilityRow: Boolean?,
    private val updateVisibilityRow: (Boolean) -> Unit,
    private val updateLocalStorage: (List<SwitchAccountData>) -> Unit,
    private val changeDraggable: (Int) -> Unit,
    private val portableWidgetData: PortableWidgetData,
    private val onAccordionCollapsed: (() -> Unit)? = null,
) : LinearLayout(context) {
    /**
     * With attachToRoot true, inflate returns this view itself, so the binding is bound to the
     * module and binding.root is this LinearLayout.
     */
    internal var binding = PortableWidgetSwitchAccountBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.portable_widget_switch_account_module, this, true)
    )
    /**
     * Created in init over the list and root views; in this class it is only read to cancel
     * running animations on detach.
     */
    private var animationHelper: ValidationLambda? = null
    /**
     * lateinit and assigned only inside init's switchAccount block; onDeleteRowAction reads it, so
     * a delete can only work after that block has run.
     */
    private lateinit var adapterPortableWidgetAdapterSwitchAccount: PortableWidgetAdapterSwitchAccount

    init {
        switchAccount?.let {
            setTitle(it)

            binding.portableWidgetFixedRow.PortableWidgetIconFixedRow.loadIcon(binding.root.context, null, it.icon?.iconName,
                    width = binding.root.context.resources.getDimension(R.dimen.ui_3m).toInt(),
                    height = binding.root.context.resources.getDimension(R.dimen.ui_3m).toInt()
            )
            // The initial state prefers visibilityRow over the section's showRows; for example,
            // visibilityRow null and showRows true start with the list open.
            setAccountVisibility(visibilityRow ?: it.showRows)
            updateChevronIcon()
            // Each tap toggles the list: the new state is the opposite of the list's current
            // visibility, and it is reported to the host before the view changes.
            binding.portableWidgetFixedRow.PortableWidgetContainerItemFixedRow.setOnClickListener {
                updateVisibilityRow(binding.portableWidgetRecyclerView.visibility != View.VISIBLE)
                setAccountVisibility(binding.portableWidgetRecyclerView.visibility != View.VISIBLE)
                // Checked after the toggle, so the callback fires when the list has just become
                // visible.
                if (binding.portableWidgetRecyclerView.visibility == View.VISIBLE) {
                    onAccordionCollapsed?.invoke()
                }
                updateChevronIcon()
            }
            // Tells the host View.GONE on press and View.VISIBLE on release; other actions, such
            // as a move, send nothing.
            binding.portableWidgetRecyclerView.setOnTouchListener { v: View, event: MotionEvent ->
                val action = event.action
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    changeDraggable(
                        if (action ==
                            MotionEvent.ACTION_DOWN
                        ) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    )
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and its rows still receive clicks.
                false
            }
            // setup RecyclerView
            animationHelper = ValidationLambda(binding.portableWidgetRecyclerView, binding.root)
            // Copied into a new ArrayList so the adapter can remove rows without touching it.rows.
            val rowList = ArrayList(it.rows)
            // The delete callback's Int argument becomes accountId in onDeleteRowAction, where it
            // is used as the list index to remove.
            adapterPortableWidgetAdapterSwitchAccount = PortableWidgetAdapterSwitchAccount(rowList,
                    { uiData, callback, pivotalMetrics -> actionAccount(uiData, callback, pivotalMetrics)},
                { uiData, pivotalMetrics ->
                    onDeleteRowAction(
                        pivotalMetrics,
                        uiData
                    )
                }
            )
            binding.portableWidgetRecyclerView.apply {
                itemAnimator = PortableWidgetItemAnimator()
                layoutManager = LinearLayoutManager(this.context)
                adapter = adapterPortableWidgetAdapterSwitchAccount
            }

            // The chevron is only made visible when there is at least one row; with an empty list
            // the header keeps the visibility the layout gives it.
            if (it.rows.isNotEmpty()) {
                updateChevronIcon()
                binding.portableWidgetFixedRow.PortableWidgetChevronFixedRow.visibility = View.VISIBLE
            }
        }

        accessibility?.let { PortableWidgetAccessibility.applyTo(binding.portableWidgetFixedRow.PortableWidgetContainerItemFixedRow, it, visibilityRow) }
    }

    private fun setAccountVisibility(visibility: Boolean) {
        if (visibility) {
            binding.portableWidgetRecyclerView.showView()
        } else {
            binding.portableWidgetRecyclerView.hideView()
        }
    }

    private fun setTitle(data: SwitchAccount) {
        binding.portableWidgetFixedRow.PortableWidgetTitleFixedRow.text = data.title
    }

    /**
     * Hides the whole module first, in every case. A non-negative accountId must be a valid index
     * in the adapter's list, or removeAt throws. A negative accountId skips removal but still runs
     * all three callbacks. The list is saved after removal, so storage receives it without the
     * deleted row.
     */
    fun onDeleteRowAction(
        accountId: Int,
        data: ActionData
    ) {
        binding.root.visibility = View.GONE
        if (accountId >= 0) {
            adapterPortableWidgetAdapterSwitchAccount.accountList.removeAt(accountId)
            adapterPortableWidgetAdapterSwitchAccount.notifyDataSetChanged()
        }
        unlikedAction(data)
        val switchAccountList = adapterPortableWidgetAdapterSwitchAccount.accountList
        updateLocalStorage(switchAccountList)
        onClickAction()
    }

    /**
     * Shows the up chevron while the list is visible and the down one otherwise, so it must run
     * after each visibility change to stay in step.
     */
    fun updateChevronIcon() {
        binding.portableWidgetFixedRow.PortableWidgetChevronFixedRow.setImageDrawable(
            AppCompatResources.getDrawable(
                binding.root.context,
                if (binding.portableWidgetRecyclerView.visibility == View.VISIBLE) {
                    R.drawable.andes_ui_chevron_up_20
                } else {
                    R.drawable.andes_ui_chevron_down_20
                }
            )
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops any running row animation
        animationHelper?.let { helper ->
            helper.animatedView?.animate()?.cancel()
            helper.animatedView = null
            helper.valueAnimator?.cancel()
            helper.animatorSet?.cancel()
            helper.targetView.animate().cancel()
            helper.isAnimating = false
        }
    }
}

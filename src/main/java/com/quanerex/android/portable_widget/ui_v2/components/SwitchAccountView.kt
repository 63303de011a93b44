/*
 * Builds the collapsible switch-account module: a header row with title, avatar and chevron above
 * a RecyclerView of account rows driven by SwitchAccountAdapter. The constructor decides whether
 * the rows start expanded and sends header taps to onClickAction. It also passes the adapter's two
 * callbacks straight through to unlikedAction and actionAccount. The chevron direction is derived
 * from the list's current visibility, so updateChevron has to run after any change to it.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.SwitchAccountData
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
import com.quanerex.android.portable_widget.extensions.hide
import com.quanerex.android.portable_widget.extensions.loadAvatar
import com.quanerex.android.portable_widget.extensions.show
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.ui_v2.adapter.SwitchAccountAdapter
import com.quanerex.android.portable_widget.utils.ItemChangeAnimator
import com.quanerex.android.portable_widget.utils.setAccessibilityDescription
import com.quanerex.android.portable_widget.widget.PortableWidgetDimens
import com.quanerex.android.portable_widget.widget.PortableWidgetDrawables
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetSwitchAccountModuleBinding

internal class SwitchAccountView(
    context: Context,
    switchAccount: SwitchAccount,
    private val accessibility: Accessibility?,
    private val unlikedAction: (action: ActionData) -> Unit,
    private val actionAccount: (
        action: ActionData,
        deeplinks: androidx.core.util.Pair?,
        extras: Bundle?
    ) -> Unit,
    private val onClickAction: () -> Unit,
    displayRows: Boolean?,
    val updateVisibilityRow: (showRows: Boolean) -> Unit,
    val updateLocalStorage: (accounts: List<SwitchAccountData>) -> Unit,
    val changeDraggable: (index: Int) -> Unit,
    val portableWidgetData: PortableWidgetData
) : LinearLayout(context) {

    /**
     * Attached to this view on inflation. Every method reaches the header and list through this
     * binding.
     */
    internal var binding: PortableWidgetSwitchAccountModuleBinding = PortableWidgetSwitchAccountModuleBinding.bind(
        LayoutInflater.from(context).inflate(
            ResourceLayouts.portable_widget_switch_account_module,
            this,
            true
        )
    )
    /**
     * Assigned in init when the adapter is built; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterPortableWidgetAdapterSwitchAccount: SwitchAccountAdapter

    init {
        switchAccount?.let {
            setTitle(it)
            binding.titleSwitchAccountRow.icon.loadAvatar(
                binding.root.context,
                iconRes = it.icon?.iconName,
                height = binding.root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt(),
                width = binding.root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt()
            )
            // An explicit displayRows takes priority over the SwitchAccount's showRows. For
            // example, displayRows null with showRows true expands the list, while displayRows
            // false collapses it whatever showRows says.
            setAccountVisibility(displayRows ?: it.showRows)

            // Called after the visibility is set, so the chevron matches the initial expanded or
            // collapsed state.
            updateChevron()

            binding.titleSwitchAccountRow.content.setOnClickListener { onClickAction() }

            // Returning false means this listener never consumes a touch, so the RecyclerView
            // still handles scrolling and item taps itself.
            binding.recyclerView.setOnTouchListener { _, _ -> false }

            // The rows are copied into a new ArrayList, so adding, removing or reordering items in
            // the adapter leaves switchAccount.rows unchanged.
            adapterPortableWidgetAdapterSwitchAccount = SwitchAccountAdapter(
                ArrayList(it.rows),
                {
                    // Here it is the adapter's ActionData argument, not the outer SwitchAccount.
                    unlikedAction.invoke(
                        it
                    )
                },
                { switchAccountAction, deeplinkPair, extras ->
                    actionAccount.invoke(
                        switchAccountAction, deeplinkPair, extras
                    )
                }
            )
            binding.recyclerView.apply {
                itemAnimator = ItemChangeAnimator()
                layoutManager = LinearLayoutManager(this.context)
                adapter = adapterPortableWidgetAdapterSwitchAccount
            }
            val endIcon = binding.titleSwitchAccountRow.endIcon
            // The end icon is made visible only when there are rows to expand. With an empty list,
            // it keeps its layout-defined visibility.
            if (it.rows.isNotEmpty()) {
                updateChevron()
                endIcon.visibility = View.VISIBLE
            }
        }
        // The description receives displayRows exactly as passed to the constructor, which can be
        // null, rather than the value resolved with showRows above.
        accessibility?.let {
            binding.titleSwitchAccountRow.content.setAccessibilityDescription(
                it,
                displayRows
            )
        }
    }

    private fun setAccountVisibility(visible: Boolean) {
        binding.recyclerView.run {
            if (visible) show() else hide()
        }
    }

    private fun setTitle(account: SwitchAccount) {
        binding.titleSwitchAccountRow.title.text = account.title
    }

    /**
     * Chooses the up chevron only while the RecyclerView's visibility is exactly VISIBLE;
     * INVISIBLE and GONE both give the down chevron. Because it reads the current state, anything
     * that toggles the list must call this afterwards to keep the icon in sync.
     */
    fun updateChevron() {
        binding.titleSwitchAccountRow.endIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                binding.root.context,
                when (binding.recyclerView.visibility) {
                    View.VISIBLE -> PortableWidgetDrawables.andes_ui_chevron_up_20
                    else -> PortableWidgetDrawables.andes_ui_chevron_down_20
                }
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

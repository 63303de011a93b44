/*
 * Shows a list of SwitchAccountData rows in four shapes picked by each row's type string: static
 * rows, an account switch row, a divider and an empty fallback. getItemViewType maps the string to
 * a view type, and onCreateViewHolder inflates the matching layout and holder. bindRow then
 * dispatches on the row's data: Simple data goes to a FixedRowViewHolder, and Switch data goes to
 * bindSwitch, which fills the title, subtitle, avatar and trailing icon and wires the click
 * listeners. The two callbacks passed in are only handed to the holders and never called here.
 */
package com.quanerex.android.portable_widget.ui_v2.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import androidx.core.os.bundleOf
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.login.MultiClickListener
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.RowAction2
import com.quanerex.android.portable_widget.dtos.v2.SwitchAccountData
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar
import com.quanerex.android.portable_widget.dtos.v2.sections.Row
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.Switch
import com.quanerex.android.portable_widget.extensions.AvatarImageCallback
import com.quanerex.android.portable_widget.extensions.hide
import com.quanerex.android.portable_widget.extensions.loadIcon
import com.quanerex.android.portable_widget.extensions.show
import com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2.ActionRowViewHolder
import com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2.ContentViewHolder
import com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2.DividerViewHolder
import com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2.FixedRowViewHolder
import com.quanerex.android.portable_widget.utils.PrefetchQueue
import com.quanerex.android.portable_widget.utils.WidgetViewUtils
import com.quanerex.android.portable_widget.widget.PortableWidgetDimens
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetDividerBinding
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetEmptyItemBinding
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetSimpleRowBinding
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetStaticRowsBinding

import kotlin.jvm.internal.Ref

internal class SwitchAccountAdapter(
    private val accounts : ArrayList<SwitchAccountData>,
    private val unlikedAction: (Int, ActionData) -> Unit,
    private val action: (ActionData, Pair<View, String>, Bundle) -> Unit
) : BaseRowAdapter(accounts) {

    /**
     * getItemViewType and onCreateViewHolder must agree on these codes. Any type string with no
     * match falls back to TYPE_EMPTY_ROW.
     */
    companion object {
        internal const val TYPE_STATIC_ROWS = 1
        internal const val TYPE_SWITCH_ACTION_ROW = 3
        internal const val TYPE_DIVIDER_ROW = 4
        internal const val TYPE_EMPTY_ROW = 0
    }

    /**
     * Example: a row of type "switch" yields 3 and gets an ActionRowViewHolder. A type such as
     * "banner" yields 0 and gets the empty item layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(accounts[position].type){
            "simple" -> TYPE_STATIC_ROWS
            "switch" -> TYPE_SWITCH_ACTION_ROW
            "divider" -> TYPE_DIVIDER_ROW
            else -> TYPE_EMPTY_ROW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            TYPE_SWITCH_ACTION_ROW -> {
                // Every branch inflates with attachToRoot false, so RecyclerView attaches the view
                // itself.
                val binding = PortableWidgetSimpleRowBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        ResourceLayouts.portable_widget_simple_row_v2, parent, false
                    )
                )
                // The switch row holder is the only one that receives both callbacks.
                ActionRowViewHolder(binding, unlikedAction, action)
            }
            TYPE_STATIC_ROWS -> {
                val binding = PortableWidgetStaticRowsBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        ResourceLayouts.portable_widget_static_rows_v2, parent, false
                    )
                )
                // The extra true argument is passed only here; StaticRowsAdapter builds the same
                // holder without it.
                FixedRowViewHolder(binding, action, true)
            }
            TYPE_DIVIDER_ROW -> {
                DividerViewHolder(
                    PortableWidgetDividerBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            ResourceLayouts.portable_widget_divider_v2, parent, false
                        )
                    )
                )
            }
            else -> ContentViewHolder(
                PortableWidgetEmptyItemBinding.bind(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(
                        ResourceLayouts.portable_widget_empty_item, parent, false
                    )
                )
            )
        }
    }

    /**
     * Dispatch goes by the class of the data, not by the view type. A Switch row in a holder other
     * than ActionRowViewHolder, or a Simple row in a holder other than FixedRowViewHolder, is
     * skipped. Data that is neither Switch nor Simple gets no binding, so the inflated layout
     * stays as it is.
     */
    override fun bindRow(viewHolder: RecyclerView.ViewHolder, item: Any) {
        // This cast throws ClassCastException if an item is not a Row.
        val row = item as Row
        when (val data = row.getData) {
            is Switch -> {
                if (row is SwitchAccountData){
                    bindSwitch(row, viewHolder)
                }
            }
            is Simple -> {
                if (viewHolder is FixedRowViewHolder) {
                    // Builds a new RowAction2 from the row's id, its Simple data, its action and
                    // its accessibility. The action cast throws if the action is not an
                    // ActionData.
                    viewHolder.bind(RowAction2(row.id, data, row.action as ActionData, row.accessibility))
                }
            }
        }
    }

    /**
     * Does nothing unless the holder is an ActionRowViewHolder. Listeners are set again on each
     * bind, replacing the ones left by whatever row the recycled holder showed before.
     */
    private fun bindSwitch(currentRow: SwitchAccountData, holder: RecyclerView.ViewHolder) {
        if (holder is ActionRowViewHolder) {
            // Shared with the container click listener, which reads the latest value
            val avatarLoggingMap = Ref.ObjectRef<Any?>()
            // It starts as an empty bundle, so the container listener still gets a value when the
            // row has no SimpleAvatar.
            avatarLoggingMap.element = bundleOf()
            (currentRow.getData as? Switch)?.let { switch ->
                holder.binding.apply {
                    title.text = switch.title
                    subtitle.text = switch.subtitle
                    (switch.avatar?.avatarData as? SimpleAvatar)?.let {
                        PortableWidgetHeaderProfileImagePlaceHolderV2.tag = it.avatarUrl
                        val url = it.avatarUrl
                        avatarLoggingMap.element =
                            bundleOf("image_url" to url, "initials" to it.initials)

                        // With initials present, the thumbnail shows them and the placeholder is
                        // hidden. With null or empty initials, the placeholder is shown instead.
                        // This visibility is set before the image load below, which targets the
                        // placeholder.
                        if (!it.initials.isNullOrEmpty()) {
                            PortableWidgetHeaderProfileImageV2.assetType = AndesThumbnailAssetType.e(it.initials)
                            PortableWidgetHeaderProfileImageV2.show()
                            PortableWidgetHeaderProfileImagePlaceHolderV2.hide()
                        } else {
                            PortableWidgetHeaderProfileImageV2.hide()
                            PortableWidgetHeaderProfileImagePlaceHolderV2.show()
                        }
                        val options = CanvasOptions.Builder()
                        options.withCustomization(
                            CanvasImageOptions().withCircle(true)
                        )
                        // No load starts for a null URL. Otherwise the image is drawn into the
                        // placeholder as a circle, and AvatarImageCallback receives the avatar,
                        // both views and the URL.
                        url?.let { avatarUrl ->
                            CanvasManager.getInstance().loadImage(
                                PortableWidgetHeaderProfileImagePlaceHolderV2.context,
                                avatarUrl,
                                PortableWidgetHeaderProfileImagePlaceHolderV2,
                                options.build(),
                                AvatarImageCallback(
                                    it,
                                    PortableWidgetHeaderProfileImageV2,
                                    PortableWidgetHeaderProfileImagePlaceHolderV2,
                                    avatarUrl
                                )
                            )
                        }
                    }

                    // Without an icon name, no icon load runs. Both size arguments come from the
                    // ui_3m dimension in pixels, truncated to Int.
                    switch.trailingComponent?.trailingComponentData?.iconName?.let { icon ->
                        PortableWidgetSwitchAccountButton.loadIcon(
                            root.context,
                            null,
                            icon,
                            null,
                            false,
                            root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt(),
                            root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt()
                        )
                    }
                    // The button listener receives the Switch and this holder, and it is set
                    // whether or not an icon was loaded.
                    val switchListener = DispatchingClickListener(switch, holder, 3)
                    PortableWidgetSwitchAccountButton.setOnClickListener(switchListener)
                    // Descriptions are set only when the trailing component or the row supplies
                    // one.
                    switch.trailingComponent?.accessibility?.let {
                        WidgetViewUtils.setAccessibilityDescription(PortableWidgetSwitchAccountButton, it)
                    }
                    currentRow.accessibility?.let {
                        WidgetViewUtils.setAccessibilityDescription(containerSwitchAccount, it)
                    }

                }
            }
            // This is set outside the Switch block, so the container gets a listener even when the
            // row's data is not a Switch. It receives the same avatarLoggingMap reference that was
            // filled above.
            holder.binding.containerSwitchAccount.setOnClickListener(
                MultiClickListener(28, currentRow, holder, avatarLoggingMap)
            )
            // This runs on every bind of a switch row, so rebinding a row, for example when
            // scrolling back to it, enqueues its action again.
            PrefetchQueue.enqueuePrefetch(currentRow.action)
        }
    }

}

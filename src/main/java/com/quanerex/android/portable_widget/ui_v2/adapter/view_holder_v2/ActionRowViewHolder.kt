package com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2

import android.os.Bundle
import android.widget.ImageView
import androidx.core.util.Pair
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetSimpleRowBinding

/**
 * ViewHolder to display the information of a row.
 *
 */
internal class ActionRowViewHolder(
    val binding: PortableWidgetSimpleRowBinding,
    val unLinkedAction: (Int, ActionData) -> Unit,
    val actionAccount: (ActionData, Pair<ImageView?, String?>?, Bundle) -> Unit
) : BindingViewHolder(binding)

/*
 * Fills one account-data row of a RecyclerView: it sets the title and value text, attaches a copy
 * handler when the item allows copying, and, on the last row when sharing is enabled, hides the
 * separator and sets up the share button's icon, label and visibility. The copy callback receives
 * the title, the value and a header with the title filled in.
 */
package com.quanerex.android.da_management.features.accountdata.presentation.adapters

import com.quanerex.android.static_resources.ResourcesProvider
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.da_management.DaManagementDrawables
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.AccDataItemBinding
import com.quanerex.android.da_management.features.model.AccData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AccDataViewHolder(val binding: AccDataItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        dataItem: AccData,
        isLastItem: Boolean,
        showShareButton: Boolean,
        onClickCopy: (String, String, String) -> Unit,
        onClickShare: () -> Unit,
    ) {
        val title = dataItem.title
        // Every "[0]" in the header is replaced by the title; for example, header "Copy [0]" with
        // title "Key" gives "Copy Key".
        val copyText = dataItem.copyTextHeader.replace("[0]", title)
        binding.accDataTitle.text = title
        binding.accDataValue.text = dataItem.value
        if (dataItem.copyAction) {
            val copyData = binding.copyData
            AndesMappingUtils.loadImageWithVisibility(copyData, "acc_data_pix_copy")
            // The lambda captures this bind's title, value and copyText, so each new bind replaces
            // the listener with that item's data.
            copyData.setOnClickListener { onClickCopy(title, dataItem.value, copyText) }
        }
        // The share button is only shown below the last item.
        if (isLastItem && showShareButton) {
            binding.separator.visibility = View.GONE
            val drawable = ContextCompat.getDrawable(binding.root.context, DaManagementDrawables.da_management_share)
            val shareButton = binding.accDataShareButton
            // getDrawable may return null, and in that case the button's icon is left unchanged.
            if (drawable != null) {
                shareButton.setIconDrawable(drawable, AndesButtonIconOrientation.LEFT)
            }
            // The label is assigned inside a coroutine on the main dispatcher, so it may be set
            // after bind has returned.
            CoroutineScope(Dispatchers.Main).launch {
                binding.accDataShareButton.text = ResourcesProvider.getText("da-management", "acc_data_share_button", emptyMap())
            }
            shareButton.visibility = View.VISIBLE
            Z3.d(shareButton) { onClickShare() }
        }
    }

    companion object
}

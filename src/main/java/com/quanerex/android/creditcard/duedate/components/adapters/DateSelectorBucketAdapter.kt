/*
 * Displays a list of date buckets in a RecyclerView, showing each one's title and state and wiring
 * a click callback only on idle buckets. The callback passes the bucket's current adapter position
 * and its model back to the owner.
 */
package com.quanerex.android.creditcard.duedate.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.creditcard.duedate.DueDateLayouts
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorBucketModel
import com.quanerex.android.creditcard.duedate.databinding.DueDateBucketItemBinding

class DateSelectorBucketAdapter(
    val onClick: (Int, DateSelectorBucketModel) -> Unit
) : RecyclerView.Adapter<DateSelectorBucketAdapter.DateSelectorBucketViewHolder>() {

    /**
     * A plain property with no setter logic, so assigning a new list changes what is shown only
     * once the adapter is notified.
     */
    var buckets: List<DateSelectorBucketModel> = emptyList()

    override fun getItemCount() = buckets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateSelectorBucketViewHolder = DateSelectorBucketViewHolder(
        DueDateBucketItemBinding.bind(LayoutInflater.from(parent.context).inflate(DueDateLayouts.credit_card_duedate_day_bucket_list_item, parent, false))
    )

    override fun onBindViewHolder(holder: DateSelectorBucketViewHolder, position: Int) {
        val item = buckets[position]
        with(holder.binding) {
            bucketView.setText(item.title)
            bucketView.state = item.state

            // Only idle buckets can be selected
            if (bucketView.state == "IDLE") {
                bucketView.setOnClickListener {
                    // Position is read at click time instead of capturing the bound position, so
                    // it stays correct if items shift; it can be -1 when the holder is no longer
                    // bound.
                    onClick(holder.bindingAdapterPosition, item)
                }
            } else {
                // Holders are recycled, so a listener from an earlier idle bucket must be cleared
                // or a non-idle bucket would still react to clicks.
                bucketView.setOnClickListener(null)
            }
        }
    }

    class DateSelectorBucketViewHolder(
        val binding: DueDateBucketItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Interceptor set on a tag pill's AndesTagChoice. Each intercept forwards the pill to the owning
 * FilterListView's handlePillClick and always returns false.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.tag

import com.quanerex.android.andesui.tag.AndesTagChoice
import com.quanerex.android.andesui.tag.choice.AndesTagChoiceInterceptor
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListView
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill

internal class FilterPillTagChoiceListener(
    private val holder: FilterPillTagViewHolder,
    private val filterPill: FilterPill
) : AndesTagChoiceInterceptor {

    override fun intercept(andesTagChoice: AndesTagChoice): Boolean {
        // A null listener skips the call. A listener that is not a FilterListView makes this cast
        // throw ClassCastException.
        holder.listener?.let { (it as FilterListView).handlePillClick(filterPill) }
        return false
    }
}

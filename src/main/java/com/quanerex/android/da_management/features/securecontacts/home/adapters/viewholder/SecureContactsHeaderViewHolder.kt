/*
 * Holds the header row's binding and passes the screen's UI action callback into a contacts action
 * adapter, which is built on first use.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.UiAction
import com.quanerex.android.da_management.databinding.SecureContactsHeaderBinding
import com.quanerex.android.da_management.features.securecontacts.home.adapters.SecureContactsActionAdapter

class SecureContactsHeaderViewHolder(private val view: SecureContactsHeaderBinding,
                                     private val viewAction: (UiAction) -> Unit) : RecyclerView.ViewHolder(view.root) {

    /**
     * Lazy, so the adapter is created only when first read and the same instance is reused for
     * this holder after that.
     */
    val actionAdapter by lazy {
        SecureContactsActionAdapter(viewAction)
    }
}

/*
 * Holds the secure contacts header binding, using its root as the row view, and keeps a ViewAction
 * callback for events from that row.
 */
package com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.SecureContactsHeaderBinding

class SecureContactViewHolder(
    val view: SecureContactsHeaderBinding,
    val viewAction: (ViewAction) -> Unit)
    : RecyclerView.ViewHolder(view.root) {

    /**
     * Resolved from the root view on first access only.
     */
    private val context: Context by lazy { view.root.context }

}

/*
 * Has the same shape as SubmitBodyItemList, but is a separate type so receivers can tell footer
 * items apart.
 */
package com.quanerex.android.transfers_components.clipboard_core.viewmodels.status

data class SubmitFooterItemList(val items : List<Any>?) : ClipboardStatusViewModel

/*
 * A holder for a row with no child views to cache; it just wraps the item view.
 */
package com.quanerex.android.remedy.holders

import android.view.View
import com.quanerex.android.remedy.core.holders.BaseViewHolder

internal class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView)

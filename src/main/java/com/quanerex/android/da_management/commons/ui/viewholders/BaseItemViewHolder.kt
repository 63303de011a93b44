/*
 * Abstract base for item view holders that adds nothing to BaseViewHolder.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View

abstract class BaseItemViewHolder(itemView: View) : BaseViewHolder(itemView)

/*
 * Abstract holder base; the given itemView is not stored here.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.carouseladapter

import android.view.View

abstract class BaseViewHolder(itemView: View)

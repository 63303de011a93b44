/*
 * RecyclerView holder that keeps the step item binding so an adapter can fill the row's views.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.ui_component.databinding.CashRailsStepItemBinding

class ModalWithSwitchStepViewHolder(val binding: CashRailsStepItemBinding) : RecyclerView.ViewHolder(binding.root)

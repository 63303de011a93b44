/*
 * Pairs one step binding with a coroutine scope, by default a fresh Job on the main dispatcher, in
 * which the adapter launches icon loading.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews.informativesteps

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.nfcpushprovisioning.flows.databinding.InformativeStepBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class InformativeStepViewHolder(
    val binding: InformativeStepBinding,
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
) : RecyclerView.ViewHolder(binding.root)

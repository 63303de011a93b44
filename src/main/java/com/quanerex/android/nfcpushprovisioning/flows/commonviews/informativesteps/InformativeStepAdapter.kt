/*
 * Shows a fixed list of InformativeStepModel rows in a RecyclerView. onCreateViewHolder inflates
 * one step layout per row and wraps its binding, and onBindViewHolder fills that row's icon and
 * HTML text from the model at the same position.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews.informativesteps

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.nfcpushprovisioning.flows.R
import com.quanerex.android.nfcpushprovisioning.flows.databinding.InformativeStepBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.loadOdr

import kotlinx.coroutines.launch

internal class InformativeStepAdapter(private val informativeSteps: List<InformativeStepModel>)
    : RecyclerView.Adapter<InformativeStepViewHolder>() {

    override fun getItemCount(): Int = informativeSteps.size

    override fun onBindViewHolder(holderInformative: InformativeStepViewHolder, position: Int) {
        val item = informativeSteps[position]

        // The icon load is launched in the holder's own coroutine scope and not awaited, so
        // binding returns before the icon is set. A null image skips the load.
        item.image?.let { image ->
            holderInformative.scope.launch {
                holderInformative.binding.informativeStepIcon.loadOdr(image)
            }
        }

        // The text is parsed as HTML so its markup renders styled. A null description skips the
        // assignment, leaving the text the view already had.
        item.description?.let { description ->
            holderInformative.binding.informativeStepText.text = description.parseAsHtml()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformativeStepViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.nfc_push_provisioning_flows_informative_step, parent, false)
        val binding = InformativeStepBinding.bind(view)
        return InformativeStepViewHolder(binding)
    }
}

/*
 * Shows each PDF page Bitmap as one RecyclerView row. ListAdapter diffs each submitted list using
 * the item callback from PdfPresentationFactories.INSTANCE. Each row inflates the page layout, and
 * binding puts the row's Bitmap into its pageContainer ImageView.
 */
package com.mercadopago.android.digital_accounts_components.pdf.presentation

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.DaComponentsPdfPageBinding

internal class PdfPagesAdapter() : ListAdapter<Bitmap, PdfPagesAdapter.PdfPageViewHolder>(PdfPresentationFactories.INSTANCE) {
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        val resource: Int = LayoutResources.da_components_pdf_page
        // Inflating with attachToRoot false gives the row the parent's layout params and leaves
        // attaching it to RecyclerView.
        val binding: DaComponentsPdfPageBinding = DaComponentsPdfPageBinding.bind(inflater.inflate(resource, parent, false))
        return PdfPageViewHolder(binding)
    }

    public override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
        // getItem reads the most recently submitted list, so position must be within that list's
        // current size.
        val bitmap: Bitmap = getItem(position)
        val pdfPageImageView: ImageView = holder.binding.pageContainer
        pdfPageImageView.setImageBitmap(bitmap)
    }

    internal inner class PdfPageViewHolder(val binding: DaComponentsPdfPageBinding) : RecyclerView.ViewHolder(binding.root)
}

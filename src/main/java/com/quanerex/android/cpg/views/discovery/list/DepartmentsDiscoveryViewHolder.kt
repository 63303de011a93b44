/*
 * Holds one department item's views for the discovery list, exposing the container, text and image
 * taken from a generated binding.
 */
package com.quanerex.android.cpg.views.discovery.list

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cpg.databinding.DepartmentsDiscoveryBinding

/**
 * ViewHolder for a department item in the discovery list.
 */
class DepartmentsDiscoveryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binder by lazy { DepartmentsDiscoveryBinding.inflate(LayoutInflater.from(view.context)) }
    /**
     * Reading the binding here forces its lazy inflation during construction, so all three fields
     * come from the same binding instance.
     */
    val container: ConstraintLayout = binder.container
    val departmentText: AndesTextView = binder.departmentText
    val departmentImage: SimpleDraweeView = binder.departmentImage
}

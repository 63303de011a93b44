/*
 * Holds the text, image and container views of one department item, taken from a binding that
 * ViewLookup supplies to a lazy delegate.
 */
package com.quanerex.android.cpg.views.discovery.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cpg.databinding.NavigationDiscoveryListItemBinding
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

internal class DepartmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * ViewLookup with case 0 yields a NavigationDiscoveryListItemBinding typed as Any?, hence the
     * casts below.
     */
    private val binding by lazy(ViewLookup(itemView, 0))

    /**
     * These fields are set at construction, so the lazy binding is resolved as soon as the holder
     * is created.
     */
    val departmentText: AndesTextView = (binding as NavigationDiscoveryListItemBinding).departmentText
    val departmentImage: CanvasImageView = (binding as NavigationDiscoveryListItemBinding).departmentImage
    val container: ConstraintLayout = (binding as NavigationDiscoveryListItemBinding).container

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

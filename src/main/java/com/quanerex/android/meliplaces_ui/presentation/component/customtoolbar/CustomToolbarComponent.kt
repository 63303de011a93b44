/*
 * Builds a toolbar view that inflates its own layout as a child and exposes setters for the
 * navigation icon, its tint, the title color, the background and the icon's click action. The
 * constructor first applies CustomToolbarDefaults for icon, tint and action, then rewrites the
 * layout's constraints, so any setter called afterwards overrides a default.
 */
package com.quanerex.android.meliplaces_ui.presentation.component.customtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.meliplaces_ui.R
import com.quanerex.android.meliplaces_ui.databinding.MeliplacesComponentCustomToolbarBinding

class CustomToolbarComponent(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private lateinit var imageView: ImageView
    private lateinit var titleTextView: AndesTextView
    private val binding: MeliplacesComponentCustomToolbarBinding

    companion object {
        const val NO_INSET = 0
    }

    init {
        val constraintSet = ConstraintSet()

        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes a
        // child of this view; binding.root below refers to that child, not to this
        // ConstraintLayout.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.meliplaces_component_custom_toolbar, this, false)
        addView(view)

        binding = MeliplacesComponentCustomToolbarBinding.bind(view)
        imageView = binding.ivIcon
        titleTextView = binding.atvTitle

        setNavigationIcon(CustomToolbarDefaults.navigationIcon)
        setNavigationIconColor(CustomToolbarDefaults.navigationIconColor)
        // An empty lambda still installs a click listener, which makes the icon clickable before a
        // real action is given.
        setNavigationAction {}

        // Icon pinned to the parent's start, title placed right after the icon.
        constraintSet.clone(binding.root)
        constraintSet.connect(imageView.id, 6, ConstraintSet.PARENT_ID, 6)
        // Tying both top and bottom to the parent centers the icon vertically; the title uses the
        // same pair.
        constraintSet.connect(imageView.id, 3, ConstraintSet.PARENT_ID, 3)
        constraintSet.connect(imageView.id, 4, ConstraintSet.PARENT_ID, 4)
        constraintSet.connect(titleTextView.id, 6, imageView.id, 7)
        constraintSet.connect(titleTextView.id, 3, ConstraintSet.PARENT_ID, 3)
        constraintSet.connect(titleTextView.id, 4, ConstraintSet.PARENT_ID, 4)
        constraintSet.applyTo(binding.root)
    }

    /**
     * Takes a color resource id, not an ARGB value, and paints the inflated child root rather than
     * this view itself.
     */
    override fun setBackgroundColor(@ColorRes colorRes: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setNavigationIcon(@DrawableRes iconRes: Int) {
        // When the lookup yields null, the current drawable stays as it is.
        imageView.context.getDrawable(iconRes)?.let { imageView.setImageDrawable(it) }
        e7.n(imageView)
    }

    fun setNavigationIconColor(@ColorRes color: Int) {
        imageView.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setTitleTextColor(@ColorRes color: Int) {
        titleTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setNavigationAction(action: () -> Unit) {
        imageView.setOnClickListener { action() }
    }
}

/*
 * A linear layout that inflates the bulleted list container layout into itself, binds it and
 * exposes its recycler view along with padding and list settings. Each padding property starts
 * from a dimension resource, 16dp at the sides and 12dp at the top and bottom. Its setter
 * reapplies all four sides through applyPadding, so changing one side keeps the others. separator
 * and bulletProperties are only stored here.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.BulletedListBinding
import com.quanerex.android.credits.ui_components.components.models.BulletPropertiesModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.models.Size12Dp
import com.quanerex.android.credits.ui_components.components.models.Size16Dp

class BulletedListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    /**
     * Holds a pixel size resolved once at construction from the dimension resource, so the setter
     * takes pixels, not a resource id.
     */
    var leftPadding = resources.getDimensionPixelSize(Size16Dp.instance.value)
        set(value) {
            field = value
            applyPadding()
        }
    var rightPadding = resources.getDimensionPixelSize(Size16Dp.instance.value)
        set(value) {
            field = value
            applyPadding()
        }
    var topPadding = resources.getDimensionPixelSize(Size12Dp.instance.value)
        set(value) {
            field = value
            applyPadding()
        }
    var bottomPadding = resources.getDimensionPixelSize(Size12Dp.instance.value)
        set(value) {
            field = value
            applyPadding()
        }
    var separator = SeparatorSize.XXSMALL.value

    var bulletProperties: BulletPropertiesModel = BulletPropertiesModel()
    internal var binding: BulletedListBinding
    /**
     * Stays null if reading the binding's recycler throws ExceptionInInitializerError, so callers
     * must handle null.
     */
    internal var recyclerView: RecyclerView? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The property initializers above have already run, so the default pixel values are
        // applied here.
        applyPadding()

        val infater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated views to this view, which bind(this) then
        // looks up.
        infater.inflate(R.layout.credits_ui_components_bulleted_list_container, this)

        binding = BulletedListBinding.bind(this)
        // Replaces the plain ViewGroup params set above with LinearLayoutCompat params of the same
        // match-width, wrap-height sizes.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        try {
            recyclerView = binding.bulletedListRecycler
        } catch (e: ExceptionInInitializerError) {
        }
    }

    fun applyPadding() {
        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }
}

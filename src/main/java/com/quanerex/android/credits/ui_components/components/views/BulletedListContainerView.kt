/*
 * Wraps a RecyclerView, taken from an inflated binding, in a LinearLayoutCompat with four padding
 * properties. Setting any one of them reapplies all four through updateConstraints. Callers set
 * bulletProperties and separator first, then pass ready-made views to addViews, which hands all
 * three to a new BulletedListAdapter. Changing bulletProperties or separator afterwards has no
 * effect until addViews is called again.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.adapters.BulletedListAdapter
import com.quanerex.android.credits.ui_components.components.databinding.CreditsUiComponentsBulletedListContainerBinding
import com.quanerex.android.credits.ui_components.components.models.BulletPropertiesModel
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingMedium
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSmall
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import kotlin.jvm.JvmOverloads

class BulletedListContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    internal var binding: CreditsUiComponentsBulletedListContainerBinding
    internal var recyclerView: RecyclerView? = null
    /**
     * Defaults come from dimension resources converted to whole pixels. Each setter reapplies all
     * four paddings, so setting them one by one makes one setPadding call per property.
     */
    var leftPadding: Int =
        resources.getDimensionPixelSize(ContainerLayoutPaddingMedium.size)
        set(value) {
            field = value
            updateConstraints()
        }

    var rightPadding: Int =
        resources.getDimensionPixelSize(ContainerLayoutPaddingMedium.size)
        set(value) {
            field = value
            updateConstraints()
        }

    var topPadding: Int =
        resources.getDimensionPixelSize(ContainerLayoutPaddingSmall.size)
        set(value) {
            field = value
            updateConstraints()
        }

    var bottomPadding: Int =
        resources.getDimensionPixelSize(ContainerLayoutPaddingSmall.size)
        set(value) {
            field = value
            updateConstraints()
        }

    /**
     * Read only when addViews builds the adapter, so it must be set before that call.
     */
    var separator: Int = SeparatorSize.XXSMALL.value

    /**
     * Given its value in init, before updateConstraints runs. Like separator, it is captured only
     * when addViews creates the adapter.
     */
    var bulletProperties: BulletPropertiesModel

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bulletProperties = BulletPropertiesModel()
        // Applies the default paddings at construction. The padding initialisers have already run
        // because they are declared above init.
        updateConstraints()
        binding = CreditsUiComponentsBulletedListContainerBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        // Replaces the ViewGroup.LayoutParams set above with the LinearLayoutCompat variant,
        // keeping full width and content height.
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The result is ignored. If it is false, recyclerView stays null and addViews does
        // nothing.
        initViews()
    }

    private fun initViews(): Boolean =
        try {
            recyclerView = binding.bulletedListRecyler
            true
        } catch (err: ExceptionInInitializerError) {
            false
        }

    private fun updateConstraints() {
        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    /**
     * Each call installs a new layout manager and adapter, replacing any previous list.
     * setHasFixedSize declares that content changes will not alter the RecyclerView's own size.
     */
    fun addViews(views: List<View>) {
        recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = BulletedListAdapter(views, bulletProperties, separator)
        }
    }
}

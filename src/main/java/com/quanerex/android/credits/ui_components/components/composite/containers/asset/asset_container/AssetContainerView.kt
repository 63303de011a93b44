/*
 * View side of the asset container, holding its model and a LinearLayout that the factory fills
 * with the asset view and then adds as a child.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.asset.asset_container

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.quanerex.android.credits.ui_components.components.composite.base.ChildrenComponent2

import kotlin.jvm.JvmOverloads

class AssetContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: AssetContainerModel
) : ChildrenComponent2<AssetContainerModel>(context, attrs, defStyleAttr, model) {
    var rootViewGroup: LinearLayout = LinearLayout(context)
    /**
     * This yields null whenever the inherited delegate is absent or is not an
     * AssetContainerDelegate.
     */
    val localDelegate: AssetContainerDelegate?
        get() = delegate as? AssetContainerDelegate
}

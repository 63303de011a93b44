/*
 * Builds one thumbnail widget from a ThumbnailBasicModel and adds it as this view's child.
 * initView hands the model to setImage. setImage copies each field onto a ThumbnailBuilder2: the
 * color goes through AndesColorMapper, and the other strings go through each enum companion's a
 * function. It then adds the built view. setState later finds that widget as child index 0, so it
 * relies on initView having added it first and on nothing being placed before it.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset.thumbnail

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.get
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailBuilder2
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import kotlin.jvm.JvmOverloads

class ThumbnailBasicView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0,
                                                   model: ThumbnailBasicModel
) : ModelComponent<ThumbnailBasicModel>(context, attrs, defStyleAttr, model)
{

    override fun initView() = setImage(model)

    private fun setImage(model: ThumbnailBasicModel){
        val thumbnailBuilder = ThumbnailBuilder2().apply {
            image = model.image
            color = AndesColorMapper.fromString(model.accentColor)
            // The model's hierarchy string feeds the builder's severity property; a null string
            // skips the conversion and leaves the property null, as with size, state and type
            // below.
            severity = model.hierarchy?.let {AndesThumbnailHierarchy.Companion.a(it) }
            size = model.size?.let {AndesThumbnailSize.Companion.a(it) }
            state = model.state?.let {AndesThumbnailState.Companion.a(it) }
            type = model.type?.let {AndesThumbnailType.Companion.a(it) }
        }
        addView(thumbnailBuilder.build(context))
    }

    /**
     * Indexing throws if no child has been added yet, and the cast throws if the first child is
     * not an AndesThumbnail.
     */
    fun setState(state: AndesThumbnailState){
        (this[0] as AndesThumbnail).state = state
    }
}

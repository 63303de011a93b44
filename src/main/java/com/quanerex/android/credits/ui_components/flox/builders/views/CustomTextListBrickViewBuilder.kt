/*
 * Builds a CustomTextListView for ui type credits_custom_text_list and gives its content to the
 * CustomTextListBuilder that is passed in, or to a default one. Creation and binding are separate
 * steps: the view is made without any brick data, and then bind pushes each emitted value to the
 * builder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.CustomTextListBuilder
import com.quanerex.android.credits.ui_components.components.views.CustomTextListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_custom_text_list")
class CustomTextListBrickViewBuilder(private val builder: CustomTextListBuilder = CustomTextListBuilder()) :
    BrickViewBuilder<CustomTextListView> {

    override fun build(flox: Flox): View {
        return CustomTextListView(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: CustomTextListView, brick: FloxBrick) {
        // This is skipped entirely when liveData is null.
        brick.liveData?.observe(flox.activity) {
            builder.bind(flox, view, it)
        }
    }
}

package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.components.models.ShadowModel

/** Use FixableBottomListBuilder only to build FixableBottomList component views. */
class FixableBottomListBuilder {

    /**
     * Created on first access, already tagged with component "FixableBottomList".
     */
    internal val appTrackingManager by lazy(FixableBottomListBuilderAppTrackingInitializer)

    /** The title of the fixable bottom list. */
    var title: String? = null

    /** The headerView of the fixable bottom list. */
    var headerView: View? = null

    /** The list of items of the fixable bottom list. */
    var items: List<*>? = null

    /** The footerView of the fixable bottom list. */
    var footerView: View? = null

    /** The shadow model of the fixable bottom list. */
    var shadow: ShadowModel? = null

    /** Flag indicating if the bottom list is fixed. */
    var isFixed: Boolean? = false

}

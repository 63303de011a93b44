/*
 * Holds the views of the webkit bottom sheet activity in one mutable holder: the container layout,
 * the webkit component view, the loading indicator and the Andes bottom sheet. Every field is
 * nullable and starts as null, so each view must be assigned before it is read.
 */
package com.quanerex.android.mlwebkit.bottomsheet.model

import android.widget.LinearLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

/**
 * The two deprecated fields are still declared; by their messages, componentView takes the place
 * of pageFragment.
 */
@Model
class WebkitBottomSheetActivityViewStatus (
    var layoutContainer: LinearLayout? = null,
    @Deprecated("This attr is not longer available")
    var layoutWebkitPageContainer: LinearLayout? = null,
    @Deprecated("This attr is not longer available now is using componentView")
    var pageFragment: WebkitPageFragment? = null,
    var componentView: WebkitComponentView? = null,
    var loadingView: AndesProgressIndicatorIndeterminate? = null,
    var andesBSWebView: AndesBottomSheet? = null)

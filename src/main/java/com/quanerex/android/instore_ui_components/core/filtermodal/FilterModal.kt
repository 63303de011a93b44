/*
 * Holds the state for a filter modal: the fragment manager, container id and host activity to show
 * it with, slots for the modal fragment and its view, and a shown flag. It is the view for its own
 * presenter, which it creates along with a tracker when it is built.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal

import androidx.fragment.app.FragmentManager
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.instore_ui_components.core.filtermodal.presenter.FilterModalPresenter2
import com.quanerex.android.instore_ui_components.core.filtermodal.view.FilterModalViewContract
import com.quanerex.android.instore_ui_components.core.filtermodal.view.FilterModalViewImpl
import com.quanerex.android.instore_ui_components.core.internal.tracking.FilterModalTracker
import com.quanerex.android.instore_ui_components.core.internal.tracking.TrackingHandler

class FilterModal: FilterModalViewContract {

    internal var fragmentManager: FragmentManager? = null
    internal var containerId : Int? = null
    internal var activity: HomeActivity? = null
    private var modalFragment: AndesModalBaseFragment? = null
    private var modalView: FilterModalViewImpl? = null
    private var isShown: Boolean = false
    private val tracker: FilterModalTracker = FilterModalTracker(TrackingHandler())
    /**
     * Passes itself in, so the presenter can call back into this view.
     */
    private val presenter = FilterModalPresenter2(this, tracker)

    companion object
}

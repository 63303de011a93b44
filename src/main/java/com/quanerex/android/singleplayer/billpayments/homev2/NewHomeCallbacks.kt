/*
 * Turns the screen description of the home activity into views and handles the later events those
 * views send back. An instance's type picks what a value means. Type 0 fills the top and bottom
 * containers and the activity's shared fields, such as infoButton, snackbarInfo and clipboardDto.
 * Each child view gets its own callback or click handler, so carousel deletions come back here as
 * type 3 and other clicks go to NewHomeClickHandler. The snackbar branch reads snackbarInfo, so it
 * shows nothing until type 0 has stored it.
 */
package com.quanerex.android.singleplayer.billpayments.homev2

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.gms.internal.mlkit_vision_common.p
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.common.adapters.BillCarouselAdapter
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Container
import com.quanerex.android.singleplayer.billpayments.common.dto.FtuDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.dto.TabPanel
import com.quanerex.android.singleplayer.billpayments.common.extensions.AndesButtonExtensions
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.carousel.CarouselView2
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.container.ContainerView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.ftu.FtuComponentView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.TabPanelView
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.GenericExpandedListFragment
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.TabPanelAdapter2
import com.quanerex.android.singleplayer.billpayments.home.dto.Carousel
import com.quanerex.android.singleplayer.billpayments.home.dto.CarouselItem
import com.quanerex.android.singleplayer.billpayments.home.dto.RealEstatesComponent
import java.lang.ref.WeakReference

/**
 * Callbacks of [NewHomeActivity]; [type] selects which one this instance runs:
 * 0 builds the screen widgets, 1 opens a link, 2 shows the clipboard snackbar
 * and any other value deletes a carousel item.
 */
class NewHomeCallbacks(val activity: NewHomeActivity, val type: Int) : (Any?) -> Unit {

    /**
     * The value is cast to whatever the type expects, so a value of another class throws
     * ClassCastException instead of being ignored.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val widgets = value as ScreenWidgets
                // The screen is built only while the top container is empty, so a repeated
                // ScreenWidgets emission adds no duplicate views. Any later emission is ignored
                // until the container is cleared.
                if (activity.getTopContainer().childCount <= 0) {
                    activity.supportActionBar?.E(widgets.title)
                    activity.supportActionBar?.G()

                    // Toolbar
                    widgets.toolbar?.let { toolbar ->
                        activity.infoButton = toolbar.items?.find { it.id == "faq" }
                        // infoButton is the toolbar item with id "faq", or null if there is none.
                        // Invalidating the menu makes it rebuild from the new value.
                        activity.invalidateOptionsMenu()
                    }

                    // Snackbar
                    widgets.snackbar?.let {
                        // snackbarInfo is stored before the clipboard check, so it is already set
                        // for the type 2 branch. If both snackbar and clipboard are present,
                        // checkClipboard runs twice.
                        activity.snackbarInfo = it
                        activity.viewModel.checkClipboard()
                    }

                    // Clipboard
                    widgets.clipboard?.let {
                        activity.clipboardDto = it
                        activity.viewModel.checkClipboard()
                    }

                    // Body components
                    for (widget in widgets.items) {
                        when (widget) {
                            is TabPanel -> {
                                TabPanelView(activity).apply {
                                    val adapter = TabPanelAdapter2(activity, widget.items)
                                    // One listener is shared by every fragment of the adapter. The
                                    // cast throws if the adapter holds a fragment of another
                                    // class.
                                    val itemListener = com.quanerex.android.singleplayer.billpayments.homev2.PaymentItemListener()
                                    adapter.fragments.forEach {
                                        (it as GenericExpandedListFragment).itemListener = itemListener
                                    }
                                    // The params come from the child count taken before this view
                                    // is added, so each view sees how many views came before it.
                                    layoutParams = activity.createParams(BaseActivity.isZero(activity.getTopContainer().childCount))
                                    setup(
                                            TabPanelView.TabPanelData(
                                                    widgets.trackId,
                                                    widget,
                                                    WeakReference(adapter)
                                            )
                                    )
                                    activity.getTopContainer().addView(this)
                                }
                            }

                            is Container -> {
                                ContainerView(activity).apply {
                                    layoutParams = activity.createParams(BaseActivity.isZero(activity.getTopContainer().childCount))
                                    actionListener = NewHomeClickHandler(activity, 0)
                                    setup(widget)
                                    activity.getTopContainer().addView(this)
                                }
                            }

                            is Button -> {
                                // Buttons go to the bottom container instead of the top one, each
                                // with a ui_2m bottom margin. That count of buttons later sizes
                                // the last top view's margin.
                                AndesButton(activity).let { button ->
                                    button.layoutParams = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        bottomMargin = activity.resources.getDimension(DimenRes.ui_2m).toInt()
                                    }
                                    AndesButtonExtensions.bindButton(button, widget)
                                    button.setOnClickListener(ClickDispatcher(activity, widget, 13))
                                    activity.bottomContainer.value.addView(button)
                                }
                            }

                            is RealEstatesComponent -> {
                                if (widget.id != null) {
                                    RealEstatesView(activity).apply {
                                        p.e(this, widget)
                                        activity.getTopContainer().addView(this)
                                    }
                                }
                            }

                            is Carousel -> {
                                CarouselView2(activity).apply {
                                    // Item clicks use handler type 2, the CarouselItem branch of
                                    // NewHomeClickHandler. The callback of type 3 passed to setup
                                    // reaches this class's else branch and deletes the item.
                                    val adapter = BillCarouselAdapter(
                                            widget.items,
                                            NewHomeClickHandler(activity, 2))
                                    // Start, end and bottom margins are cleared from the computed
                                    // params for the carousel only.
                                    layoutParams = activity.createParams(BaseActivity.isZero(activity.getTopContainer().childCount)).apply {
                                        marginStart = 0
                                        marginEnd = 0
                                        bottomMargin = 0
                                    }
                                    setup(widget, adapter, NewHomeCallbacks(activity, 3))
                                    activity.getTopContainer().addView(this)
                                }
                            }

                            is FtuDTO -> {
                                FtuComponentView(activity).apply {
                                    layoutParams = activity.createParams(BaseActivity.isZero(activity.getTopContainer().childCount))
                                    // FTU actions use handler type 1, which forwards the same
                                    // ClickAction fields as type 0.
                                    actionListener = NewHomeClickHandler(activity, 1)
                                    setup(widget)
                                    activity.getTopContainer().addView(this)
                                }
                            }
                        }
                    }

                    // Leaves room below the last view for the buttons of the bottom container
                    activity.getTopContainer().children.lastOrNull()?.let { lastView ->
                        lastView.layoutParams = activity.createParams(BaseActivity.isZero(activity.getTopContainer().childCount)).apply {
                            val spacing = activity.resources.getDimension(DimenRes.ui_3m).toInt()
                            val buttonSpacing = activity.resources.getDimension(DimenRes.ui_6m).toInt()
                            // With two buttons, the margin is two ui_6m plus ui_2m plus ui_3m.
                            // With no buttons it is only ui_2m plus ui_3m.
                            bottomMargin = (activity.bottomContainer.value.childCount * buttonSpacing) + activity.resources.getDimension(DimenRes.ui_2m).toInt() + spacing
                        }
                    }
                    // Runs only after every view is added, and only on the pass that actually
                    // built the screen.
                    activity.viewModel.setViewStateAsLayout()
                }
            }

            1 -> {
                val pair = value as Pair<*, *>
                // The first element must be a non-null String and the second a Boolean or null;
                // anything else fails the cast.
                activity.openLink(pair.first as String, pair.second as Boolean?)
            }

            2 -> {
                val text = value as String
                // Without stored snackbarInfo, no snackbar appears. The same text goes to the
                // listener of the action button (0) and to the listener of a click on the snackbar
                // body (1).
                activity.snackbarInfo?.let {
                    val snackbar = AndesSnackbar(
                            activity,
                            activity.getTopContainer(),
                            AndesSnackbarType.SUCCESS,
                            it.description,
                            AndesSnackbarDuration.LONG
                    )
                    snackbar.setAction(AndesSnackbarAction(it.button.label, SnackbarClickListener(activity, snackbar, text, 0)))
                    snackbar.setOnClickListener(SnackbarClickListener(activity, snackbar, text, 1))
                    snackbar.n()
                }
            }

            else -> {
                val item = value as CarouselItem
                // Items arrive here through the type 3 callback given to CarouselView2.
                activity.viewModel.deleteItem(item)
            }
        }
    }
}

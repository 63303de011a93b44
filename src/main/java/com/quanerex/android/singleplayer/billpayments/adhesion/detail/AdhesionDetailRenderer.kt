/*
 * Turns a fetched screen description into the adhesion detail screen, or leaves the flow through a
 * url, depending on the mode fixed at construction. As a function object it is handed the value
 * directly. In mode 0 it casts the value to ScreenWidgets and sets the title, the toolbar action
 * and the optional info modal on the activity. It then clears mainLayout and bottomLayout and
 * rebuilds them from the widget list, one view per recognised item type. Finally the last main
 * view gets a bottom margin and the view model is told the layout state is ready; any other mode
 * casts the value to String and passes it to openUrlOrFinish.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail

import androidx.core.view.children
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.ViewActionDispatcher
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionInfo
import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionPreference
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Container
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.ListDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.RowButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupMessage
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.ui.ModalButtonFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.ModalButtonGroupCreator
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.buttonpanel.CardButtonView2
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.container.ContainerView
import com.quanerex.android.singleplayer.billpayments.common.utils.openUrlOrFinish
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.TabPanelAdapter

/**
 * Mode 0 renders the received [ScreenWidgets]; any other mode opens the received url.
 */
class AdhesionDetailRenderer(
    private val activity: AdhesionDetailActivity,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * The value's required type depends on mode: a ScreenWidgets for 0 and a String for anything
     * else. A null or mismatched value makes the cast in that branch throw, so callers must pair
     * each renderer with the matching kind of value.
     */
    override fun invoke(value: Any?) {
        // with(activity) lets the body reach the activity's members (supportActionBar, mainLayout,
        // viewModel, resources, createParams) unqualified; the explicit activity references below
        // point at the same object.
        with(activity) {
            when (mode) {
                0 -> {
                    val widgets = value as ScreenWidgets
                    supportActionBar?.title = widgets.title
                    widgets.toolbar?.let { toolbar ->
                        actionButton = toolbar.items?.find { it.id == "faq" }
                        invalidateOptionsMenu()
                    }
                    // Runs only when infoDialog is present; otherwise modalFragment keeps whatever
                    // it already held. The modal content takes the dialog's title and description.
                    // A ModalButtonGroupCreator, built from a ModalButtonFactory for the dialog, a
                    // view provider in mode 2 and a ViewActionDispatcher in mode 11, is set before
                    // the final call whose result is stored.
                    widgets.infoDialog?.let {
                        modalFragment = com.quanerex.android.andesui.modal.a
                            .b(AndesModalContent(it.title, it.description))
                            .apply {
                                b = ModalButtonGroupCreator(
                                    activity,
                                    ModalButtonFactory(it),
                                    AdhesionDetailViewProvider(activity, 2),
                                    ViewActionDispatcher(activity, it, 11)
                                )
                            }
                            .a()
                    }
                    // Both containers are emptied first, so a repeated invocation rebuilds the
                    // screen instead of appending to the previous widgets.
                    mainLayout.removeAllViews()
                    bottomLayout.removeAllViews()
                    // Items are added in list order. Button items go to bottomLayout and every
                    // other handled type goes to mainLayout. Because the when has no else branch,
                    // an item of any other type is skipped without error.
                    for (item in widgets.items) {
                        when (item) {
                            is AdhesionInfo -> AdhesionInfoView(this)
                                .apply {
                                    // The ClickActionListener mode tells the widget kinds apart: 2
                                    // for info cards, 0 for containers and 1 for preferences.
                                    listener = ClickActionListener(activity, 2)
                                    setup(item)
                                }
                                .also {
                                    activity.addToContainer(it, activity.mainLayout)
                                }
                            is Container -> ContainerView(this)
                                .apply {
                                    (item.items?.find { it is ListDTO } as? ListDTO)
                                        ?.items
                                        ?.filterIsInstance<GenericListItem>()
                                        ?.let {
                                            // The adapter is attached only if the container holds
                                            // a ListDTO, and only that list's GenericListItem
                                            // entries are passed, so other item types in the list
                                            // are dropped. It is attached before setup(item) runs.
                                            setListAdapter(TabPanelAdapter(it).apply {
                                                listener = activity.TabPanelListener()
                                            })
                                        }
                                    setActionListener(ClickActionListener(activity, 0))
                                    setup(item)
                                }
                                .also {
                                    activity.addToContainer(it, activity.mainLayout)
                                }
                            is Button -> AndesButton(
                                this
                            ).apply {
                                // Buttons are the only items placed in bottomLayout; their content
                                // comes from bindButton.
                                bindButton(item)
                            }.also {
                                activity.addToContainer(it, activity.bottomLayout)
                            }
                            is RowButtonDTO -> CardButtonView2(this)
                                .apply {
                                    // The row button gets its own CallbackDispatcher for this
                                    // item, created in mode 21.
                                    setup(
                                        item,
                                        CallbackDispatcher(activity, item, 21))
                                }
                                .also {
                                    activity.addToContainer(it, activity.mainLayout)
                                }
                            is Message -> AndesMessage(this, null)
                                .apply {
                                    // Both listeners wrap the same message item and differ only by
                                    // mode, 0 and 1.
                                    setupMessage(
                                        item,
                                        AdhesionDetailMessageClickListener(activity, item, 0),
                                        AdhesionDetailMessageClickListener(activity, item, 1)
                                    )
                                    // Unlike the other items, messages skip addToContainer. Their
                                    // layout params come from createParams with the result of
                                    // BaseActivity.isZero on mainLayout's current child count, so
                                    // they depend on whether any view precedes the message.
                                    layoutParams = activity.createParams(
                                        BaseActivity.isZero(activity.mainLayout.childCount)
                                    )
                                }
                                .also {
                                    activity.mainLayout.addView(it)
                                }
                            is AdhesionPreference -> AdhesionPreferenceView(this)
                                .apply {
                                    listener = ClickActionListener(activity, 1)
                                    setup(item)
                                }
                                .also {
                                    activity.addToContainer(it, activity.mainLayout)
                                }
                        }
                    }
                    // Replaces the last main view's params with createParams(false) plus a bottom
                    // margin of ui_2m, truncated from a float pixel size to Int. This overrides
                    // the params that view got when it was added. Nothing happens if mainLayout
                    // ended up empty.
                    mainLayout.children.lastOrNull()?.let {
                        it.layoutParams = createParams(false).apply {
                            bottomMargin = resources.getDimension(R.dimen.ui_2m).toInt()
                        }
                    }
                    // Called only after every view is attached, so the layout state is set once
                    // the screen is complete.
                    viewModel.setViewStateAsLayout()
                }
                else -> openUrlOrFinish(this, value as String)
            }
        }
    }

}

/*
 * Turns a callback payload into changes on a BillConfiguratorActivity. With kind 0 the payload
 * must be ScreenWidgets: one view is built per item and appended to the activity in list order,
 * then the view model is switched to its layout state and the screen's trackId is recorded. Any
 * other kind treats the payload as a nullable deeplink string and routes it through the activity
 * or DeeplinkNavigator, depending on a check of the activity's redirector type. It reaches into
 * shared activity state: viewModel, which is cast to BillConfiguratorViewModel, widgetsContainer,
 * invoicesBottomSheet and trackBackName.
 */
package com.quanerex.android.singleplayer.billpayments.billconfigurator

import android.util.AttributeSet
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Container
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.dto.SelectFlowCardDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupMessage
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.container.ContainerView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.selectbutton.SelectButtonView
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.entitysearch.BottomSheetListInvoices

// kind 0 renders the screen widgets, any other kind opens the given deeplink.
class ActionHandler2(private val activity: BillConfiguratorActivity, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(action: Any?) {
        when (kind) {
            0 -> {
                // The cast is non-null, so a null or differently typed action throws here.
                val screen = action as ScreenWidgets
                // The safe call skips the title when the activity has no support action bar.
                activity.supportActionBar?.E(screen.title)
                // A when statement with no else branch, so items of any other type are skipped
                // without error.
                screen.items.forEach { item ->
                    when (item) {
                        is Container -> activity.addWidget(ContainerView(activity).also {
                            it.setup(item)
                        })
                        is AndesTextViewDTO -> {
                            val textView = AndesTextView(activity)
                            textView.setupTextView(item)
                            activity.addWidget(textView)
                        }
                        is SelectFlowCardDTO -> {
                            val selectCell = SelectButtonView(activity, item)
                            // Clicks send the card's clickAction to the view model, which may
                            // track it and posts its deeplink to launchDeeplink.
                            selectCell.setClickListener {
                                (activity.viewModel as BillConfiguratorViewModel).clickAction(item.clickAction)
                            }
                            activity.addWidget(selectCell)
                            // Each card with a bottom sheet overwrites invoicesBottomSheet, so the
                            // last such card in the list wins.
                            item.bottomSheet?.also {
                                activity.invoicesBottomSheet = BottomSheetListInvoices().apply {
                                    arguments = BottomSheetListInvoices.newInstance(it)
                                }
                            }
                        }
                        is Message -> {
                            val message = AndesMessage(activity, null as AttributeSet?).apply {
                                setupMessage(item, null, null)
                                // isFirstWidget reads the child count before this message is
                                // added, so it sees only the widgets placed earlier in the loop.
                                layoutParams = activity.createParams(BaseActivity.isFirstWidget(activity.widgetsContainer.value.childCount)).apply {
                                    if (!BaseActivity.isFirstWidget(activity.widgetsContainer.value.childCount)) {
                                        // Only a message that is not the first widget gets the
                                        // ui_3m top margin.
                                        topMargin = context.resources.getDimension(R.dimen.ui_3m).toInt()
                                    }
                                }
                            }
                            // Unlike the other item types, messages are added directly to the
                            // container view rather than through addWidget.
                            activity.widgetsContainer.value.addView(message)
                        }
                    }
                }

                (activity.viewModel as BillConfiguratorViewModel).setViewStateAsLayout()

                // Tracking and trackBackName are updated only when the screen carries a trackId.
                screen.trackId?.also {
                    (activity.viewModel as BillConfiguratorViewModel).trackView(it)
                    activity.trackBackName = it
                }
            }
            else -> {
                // This is a nullable cast: a null payload passes through as a null deeplink, but a
                // non-String value throws.
                val deeplink = action as String?
                if (com.mercadopago.android.px.core.commons.extensions.a.a(activity.redirector?.type)) {
                    activity.openLink(deeplink, true)
                } else {
                    DeeplinkNavigator.openUrlOrFinish(activity, deeplink)
                }
            }
        }
    }
}

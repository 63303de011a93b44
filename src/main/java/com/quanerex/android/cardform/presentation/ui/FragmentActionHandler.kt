/*
 * Runs one of three actions, chosen by the type code, on each value passed to invoke. Type 0
 * stores WebViewData on a CardFormWebViewFragment and reloads it. Type 1 renders a WebUiState on a
 * CardFormWebViewStateFragment. Any other type treats the value as a form step index and moves
 * FormNavigator there, either by paging the view pager or by pushing a fragment; an index past the
 * last FormType closes the form. Every branch casts source and value, so a mismatched pairing
 * throws ClassCastException.
 */
package com.quanerex.android.cardform.presentation.ui

import android.view.View
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.presentation.helpers.CardFormHelper
import com.quanerex.android.cardform.presentation.model.WebUiState
import com.quanerex.android.cardform.presentation.model.WebViewData
import com.quanerex.android.cardform.presentation.ui.formentry.FormType
import com.quanerex.android.cardform.presentation.ui.formentry.InputFragment
import kotlin.jvm.internal.Ref

/**
 * The type of source depends on type: CardFormWebViewFragment for 0, CardFormWebViewStateFragment
 * for 1, and Ref.BooleanRef otherwise, which is read only when the index is out of range.
 */
class FragmentActionHandler(val source: Any?, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val webData = value as WebViewData
                val fragment = source as CardFormWebViewFragment
                fragment.webData = webData
                // The data is assigned first, so loadWebData runs with the new value already set.
                fragment.loadWebData()
            }
            1 -> {
                val screenState = value as WebUiState
                val fragment = source as CardFormWebViewStateFragment
                // Without an attached context nothing is rendered; the state is dropped, not
                // queued.
                fragment.context?.let { context ->
                    when (screenState) {
                        // Success only switches the layout and re-enables back navigation; it
                        // leaves the title, description and icons as they were.
                        WebUiState.WebSuccess -> {
                            fragment.setLayoutState(screenState.layoutState)
                            fragment.getActionCallback().canGoBack(true)
                        }
                        // Both progress states set the texts, hide the error actions, block back
                        // navigation and animate between two icons; they differ only in the values
                        // the state returns.
                        WebUiState.WebProgressStart -> {
                            fragment.setLayoutState(screenState.layoutState)
                            val title = screenState.getTitle(context)
                            val description = screenState.getDescription(context)
                            fragment.binding.run {
                                titleProgress.text = title
                                descriptionProgress.text = description
                            }
                            fragment.showErrorActions(false)
                            fragment.getActionCallback().canGoBack(false)
                            fragment.animateIcons(screenState.getIconTo(context), screenState.getIconFrom(context))
                        }
                        WebUiState.WebProgressBack -> {
                            fragment.setLayoutState(screenState.layoutState)
                            val title = screenState.getTitle(context)
                            val description = screenState.getDescription(context)
                            fragment.binding.run {
                                titleProgress.text = title
                                descriptionProgress.text = description
                            }
                            fragment.showErrorActions(false)
                            fragment.getActionCallback().canGoBack(false)
                            fragment.animateIcons(screenState.getIconTo(context), screenState.getIconFrom(context))
                        }
                        // Error shows the error actions and allows back navigation, with no icon
                        // animation.
                        WebUiState.WebError -> {
                            fragment.setLayoutState(screenState.layoutState)
                            val title = screenState.getTitle(context)
                            val description = screenState.getDescription(context)
                            fragment.binding.run {
                                titleProgress.text = title
                                descriptionProgress.text = description
                            }
                            fragment.showErrorActions(true)
                            fragment.getActionCallback().canGoBack(true)
                        }
                    }
                }
            }
            else -> {
                // The value must be an Int index into FormType.getValues().
                val index = value as Int
                // An index equal to or past the size closes the form instead; with four form
                // types, index 4 closes it.
                if (index < FormType.getValues().size) {
                    val fromPager = FormType.getValues()[index].fromPager
                    var fragment: InputFragment? = null
                    if (fromPager) {
                        // The current view is hidden from accessibility services before the page
                        // changes, so screen readers stop reading the step being left.
                        FormNavigator.currentFragment?.view?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        FormNavigator.formViewPager.currentItem = index
                        fragment = FormNavigator.getPagerFragment()
                    } else {
                        // Non-pager steps call onLeave(true) on the current fragment, then add the
                        // step's fragment on top with push-up and push-down animations.
                        val currentFragment = FormNavigator.currentFragment
                        if (currentFragment != null) {
                            currentFragment.onLeave(true)
                            val supportFragmentManager = currentFragment.activity?.supportFragmentManager
                            val nextFragment = FormType.getValues()[index].fragment
                            if (supportFragmentManager != null) {
                                val transaction = supportFragmentManager.beginTransaction()
                                // Without a container the fragment can't be shown
                                if (FormNavigator.containerId > 0) {
                                    transaction.setCustomAnimations(
                                        R.anim.cardform_push_up_in, 0, 0,
                                        R.anim.cardform_push_down_out
                                    )
                                    transaction.add(FormNavigator.containerId, nextFragment, nextFragment.getTagName())
                                    // The tag name labels both the added fragment and its back
                                    // stack entry.
                                    transaction.addToBackStack(nextFragment.getTagName())
                                    // commitAllowingStateLoss avoids an exception if state was
                                    // already saved, and executePendingTransactions applies the
                                    // add immediately, before the fragment becomes current.
                                    transaction.commitAllowingStateLoss()
                                    supportFragmentManager.executePendingTransactions()
                                    fragment = nextFragment
                                }
                            }
                        }
                    }
                    // Reached for every in-range index. If no fragment was set (no current
                    // fragment, no manager, or containerId not positive), currentFragment becomes
                    // null while currentIndex still moves.
                    FormNavigator.currentFragment = fragment
                    FormNavigator.currentIndex = index
                } else {
                    (source as Ref.BooleanRef).element = false
                    CardFormHelper.closeForm(FormNavigator.currentFragment)
                }
            }
        }
    }

}

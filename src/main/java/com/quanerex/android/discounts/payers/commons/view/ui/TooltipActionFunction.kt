/*
 * Packs three unrelated two-argument callbacks into one Function2, choosing the behaviour by kind
 * and reading the four captured values as different types in each branch. Kind 0 handles a tooltip
 * action press by opening the action's link and optionally tracking it. Kind 1 resets a
 * swipe-refresh layout's bottom padding around the window insets and a possibly visible tab bar.
 * Any other kind posts a contact-check validation result to a view model's event. Every branch
 * casts its arguments and captured values, so a mismatch between kind and the values passed throws
 * ClassCastException.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.discounts.payers.addresses.tracking.AddressSelectionTracking
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.home.domain.models.address.TooltipAction
import com.quanerex.android.mlwebkit.page.ui.PageLayoutHolder
import com.quanerex.android.navigation_manager.core.DimenResourceIds
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.UserType
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel.UnifiedContactListViewModel

class TooltipActionFunction(
    val kind: Int,
    private val contextValue: Any?,
    private val actionValue: Any?,
    private val thirdValue: Any?,
    private val fourthValue: Any?
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                // These casts only assert the argument types; the view and the tooltip are not
                // used further.
                p1 as View; p2 as AndesTooltip
                val context = this.contextValue as Context
                val action = this.actionValue as TooltipAction

                // A null link makes the press do nothing at all, including no tracking.
                action.link()?.let { link ->
                    val requestCode = thirdValue as Int?
                    if (requestCode != null) {
                        // When thirdValue holds a request code, the link is opened so that the
                        // result comes back to the activity; otherwise it is opened plainly.
                        ActionLauncher.openForResult(
                            context as Activity,
                            link,
                            requestCode,
                            null
                        )
                    } else {
                        ActionLauncher.open(context as Activity, link, null)
                    }

                    (fourthValue as AddressSelectionTracking?)?.let { tracking ->
                        (tracking.tracker as AnalyticsTracker).track(
                            "/proximity/delivery/addresses/bar/tooltip/press",
                            null,
                            mapOf("action" to link)
                        )
                    }
                }
            }
            1 -> {

                p1 as Int; p2 as Int
                // fails fast when the page holder is missing
                this.contextValue as PageLayoutHolder
                val recyclerView = this.actionValue as View
                val refreshLayout = this.thirdValue as SwipeRefreshLayout?
                runCatching {
                    // runCatching swallows any failure, such as rootWindowInsets being null while
                    // the view is detached, and then the padding is left unchanged; a null
                    // refreshLayout also skips the update.
                    refreshLayout?.run {
                        val bottomInsets = recyclerView.rootWindowInsets.systemWindowInsetBottom
                        val isFabBeingShown = (fourthValue as View?)?.visibility == View.VISIBLE
                        val bottomMargin = if (isFabBeingShown) {
                            bottomInsets + recyclerView.resources.getDimensionPixelSize(
                                DimenResourceIds.navigation_manager_tabbar_height
                            )
                        } else {
                            bottomInsets
                        }
                        val topWhitespace = p1.toInt()
                        // The bottom padding is the first argument minus the margin, and the
                        // second argument is unused; for example, p1 = 300 with insets of 48 and a
                        // 56 px tab bar while the FAB is visible gives 300 - 104 = 196.
                        setPadding(paddingLeft, paddingTop, paddingRight, topWhitespace - bottomMargin)
                    }
                }
            }
            else -> {
                p1 as RunOnce<*>; p2 as ContactCheckResult
                val viewModel = this.contextValue as UnifiedContactListViewModel
                // p1 is only type-checked here; p2 is validated against the captured user type,
                // string and user, and the result is wrapped in a new RunOnce and set on the view
                // model's event.
                viewModel.event.value = RunOnce(
                    viewModel.validateResponseContactCheck(
                        p2,
                        this.actionValue as UserType,
                        this.thirdValue as String,
                        this.fourthValue as User
                    )
                )
            }
        }
        return Unit
    }


}

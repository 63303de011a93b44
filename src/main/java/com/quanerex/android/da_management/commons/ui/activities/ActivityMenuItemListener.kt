/*
 * Handles toolbar menu clicks by branching on the integer type, which decides what activity and
 * data are cast to inside each branch. Most branches build an ActionDto or ViewAction from a
 * NavbarButtonDto and pass it to the screen's own handler. Branches 5 and 7 send the track and
 * open deeplinks themselves. Branch 10 forwards header events to a callback, and branch 11
 * resolves a generic action through the navigation activity's view model and dispatches it. No
 * check happens at construction, so a type whose activity or data classes don't match fails with
 * ClassCastException only when the item is clicked.
 */
package com.quanerex.android.da_management.commons.ui.activities

import android.view.MenuItem
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.ui.NavbarItem
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.DaLogger
import com.quanerex.android.da_management.features.dimo.presentation.ui.DimoActivity
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.LimitsDetailFragment
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.LimitsHomeFragment
import com.quanerex.android.da_management.features.mla.cvu.CheckCvuActivity
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mla.cvu_alias.EditAliasActivity
import com.quanerex.android.da_management.features.mla.multiaccount.MultiAccountActivity
import com.quanerex.android.da_management.features.mlm.clabe.ClabeActivity
import com.quanerex.android.da_management.features.pix.copiaecola.CopiaEColaActivity
import com.quanerex.android.da_management.features.pix.securityhub.SecurityHubActivity
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.HeaderAction
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListViewModel
import com.mercadopago.android.transfersdiscovery.core.domain.models.ActionUi
import com.mercadopago.android.transfersdiscovery.core.presentation.activity.FormActivity

/**
 * You should use this class if your screen needs to use toolbar with menu items by type
 */
class ActivityMenuItemListener(
    private val activity: Any?,
    private val data: Any?,
    private val type: Int
) : MenuItem.OnMenuItemClickListener {

    /**
     * Stores the HeaderAction in the activity slot and the event callback in the data slot with
     * type 10, which is the branch that reads them back in that arrangement.
     */
    constructor(action: HeaderAction, onEvents: (List<FloxEvent>) -> Unit) : this(action, onEvents, 10)

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Every branch returns true, so the click is always reported as consumed, even when
        // nothing was opened or dispatched.
        when(type) {
            // Type 0 is the only branch that takes a NavbarItem; it passes its action link and
            // track as separate arguments rather than wrapping them in a DTO.
            0 -> {
                (activity as DaGenericActivity).handleNavbarAction((data as NavbarItem).actionLink,
                    data.track)
                return true
            }
            // Types 1, 4, 6, 8 and 9 share this pattern: the NavbarButtonDto's type, link and
            // track are copied into an ActionDto, and null is passed as the handler's second
            // argument.
            1 -> {
                (activity as DimoActivity).handleAction(ActionDto(
                    actionType = (data as NavbarButtonDto).type,
                    link = data.link,
                    track = data.track), null)
                return true
            }
            // Types 2 and 3 cast the activity parameter to fragments, and the ViewAction takes its
            // arguments in the order link, track, type.
            2 -> {
                (activity as LimitsDetailFragment).handleViewAction(
                    ViewAction((data as NavbarButtonDto).link,
                        data.track, data.type))
                return true
            }
            3 -> {
                (activity as LimitsHomeFragment).handleViewAction(
                    ViewAction((data as NavbarButtonDto).link,
                        data.track, data.type))
                return true
            }
            4 -> {
                (activity as CheckCvuActivity).handleAction(ActionDto(
                    actionType = (data as NavbarButtonDto).type,
                    link = data.link,
                    track = data.track), null)
                return true
            }
            5 -> {
                val action = ActionDto(
                    actionType = (data as NavbarButtonDto).type,
                    link = data.link,
                    track = data.track)
                // Unlike the delegating branches, type 5 does its own work: the track is sent with
                // this activity's tracker before the action type is checked, so tracking happens
                // for every action type.
                val aliasActivity: DaBaseActivity = activity as EditAliasActivity
                action.track?.sendTrack(aliasActivity.getTracker())
                // Only DEEPLINK actions open anything, and a null link skips the launch; any other
                // type is tracked and then ignored.
                if (action.actionType == ActionDto.Type.DEEPLINK) {
                    action.link?.let { link ->
                        try {
                            // Failures from parsing the link or starting the activity are caught
                            // and logged, so a bad link leaves the screen as it is instead of
                            // crashing.
                            aliasActivity.startActivity(SafeIntent(aliasActivity, Uri.parse(link)))
                        } catch (e: Exception) {
                            DaLogger.logError("Error to open deeplink in EditAliasActivity MLA")
                        }
                    }
                }
                return true
            }
            6 -> {
                (activity as MultiAccountActivity).handleAction(ActionDto(
                    actionType = (data as NavbarButtonDto).type,
                    link = data.link,
                    track = data.track), null)
                return true
            }
            7 -> {
                val action = ActionDto(
                    actionType = (data as NavbarButtonDto).type,
                    link = data.link,
                    track = data.track)
                // Type 7 mirrors type 5 for this activity: it tracks first, then opens only
                // DEEPLINK actions.
                val clabeActivity: DaBaseActivity = activity as ClabeActivity
                action.track?.sendTrack(clabeActivity.getTracker())
                if (action.actionType == ActionDto.Type.DEEPLINK) {
                    action.link?.let { link ->
                        try {
                            // An empty link is skipped here, so it never reaches Uri.parse or
                            // startActivity.
                            if (link.isNotEmpty()) {
                                clabeActivity.startActivity(SafeIntent(clabeActivity, Uri.parse(link)))
                            }
                        } catch (e: Exception) {
                            DaLogger.logError("Error to open deeplink")
                        }
                    }
                }
                return true
            }
            8 -> {
                (activity as CopiaEColaActivity).handleAction(ActionDto(
                    actionType = (data as NavbarButtonDto).type,
                    link = data.link,
                    track = data.track), null)
                return true
            }
            9 -> {
                (activity as SecurityHubActivity).handleAction(ActionDto(
                    actionType = (data as NavbarButtonDto).type,
                    link = data.link,
                    track = data.track), null)
                return true
            }
            // The activity slot holds the HeaderAction and the data slot holds the callback (see
            // the secondary constructor). When events is null the callback is not invoked.
            10 -> {
                (activity as HeaderAction).events?.let {
                    (data as (List<FloxEvent>) -> Unit).invoke(it)
                }
                return true
            }
            11 -> {
                // The "more_information" event is tracked only when the view model is a
                // GenericListViewModel; the safe cast skips tracking for any other model.
                val navigationActivity = activity as StandardNavigationActivity
                (navigationActivity.getViewModel() as? GenericListViewModel)?.trackEvent("more_information", null)
                val model = navigationActivity.getViewModel()
                // genericAction stays null when getViewModel returns null, and that null is still
                // handed to ActionDispatcher.dispatch.
                var genericAction: GenericAction? = null
                if (model != null) {
                    // data may be null or an Event without an action, and in either case a null
                    // action is passed to getGenericAction.
                    val action = (data as Event?)?.action
                    val listener = navigationActivity.getNavigationListener()
                    genericAction = model.getGenericAction(
                        action,
                        navigationActivity.actionContext,
                        actionSource = navigationActivity.actionSource,
                        navigationListener = listener
                    )
                }
                ActionDispatcher.dispatch(genericAction)
                return true
            }
            else -> {
                (activity as ActionUi?)?.performAction(data as FormActivity)
                return true
            }
        }
    }

}

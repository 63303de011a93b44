/*
 * Renders the Dimo screen's outputs on a DimoActivity through a single function object whose
 * branch is fixed by the constructor's integer. With type 0 the argument is a DimoEffect: progress
 * is shown or hidden, the title, menu and two lists are filled from loaded data, a deeplink is
 * opened, or a tracked error view is drawn. With any other type the argument is a ViewAction,
 * which is turned into an ActionDto and handed to the activity's handleAction. The caller must
 * pass the matching kind of value, since each branch casts it unchecked.
 */
package com.quanerex.android.da_management.features.dimo.presentation.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.DaLogger
import com.quanerex.android.da_management.features.dimo.presentation.viemwodel.DimoEffect
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A value of the wrong kind for the chosen type throws ClassCastException at the cast in its
 * branch.
 */
class DimoUiCallback(val activity: DimoActivity, val type: Int): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(type) {
            0 -> {
                // The cast also smart-casts it, so the branches below can read each effect's
                // fields.
                it as DimoEffect
                when(it) {
                    is DimoEffect.BackEffect -> {
                        // The view model emits BackEffect before each request and CloseEffect
                        // after it, so the two bracket a load with the progress indicator.
                        activity.showProgress()
                    }
                    is DimoEffect.CloseEffect -> {
                        activity.hideProgress()
                    }
                    is DimoEffect.ClabeEffect -> {
                        val data = it.data
                        val navbar = data.navbar
                        // A missing navbar sets the title to null.
                        activity.title = navbar?.title

                        // The menu is only cleared and rebuilt when the navbar has at least one
                        // action; otherwise the current menu is left as it is.
                        if (navbar != null && !navbar.actions.isNullOrEmpty()) {
                            val actions = navbar.actions
                            activity.optionsMenu?.clear()
                            // The items are added from a coroutine in the activity's
                            // lifecycleScope, which is cancelled when the activity is destroyed.
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                activity.addNavBarItems(actions)
                            }
                        }

                        // The block runs whatever the list holds, so the actions list is made
                        // visible even when it has no items.
                        data.actions.also { _actions ->
                            val recyclerView = activity.binding.actions
                            recyclerView.isVisible = true
                            with(recyclerView) {
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(context)
                                // The same adapter instance is attached again on each ClabeEffect
                                // and then given the new list.
                                adapter = activity.adapter.value
                                activity.adapter.value.submitList(_actions)
                            }
                        }

                        data.sections.also { _sections ->
                            activity.binding.dimoContent.isVisible = true
                            val rv = activity.binding.requestParams
                            rv.isVisible = true
                            with(rv) {
                                // Unlike the actions list, this one is not marked fixed-size, so
                                // its size is recomputed when its contents change.
                                setHasFixedSize(false)
                                layoutManager = LinearLayoutManager(activity)
                                adapter = activity.helper.value
                                activity.helper.value.submitList(_sections)
                            }
                        }
                    }
                    is DimoEffect.DeeplinkEffect -> {
                        val deeplink = it.deeplink
                        // Null and empty links are skipped; a failure to parse or start the intent
                        // is caught and only logged, so the screen stays open.
                        if (deeplink != null) {
                            try {
                                if (deeplink.isNotEmpty()) {
                                    activity.startActivity(SafeIntent(activity, Uri.parse(deeplink)))
                                }
                            } catch (error: Exception) {
                                DaLogger.log("Error to open deeplink")
                            }
                        }
                    }
                    is DimoEffect.ErrorEffect -> {
                        val error = it.exception
                        // A VIEW event is sent for the error path before the error view is drawn.
                        TrackDto(
                            path ="/accounts_admin/dimo/error",
                            actionType = TrackDto.TrackActionType.VIEW
                        ).sendTrack(
                            activity.utils
                        )
                        // The error view is placed on the binding's root, with the activity's
                        // class name as the screen name.
                        ErrorScreenPresenter(
                            root = activity.binding.root,
                            errorData = error,
                            screenName = DimoActivity::class.java.name,
                            provider = DimoActivityAction(activity, 3),
                            trackingUtils = activity.utils
                        ).showErrorView()
                    }
                }
            }
            else -> {
                // Every type other than 0 lands here.
                it as ViewAction
                // The label, id and type are copied into an ActionDto, while the action's data is
                // passed as a separate argument.
                activity.handleAction(
                    ActionDto(
                        type = it.type,
                        id = it.id,
                        label = it.label
                    ),
                    it.data
                )
            }
        }
    }
}

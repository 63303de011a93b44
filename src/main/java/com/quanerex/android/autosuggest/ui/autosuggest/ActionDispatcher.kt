/*
 * Runs one of nine behaviours through a single three-argument invoke, chosen by the branch number
 * fixed at construction. The captured first, second and third hold the per-branch context, while
 * p1 to p3 arrive at call time. The branches hide or show the keyboard on scroll, build map points
 * with resized store pins, forward options-menu creation to a header behaviour, continue a
 * frequency selection, start a transaction, handle profile bottom actions through WorkManager
 * jobs, and dispatch search-result taps. A caller must pair each branch number with captured
 * values of the types that branch casts to, or the casts throw at runtime. Branches 1, 2 and 4
 * return what their work produces; the others return Unit.
 */
package com.quanerex.android.autosuggest.ui.autosuggest

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.ccapcommons.extensions.hasValue
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils
import com.quanerex.android.discounts.payers.detail.domain.model.content.map.MapContent
import com.quanerex.android.discounts.payers.detail.view.sections.map.mapper.toMapPoint
import com.quanerex.android.discounts.payers.detail.view.sections.map.model.MapPoints
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.behaviours.FloxHeaderBehaviour
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.flox.engine.performers.ActionBarDelegate
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.AuthenticationErrorAction2
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.android.transfers_components.commons.extensions.handleUndelivered
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.utils.buildFilterParams
import com.mercadopago.android.moneyout.features.accountManager.presentation.CaseDispatchFunction
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction
import com.mercadopago.android.moneyout.features.profile.presentation.FragmentEventHandler
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileFragment
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileEvent
import com.mercadopago.android.moneyout.features.profile.workers.DeleteSuggestedWorker
import com.mercadopago.android.moneyout.features.profile.workers.FunctionObserver
import com.mercadopago.android.moneyout.features.profile.workers.SetFavoriteWorker
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType
import com.mercadopago.selling.utils.extensions.show
import kotlinx.coroutines.selects.SelectInstance
import kotlin.jvm.internal.Ref

/**
 * Three-argument callback whose behaviour is selected by [branch]; the captured
 * values [first], [second] and [third] depend on the branch.
 */
class ActionDispatcher(
    val branch: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Several casts target generic types such as List, State and function types; erasure means
     * only the raw type is checked, so a wrong element or parameter type fails later where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch reads its own layout of captured values, so branch numbers and constructor
        // arguments must stay in step wherever instances are created.
        return when (branch) {
            0 -> {
                // The scroll delta is compared with the previous delta, not with zero alone: with
                // a stored value of 5, a new dy of 12 hides the keyboard, while a dy of 3 does
                // nothing.
                val dy = p3 as Int
                val recentQueriesOldPosition = first as Ref.IntRef
                val autosuggest = second as AutosuggestActivity
                // Hiding needs a growing downward delta and showing needs a growing upward one;
                // steady scrolling in one direction leaves the keyboard as it is.
                if (dy > 0 && dy > recentQueriesOldPosition.element) {
                    val binding = autosuggest.toolbarBinding
                    // A null toolbar binding skips the keyboard change, but the delta is still
                    // stored below.
                    if (binding != null) {
                        val autosuggestModelInput = binding.autosuggestInputSearch
                        val recyclerView = third as RecyclerView
                        val imm =
                            recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(autosuggestModelInput.windowToken, 0)
                    }
                } else if (dy < 0 && dy < recentQueriesOldPosition.element) {
                    val binding = autosuggest.toolbarBinding
                    if (binding != null) {
                        val autosuggestModelInput = binding.autosuggestInputSearch
                        val imm =
                            autosuggestModelInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(autosuggestModelInput, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
                // The delta is stored on every call, whatever the branch above did, so the next
                // call compares against the latest scroll step.
                recentQueriesOldPosition.element = dy
                Unit
            }
            1 -> {
                val geolocation = p1 as Geolocation
                val backgroundIcon = p2 as Bitmap
                val newUserPosition = p3 as MapPoint
                val storeMap = (third as MapContent).stores
                val context = second as Context
                // The current geolocation always becomes the user location; only the newer
                // position is filtered.
                val userLocation = geolocation.toMapPoint()
                // The new position is dropped when both coordinates truncate to zero: latitude 0.4
                // and longitude -0.7 both give 0 and yield null, while latitude -34.6 gives -34
                // and keeps the point.
                val newUserLocation = newUserPosition.takeIf {
                    it.latitude.toInt() != 0 || it.longitude.toInt() != 0
                }

                // A null store list yields an empty list of deal locations rather than null.
                val dealsLocations = if (storeMap != null) {
                    // The pin size of 63 by 58 dp is converted to pixels once and shared by every
                    // store.
                    val pinWidth = DimensionUtils.dpToPx(63, context)
                    val pinHeight = DimensionUtils.dpToPx(58, context)
                    storeMap.map { store ->
                        val point = MapPoint(store.latitude, store.longitude)
                        // Scale the shared store pin to the pin size for each store.
                        val iconWidth = backgroundIcon.width
                        val iconHeight = backgroundIcon.height
                        val matrix = Matrix()
                        // The scale factors stretch the shared icon to exactly the pin size, so
                        // its aspect ratio is not preserved: a 126 by 116 px icon with a 63 by 58
                        // px pin scales by 0.5 on both axes.
                        matrix.postScale(pinWidth.toFloat() / iconWidth, pinHeight.toFloat() / iconHeight)
                        val resizedIcon =
                            Bitmap.createBitmap(backgroundIcon, 0, 0, iconWidth, iconHeight, matrix, false)
                        point.setDefaultIcon(resizedIcon)
                    }.toList()
                } else {
                    emptyList()
                }
                MapPoints(
                    userLocation = userLocation,
                    newUserLocation = newUserLocation,
                    dealsLocations = dealsLocations
                )
            }
            2 -> {
                val activity = p1 as Flox
                val header = p2 as StandardHeader
                val model = p3 as ActionBarDelegate
                // The captured second is the menu inflater and third the menu. The call passes the
                // header from p2 as model and the delegate from p3 as headerable.
                val headerable = second as MenuInflater
                val toolbarFlox = third as Menu
                (first as FloxHeaderBehaviour).onCreateOptionsMenu(
                    menuInflater = headerable,
                    menu = toolbarFlox,
                    activity = activity,
                    model = header,
                    headerable = model
                )
            }
            3 -> {
                // The strategy decides whether continuing navigates straight away or first reloads
                // the frequency list.
                val strategy = p1 as FrequencyResponse.Strategy
                val frequenciesSelected = p2 as List<FrequencyResponse.Frequency>?
                val coachmark = p3 as FrequencyResponse.Coachmark?
                val frequencySelected = second as FrequencyResponse.Frequency
                val activity = first as FrequencyActivity
                // The tracked type is the frequency type's name as text; a null type yields the
                // string "null" because toString is called on a nullable value.
                activity.trackEvent(TrackFactory.createEventTrack(
                    path = "/transfer/frequency/continue",
                    properties = hashMapOf("type" to frequencySelected.type?.name.toString())
                ))
                when (strategy) {
                    // DEFAULT navigates with the selected frequency and no extra argument, and
                    // never touches the adapter or the delayed dispatch.
                    FrequencyResponse.Strategy.DEFAULT -> activity.navigateToDeeplink(frequencySelected, null)
                    FrequencyResponse.Strategy.SELECTION -> {
                        val frequencyAdapter = activity.frequencyAdapter
                        // A null list from p2 clears the adapter, because it is replaced with an
                        // empty list.
                        val frequencies = frequenciesSelected ?: emptyList()
                        frequencyAdapter.items.clear()
                        frequencyAdapter.items.addAll(frequencies)
                        // The whole list is replaced, so the adapter is told that all of its data
                        // changed.
                        frequencyAdapter.notifyDataSetChanged()
                        // For any type other than ONE_SHOT, the list container is hidden and the
                        // shimmer placeholder shown while the selection is dispatched.
                        if (frequencySelected.type != FrequencyResponse.Frequency.Type.ONE_SHOT) {
                            activity.binding.frequencyContainer.visibility = View.GONE
                            activity.binding.frequencyShimmer.apply {
                                show()
                                startIfEnabled()
                            }
                        }
                        // The third captured value is cast only on the SELECTION path, so DEFAULT
                        // callers may leave it unset.
                        val finishActivity = third as () -> Unit
                        // A Handler built with no arguments uses the calling thread's looper, so
                        // the dispatch runs on that thread about 200 ms later, after the list
                        // update above.
                        Handler().postDelayed({
                            activity.dispatchSelectionStrategy(
                                selectedSeek = frequencySelected,
                                coachMark = coachmark,
                                finishActivity = finishActivity
                            )
                        }, 200L)
                    }
                }
                Unit
            }
            4 -> {
                val amount = p1 as Double
                val accountId = p2 as String
                val reasonId = p3 as String
                val activity = first as DebinV2ReviewAndConfirmActivity
                // The three call-time values pass through unchanged; the two captured nullable
                // strings and the activity's from value complete the arguments, and the call's
                // result is returned.
                activity.viewModel.generateTransaction(
                    amount,
                    accountId,
                    reasonId,
                    second as String?,
                    third as String?,
                    activity.from,
                )
            }

            5 -> {
                val actionType = p1 as BottomActions.ActionType
                val deeplink = p2 as String?
                val profileName = p3 as String
                val scaffoldState = first as AndesSnackBarHostState
                // Any visible snackbar is dismissed before the action runs, whichever action it
                // is.
                scaffoldState.currentSnackBar?.dismiss()
                // A null favourite flag in the current profile state counts as false. That value
                // is sent to the worker unchanged.
                val isFavorite = (third as State<ProfileState>).value.isFavorite ?: false
                val profileState = (third as State<ProfileState>).value
                val fragment = second as ProfileFragment
                // Each variant number given to FragmentEventHandler and CaseDispatchFunction
                // selects a different behaviour in those types.
                val fragmentEventHandler = FragmentEventHandler(fragment, 4)
                when (actionType) {
                    BottomActions.ActionType.FAVORITE -> {
                        val profileId = fragment.profileId
                        val context = fragment.requireContext()
                        val sendEvent = CaseDispatchFunction(fragmentEventHandler, 20)
                        // Without a profile id, the favourite action does nothing.
                        if (profileId != null) {
                            // The work name and tag are both "SF" plus the profile id, so profile
                            // 42 uses "SF42" for enqueueing and for observing.
                            val request = OneTimeWorkRequest.Builder(SetFavoriteWorker::class.java)
                                .setInputData(workDataOf("is_favorite" to isFavorite, "contact_id" to profileId))
                                .addTag("SF$profileId")
                                .build()
                            // REPLACE cancels any pending favourite job for the same profile, so
                            // repeated taps leave only the latest request.
                            WorkManagerImpl.getInstance(context)
                                .beginUniqueWork("SF$profileId", ExistingWorkPolicy.REPLACE, request)
                                .enqueue()
                            // Observing by tag with the fragment as lifecycle owner delivers work
                            // updates only while the fragment is active.
                            WorkManagerImpl.getInstance(context)
                                .getWorkInfosByTagLiveData("SF$profileId")
                                .observe(fragment, FunctionObserver(CaseDispatchFunction(sendEvent, 27)))
                        }
                    }
                    BottomActions.ActionType.DELETE_CONTACT -> {
                        // Missing texts fall back to an empty title; the subtitle's placeholders
                        // are filled with the profile name from p3.
                        val title = profileState.crowdingTexts["modal_delete_contact_title"] ?: ""
                        val subTitle = replacePlaceholders(
                            profileState.crowdingTexts["modal_delete_contact_subtitle"],
                            profileName
                        )
                        val deleteModalData = DeletionAction.DeleteProfile(
                            title = title,
                            subTitle = subTitle,
                            profileId = fragment.profileId
                        )
                        // The delete-contact action only publishes modal data; no work is started
                        // here.
                        fragmentEventHandler.invoke(ProfileEvent.SetProfileModalData(deleteModalData))
                    }
                    BottomActions.ActionType.DELETE_SUGGESTED -> {
                        val successMessage =
                            profileState.crowdingTexts["deletion_suggested_snackbar_message_success"] ?: ""
                        // The success snackbar is shown before the deletion job is queued, and is
                        // shown even when the profile id is null.
                        fragment.viewModel.onEvent(
                            ProfileEvent.ShowSnackBarWithType(SnackBarType.Success(successMessage))
                        )
                        val profileId = fragment.profileId
                        val context = fragment.requireContext()
                        val sendEvent = FragmentEventHandler(fragment, 0)
                        val setWorkerRunning = FragmentEventHandler(fragment, 1)
                        val showSnackBar = FragmentEventHandler(fragment, 2)
                        // The worker-running flag is set to true only when a job is actually
                        // enqueued.
                        if (profileId != null) {
                            setWorkerRunning.invoke(true)
                            val errorSnackBarMessage =
                                profileState.crowdingTexts["deletion_suggested_snackbar_message_error"] ?: ""
                            // The worker receives the contact id, a 10000 ms snackbar delay and
                            // the error text to show if deletion fails.
                            val request = OneTimeWorkRequest.Builder(DeleteSuggestedWorker::class.java)
                                .setInputData(
                                    workDataOf(
                                        "contact_id" to profileId,
                                        "snack_bar_delay" to 10000L,
                                        "snack_bar_error_message" to errorSnackBarMessage,
                                    )
                                )
                                .addTag("DSG$profileId")
                                .build()
                            // The unique name and tag "DSG" plus the profile id let a repeated
                            // request replace the pending one and let the observer below find it.
                            WorkManagerImpl.getInstance(context)
                                .beginUniqueWork("DSG$profileId", ExistingWorkPolicy.REPLACE, request)
                                .enqueue()
                            // The observer gets the event, worker-running and snackbar handlers so
                            // it can react to the job's state.
                            WorkManagerImpl.getInstance(context)
                                .getWorkInfosByTagLiveData("DSG$profileId")
                                .observe(
                                    fragment,
                                    FunctionObserver(
                                        AuthenticationErrorAction2(19, sendEvent, setWorkerRunning, showSnackBar)
                                    )
                                )
                        }
                    }
                    BottomActions.ActionType.ACTIVITIES -> {
                        // A null deeplink makes this action a no-op.
                        deeplink?.let { fragment.openDeepLink(null, it) }
                    }
                    // Schedule transfer deliberately does nothing in this handler.
                    BottomActions.ActionType.SCHEDULE_TRANSFER -> {}
                }
                Unit
            }

            6 -> {
                val text = p1 as String
                val options = p2 as ProfileItem.Options
                val isFavorite = p3 as Boolean

                // The favourites-filter state comes from the captured home state at the moment of
                // the tap, not from the arguments.
                val filterActive = (first as DashboardHomeState).isFavoriteFilterActive

                val entryPointProperties = buildFilterParams(
                    favoritesFilterActive = filterActive,
                    fromSearchBar = true,
                    fromSearchManual = false
                )

                val actions = options.actions
                // Exactly one action opens its deeplink through the third callback, and does
                // nothing if that deeplink is null. Null, empty or multiple actions go to the
                // second callback with the full context.
                if (actions != null && actions.size == 1) {
                    actions[0].deeplinkData?.deeplink?.let {
                        (third as (String) -> Unit).invoke(it)
                    }
                } else {
                    (second as (String, ProfileItem.Options, Map<String, Any?>, Boolean) -> Unit)
                        .invoke(text, options, entryPointProperties, isFavorite)
                }
                Unit
            }

            7 -> {
                val text = p1 as String
                val options = p2 as ProfileItem.Options

                val state = first as SearchState

                // The favourites filter is always reported as inactive here. fromSearchBar is true
                // only when the search query is null or empty, for example a blank query gives
                // true and "ana" gives false.
                val entryPointProperties = buildFilterParams(
                    favoritesFilterActive = false,
                    fromSearchBar = state.searchQuery.isNullOrEmpty(),
                    fromSearchManual = true
                )

                (second as (String, ProfileItem.Options, Map<String, Any?>) -> Unit)
                    .invoke(text, options, entryPointProperties)

                // Tracking is sent only when the option carries a track. from_search_filter
                // reflects whether the query has a value, and the favourites filter is reported as
                // false.
                options.track?.let {
                    val properties = mapOf(
                        "from_search_filter" to state.searchQuery.hasValue().toString(),
                        "from_favorites_filter" to "false",
                        "textfield_focus" to "true",
                    )
                    (third as (Any?) -> Unit).invoke(it.toTrackWithExtras(properties))
                }
                Unit
            }

            else -> {
                // Any branch number outside 0 to 7 lands here. handleUndelivered is called only
                // when first is not the same instance as b.l, and it receives first together with
                // a field of second and the context of the select instance in third.
                if (first !== kotlinx.coroutines.channels.b.l) {
                    handleUndelivered(
                        (second as kotlinx.coroutines.channels.a).K,
                        first,
                        (third as SelectInstance<*>).context
                    )
                }
                Unit
            }
        }
    }
}

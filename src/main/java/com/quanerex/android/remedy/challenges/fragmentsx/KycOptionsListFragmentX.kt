/*
 * Shows a KYC options-list challenge as Compose content. onCreate copies the option list, search
 * box and action from the view model's challenge response into Compose state fields. The content's
 * callbacks write the typed query into those fields and route taps through handleAction. A
 * confirmation dialog appears when showPopUp is true and popUp is non-null.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ConfirmationDialogX
import com.quanerex.android.remedy.challenges.fragmentsx.composables.KycOptionsListContent
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.dtos.SearchBox
import com.quanerex.android.remedy.dtos.Value
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel

class KycOptionsListFragmentX : ChallengeBaseFragmentX() {
    /**
     * Scoped to the activity, so an action set here is seen by other fragments of the same
     * activity.
     */
    val sharedViewModel: SharedChallengeViewModel by activityViewModels()

    val valuesSource: MutableState<List<Value>> = mutableStateOf(emptyList())
    /**
     * Starts as the same list as valuesSource and is the list handed to the content.
     */
    val values: MutableState<List<Value>> = mutableStateOf(emptyList())
    /**
     * Text typed by the user; an empty string means there is nothing to post.
     */
    val query: MutableState<String> = mutableStateOf("")
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val selectedValue: MutableState<String> = mutableStateOf("")
    val empty: MutableState<Boolean> = mutableStateOf(false)
    val showPopUp: MutableState<Boolean> = mutableStateOf(false)
    val popUp: MutableState<PopUp?> = mutableStateOf(null)
    val searchBox: MutableState<SearchBox?> = mutableStateOf(null)
    val action: MutableState<Action?> = mutableStateOf(null)
    override fun shouldShowActionBar() = true

    fun currentQuery(): String = query.value

    /**
     * A null action does nothing, the type check ignores case, and a post with an empty query is
     * dropped.
     */
    fun handleAction(action: Action?) {
        action?.let {
            // "post" actions submit the typed query; anything else goes to the shared view model
            if (it.type.equals("post", true)) {
                if (currentQuery().isNotEmpty()) {
                    viewModel.postValue(currentQuery())
                }
            } else {
                sharedViewModel.setAction(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once at creation, so later changes to challengeResponse are not reflected here.
        val list = viewModel.challengeResponse.value?.challenge?.list

        action.value = viewModel.challengeResponse.value?.challenge?.action

        // A missing list is only tracked: the search box becomes null and the options fall back to
        // an empty list.
        if (list == null) RemedyTracker.trackError(requireContext(), "Empty Options List")

        searchBox.value = list?.searchBox

        valuesSource.value = list?.values ?: emptyList()
        values.value = valuesSource.value
    }
    
    @Composable
    override fun CreateChallengeContent() {
        // Reading these State values during composition makes the content recompose when they
        // change.
        KycOptionsListContent(values.value, currentQuery(), selectedValue.value, searchBox.value, action.value, loading.value, empty.value, {
            query.value = it
        },
            { value, isNewValue ->

            },
            {
                // Uses the challenge-level action, so whether this posts the query depends on that
                // action's type.
                handleAction(action.value)
            })

        if (showPopUp.value) {
            popUp.value?.let {
                // Both buttons pass their nested action through handleAction; a missing action
                // does nothing.
                ConfirmationDialogX(popUp = it, onPositiveClick = {
                    handleAction(it.mainAction?.action)
                }, onNegativeClick = {
                    handleAction(it.secondaryAction?.action)
                }, onDismiss = {

                })
            }
        }
    }

    companion object
}

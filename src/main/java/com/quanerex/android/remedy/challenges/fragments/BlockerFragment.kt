/*
 * Stylized fragment for the blocker in the current challenge response of the activity-scoped
 * MainViewModel. onCreateView obtains the view model before delegating to the parent.
 * createChallengeError returns that blocker with a default style filled in, and dispatchAction
 * diverts post actions to the view model.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.databinding.RemedyFragmentBlockerLegacyBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.ChallengeError
import com.quanerex.android.remedy.dtos.types.BlockerStyleType
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel

class BlockerFragment : StylizedFragment<RemedyFragmentBlockerLegacyBinding>(RemedyFragmentBlockerLegacyBinding::inflate) {

    private lateinit var mMainViewModel: MainViewModel

    override fun createChallengeError(): ChallengeError {
        // apply changes the blocker object inside the response, so a null style stays DEFAULT
        // afterwards; !! throws if the response, challenge or blocker is null, or if this runs
        // before onCreateView.
        return mMainViewModel.challengeResponse.value?.challenge?.blocker?.apply {
            style = style ?: BlockerStyleType.DEFAULT
        }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so every fragment of that activity shares this MainViewModel
        // instance.
        mMainViewModel = requireActivity().run {
            ViewModelProvider(this).get(MainViewModel::class.java)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun dispatchAction(action: Action) {
        // Matches "post" or "post-value" ignoring case; the action must carry a non-null value,
        // and any other type goes to the parent's handling.
        if ("post".equals(action.type, true) || "post-value".equals(action.type, true)) {
            mMainViewModel.postValue(action.value!!)
        } else {
            super.dispatchAction(action)
        }
    }

    companion object
}

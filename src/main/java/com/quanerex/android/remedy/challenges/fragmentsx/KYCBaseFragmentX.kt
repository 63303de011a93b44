/*
 * Base for KYC challenge fragments. onCreate builds a challenge view model from the challenge held
 * in the fragment's view model. onViewCreated then uses it to set action-bar visibility, register
 * observers and notify the model. The lifecycle overrides are final, so subclasses customise only
 * through createViewModel, observeChallengeHeader and shouldShowActionBar.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.remedy.challenges.base.KYCBaseViewModel
import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsViewModel
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.utils.AppStorageAccess

abstract class KYCBaseFragmentX<T : KYCBaseViewModel> : ChallengeBaseFragmentX() {

    abstract fun createViewModel(challenge: Challenge): MultipleOptionsViewModel

    /**
     * Stays unset when no challenge exists at onCreate, which is why onViewCreated checks
     * isInitialized first.
     */
    lateinit var challengeViewModel: KYCBaseViewModel

    val actionBar: ActionBar?
        get(){
            // Null when the host is not an AppCompatActivity; both comparisons in onViewCreated
            // are then false, so visibility is untouched.
            return (activity as? AppCompatActivity)?.supportActionBar
        }

    open fun observeChallengeHeader() {
        challengeViewModel.challengeHeader.observe(viewLifecycleOwner) {
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val challengeResponse = getViewModel().challengeResponse.value

        // A null response or challenge skips creation.
        challengeResponse?.challenge?.let{
            challengeViewModel = createViewModel(it)
        }
    }

    final override fun onResume() {
        super.onResume()
        context?.let{
            // When the stored flag is enabled, the host activity is finished 1000 ms later on the
            // main thread.
            if (AppStorageAccess.getStorage(it).isEnabled) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    requireActivity().finish()
                }, 1000L)
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(!::challengeViewModel.isInitialized){
            return
        }

        if (shouldShowActionBar()) {
            if (actionBar?.isShowing == false) {
                actionBar?.show()
            }
        } else {
            if (actionBar?.isShowing == true) {
                actionBar?.hide()
            }
        }

        // Observers bind to viewLifecycleOwner, so they detach with the view; the model is
        // notified only after they are registered.
        observeChallengeHeader()
        challengeViewModel.value.observe(viewLifecycleOwner) {
        }
        challengeViewModel.valueList.observe(viewLifecycleOwner) {
        }
        challengeViewModel.linkable.observe(viewLifecycleOwner) {
        }
        challengeViewModel.onViewCreated()
    }
}

/*
 * Blocker challenge fragment that sends post actions to the activity-scoped MainViewModel and
 * builds its challenge error from the blocker in that view model's current challenge response.
 * Because the view model is shared with the host activity, posted values reach observers there.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.fragment.app.activityViewModels
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.ChallengeError
import com.quanerex.android.remedy.dtos.types.BlockerStyleType
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel

class BlockerFragmentX : StylizedFragmentX() {

    /**
     * Companion object related to [BlockerFragmentX].
     */
    companion object

    private val mainViewModel by activityViewModels<MainViewModel>()

    /** @inheritDoc **/
    override fun sendAction(action: Action) {
        // Action types are compared ignoring case. A post with a null value posts an empty string,
        // and every other type goes to the parent's handler.
        if ("post".equals(action.type, true) ||
            "post-value".equals(action.type, true)
        ) {
            mainViewModel.postValue(action.value ?: "")
        } else {
            super.sendAction(action)
        }
    }

    /** @inheritDoc **/
    override fun getChallengeError(): ChallengeError =
        mainViewModel.challengeResponse.value?.challenge?.blocker?.apply {
            // A blocker with no style is given BlockerStyleType.DEFAULT in place before it is
            // returned as the challenge error.
            style = style ?: BlockerStyleType.DEFAULT
        } as ChallengeError
}

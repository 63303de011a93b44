/*
 * Walks the instant action's actions in order and reports the whole instant action as seen for
 * deeplink, modal and congrats content, with deeplinks also navigating first; any other content is
 * ignored.
 */
package com.quanerex.android.mp_home.home.presentation.ui.instantaction

import androidx.compose.runtime.Composable
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionDeeplink
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionHomeCongrats
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionModal
import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantActionDomain

@Composable
fun LaunchInstantAction(
    instantActionDomain: InstantActionDomain,
    onConfirmInstantActionSeen:(String) -> Unit
) {
    // As a composable body, this loop runs again on every recomposition, and several qualifying
    // actions each report the same id.
    for(action in instantActionDomain.actions) {

        val instantAction = action.content

        when(instantAction) {

            is ActionDeeplink -> {
                val navigator = rememberNavigator()

                // A null or blank link neither navigates nor reports the action seen.
                instantAction.link?.let { link ->
                    if(link.isNotBlank()) {
                        navigator.goTo(instantAction.link)
                        // The reported id is the parent instant action's id, not a per-action id.
                        onConfirmInstantActionSeen(instantActionDomain.id)
                    }
                }
            }

            is ActionModal -> {
                onConfirmInstantActionSeen(instantActionDomain.id)
            }

            is ActionHomeCongrats -> onConfirmInstantActionSeen(instantActionDomain.id)

            else -> {}
        }

    }


}

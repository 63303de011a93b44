/*
 * Renders the drawer_profile type by copying title and subtitle into a ProfileModel and passing it
 * to b8.c. Tapping launches the onTap action in a scope from rememberCoroutineScope, which Compose
 * cancels when Render leaves the composition.
 */
package com.quanerex.android.mp3.drawer.presentation.component.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.google.android.gms.internal.mlkit_vision_common.b8
import com.google.android.gms.internal.mlkit_vision_common.i8
import com.quanerex.android.mp3.drawer.presentation.component.ProfileModel
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import kotlinx.coroutines.launch

@FujiSDUIType("drawer_profile")
internal class ProfileComponent : FujiSDUIComponent<ProfileParams> {
    @Composable
    override fun Render(params: ProfileParams) {
        val uiScope = rememberCoroutineScope()
        val action = i8.m(params.onTap)

        val profileModel =
            ProfileModel(
                title = params.title,
                subtitle = params.subtitle,
                onTap = remember(uiScope, action) { { uiScope.launch { action.execute() } } },
            )

        b8.c(profileModel)
    }
}

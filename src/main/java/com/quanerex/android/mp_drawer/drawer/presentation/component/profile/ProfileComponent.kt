/*
 * Registered under the "drawer_profile" type, this component turns ProfileParams into
 * ProfileProperties and draws DrawerProfile with them. The optional badge subtitle is converted
 * enum by enum into Fuji badge values. A tap runs the params' onTap action in a coroutine tied to
 * this composition.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import com.quanerex.android.mp_drawer.drawer.presentation.component.DrawerProfile
import com.quanerex.android.mp_drawer.drawer.presentation.component.ProfileProperties
import kotlinx.coroutines.launch

@FujiSDUIType("drawer_profile")
class ProfileComponent : FujiSDUIComponent<ProfileParams> {

    @Composable
    override fun Render(params: ProfileParams, modifier: Modifier) {
        val scope = rememberCoroutineScope()
        val onTap = rememberFujiSDUIAction(params.onTap)

        // Without a badge subtitle the badge properties are null; otherwise each enum is unwrapped
        // to its Fuji value.
        val badgeProperties = params.badgeSubtitle?.let {
            BadgeProperties(
                text = it.text,
                style = it.style.value,
                size = it.size.value,
                hierarchy = it.hierarchy.value
            )
        }

        // Keyed on scope and onTap, so the same lambda is reused across recompositions. The launch
        // uses a scope that is cancelled when this component leaves the composition.
        val onClick: () -> Unit = remember(scope, onTap) {
            { scope.launch { onTap.execute() } }
        }

        DrawerProfile(
            ProfileProperties(
                title = params.title,
                subtitle = params.subtitle,
                badgeProperties = badgeProperties,
                onClick = onClick
            ),
            modifier
        )
    }
}

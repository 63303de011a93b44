/*
 * Hosts a classic Android View inside Compose, filling all available space, built by a factory
 * made from the login error, the screen name and the action callback. The factory comes from
 * SwitchLambda with id 5 and is cached with remember.
 */
package com.quanerex.android.login.challenges.view.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SwitchLambda
import com.quanerex.android.login.api.LoginRequestException

@Composable
fun ErrorHandlerView(
    error: LoginRequestException,
    screenName: String,
    onActionClick: () -> Unit
) {
    // The view factory is rebuilt only when one of its inputs changes.
    @Suppress("UNCHECKED_CAST")
    val factory = remember(error, screenName, onActionClick) {
        // The cast checks only that the object is a one-argument function. The Context and View
        // types are not checked, so a mismatch shows up only when AndroidView calls the factory.
        SwitchLambda(error, screenName, onActionClick, 5) as (Context) -> View
    }
    AndroidView(
        factory = factory,
        modifier = Modifier.fillMaxSize()
    )
}

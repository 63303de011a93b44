/*
 * Carries out the action behind a tapped interaction-screen button, chosen by its command string,
 * after tracking the tap when the screen allows it. Intent-based commands hand their intent to
 * u0.b with an error callback that routes failures to the activity's handleActionError. The "next"
 * command broadcasts inside the app's package and then either finishes with a result or keeps the
 * screen open in a loading state.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.u0
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.utils.InvitationShareUtils
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils

class ButtonClickListener(
    private val activity: InteractionScreenActivity,
    private val button: AndesButton,
    private val buttonModel: Button,
    private val screen: InteractionScreen
) : View.OnClickListener {

    override fun onClick(view: View) {
        val action = buttonModel.action
        // A missing action is tracked with an empty command, so the tap is still recorded before
        // the early return below.
        val command = action?.command ?: ""

        if (screen.isTrackEventsEnable == true) {
            activity.tracker.trackInteraction(screen, command, null)
        }

        // Without an action nothing more happens, and an unknown command matches no branch and
        // does nothing.
        val clickedAction = buttonModel.action ?: return
        when (clickedAction.command) {
            "wsp", "deeplink" -> {
                // A null param gives an intent with no data URI instead of a parse failure.
                val intent = Intent(Intent.ACTION_VIEW, clickedAction.param?.let { Uri.parse(it) })
                val internalIntent = NavigationUtils.setInternalPackage(activity, intent)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Here activity::finish is passed as an extra callback, while the webview and
                // share branches pass null in that place.
                u0.b(activity, internalIntent, activity::finish, { error: Throwable ->
                    activity.handleActionError(clickedAction, error)
                })
            }
            "webview" -> {
                val intent = Intent(Intent.ACTION_VIEW, clickedAction.param?.let { Uri.parse(it) })
                u0.b(activity, NavigationUtils.setInternalPackage(activity, intent), null, { error: Throwable ->
                    activity.handleActionError(clickedAction, error)
                })
            }
            "share" -> {
                val intent = InvitationShareUtils.createSendIntent(activity, clickedAction.param)
                u0.b(activity, intent, null, { error: Throwable ->
                    activity.handleActionError(clickedAction, error)
                })
            }
            "next" -> {
                Intent("NEXT_ACTION").apply { `package` = activity.packageName }.also { activity.sendBroadcast(it) }
                val bundle = activity.intent.extras
                // A missing bundle or absent flag counts as false. With no extras the result is
                // 646 and the activity finishes; with FLAG_CHECKOUT set to true it stays open.
                if (bundle?.getBoolean("FLAG_CHECKOUT") != true) {
                    activity.setResult(646)
                    activity.finish()
                }
                // The button becomes loading and unclickable in both cases, which blocks a second
                // tap while the screen remains open.
                button.apply {
                    isLoading = true
                    isClickable = false
                }
            }
            "home" -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://home"))
                val internalIntent = NavigationUtils.setInternalPackage(activity, intent)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                u0.b(activity, internalIntent, activity::finish, { error: Throwable ->
                    activity.handleActionError(clickedAction, error)
                })
            }
            "back" -> {
                activity.finish()
            }
        }
    }
}

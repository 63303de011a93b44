/*
 * Handles clicks from the interaction screen as a function object that takes one untyped argument,
 * with the caseIndex fixed at construction deciding how that argument is read. With caseIndex 0
 * the argument must be a Button, and its action command picks navigation, finishing, a broadcast
 * or sharing. Any other caseIndex treats the argument as a HelpLink. Every click first calls the
 * activity's trackEvent with the screen, and the navigation paths give failures to an
 * InteractionScreenErrorHandler bound to the same action.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.mlkit_vision_face.u0
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.HelpLink
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.utils.InvitationShareUtils
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils

class InteractionScreenClickHandler(
    private val activity: InteractionScreenComposeActivity,
    private val screen: InteractionScreen,
    private val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * The casts below throw ClassCastException if arg is null or of another type, so the caseIndex
     * given at construction must match what the caller passes.
     */
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            // When action button is clicked
            0 -> {
                val button = arg as Button

                // Tracking runs before the action is examined, so a click is tracked even when
                // action is null or its command matches no branch below; in those cases nothing
                // else happens.
                InteractionScreenComposeActivity.trackEvent(activity, button.action?.command.orEmpty(), screen)

                button.action?.let { buttonAction ->
                    when (buttonAction.command) {
                        "wsp",
                        "deeplink" -> {
                            // A null param gives an Intent with no data Uri. The success callback
                            // finishes this activity, and CLEAR_TOP clears activities above an
                            // existing instance of the target in the task.
                            u0.b(
                                activity,
                                NavigationUtils
                                    .setInternalPackage(activity, Intent(Intent.ACTION_VIEW, buttonAction.param?.let { Uri.parse(it) }))
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                { activity.finish() },
                                InteractionScreenErrorHandler(activity, buttonAction, 1)
                            )
                        }

                        "webview" -> {
                            // Unlike the deeplink case, no success callback and no CLEAR_TOP flag
                            // are passed, so this activity stays open behind the opened screen.
                            u0.b(
                                activity,
                                NavigationUtils
                                    .setInternalPackage(activity, Intent(Intent.ACTION_VIEW, buttonAction.param?.let { Uri.parse(it) })),
                                null,
                                InteractionScreenErrorHandler(activity, buttonAction, 2)
                            )
                        }

                        "back" -> {
                            activity.finish()
                        }

                        "next" -> {
                            activity.sendBroadcast(Intent("NEXT_ACTION").apply {
                                // setPackage limits delivery of the broadcast to receivers in this
                                // app's own package.
                                setPackage(activity.packageName)
                            })

                            // Result code 646 is set and the activity closed only when
                            // secondaryLazy holds false; otherwise the screen stays open after the
                            // broadcast.
                            if (!activity.secondaryLazy.value) {
                                activity.setResult(646)
                                activity.finish()
                            }
                        }

                        "share" -> {
                            // buttonAction.param is given to shareIntent as is, even when null,
                            // and no success callback is passed.
                            u0.b(
                                activity,
                                InvitationShareUtils.shareIntent(
                                    activity,
                                    buttonAction.param
                                ),
                                null,
                                InteractionScreenErrorHandler(activity, buttonAction, 3)
                            )
                        }

                        "home" -> {
                            // Ignores param and always targets the fixed home URI, finishing this
                            // activity through the success callback.
                            u0.b(
                                activity,
                                NavigationUtils
                                    .setInternalPackage(activity, Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://home")))
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                { activity.finish() },
                                InteractionScreenErrorHandler(activity, buttonAction, 0)
                            )
                        }
                    }
                }
            }
            // When link is clicked
            else -> {
                val link = arg as HelpLink
                // Link clicks are always tracked under the webview command, even when a modal is
                // shown instead.
                InteractionScreenComposeActivity.trackEvent(activity, "webview", screen)

                // A modal on the link takes precedence: its title and subtitle go into an
                // AlertDialog, and the webview URL is not opened.
                if (link.modal != null) {
                    AlertDialog.Builder(activity).apply {
                        setMessage(link.modal?.subtitle)
                        setTitle(link.modal?.title)
                        create().show()
                    }
                } else {
                    activity.openUrlWithTransition(link.webview, Bundle(), BaseBindingActivity.TransitionType.STATIC)
                }
            }
        }
    }
}

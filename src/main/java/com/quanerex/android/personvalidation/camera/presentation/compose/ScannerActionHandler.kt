/*
 * Packs several unrelated screen predicates and actions into one no-argument function, with kind
 * choosing the branch and six untyped slots holding its inputs. Kinds 0 and 1 return Booleans
 * built from Compose states, kind 3 returns a BaseInfo2, and the other kinds perform side effects
 * and return Unit. The first two public constructors fix kind to 1 and 5 and place their arguments
 * into the slots. The third constructor takes the sixth slot first and kind last. Every slot is
 * cast back unchecked, so each kind relies on its caller filling the slots with exactly the types
 * read below.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.video.P
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.PasteAction
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.smarttokenization.core.track.model.BaseInfo2
import com.quanerex.android.smarttokenization.di.TokenizationDiContainer
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

/**
 * Condiciones y acciones de varias pantallas; `kind` elige cuál se evalúa o ejecuta.
 */
@Suppress("UNCHECKED_CAST")
class ScannerActionHandler private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : Function0<Any?> {

    /**
     * For kind 1, the six states fill the slots in the same order they are passed.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>
    ) : this(1, firstState, secondState, thirdState, fourthState, fifthState, sixthState)

    /**
     * For kind 5, the slots become anchor view, position, context, launcher, onTrack and dashboard
     * state, which differs from the parameter order.
     */
    constructor(
        anchorView: MutableState<*>,
        dashboardState: DashboardState,
        context: Context,
        launcher: ManagedActivityResultLauncher<Intent, *>,
        onTrack: Function1<*, *>,
        position: MutableState<*>
    ) : this(5, anchorView, position, context, launcher, onTrack, dashboardState)

    /**
     * The leading argument goes to the sixth slot, and the others shift up by one.
     */
    constructor(
        sixth: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, sixth)

    override fun invoke(): Any? = when (kind) {
        // True only when the sixth state is true, the first three flags are false, no error is
        // stored and the phase is SCANNING. For example, a stored error makes the result false
        // whatever the other states hold.
        0 -> (sixth as State<Boolean>).value &&
            !(first as MutableState<Boolean>).value &&
            !(second as MutableState<Boolean>).value &&
            !(third as MutableState<Boolean>).value &&
            (fourth as MutableState<Throwable?>).value == null &&
            (fifth as MutableState<PVCameraAnimationPhase>).value == PVCameraAnimationPhase.SCANNING
        // True as soon as any flag is set or an error is stored. The third flag is read through
        // readFlag, and short-circuiting means later states are not read once one of them is true.
        1 -> (first as MutableState<Boolean>).value ||
            (second as MutableState<Boolean>).value ||
            readFlag(third as MutableState<Boolean>) ||
            (fourth as MutableState<Boolean>).value ||
            (fifth as MutableState<Throwable?>).value != null ||
            (sixth as MutableState<Boolean>).value
        2 -> {
            // Builds a P from five slots and the constant 2, then passes it to the execute method
            // of the handler in the sixth slot.
            val pasteAction = P(
                first as Function0<*>,
                second as Function1<*, *>,
                third as Section.InputSection,
                fourth as PasteAction,
                fifth as Function0<*>,
                2
            )
            (sixth as DebouncedClickListener.Handler).execute(pasteAction)
            Unit
        }
        3 -> {
            val container = sixth as TokenizationDiContainer
            // The visibility is "public" only when the fifth string is neither null nor empty, and
            // "private" otherwise.
            val visibility = if (!(fifth as String?).isNullOrEmpty()) "public" else "private"
            // The first slot fills both the second and the last argument, and the flow id comes
            // from the container.
            BaseInfo2(
                container.flowId,
                first as String?,
                second as String?,
                third as String?,
                fourth as String?,
                visibility,
                first as String?
            )
        }
        4 -> {
            // The tracker call, with the action's link under the deeplink key, happens before the
            // callback in the fifth slot receives the same action.
            val action = fourth as Action
            val data = mapOf("deeplink" to action.link)
            (sixth as UserBlockerTracker).trackEvent(
                first as String?,
                second as String?,
                third as String?,
                null,
                null,
                data
            )
            (fifth as (Action) -> Any?)(action)
            Unit
        }
        5 -> {
            // Nothing happens unless the anchor view is set and the dashboard header has OCR
            // search data.
            val view = (first as MutableState<View?>).value
            if (view != null) {
                val dashboardState = sixth as DashboardState
                val ocr = dashboardState.headerState?.header?.search?.ocr
                if (ocr != null) {
                    val deeplink = ocr.deeplink
                    // A missing deeplink passes a null Uri to SafeIntent.
                    val uri = if (deeplink != null) Uri.parse(deeplink) else null
                    val context = third as Context
                    val intent: Intent = SafeIntent(context, uri)
                    intent.putExtra("permission_deeplink", ocr.permissionDeeplink)
                    intent.putExtra("faqs_deeplink", ocr.faqDeeplink)
                    val position = second as State<Offset>
                    // The position is read at click time, so the intent carries the latest x and y
                    // of the state.
                    intent.putExtra("EXTRA_ANIMATION_INITIAL_POSITION_X", position.value.x)
                    intent.putExtra("EXTRA_ANIMATION_INITIAL_POSITION_Y", position.value.y)
                    // The context must be a FragmentActivity, and the anchor view becomes the
                    // shared element of the transition.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context as FragmentActivity,
                        androidx.core.util.Pair(view, "shared_element")
                    )
                    (fourth as ManagedActivityResultLauncher<Intent, *>).launch(intent, options)
                    // The event is tracked only after the launch, with textfield_focus set to
                    // false.
                    val track: Track = TrackBuilders.createEventTrack(
                        "/money_out/transfers/unified_input/home/scanner_clicked",
                        hashMapOf("textfield_focus" to "false")
                    )
                    (fifth as (Track) -> Any?)(track)
                }
            }
            Unit
        }
        else -> {
            // Any remaining kind strips all whitespace first, so "4111 1111" is validated as
            // "41111111".
            val cardNumber = Regex("\\s").replace(sixth as String, "")
            // A missing cardField or missing validations gives a null message, which takes the
            // success path.
            val validations = (first as FormResponse.ImageConfirmationBottomSheet).cardField?.validations
            // Primer mensaje de error de una validación que no se cumple
            val errorMessage = validations?.firstOrNull { !it.isValid(cardNumber) }?.errorMessage
            val onError = second as (String?) -> Any?
            if (errorMessage != null) {
                // Only the first failing validation's message is reported. A failing validation
                // with no message also leads to the success path.
                onError(errorMessage)
            } else {
                // The old error is cleared before the cleaned number and the button's track are
                // submitted. The fifth callback then receives false.
                onError(null)
                val track = (fourth as FormResponse.ButtonAction).track
                (third as (Any?, Any?) -> Any?)(cardNumber, track)
                (fifth as (Boolean) -> Any?)(false)
            }
            Unit
        }
    }
}

/*
 * Runs one of many unrelated three-argument bodies chosen by dispatchId, so one class can serve as
 * many different lambdas. Each branch casts p1, p2 and p3 to the types it expects and throws when
 * a value doesn't fit its cast, including null for a non-null type. The result type depends on the
 * branch: Unit, an Int, a Pair, a Compose MeasureResult or a view binding, so the caller must know
 * which id it built the dispatcher with. No state is kept between calls besides dispatchId.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import com.quanerex.android.advertising.adn.domain.model.Action
import com.quanerex.android.advertising.adn.presentation.dca.DcaTextUpdater
import com.quanerex.android.andesui.databinding.IconTextBinding
import com.quanerex.android.andesui.floatingactionbutton.behavior.BehaviorTextListener
import com.quanerex.android.andesui.floatingactionbutton.behavior.FabAnimationDefaults
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize
import com.quanerex.android.andesui.utils.AnimationsUtils
import com.quanerex.android.andesui.utils.ViewAnimatorListener
import com.quanerex.android.andesui.utils.ViewMeasureUpdateListener
import com.quanerex.android.mp.toolkit.util.CenterVerticallyPlacement
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.databinding.RemedyFragmentInputFormBinding
import com.quanerex.android.remedy.databinding.RemedyFragmentItemManualInputBinding
import com.quanerex.android.remedy.databinding.RemedyReviewConfirmBinding
import com.quanerex.android.remedy.databinding.RemedyReviewDataBinding
import com.quanerex.android.remedy.databinding.RemedyReviewInfoBinding
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.NfcAntennaPosition
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

// Runs the body selected by dispatchId
class Function3Dispatcher(@JvmField val dispatchId: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any id outside 0 to 28 falls through to the final else branch rather than failing, so an
        // unknown id still expects two Strings.
        return when (dispatchId) {
            // The nullable Int casts let null arguments reach clampUpperIndex unchanged, while a
            // non-Int value still throws.
            0 -> AdnComponentViewModel.clampUpperIndex(p1 as Int?, p2 as Int?, p3 as Int?)
            1 -> {
                val (template, args, block) = Triple(p1 as Action?, p2 as List<*>?, p3 as Function1<Any?, Any?>)
                Unit
            }
            2 -> {
                val (anchorBounds, popupPosition, popupSize) = Triple(p1 as IntRect, p2 as IntRect, p3 as DpSize?)
                Unit
            }
            3 -> {
                val (desiredPath, targetSize, direction) =
                    Triple(p1 as Path, p2 as Size?, p3 as LayoutDirection)
                Unit
            }
            4 -> {
                val (desiredPath, targetSize, direction) =
                    Triple(p1 as Path, p2 as Size?, p3 as LayoutDirection)
                Unit
            }
            5 -> {
                val (containerView, size, immediate) =
                    Triple(p1 as View, p2 as AndesFloatingActionButtonSize, p3 as Boolean)
                // View binding looks up its child views inside containerView and throws if that
                // view lacks the ones the binding needs.
                val binding = IconTextBinding.bind(containerView)
                val text1 = binding.andesText
                // When immediate is true the animation has zero length, so the width jumps
                // straight to its target.
                val duration = if (immediate) {
                    0L
                } else {
                    FabAnimationDefaults.ANIMATION_DURATION
                }

                // The target width comes from the size option resolved against the container's
                // context, not from measuring the view, so it does not depend on the text
                // currently shown.
                AnimationsUtils.animateWidth(
                    containerView = containerView,
                    duration = duration,
                    endValue = size.size.resolve(containerView.context),
                    animationListener = BehaviorTextListener(text1, 0),
                    stylesSetter = DcaTextUpdater(text1, 1)
                )
                Unit
            }
            6 -> {
                val (containerView, size, immediate) =
                    Triple(p1 as View, p2 as AndesFloatingActionButtonSize, p3 as Boolean)
                val binding = IconTextBinding.bind(containerView)
                val actionText = binding.andesText
                val duration = if (immediate) {
                    0L
                } else {
                    FabAnimationDefaults.ANIMATION_DURATION
                }

                // This is read before measure() because measure() overwrites measuredWidth;
                // reading it afterwards would make the start and end widths equal, so the
                // animation would do nothing.
                val startWidth = containerView.measuredWidth
                // Show the text before the animation starts to measure it correctly
                actionText.visibility = View.VISIBLE
                // Measuring container view
                containerView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // UNSPECIFIED specs in both directions let the container report its natural width
                // with the now-visible text; for example, if it was 48 and the label needs 120,
                // the animator runs from 48 to 120.
                val endWidth = containerView.measuredWidth

                // The animator eases in and out between the two widths; with immediate set the
                // duration is 0, so only the final value takes effect.
                val animator = ValueAnimator.ofInt(startWidth, endWidth)
                animator.duration = duration
                animator.addUpdateListener(ViewMeasureUpdateListener(containerView, 0))
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addListener(ViewAnimatorListener(null, containerView))
                animator.start()

                // The fade always uses the default duration, even when immediate is true, so the
                // text can still fade in after the width has already jumped.
                AnimationsUtils.animateAlpha(actionText, 1f, FabAnimationDefaults.ANIMATION_DURATION, 0L, null)
                Unit
            }
            7 -> {
                val (gpo, bytes, entries) =
                    Triple(p1 as String, p2 as Int, p3 as List<*>)
                // One zero byte ("00") per requested length
                val builder = StringBuilder()
                // A bytes value of zero or less skips the loop and gives an empty string; bytes =
                // 3 yields "000000" paired with 3.
                for (i in 0 until bytes) {
                    builder.append("00")
                }
                builder.toString() to bytes
            }
            8 -> {
                val (caseId, origin, type) =
                    Triple(p1 as String, p2 as String, p3 as String)
                Unit
            }
            9 -> {
                val (paymentId, actionUrl, title) =
                    Triple(p1 as String?, p2 as String?, p3 as String?)
                Unit
            }
            10 -> {
                val (scope, measurable, constraints) =
                    Triple(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
                // Raising maxHeight to Infinity lets the child measure at its full height even
                // when the parent offers less, while the width limits stay as given.
                val placeable = measurable.measure(
                    constraints.copy(maxHeight = Constraints.Infinity),
                )
                // The layout reports the child's own measured size; branches 10 and 11 differ only
                // in the last argument passed to CenterVerticallyPlacement.
                scope.layout(
                    placeable.width,
                    placeable.height,
                    placementBlock = CenterVerticallyPlacement(placeable, constraints, 0)
                )
            }
            11 -> {
                val (scope, measurable, constraints) =
                    Triple(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
                val placeable = measurable.measure(
                    constraints.copy(maxHeight = Constraints.Infinity),
                )
                scope.layout(
                    placeable.width,
                    placeable.height,
                    placementBlock = CenterVerticallyPlacement(placeable, constraints, 1)
                )
            }
            12 -> {
                val (inflater, container, attachToRoot) =
                    Triple(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)
                // Inflating with attachToRoot false while still passing container lets the
                // inflater build layout params from the parent; the view is added by hand only
                // when asked, so the binding always wraps the inflated root itself.
                val root = inflater.inflate(R.layout.remedy_fragment_input_form, container, false)
                // If attachToRoot is true and container is null, the !! check throws.
                if (attachToRoot) container!!.addView(root)
                RemedyFragmentInputFormBinding.bind(root)
            }
            // Same inflate-then-optionally-attach steps as branch 12, for a different layout and
            // binding; branches 14 to 16 repeat the pattern too.
            13 -> {
                val (inflater, container, attachToRoot) =
                    Triple(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)
                val root = inflater.inflate(R.layout.remedy_fragment_item_manual_input, container, false)
                if (attachToRoot) container!!.addView(root)
                RemedyFragmentItemManualInputBinding.bind(root)
            }
            14 -> {
                val (inflater, container, attachToRoot) =
                    Triple(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)
                val root = inflater.inflate(R.layout.remedy_fragment_review_and_confirm, container, false)
                if (attachToRoot) container!!.addView(root)
                RemedyReviewConfirmBinding.bind(root)
            }
            15 -> {
                val (inflater, container, attachToRoot) =
                    Triple(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)
                val root = inflater.inflate(R.layout.remedy_fragment_review_data, container, false)
                if (attachToRoot) container!!.addView(root)
                RemedyReviewDataBinding.bind(root)
            }
            16 -> {
                val (inflater, container, attachToRoot) =
                    Triple(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)
                val root = inflater.inflate(R.layout.remedy_fragment_review_info, container, false)
                if (attachToRoot) container!!.addView(root)
                RemedyReviewInfoBinding.bind(root)
            }
            17 -> {
                val (entityName, entityValue, issuers) =
                    Triple(p1 as String, p2 as String?, p3 as List<*>?)
                Unit
            }
            18 -> {
                val (message, result, position) =
                    Triple(p1 as String?, p2 as Int, p3 as NfcAntennaPosition)
                // Maps the reader message to a status code; card prompts depend on the antenna position
                when (message) {
                    // A null message keeps the incoming result unchanged, and so does any
                    // unrecognised message at the final else.
                    null -> result
                    "Creating Tokenization" -> 1
                    "PRESENT_CARD", "PRESENT_CARD_AGAIN", "TRY_ANOTHER_CARD" -> when (position) {
                        // This inner when is an expression without else, so it must list every
                        // NfcAntennaPosition value, and any new value needs its own arm here;
                        // MIDDLE gives 2, TOP 22 and BOTTOM 23.
                        NfcAntennaPosition.TOP -> 22
                        NfcAntennaPosition.MIDDLE -> 2
                        NfcAntennaPosition.BOTTOM -> 23
                    }
                    "AUTHORISING_PLEASE_WAIT" -> 5
                    "TOKENIZATION_SUCCESS" -> 6
                    "CARD_READ_OK_PLEASE_REMOVE" -> 4
                    "HOLD_STILL" -> when (result) {
                        // HOLD_STILL reads result as the earlier code: after a TOP prompt (22) it
                        // gives 32, after a BOTTOM prompt (23) it gives 33, and after MIDDLE (2)
                        // or any other value it gives 3.
                        22 -> 32
                        23 -> 33
                        else -> 3
                    }
                    "TOKENIZATION_FAIL" -> 7
                    else -> result
                }
            }
            19 -> {
                val (pageUUID, monitoringUrl, track) =
                    Triple(p1 as String?, p2 as String?, p3 as Track?)
                Unit
            }
            20 -> {
                val (pageUUID, monitoringUrl, track) =
                    Triple(p1 as String?, p2 as String?, p3 as Track?)
                Unit
            }
            21 -> {
                val (pageUUID, monitoringUrl, track) =
                    Triple(p1 as String?, p2 as String?, p3 as Track?)
                Unit
            }
            22 -> {
                val (pageUUID, type, isMyItems) =
                    Triple(p1 as String, p2 as ProfileItem.Options, p3 as Boolean)
                Unit
            }
            23 -> {
                val (pageUUID, type, isMyItems) =
                    Triple(p1 as String, p2 as ProfileItem.Options, p3 as Boolean)
                Unit
            }
            24 -> {
                val (pageUUID, type, isMyItems) =
                    Triple(p1 as String, p2 as ProfileItem.Options, p3 as Boolean)
                Unit
            }
            25 -> {
                val (pageUUID, type, isMyItems) =
                    Triple(p1 as String, p2 as ProfileItem.Options, p3 as Boolean)
                Unit
            }
            26 -> {
                val (pageUUID, type, isMyItems) =
                    Triple(p1 as String, p2 as ProfileItem.Options, p3 as Boolean)
                Unit
            }
            27 -> {
                val (pageUUID, type, isMyItems) =
                    Triple(p1 as String, p2 as ProfileItem.Options, p3 as Boolean)
                Unit
            }
            28 -> {
                val (pageUUID, type, isMyItems) =
                    Triple(p1 as String, p2 as ProfileItem.Options, p3 as Boolean)
                Unit
            }
            else -> {
                // The fallback casts p1 and p2 to non-null String, so a null in either throws,
                // while p3 may be null.
                val (origin, any, optionalRequest) =
                    Triple(p1 as String, p2 as String, p3 as TrackResponse?)
                Unit
            }
        }
    }
}

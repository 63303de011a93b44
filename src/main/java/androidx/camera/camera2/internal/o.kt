/*
 * Packs a branch selector, an int argument and a target object into one Runnable, so that many
 * unrelated callbacks can run through a single class. run reads K and L, then picks a branch by J.
 * Each branch casts L to the type it expects and uses K as a rotation, focus code, position,
 * amount, retry count, percentage or colour. Two branches create new instances: branch 12
 * resubmits itself to a fresh executor with a larger count, and branch 18 posts a branch-19
 * instance to a window's decor view. All three fields are fixed at construction, so an instance
 * can be run more than once with the same effect.
 */
package androidx.camera.camera2.internal

import android.content.res.TypedArray
import android.graphics.Color
import android.media.AudioManager
import android.util.Rational
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bbpos.bbdevice.BBDeviceController
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.dalleza.android.carddrawer.Styleables
import com.dalleza.android.carddrawer.model.paymentmethodinfocard.PaymentMethodInfoCardView
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andesui.segmentedcontrol.utils.ThumbTouchHandler
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.summary.domain.model.footer.FixedDescriptionContentFooter
import com.quanerex.android.discounts.payers.summary.domain.model.footer.FixedFooter
import com.quanerex.android.discounts.payers.summary.domain.model.footer.FixedItemContentFooter
import com.quanerex.android.discounts.payers.summary.view.OrderSummaryActivity
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.TabBarView
import com.quanerex.android.melidata.storage.AdvertisingInfo
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.melidata.utils.MelidataLogger
import com.quanerex.android.remedy.challenges.fragments.InputFormFragment
import com.quanerex.android.security.security_ui.presentation.applock.AppLockAnimatorListener
import com.quanerex.android.security.security_ui.presentation.applock.AppLockLayoutListener
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view.AnimatedLinearProgressView
import com.mercadopago.android.px.internal.features.explode.ExplodingFragment
import com.mercadopago.point.sdk.newland.adapter.NewlandEmvAdapter
import java.io.IOException
import java.util.concurrent.Executors
import kotlin.math.abs

// Runnable whose action is selected by J, with K as its int argument and L as its target.
class o : Runnable {
    /**
     * Branch selector. Values 0 to 19 have their own branches, and any other value falls to the
     * final else branch.
     */
    @JvmField
    val J: Int
    /**
     * Int argument handed to the chosen branch. Its meaning depends on J, for example a rotation
     * in branch 3 or a colour in branch 19.
     */
    @JvmField
    val K: Int
    /**
     * Target of the branch, cast inside run. A target of the wrong type for the chosen J fails
     * with ClassCastException only when run executes, not at construction.
     */
    @JvmField
    val L: Any

    /**
     * Shortcut that always builds branch 19, taking the colour as K and the window as L. Branch 18
     * uses it to post the status-bar update.
     */
    constructor(statusBarColor: Int, window: Window) {
        J = 19
        K = statusBarColor
        L = window
    }

    /**
     * Both fields are copied into locals once, so every branch works on the same pair.
     */
    override fun run() {
        val value = K
        val target = L
        when (J) {
            0 -> (target as androidx.camera.core.impl.p).a(value)
            1 -> {
                // A LinkedHashSet iterates in insertion order, so listeners receive the value in
                // the order they were added.
                for (listener in (target as LinkedHashSet<*>)) {
                    (listener as Q0).b(value)
                }
            }
            2 -> TakePictureRequest.e(target as TakePictureRequest, value)
            3 -> {
                val cameraUseCases = target as androidx.camera.view.t.b
                // Nothing is updated unless the flag in c is set; otherwise the rotation change is
                // dropped.
                if (cameraUseCases.c.get()) {
                    val useCases = (cameraUseCases.a as androidx.camera.camera2.internal.compat.workaround.o).K_2 as androidx.camera.view.a
                    val imageAnalysis: ImageAnalysis = useCases.d_3
                    // Each use case is asked to take the new rotation, and follow-up work runs
                    // only when A reports true.
                    if (imageAnalysis.A(value)) {
                        imageAnalysis.I()
                    }
                    val imageCapture: ImageCapture = useCases.c_4
                    // The previous rotation is read before A is called on the capture use case, so
                    // the aspect ratio below can be compared against the old value.
                    val targetRotation: Int = (imageCapture.f_3 as androidx.camera.core.impl.q0).u(0)
                    // The null check on u means targetRatio below is never null in practice.
                    if (imageCapture.A(value) && imageCapture.u != null) {
                        val rotationDegrees: Int = androidx.camera.core.impl.utils.c.b(targetRotation)
                        val newRotationDegrees: Int = androidx.camera.core.impl.utils.c.b(value)
                        // Both rotations go through the same helper, and their absolute difference
                        // decides whether orientation flipped. With a difference of 90 or 270, a
                        // ratio of 4/3 becomes 3/4; with 0 or 180 it is kept as 4/3.
                        val diff = abs(newRotationDegrees - rotationDegrees)
                        val targetRatio = imageCapture.u
                        imageCapture.u = if (diff == 90 || diff == 270) {
                            if (targetRatio != null) Rational(
                                targetRatio.denominator,
                                targetRatio.numerator
                            ) else targetRatio
                        } else Rational(
                            targetRatio.numerator,
                            targetRatio.denominator
                        )
                    }
                    val videoCapture: androidx.camera.video.T = useCases.e
                    // The video use case is handled in the same way as analysis, with O called
                    // only when A reports true.
                    if (videoCapture.A(value)) {
                        videoCapture.O()
                    }
                }
            }
            4 -> (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(value)
            5 -> {
                val audioFocusManager = (target as androidx.media3.exoplayer.e.a).`this$0`
                // Each focus-change code leads to its own set of calls on the manager. Codes not
                // listed reach the else branch, which calls nothing on the manager.
                when (value) {
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        audioFocusManager.b(-1)
                        audioFocusManager.a()
                        audioFocusManager.c(1)
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> audioFocusManager.c(4)
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        audioFocusManager.c(2)
                        audioFocusManager.b(1)
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        audioFocusManager.b(0)
                        audioFocusManager.c(3)
                    }
                    else -> "Unknown focus change type: ${value}"
                }
            }
            6 -> BBDeviceController.G1(
                target as BBDeviceController.AccountSelectionResult,
                value
            )
            7 -> {
                val paymentMethodView = target as PaymentMethodInfoCardView
                // K is used as the style resource whose attributes are read with this view's
                // styleable set.
                val typedArray: TypedArray = paymentMethodView.context.obtainStyledAttributes(
                    value, Styleables.PaymentMethodInfoCardView
                )
                // Only indices that actually carry a value reach their registered listener, and a
                // missing listener at an index is skipped.
                for (i in 0 until typedArray.length()) {
                    if (typedArray.hasValue(i)) {
                        val func = paymentMethodView
                            .attributeListeners.get(i)
                        func?.let { it(typedArray) }
                    }
                }
                // The current source, if any, is bound again so the newly read attributes apply to
                // it.
                val source = paymentMethodView.source
                if (source != null) {
                    paymentMethodView.bindSource(source)
                }
                // Recycling happens after every listener has read the array. Recycling earlier
                // would hand the listeners a released array.
                typedArray.recycle()
            }
            8 -> {
                val touch = (target as AndesSegmentedControl).touchHandler
                val index = value
                val familyAffectation = false
                val animate = false
                ThumbTouchHandler.selectSegment(touch, index, familyAffectation, animate, 14)
            }
            9 -> {
                val binding = (target as OrderSummaryActivity).binding
                val footerView = binding.footer
                val footerValue = footerView.modelFooter

                // A mutable copy is edited, so the footer model's own list is not changed in
                // place.
                val items = footerValue
                    .items
                    .toMutableList()

                // Only the first item keyed "total_amount" is adjusted. If there is none, the
                // branch does nothing.
                val totalAmountItem = items
                    .firstOrNull { it.key == "total_amount" }

                if (totalAmountItem != null) {
                    // The amount is added to the current number after toInt, which drops any
                    // fraction. For example, 100 plus 20 gives 120. If the description or its
                    // number is null, the result is null.
                    val updatedPrice = totalAmountItem
                        .content
                        .description
                        ?.number
                        ?.let { currentValue ->
                            currentValue.toInt() + value
                        }

                    // When the description itself is null, updatedItemPrice stays null, and the
                    // content is rebuilt with a null description.
                    val updatedItemPrice = totalAmountItem
                        .content
                        .description
                        ?.let {
                            FixedDescriptionContentFooter.withNumber(
                                it,
                                updatedPrice
                            )
                        }

                    val updatedItemContent = FixedItemContentFooter.withDescription(
                        totalAmountItem.content,
                        updatedItemPrice
                    )

                    FixedFooter.withContent(
                        totalAmountItem,
                        updatedItemContent
                    ).also {
                        // The rebuilt item replaces the old one at the same index, so the order of
                        // footer items is kept.
                        items[items.indexOf(
                            totalAmountItem
                        )] = it
                    }

                    // Rebinding with the edited list is what makes the new total visible.
                    footerView
                        .binding
                        .container
                        .bindItems(
                            items,
                            footerView
                                .listener
                        )
                }
            }
            10 -> {
                val tabBarView = target as TabBarView
                // K is the child index inside the tab group. An index with no child returns null
                // and leads to the else branch.
                val currentView = tabBarView.itemsGroup.getChildAt(value)
                if (currentView != null) {
                    val layoutPadding = tabBarView.resources.getDimensionPixelSize(Dimens.discounts_payers_detail_title_margin_start)
                    val currentViewPadding = tabBarView.resources.getDimensionPixelSize(Dimens.ui_2m)
                    // The scroll lines the tab up against the title margin less the tab's own
                    // padding. For example, left 300, layout padding 48 and view padding 16 give
                    // an offset of 268.
                    val currentViewOffset = currentView.left - (layoutPadding - currentViewPadding)
                    tabBarView.scrollView.smoothScrollTo(currentViewOffset, 0)
                } else {
                    // Instead of scrolling, the missing child is wrapped and passed to m3.a, and
                    // the view does not move.
                    val exception = NullPointerException(
                        "Cannot get child at $value on the tab bar list container"
                    )
                    m3.a(
                        Throwable(
                            "The tab bar view cannot scroll to the selected item",
                            exception
                        )
                    )
                }
            }
            // K is treated as one-based: a value of 1 scrolls to position 0.
            11 -> (target as RecyclerView).scrollToPosition(value - 1)
            12 -> {
                val info = target as AdvertisingInfo
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(info.context)
                    // The ID is stored only when limit-ad-tracking is off and the ID is non-null;
                    // in that case the method returns before any retry.
                    if (!adInfo.isLimitAdTrackingEnabled) {
                        val id = adInfo.id
                        info.advertisingId = id
                        if (id != null) {
                            info.isLoading = false
                            MelidataStorageManager.saveAdvertisingId(info.context, id)
                            return
                        }
                    }
                    // Retries on a new thread up to ten times before giving up.
                    if (value <= 10) {
                        Executors.newSingleThreadExecutor().execute(o(info, value + 1, 12))
                    } else {
                        info.isLoading = false
                    }
                } catch (e: IOException) {
                    e.message
                    // Transient failures retry like an empty result. At a count of 10 another
                    // attempt with 11 is scheduled, and at 11 loading stops.
                    if (value <= 10) {
                        Executors.newSingleThreadExecutor().execute(o(info, value + 1, 12))
                    } else {
                        info.isLoading = false
                    }
                } catch (e: GooglePlayServicesRepairableException) {
                    e.message
                    if (value <= 10) {
                        Executors.newSingleThreadExecutor().execute(o(info, value + 1, 12))
                    } else {
                        info.isLoading = false
                    }
                } catch (e: GooglePlayServicesNotAvailableException) {
                    // Missing Play services stops loading at once, without retrying.
                    e.message
                    info.isLoading = false
                } catch (e: Exception) {
                    MelidataLogger.logger.e("Error getting Advertising ID", e)
                    info.isLoading = false
                }
            }
            13 -> {
                val fragment = target as InputFormFragment
                // The layout manager is asserted non-null. Validation runs only when C returns
                // something for that position, and that result is paired with the model at the
                // same index.
                fragment.inputRecycler.layoutManager!!.C(value)?.let {
                    fragment.validateView(
                        it,
                        fragment.visibleInputModels[value]
                    )
                }
            }
            14 -> (target as AppLockLayoutListener).activity.proceedWithResult(value)
            15 -> {
                val animatedListener = target as AppLockAnimatorListener

                // One specific code finishes the unlock directly. Every other code goes to the
                // controller as a validation result.
                if (value == 637) {
                    animatedListener
                        .activity
                        .completeUnlock()
                } else {
                    animatedListener
                        .activity
                        .appLockController
                        .apply {
                            // The loading flag is cleared before the result is delivered to the
                            // controller.
                            isLoadingScreen = false
                        }.onValidationResult(
                            resultCode = value
                        )
                }
            }
            16 -> {
                val layout = target as AnimatedLinearProgressView

                // K is a percentage of the layout width. With a width of 400 and 25, the indicator
                // becomes 100 px wide. The product is computed in Int before the division by 100f.
                val newProgress = (layout.width * value / 100f)
                val indicatorView = layout.indicatorView
                val params = indicatorView.layoutParams as FrameLayout.LayoutParams
                params.width = newProgress.toInt()
                indicatorView.layoutParams = params

                val knobView = layout.knobView

                if (value > 0) {
                    // The knob is centred on the progress edge and clamped at 0. With progress 100
                    // and knob width 20 it sits at 90, and with progress 8 the result of -2
                    // becomes 0.
                    val newPosition = newProgress - knobView.width / 2

                    knobView.translationX = if (newPosition < 0f) 0f else newPosition
                } else {
                    knobView.translationX = 0f
                }

                // Requesting layout makes the new width in the reassigned params take effect.
                indicatorView.requestLayout()
            }
            // K is passed as the third int to k3.e, with the other two ints fixed at 0.
            17 -> k3.e(target as ImageView, 0, 0, value, 7)
            18 -> {
                val fragment = target as ExplodingFragment
                // The dialog reference is cleared before the colour update is posted.
                fragment.loadingDialog = null

                fragment
                    .activity
                    ?.window
                    ?.let { window ->
                        window.decorView.post(o(value, window))
                    }

                fragment
                    .oneTapButton
                    ?.reset()
            }
            19 -> {
                val window = target as Window
                // Without this flag, the window does not draw the status-bar background, and the
                // colour set below would not show.
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                )

                // The array holds HSV components, not HSL, since it is filled by colorToHSV.
                val hsl = FloatArray(3)
                Color.colorToHSV(
                    value,
                    hsl
                )
                // Saturation is raised and brightness lowered by 0.1 each, giving a darker,
                // stronger shade. For example, (200, 0.5, 0.8) becomes (200, 0.6, 0.7). HSVToColor
                // with no alpha argument returns an opaque colour.
                hsl[1] = hsl[1] + 0.1f
                hsl[2] = hsl[2] - 0.1f
                window.statusBarColor = Color.HSVToColor(hsl)
            }
            else -> (target as NewlandEmvAdapter).listener.onError(value)
        }
    }

    /**
     * General constructor. The parameters come in the order target, value, type, which differs
     * from the order of the fields.
     */
    constructor(target: Any, value: Int, type: Int) {
        J = type
        L = target
        K = value
    }
}

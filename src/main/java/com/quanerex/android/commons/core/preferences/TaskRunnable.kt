/*
 * Runs one of many unrelated deferred jobs (UI tweaks, animations, screen capture, file zipping,
 * network caching, callbacks), picked by an integer id. Each constructor fixes the id and fills
 * three untyped argument slots. run() casts those slots back to the types its branch expects, so a
 * caller must put matching objects in matching slots or the cast throws. Ids 0 to 28 each have
 * their own branch, and any other id falls into the carousel-icon branch. The object itself only
 * holds immutable fields, and every side effect lands on the captured arguments.
 */
package com.quanerex.android.commons.core.preferences

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.v
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.cardshome.DispatchRunnable
import com.quanerex.android.creditcard.challenges.components.builders.ChallengeContentBuilder
import com.quanerex.android.creditcard.challenges.components.views.ChallengeCardView
import com.quanerex.android.creditcard.installments.performers.containerListScroll.ContainerListScrollAnimatorListener
import com.quanerex.android.creditcard.installments.performers.containerListScroll.ContainerListScrollToBottomEventData
import com.quanerex.android.creditcard.installments.performers.containerListScroll.ContainerListScrollToBottomEventPerformer
import com.quanerex.android.credits.merchant.enrollment.views.ViewFactoryFunction
import com.quanerex.android.credits.ui_components.components.builders.ProductFabBuilder
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.ActionRunner
import com.quanerex.android.credits.ui_components.components.composite.containers.fixed_container.behaviours.ScrollBehaviour
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarHelper
import com.quanerex.android.credits.ui_components.components.utils.AndesFloatingActionButtonBehavior
import com.quanerex.android.credits.ui_components.components.utils.animators.AnimationController
import com.quanerex.android.credits.ui_components.components.utils.animators.FeedbackStartAction
import com.quanerex.android.credits.ui_components.components.views.ActionDispatcher
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits.ui_components.flox.builders.views.AndesFloatingActionButtonBrickViewBuilder
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.da_management.features.scanner.AnimatorTransitionListener
import com.quanerex.android.da_management.features.scanner.ClearOutlineListener
import com.quanerex.android.da_management.features.scanner.OutlineClearListener
import com.quanerex.android.da_management.features.scanner.PixScannerActivity
import com.quanerex.android.da_management.features.scanner.PixScannerMP3Activity
import com.quanerex.android.da_management.features.scanner.RoundRectOutlineProvider
import com.quanerex.android.da_management.features.scanner.RoundedOutlineProvider
import com.quanerex.android.da_management.features.scanner.TransitionAnimatorStarter
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GeoLocations
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoCvvCircleProgressBar
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoView2
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.instore.reviews.presentation.AskReviewActivity
import com.quanerex.android.in_app_report.capture.internal.ScreenSize
import com.quanerex.android.in_app_report.capture.internal.pixelcopy.PixelCopyCaptureStrategy
import com.quanerex.android.in_app_report.capture.internal.pixelcopy.PixelCopyListener
import com.quanerex.android.modalsengine.behaviours.ModalsEngineBehaviour
import com.quanerex.android.multiwidget.widgets.utils.avatar_image.AvatarImage
import com.quanerex.android.mlwebkit.utils.WebViewSafeExecutor
import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker
import com.quanerex.android.navigation.base.NavBaseFragment
import com.quanerex.android.navigation_manager.tabbar.tab.BroadcastBadgeTabUi
import com.quanerex.android.navigation_manager.tabbar.tab.NavigationView
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.core.error.ErrorHelper2
import com.quanerex.android.nfcpayments.flows.util.ActivityUiHelper
import com.quanerex.android.nfcpayments.flows.util.DirectoryZipper
import com.quanerex.android.notifications_helpers.badge.model.BroadcastBadgeConfig
import com.quanerex.android.notifications_helpers.badge.model.BroadcastCount
import com.quanerex.android.on.demand.resources.internal.cache.DiskResourceCache
import com.quanerex.android.on.demand.resources.internal.streamer.FileReadyNotifyTask
import com.quanerex.android.on.demand.resources.internal.streamer.ResourceStreamer
import com.quanerex.android.on.demand.resources.internal.streamer.StreamerTask
import com.quanerex.android.on.demand.resources.internal.utils.ErrorReporter
import com.quanerex.android.permission.dataprivacy.DataPrivacyLoadingIndicator
import com.quanerex.android.permission.dataprivacy.PermissionCheckerHolder
import com.quanerex.android.permission.dataprivacy.PermissionListener
import com.quanerex.android.regulations.ifpe.components.banner.RegulationsBannerView
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.adapters.BannerAdapter
import com.quanerex.android.screenshots.core.internal.ScreenshotSize
import com.quanerex.android.screenshots.core.internal.pixelcopy.PixelCopyCallback
import com.quanerex.android.screenshots.core.internal.pixelcopy.PixelCopyContinuationCallback
import com.quanerex.android.screenshots.core.internal.pixelcopy.PixelCopyHandler
import com.quanerex.android.screenshots.core.internal.pixelcopy.PixelCopyResultListener
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeInfo
import com.quanerex.android.security.security_preferences.challenge.ScreenLockChallengeInfoHandler
import com.quanerex.android.shippingaddress.ShippingAddressDto
import com.quanerex.android.shippingaddress.ShippingAddressStore
import com.quanerex.android.shippingaddress.state.ShippingAddressState
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionType
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.adcarouselcustom.item.AdCarouselItemView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref
import kotlin.math.hypot
import kotlin.math.roundToInt
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Runnable that performs one of several deferred tasks, selected by [taskId],
 * using up to three captured arguments.
 */
class TaskRunnable : Runnable {

    /**
     * Selects the branch of run(); values 0 to 28 map to explicit branches, and every other value,
     * negatives included, runs the else branch.
     */
    val taskId: Int

    /**
     * The three slots are untyped, and what each holds depends on taskId; see the casts at the top
     * of each branch in run().
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(context: Context?, view: View?, tag: String?) {
        // Fixed to the soft-keyboard branch; note the slot order differs from the parameter order,
        // so the view goes first and the context second, as branch 13 expects.
        taskId = 13
        firstArg = view
        secondArg = context
        thirdArg = tag
    }

    /**
     * General form: the caller must pair taskId with arguments of the types that branch casts to,
     * or run() fails at the first cast.
     */
    constructor(taskId: Int, firstArg: Any?, secondArg: Any?, thirdArg: Any?) {
        this.taskId = taskId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Dispatches on taskId; no branch catches a failed cast of its arguments, so a wrong slot type
     * propagates out of run() unless it happens inside a try block.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val abstractSharedPreferences = firstArg as AbstractSharedPreferences
                val context = secondArg as Context
                val name = thirdArg as String

                // The write and the flag update happen under the same lock object that waiters
                // use, so a thread that wakes from notifyAll and re-checks init sees the
                // preferences already set.
                val LOCK = abstractSharedPreferences.LOCK
                synchronized(LOCK) {
                    // Mode 0 opens the named preferences file; setting `in` before init matters
                    // because any reader that checks init under the lock expects `in` to be ready.
                    abstractSharedPreferences.`in` = context.getSharedPreferences(name, 0)
                    abstractSharedPreferences.init = true
                    (abstractSharedPreferences.LOCK as java.lang.Object).notifyAll()
                }
            }

            1 -> {
                val textView = firstArg as TextView
                // Only a label that fits on one line is re-anchored; with two or more lines the
                // existing constraints stay untouched.
                if (textView.textView.lineCount == 1) {
                    val viewId = (thirdArg as ChallengeCardView).getThumbnail().id
                    (secondArg as ChallengeContentBuilder)
                    val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
                    // Both constraint fields take the thumbnail's id; reassigning layoutParams
                    // afterwards makes the view pick up the change and lay out again.
                    layoutParams.i = viewId
                    layoutParams.l = viewId
                    textView.layoutParams = layoutParams
                }
            }

            2 -> {
                val duration =
                    (thirdArg as ContainerListScrollToBottomEventData).duration.toLong()
                val performer = firstArg as ContainerListScrollToBottomEventPerformer
                val scrollView = secondArg as NestedScrollView
                // With no child there is nothing to measure, so the whole branch is skipped.
                scrollView.getChildAt(0)?.also { view ->
                    val offset = scrollView.scrollY
                    val scrollTo = ContainerListScrollToBottomEventPerformer
                        .computeBottomScrollOffset(view, scrollView)
                    // Animates only when the target is below the current position; for example
                    // scrollY 400 and target 1200 animates, but a target of 400 or less does
                    // nothing.
                    if (scrollTo > offset) {
                        // The animator runs 0 to 1 linearly; the listener receives the start
                        // offset so it can interpolate from there to the bottom on each frame.
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            this.duration = duration
                            interpolator = LinearInterpolator()
                            addUpdateListener(
                                ContainerListScrollAnimatorListener(
                                    performer,
                                    scrollView,
                                    view,
                                    offset
                                )
                            )
                            start()
                        }
                    }
                }
            }

            3 -> {
                val andesButton = firstArg as AndesFloatingActionButton
                val scrollViewList = secondArg as ArrayList<*>
                val productFabModel = (thirdArg as ProductFabBuilder)
                ProductFabBuilder.defaultIndex
                // Any exception from reading the listener or dispatching the fake scroll is
                // swallowed, so a missing listener leaves the button as it is.
                try {
                    val onScrollChangeListener = andesButton.onScrollChangeListener
                    // Uses only the first entry; an empty list produces no call.
                    val view = scrollViewList.firstOrNull() as View?
                    if (view != null) {
                        // Simulates a scroll event so the button settles into its configured
                        // state: EXPANDED reports scrollY 0 and COLLAPSED reports scrollY 100,
                        // with all other coordinates 0.
                        onScrollChangeListener.onScrollChange(
                            view,
                            0,
                            when (productFabModel.behavior) {
                                AndesFloatingActionButtonBehavior.EXPANDED -> 0
                                AndesFloatingActionButtonBehavior.COLLAPSED -> 100
                            },
                            0,
                            0
                        )
                    }
                } catch (_: Exception) {
                }
            }

            4 -> {
                val scrollBehaviour = firstArg as ScrollBehaviour
                val parentLayout = secondArg as CoordinatorLayout
                val scrollView = thirdArg as NestedScrollView
                // Behaviour is applied first and a layout pass is requested afterwards, so the new
                // scroll setup takes effect on the next frame.
                scrollBehaviour.applyScroll(parentLayout, scrollView)
                scrollView.requestLayout()
            }

            5 -> {
                val progressBar = firstArg as LinearLayout
                val viewFactoryFunction = secondArg as ViewFactoryFunction
                val progressDualTextIndicatorBarHelper =
                    thirdArg as ProgressDualTextIndicatorBarHelper
                // Hidden first so the factory's views are built while transparent, then faded back
                // in.
                progressBar.alpha = 0f
                viewFactoryFunction.invoke()
                // The helper's follow-up work is posted to the bar's queue and so runs after the
                // current pass, not inline.
                progressBar.post(
                    DispatchRunnable(
                        progressDualTextIndicatorBarHelper,
                        14
                    )
                )
                // Fades from 0 to fully opaque over 300 ms.
                progressBar.animate().alpha(1f).setDuration(300).start()
            }

            6 -> {
                val reference = firstArg as WeakReference<*>
                // The view is held weakly; once it has been collected, the else branch finishes
                // the sequence without animating.
                val targetView = reference.get() as View?
                val controller = secondArg as AnimationController
                val onComplete = thirdArg as ActionRunner?
                val animator = targetView?.animate()

                if (animator != null) {
                    // Scales back to 1 over the controller's duration; the start and end actions
                    // hand control back to the controller and to onComplete.
                    animator.scaleX(1f)
                        .scaleY(1f)
                        .setDuration(controller.duration.toLong())
                        .withStartAction(FeedbackStartAction(controller, 1))
                        .withEndAction(
                            com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable(
                                controller,
                                onComplete,
                                25
                            )
                        )

                    animator.start()
                } else {
                    // Without a view, onComplete still runs unless the controller was cancelled,
                    // so callers get their completion signal either way.
                    if (!controller.cancelled) onComplete?.invoke()

                    // Drops every reference the controller holds so the view, animators and player
                    // can be released.
                    controller.viewRef = null
                    controller.colorAnimator = null
                    controller.scaleAnimator = null
                    controller.viewAnimator = null
                    controller.backgroundColor = null
                    controller.player = null
                }
            }

            7 -> {
                // Reads the configured behaviour once before the dispatch below.
                val behavior = (firstArg as AndesFloatingActionButtonBrickViewBuilder).builder.behavior
                val list = secondArg as ArrayList<*>
                // Only the first list entry is used; an empty list means no scroll event is sent.
                val view = list.firstOrNull() as View?
                view?.let {
                    (thirdArg as View.OnScrollChangeListener).onScrollChange(
                        it,
                        0,
                        when (behavior) {
                            // Same mapping as branch 3: EXPANDED sends scrollY 0 and COLLAPSED
                            // sends 100, but here exceptions are not caught.
                            AndesFloatingActionButtonBehavior.EXPANDED -> 0
                            AndesFloatingActionButtonBehavior.COLLAPSED -> 100
                        },
                        0,
                        0
                    )
                }
            }

            8 -> {
                PixScannerActivity.DEFAULT_INDEX
                val container = firstArg as FrameLayout
                // Radius is half the diagonal so the reveal covers the corners: a 1080 by 1920
                // container gives hypot(540, 960), about 1101.4 px.
                val radius = hypot(
                    (container.width / 2f).toDouble(),
                    (container.height / 2f).toDouble()
                ).toFloat()
                val animator = ValueAnimator.ofFloat(0f, radius)
                // Grows the outline radius from 0 to that value over 500 ms.
                animator.duration = 500
                animator.addUpdateListener(
                    v(
                        thirdArg as RoundRectOutlineProvider,
                        13
                    )
                )
                // The listener receives the container, and the animator is not started here; it is
                // handed to a listener on the window's shared-element enter transition.
                animator.addListener(ClearOutlineListener(container))

                (secondArg as PixScannerActivity).window.sharedElementEnterTransition
                    .addListener(AnimatorTransitionListener(animator))
            }

            9 -> {
                PixScannerMP3Activity.DEFAULT_VALUE
                val container = firstArg as FrameLayout
                // Same half-diagonal radius as branch 8, for example hypot(540, 960) of about
                // 1101.4 px for a 1080 by 1920 container.
                val radius = hypot(
                    (container.width / 2f).toDouble(),
                    (container.height / 2f).toDouble()
                ).toFloat()
                val animator = ValueAnimator.ofFloat(0f, radius)
                // Same 500 ms reveal as branch 8, using this screen's outline provider and
                // listener classes.
                animator.duration = 500
                animator.addUpdateListener(
                    v(
                        thirdArg as RoundedOutlineProvider,
                        14
                    )
                )
                // Again not started here; the animator goes to a listener on the shared-element
                // enter transition.
                animator.addListener(OutlineClearListener(container))

                (secondArg as PixScannerMP3Activity).window.sharedElementEnterTransition
                    .addListener(TransitionAnimatorStarter(animator))
            }

            10 -> {
                val unused = CardInfoView2.defaultUnderlappingRow
                // The counter is shared with the posted UI actions, so each of them reads the
                // value current at the moment it runs.
                val counter = firstArg as Ref.IntRef
                // From a start of 0 this runs 101 times with a 100 ms sleep each, blocking the
                // calling thread for about 10.1 seconds and ending with the counter at 101.
                while (counter.element <= 100) {
                    Thread.sleep(100)
                    counter.element += 1
                    (secondArg as Handler).post(
                        UiActionRunnable(thirdArg as CardInfoCvvCircleProgressBar, counter, 2)
                    )
                }
            }

            11 -> {
                val captureStrategy = firstArg as PixelCopyCaptureStrategy
                val activity = secondArg as Activity
                val screenSize = thirdArg as ScreenSize
                // The bitmap is wrapped in a ref so the copy listener can reach it and the catch
                // block can recycle it if the request fails after allocation.
                val bitmapRef = Ref.ObjectRef<Bitmap?>()
                try {
                    val window = activity.window
                    // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 capture allocates about
                    // 8.3 MB.
                    val bitmap = Bitmap.createBitmap(
                        screenSize.width,
                        screenSize.height,
                        Bitmap.Config.ARGB_8888
                    )
                    bitmapRef.element = bitmap
                    // The result arrives on the strategy's handler through the listener, not as a
                    // return value.
                    PixelCopy.request(
                        window,
                        bitmap,
                        PixelCopyListener(captureStrategy, bitmapRef),
                        captureStrategy.handler
                    )
                } catch (e: Exception) {
                    i4.a()
                    // Fails the pending result at most once and then clears it, so later code
                    // cannot complete it again.
                    val pendingResult = captureStrategy.pendingResult
                    if (pendingResult != null) {
                        pendingResult.fail(e)
                        captureStrategy.pendingResult = null
                    }
                    // Null when createBitmap itself threw, in which case there is nothing to
                    // recycle.
                    bitmapRef.element?.recycle()
                }
            }

            12 -> {
                AskReviewActivity.DEFAULT_FLAG
                (firstArg as NestedScrollView).f(130)
                (secondArg as EditText).requestFocus()
                (thirdArg as Ref.BooleanRef).element = false
            }

            13 -> {
                val targetView = firstArg as View
                val context = secondArg as Context
                val state = WebViewSafeExecutor.state
                try {
                    context.getSystemService(InputMethodManager::class.java)
                        ?.showSoftInput(targetView, 1)
                } catch (e: Throwable) {
                    // Failures are reported under the caller's tag instead of propagating.
                    IssueTracker.report(thirdArg as String, e)
                }
            }

            14 -> {
                val inputMethodManager = firstArg as InputMethodManager
                val rootView = secondArg as View
                val state = WebViewSafeExecutor.state
                try {
                    // Errors are reported under the tag passed in the third slot.
                    inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 2)
                } catch (e: Exception) {
                    IssueTracker.report(thirdArg as String, e)
                }
            }

            15 -> {
                val activity = thirdArg as AppCompatActivity
                val url = secondArg as Uri
                // Note the slot order: the URL comes from the second slot and the activity from
                // the third.
                ModalsEngineBehaviour.openModal(firstArg as ModalsEngineBehaviour, url, activity)
            }

            16 -> {
                (firstArg as AvatarImage).updateImage(
                    thirdArg as String,
                    secondArg as String
                )
            }

            17 -> {
                // A null config means no badge should be shown.
                val badgeConfig: BroadcastBadgeConfig? = y4.c(firstArg as BroadcastCount)
                val tabFragment = secondArg as NavBaseFragment
                val badgePill = thirdArg as AndesBadgePill

                if (badgeConfig != null) {
                    badgePill.setColor(
                        AndesBadgeColor.b(badgeConfig.color, badgeConfig.textColor)
                    )
                    badgePill.setVisibility(View.VISIBLE)
                    badgePill.text = badgeConfig.text

                    // Blank text counts as 0, and "5" gives 5; non-numeric text makes toInt throw,
                    // and nothing here catches that.
                    tabFragment.updateBadgeDescription(
                        badgeConfig.text.ifBlank { null }?.toInt() ?: 0
                    )
                } else {
                    // Hides the pill and also resets the description to 0, so it does not keep an
                    // old count.
                    badgePill.setVisibility(View.GONE)

                    tabFragment.updateBadgeDescription(0)
                }
            }

            18 -> {
                val element = secondArg as BroadcastBadgeConfig
                val tabId = thirdArg as String
                val tabUi = firstArg as BroadcastBadgeTabUi
                BroadcastBadgeTabUi.showBadge(tabUi, element, tabId)
            }

            19 -> {
                // The cast is unchecked; a callback with a different parameter type only fails
                // when it is invoked.
                val tabBadgeCallback = secondArg as Function1<Any, Unit>
                val route_url = thirdArg as String
                val navigationView = firstArg as NavigationView
                NavigationView.runGetTabIconById(navigationView, route_url, tabBadgeCallback)
            }

            20 -> {
                BaseActivityMvvm.DEFAULT_CODE
                val baseActivityMvvm = firstArg as BaseActivityMvvm
                val binding = baseActivityMvvm.baseBinding
                // Shows the error container and hides content and spinner before the error view is
                // filled.
                binding.errorViewContainer.visibility = View.VISIBLE
                binding.layoutView.visibility = View.GONE
                binding.loadingSpinner.visibility = View.GONE
                ActivityUiHelper.resetLayout(baseActivityMvvm)
                val error = ErrorHelper2.toError(secondArg as Throwable)
                val errorView = baseActivityMvvm.baseBinding.baseErrorView
                val className = baseActivityMvvm.localClassName
                ErrorHelper2.showError(
                    errorView,
                    error,
                    className,
                    ActionDispatcher(29, thirdArg as Function0<Unit?>)
                )
            }

            21 -> {
                val zipFilePath = thirdArg as String
                val file = File(zipFilePath)
                if (!file.exists()) file.delete()

                // When the directory is null, no zip is written here, but the share intent below
                // is still built for the path.
                val extractOutputFilePath = firstArg as File?
                extractOutputFilePath?.let { directory ->
                    val path = directory.absolutePath
                    val sourceDirectory = File(path)
                    val zipFile = File(zipFilePath)
                    // use closes the stream even when zipping throws, so the file handle is
                    // released.
                    ZipOutputStream(FileOutputStream(zipFile)).use { stream ->
                        DirectoryZipper.zipDirectory(sourceDirectory, sourceDirectory.name, stream)
                    }
                }

                val activity = secondArg as AppCompatActivity
                val zipIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/zip "
                    putExtra(Intent.EXTRA_SUBJECT, "Extract log files")
                    putExtra(Intent.EXTRA_TEXT, "Attachment with logs.")

                    // Builds a content URI for the zip through FileProvider under the companion
                    // authority, so other apps can read the file without a raw file path.
                    val uri = FileProvider.c(
                        activity,
                        file,
                        FILE_PROVIDER_AUTHORITY_NAME,
                    )

                    putExtra(Intent.EXTRA_STREAM, uri)

                    activity.packageManager.queryIntentActivities(
                        activity.intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    ).forEach {
                        // Grants read and write access on the URI to each matched package.
                        activity.grantUriPermission(
                            it.activityInfo.packageName,
                            uri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }

                // Wraps the intent in a chooser, so the user picks the target app every time.
                activity.startActivity(
                    Intent.createChooser(zipIntent, "Select an Option provider")
                )
            }

            22 -> {
                val response = secondArg as Response<ResponseBody>
                val call = thirdArg as Call<ResponseBody>
                val streamerTask = firstArg as StreamerTask
                val cache = streamerTask.cache
                val resource = streamerTask.resource
                try {
                    // Both `!!` here throw into the catch below when the body or the cache is
                    // null, so a missing body is reported like any other failure.
                    val fromResponse = response.body()!!.w()
                    (cache as DiskResourceCache?)!!.put(resource, fromResponse)
                    val notifyTask = FileReadyNotifyTask(
                        ResourceStreamer.resolveFile(call),
                        (cache as DiskResourceCache?)!!.getFile(resource)
                    )
                    // The file-ready notice is posted to the main looper, so listeners run on the
                    // UI thread.
                    Handler(Looper.getMainLooper()).post(notifyTask)
                } catch (exception: Exception) {
                    ErrorReporter.create(exception.message).also {
                        it.withResponse(response)
                        it.withResource(resource)
                        if (exception is IOException) {
                            // I/O failures are marked as not retryable; all other exceptions keep
                            // the reporter's default.
                            it.retryable = false
                        }
                        it.cause = exception
                        it.report()
                    }
                    // Beyond reporting, the failure is also passed on for this call.
                    StreamerTask.reportError(call, exception)
                }
            }

            23 -> {
                val permissionManager = PermissionCheckerHolder.instance
                val geoLocations = GeoLocations(true)
                // Picks the first listener when location permission is held and the second
                // otherwise; exactly one of them runs.
                if (permissionManager.permissionChecker.hasPermissions(geoLocations)) {
                    (firstArg as PermissionListener).onComplete2()
                } else {
                    (secondArg as PermissionListener).onComplete2()
                }

                val dataPrivacyLoadingIndicator = thirdArg as DataPrivacyLoadingIndicator
                val actionRunnable =
                    ActionRunnable(
                        dataPrivacyLoadingIndicator,
                        15
                    )
                // The loading indicator is dealt with 100 ms later, after the chosen listener has
                // already run.
                dataPrivacyLoadingIndicator.rootView.postDelayed(actionRunnable, 100L)
            }

            24 -> {
                val bannerAdapter = secondArg as BannerAdapter
                RegulationsBannerView.setupBanner(
                    firstArg as LinearLayoutManager,
                    bannerAdapter,
                    thirdArg as RegulationsBannerView,
                )
            }

            25 -> {
                val captureStrategy = firstArg as PixelCopyHandler
                val activity = secondArg as Activity
                val listener = thirdArg as PixelCopyCallback
                val bitmapRef = Ref.ObjectRef<Bitmap?>()
                try {
                    // The size is derived from the activity here, unlike branch 11, which receives
                    // it ready-made.
                    val size = ScreenshotSize(activity)
                    val window = activity.window
                    val bitmap = Bitmap.createBitmap(
                        size.width,
                        size.height,
                        Bitmap.Config.ARGB_8888
                    )
                    bitmapRef.element = bitmap
                    PixelCopy.request(
                        window,
                        bitmap,
                        PixelCopyResultListener(
                            captureStrategy,
                            bitmapRef,
                            listener
                        ),
                        captureStrategy.handler
                    )
                } catch (e: Exception) {
                    // Assumes the callback is the continuation-backed type, and resumes it only
                    // while still active, so a cancelled or finished coroutine is not resumed
                    // again.
                    val continuation = (listener as PixelCopyContinuationCallback).continuation
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.failure(e))
                    }
                    // As in branch 11, recycling only happens when the bitmap was actually
                    // allocated.
                    bitmapRef.element?.recycle()
                }
            }

            26 -> {
                val handler = firstArg as ScreenLockChallengeInfoHandler
                // A null previous count is treated as 0, so the first attempt records 1; a
                // previous 2 records 3.
                val currentAttempts = ((secondArg as Int?) ?: 0) + 1

                // The new count is stored and shown before the challenge info is handled, so that
                // handling sees the updated value.
                handler.screenLockManager.updateCount(currentAttempts)
                handler.presenter.view.setCounter(currentAttempts)
                handler.handleChallengeInfo(thirdArg as ScreenlockChallengeInfo)
            }

            27 -> {
                val attrs = ShippingAddressStore.TEAM_ID
                val preferences = (firstArg as ShippingAddressStore).getPreferences()
                (secondArg as ShippingAddressState).saveAddressDto(preferences, thirdArg as ShippingAddressDto)
            }

            28 -> {
                (firstArg as Function0<Unit>).invoke()
                (secondArg as Function1<SectionAction, Unit>?)?.let { callback ->
                    val section = thirdArg as Section.InputSection
                    // Forwards the input section's deeplink, stack removal flag and tracking data
                    // as a deeplink action of type INPUT.
                    callback.invoke(
                        SectionAction.DeeplinkAction(
                            SectionType.INPUT,
                            section.deeplink,
                            section.removeFromStack,
                            section.tracking
                        )
                    )
                }
            }

            else -> {
                val helper = DimenIds.wallet_home_sections_ad_carousel_image_size
                AdCarouselItemView.DEFAULT_POSITION
                val carouselItemView = firstArg as AdCarouselItemView

                val defaultSize = carouselItemView.resources.getDimensionPixelSize(helper)
                // Only a Boolean true in the second slot enlarges the icon by 1.5 and rounds the
                // result, so 100 px becomes 150; any other value keeps the default.
                val iconSize = if (secondArg == true) defaultSize.times(1.5).roundToInt() else defaultSize

                val binding = carouselItemView.binding
                // The width is set before the icon loads, so the image is laid out at its final
                // size.
                binding.homeWalletAdsCarouselFrontImage.layoutParams.width = iconSize

                val odrIconLoader = OdrIconLoader.instance
                val icon = binding.homeWalletAdsCarouselFrontImage
                val iconId = thirdArg as String
                OdrIconLoader.loadIcon(iconId, carouselItemView, icon)
                // Made visible right after the load call, whether or not the load has finished.
                icon.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Authority passed to FileProvider in branch 21; it must match a provider declared for the
         * app or the URI cannot be built.
         */
        private const val FILE_PROVIDER_AUTHORITY_NAME: String = "com.mercadopago.wallet.fileprovider"
    }

    /**
     * Lets the caller choose the id; the view fills the first slot and the tag the third, the
     * layout branches 13 and 14 read.
     */
    constructor(view: View?, tag: String?, taskId: Int, secondArg: Any?) {
        this.taskId = taskId
        firstArg = view
        thirdArg = tag
        this.secondArg = secondArg
    }

    constructor(zipFilePath: String?, file: File?, activity: AppCompatActivity?) {
        // Fixed to the zip-and-share branch; the path goes to the third slot, the directory to the
        // first and the activity to the second.
        taskId = 21
        thirdArg = zipFilePath
        firstArg = file
        secondArg = activity
    }

    constructor(
        reference: WeakReference<*>?,
        animator: ViewPropertyAnimator?,
        controller: AnimationController?,
        onComplete: ActionRunner?
    ) {
        // Fixed to the scale-back branch; the animator parameter is not stored, and branch 6 gets
        // its animator from the referenced view.
        taskId = 6
        firstArg = reference
        secondArg = controller
        thirdArg = onComplete
    }
}

/*
 * Adapts one-argument callbacks that UI, web-view, storage and tracking code register elsewhere:
 * the callback's behaviour is chosen by the fixed integer kind given at construction. Each call to
 * invoke uses the two captured values owner and arg1 together with the incoming argument p1,
 * casting all three to the types the chosen branch expects. Most branches pass these values
 * straight on to a helper, view model, navigator or DAO. A few do the work inline: mapping a login
 * result, assembling the web-page interceptor chains, and turning a picked image into a
 * size-checked JPEG payload. Nothing is stored between calls, so one instance behaves the same on
 * every call, apart from any state held by the captured objects themselves.
 */
package com.quanerex.android.mlwebkit.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import com.quanerex.android.acquisition.commons.util.AccessibilityListener
import com.quanerex.android.advertising.adn.presentation.base.LambdaSwitch
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlwebkit.component.auth.WebkitComponentLoginSubscriber
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitCoreConfigBuilder
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.BridgeInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.LoadFinishedInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.LoadStartedInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.NavigationInterceptor
import com.quanerex.android.mlwebkit.declarative.component.config.model.interceptor.InterceptorHolder
import com.quanerex.android.mlwebkit.page.auth.WebkitPageLoginSubscriber
import com.quanerex.android.mlwebkit.page.auth.AuthResultCallback
import com.quanerex.android.mlwebkit.page.pageconfig.WebkitPageConfigurator
import com.quanerex.android.mlwebkit.utils.di.DependencyBinder
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.PickImageStrategy
import com.quanerex.android.modalsengine.ui.activities.FullModalActivity
import com.quanerex.android.modalsengine.ui.fragments.SkeletonFragment
import com.quanerex.android.modalsengine.ui.viewModels.FullModalViewModel
import com.quanerex.android.mp.banking.animation.model.ComboCompletion
import com.quanerex.android.mp.banking.presentation.ui.component.isTrackingAnimationsEnabled
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow
import com.quanerex.android.mp.banking.sdui.common.TextConfig
import com.quanerex.android.mp.banking.sdui.detailedamountgroup.model.DetailedAmountGroupItem
import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItem
import com.quanerex.android.mp.banking.sdui.multibalance.MultiBalanceCard
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceItem
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp3.common.cache.room.RequestDao_Impl
import com.quanerex.android.mp3.common.cache.room.RequestEntity
import com.quanerex.android.mp3.common.cache.room.ResponseDao_Impl
import com.quanerex.android.mp3.common.cache.room.ResponseEntity
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState
import com.quanerex.android.mp3.components.bottomsheet.header.onSheetVisibilityError
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.applyCollapsedTitleLayer
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.components.tracking.SubcomponentVisibilityCallback
import com.quanerex.android.mp3.components.tracking.notifySubcomponentCallback
import com.quanerex.android.mp3.components.tracking.notifyTrackVisibility
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent
import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerViewModel
import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantActionDomain
import com.quanerex.android.mp_home.home.presentation.HomeDestination
import com.quanerex.android.mp_home.home.presentation.ui.HomeCongratsActivity
import com.quanerex.android.mp_home.home.presentation.ui.navbar.LifecycleObserverDisposable
import com.quanerex.android.mp_home.sections.advertising.presentation.AdnViewContext
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitsHeader
import com.quanerex.android.mp_home.sections.benefits.domain.BenefitsModel
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringLabel
import com.quanerex.android.mp_home.sections.util.ListenerDisposer
import com.quanerex.android.mp_home.sections.util.TouchExplorationListener
import com.quanerex.android.mp_home.sections.util.updateTalkBackState
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState
import com.quanerex.android.mp_search.search.animations.horizontalcards.HorizontalCardsAnimationState
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.widgets.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * Single-argument callback whose behaviour is selected by [kind], working on the two captured
 * values [owner] and [arg1].
 */
class CallbackAdapter(
    val owner: Any?,
    val arg1: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Casts of p1, owner and arg1 are unchecked and depend on kind, so an instance built with
     * values of the wrong types fails with a ClassCastException at call time, not at construction.
     * Most branches return Unit. Branch 4 returns null, and the delegating branches return
     * whatever their helper returns, such as a disposable, an IntOffset or a DAO result.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind without its own branch, including negative values, falls through to the final
        // else branch, which sets an image resource.
        return when (kind) {
            0 -> {
                // The app-level config is bound first and the view's own config second; both are
                // bound strongly by their class.
                val binder = p1 as DependencyBinder
                binder.bindStrongByClass(owner as WebkitComponentAppConfig)
                binder.bindStrongByClass((arg1 as WebkitComponentView).config)
                Unit
            }
            1 -> {
                val bundle = p1 as Bundle
                // Only the exact string "login_success" counts as success; a missing key makes
                // getString return null, which is treated as failure.
                val isSuccess = bundle.getString("event_type") == "login_success"
                // On failure the login-failed interceptor runs before the deferred is completed
                // with false. The safe calls skip it when the config or its interceptors are null,
                // but the deferred is still completed.
                if (isSuccess) {
                    (owner as CompletableDeferred<Boolean>).complete(true)
                } else {
                    (arg1 as WebkitComponentLoginSubscriber).config?.interceptors?.loginFailedInterceptor?.onLoginFailed()
                    (owner as CompletableDeferred<Boolean>).complete(false)
                }
                Unit
            }
            2 -> {
                val bundle = p1 as Bundle
                // The page variant reports failure to the subscriber's config before notifying the
                // result callback, which is invoked on both outcomes.
                val logged = bundle.getString("event_type") == "login_success"
                if (!logged) {
                    (owner as WebkitPageLoginSubscriber).config?.onLoginFailed()
                }
                (arg1 as AuthResultCallback).invoke(logged)
                Unit
            }
            3 -> {
                // Each chain is built the same way: listOfNotNull drops absent built-in
                // interceptors but keeps their relative order, and the app config's page
                // interceptors are appended after them.
                val builder = p1 as WebKitCoreConfigBuilder.InterceptorsBuilder
                val configurator = owner as WebkitPageConfigurator
                // Fourteen candidate before-load interceptors, including the header interceptors
                // and the logging one, are placed ahead of any app-supplied ones.
                builder.beforeLoadInterceptors = listOfNotNull<BeforeLoadInterceptor>(
                    configurator.firstBeforeLoadInterceptor,
                    configurator.secondBeforeLoadInterceptor,
                    configurator.logInterceptors.beforeLoadInterceptor,
                    configurator.thirdBeforeLoadInterceptor,
                    configurator.fourthBeforeLoadInterceptor,
                    configurator.fifthBeforeLoadInterceptor,
                    configurator.sixthBeforeLoadInterceptor,
                    configurator.seventhBeforeLoadInterceptor,
                    configurator.eighthBeforeLoadInterceptor,
                    configurator.ninthBeforeLoadInterceptor,
                    configurator.nativeVersionHeaderInterceptor,
                    configurator.customNameHeaderInterceptor,
                    configurator.tenthBeforeLoadInterceptor,
                    configurator.eleventhBeforeLoadInterceptor
                ) + configurator.appConfig.pageInterceptors.beforeLoadInterceptors

                // traceInterceptor is shared by the load-started, load-finished, navigation and
                // bridge chains, and webViewMonitoring by the load-started and bridge chains, so
                // the same instances receive several kinds of events.
                builder.loadStartedInterceptors = listOfNotNull<LoadStartedInterceptor>(
                    configurator.logInterceptors.loadStartedInterceptor,
                    configurator.traceInterceptor,
                    configurator.webViewMonitoring
                ) + configurator.appConfig.pageInterceptors.loadStartedInterceptors

                builder.loadFinishedInterceptors = listOfNotNull<LoadFinishedInterceptor>(
                    configurator.firstLoadFinishedInterceptor,
                    configurator.secondLoadFinishedInterceptor,
                    configurator.logInterceptors.loadFinishedInterceptor,
                    configurator.traceInterceptor,
                    configurator.thirdLoadFinishedInterceptor
                ) + configurator.appConfig.pageInterceptors.loadFinishedInterceptors

                // Only the two logging interceptors, for general and DNS errors, are built in for
                // errors.
                builder.errorInterceptors = listOfNotNull<ErrorInterceptor>(
                    configurator.logInterceptors.errorInterceptor,
                    configurator.logInterceptors.dnsErrorInterceptor
                ) + configurator.appConfig.pageInterceptors.errorInterceptors

                builder.navigationInterceptors = listOfNotNull<NavigationInterceptor>(
                    configurator.logInterceptors.redirectInterceptor,
                    configurator.redirectInterceptor,
                    configurator.traceInterceptor
                ) + configurator.appConfig.pageInterceptors.navigationInterceptors

                // Custom interceptors have no built-in entries, so this chain is exactly the app
                // config's list.
                builder.customInterceptors = emptyList() + configurator.appConfig.pageInterceptors.customInterceptors

                builder.bridgeInterceptors = listOfNotNull<BridgeInterceptor>(
                    configurator.bridgeInterceptor,
                    configurator.logInterceptors.bridgeJsConnectedInterceptor,
                    configurator.traceInterceptor,
                    configurator.webViewMonitoring
                ) + configurator.appConfig.pageInterceptors.bridgeInterceptors

                (arg1 as WebKitCoreConfigBuilder).javascriptConsoleLogger =
                    configurator.appConfig.pageInterceptors.javascriptConsoleLogger
                // The JavaScript console logger above goes onto the outer core builder held in
                // arg1, not onto the interceptors builder. Additional interceptors replace the
                // builder's value directly and are not merged with anything.
                builder.additionalInterceptors = configurator.appConfig.pageInterceptors.additionalInterceptors
                Unit
            }
            4 -> {
                val bundle = p1 as Bundle
                val picker = owner as PickImageStrategy
                // Results carrying any request code other than 1010 are ignored: no callback fires
                // and the branch returns null.
                if (bundle.getInt("request_code") == 1010) {
                    // Any result code other than -1 reports PICK_FILE_ERROR to the strategy's
                    // callback.
                    if (bundle.getInt("result_code") == -1) {
                        // The picked image arrives as a content Uri under "data"; a missing Uri
                        // throws at the non-null assertion below.
                        val imageUri = bundle.getParcelable<Uri>("data")
                        val cursor = picker.host.getContext().contentResolver.query(
                            imageUri!!,
                            null,
                            null,
                            null,
                            null
                        )

                        // use closes the cursor after its first row's DATA column has been read as
                        // a filesystem path; an empty result makes the getString call fail.
                        val path = cursor.use { crs ->
                            crs!!.moveToFirst()
                            crs.getString(crs.getColumnIndex(MediaStore.Images.Media.DATA))
                        }
                        val file = File(path)
                        // Stays 0, meaning no rotation, unless an EXIF rotation is successfully
                        // read.
                        var orientation = 0
                        try {
                            // The stream is only read for the EXIF orientation
                            val absolutePath = file.absolutePath
                            val inputStream = FileInputStream(absolutePath)
                            // EXIF is read from a stream only on API 24 and above; on older
                            // devices orientation stays 0 and the image is never rotated.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                try {
                                    val exifInterface = AndroidUtils.createExifInterface(inputStream)
                                    // Tags are converted to clockwise degrees, for example
                                    // ORIENTATION_ROTATE_90 becomes 90. Undefined, normal, flipped
                                    // and transposed tags all become 0.
                                    orientation = exifInterface
                                        .getAttributeInt(
                                            ExifInterface.TAG_ORIENTATION,
                                            ExifInterface.ORIENTATION_UNDEFINED
                                        )

                                    when (orientation) {
                                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                                            orientation = 90
                                        }
                                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                                            orientation = 180
                                        }
                                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                                            orientation = 270
                                        }
                                        else -> {
                                            orientation = 0
                                        }
                                    }
                                } catch (e: IOException) {
                                    // An EXIF read failure is logged and treated as an unrotated
                                    // image rather than aborting the pick.
                                    e.message
                                    Log.error("ERRO_IOEXCEPTION")
                                    orientation = 0
                                }
                            }
                        } catch (e: IOException) {
                            // This outer catch covers failing to open the file, since
                            // FileNotFoundException is an IOException; processing then continues
                            // with orientation 0.
                            e.printStackTrace()
                        }

                        val mapData = arg1 as Map<String, Any?>
                        // The request options must contain "mimeTypes" as an ArrayList, otherwise
                        // the cast throws; an empty list skips the type check.
                        val acceptedFileTypes = mapData["mimeTypes"] as ArrayList<String>
                        if (acceptedFileTypes.isNotEmpty()) {
                            // The accepted types are joined into one regular-expression
                            // alternation, e.g. ["jpg", "png"] gives "jpg|png" once the trailing
                            // "|" is deleted.
                            val filter = StringBuilder()
                            for (type in acceptedFileTypes) {
                                filter.append(type.plus("|"))
                            }
                            filter.deleteCharAt(filter.length - 1)
                            val pattern = Pattern.compile(filter.toString())
                            // find() accepts a match anywhere in the path string, so "/DCIM/a.png"
                            // passes the filter "jpg|png" through its "png" suffix.
                            val matcher = pattern.matcher(file.toString())
                            if (matcher.find().not()) {
                                // A rejected type ends the branch early, before any bitmap is
                                // decoded.
                                picker.callback.onResult(null, "INVALID_FILE_TYPE_ERROR")
                                return null
                            }
                        }

                        var bitmap: Bitmap?
                        try {
                            // Pixels are decoded from the content Uri rather than the file path,
                            // and use closes the stream afterwards.
                            bitmap = picker.host.getContext().contentResolver.openInputStream(imageUri)
                                .use { stream ->
                                    BitmapFactory.decodeStream(stream)
                                }
                        } catch (e: FileNotFoundException) {
                            bitmap = null
                        } catch (e: IOException) {
                            e.message
                            Log.error("ERRO_IOEXCEPTION")
                            bitmap = null
                        }

                        // A null bitmap covers both a missing stream and undecodable content, and
                        // both report PICK_FILE_ERROR.
                        if (bitmap == null) {
                            picker.callback.onResult(null, "PICK_FILE_ERROR")
                            return null
                        }

                        val data: ByteArray
                        val bitmapStream = ByteArrayOutputStream()

                        // With orientation 90 or 270 the new bitmap has its width and height
                        // swapped, e.g. 4000x3000 becomes 3000x4000.
                        if (orientation != 0) {
                            val matrix = Matrix()
                            matrix.preRotate(orientation.toFloat())
                            bitmap = Bitmap.createBitmap(
                                bitmap,
                                0,
                                0,
                                bitmap.width,
                                bitmap.height,
                                matrix,
                                false
                            )
                        }

                        // Every image is re-encoded as JPEG at quality 70, so the size and bytes
                        // returned are those of this re-encoding, not of the source file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bitmapStream)
                        data = bitmapStream.toByteArray()

                        // maxSize is read as a Double. The limit applies only when it is present
                        // and positive, e.g. maxSize 500000.0 rejects 600000 bytes of JPEG output.
                        if (mapData["maxSize"] != null && mapData["maxSize"] as Double > 0 && data.size > mapData["maxSize"] as Double) {
                            picker.callback.onResult(null, "INVALID_FILE_SIZE_ERROR")
                            return null
                        }

                        // Base64 output is off unless "isBase64" is present and true.
                        val isBase64 = if (mapData["isBase64"] != null) mapData["isBase64"] as Boolean else false

                        val responseMap = HashMap<String, Any>()
                        responseMap["filename"] = file.name
                        responseMap["size"] = data.size
                        // The type is the text after the path's last dot, e.g. "/x/photo.jpg"
                        // gives "jpg". Without a dot, lastIndexOf returns -1 and the whole path is
                        // used.
                        responseMap["type"] = file.toString().substring(file.toString().lastIndexOf(".") + 1)
                        // NO_WRAP yields a single-line Base64 string; otherwise the raw JPEG byte
                        // array is sent.
                        responseMap["data"] = if (isBase64) Base64.encodeToString(data, Base64.NO_WRAP) else data

                        // Success is signalled by a non-null map together with a null error code.
                        picker.callback.onResult(responseMap, null)
                    } else {
                        picker.callback.onResult(null, "PICK_FILE_ERROR")
                    }
                }
                // The branch returns null on every path, successful or not; results travel only
                // through the strategy's callback.
                null
            }
            5 -> {
                val show = p1 as Boolean
                val activity = owner as FullModalActivity
                // When p1 is true the Compose content is installed first and then the Fuji modal
                // is fetched through the view model captured in arg1.
                if (show) {
                    activity.binding.composeView.setContent(
                        composableLambdaInstance(
                            1275253472,
                            true,
                            com.quanerex.android.modalsengine.ui.activities.ContentComposable(activity)
                        ) as @Composable () -> Unit
                    )
                    val viewModel = arg1 as FullModalViewModel
                    viewModel.fetchFujiModal()
                } else {
                    // When p1 is false a retained SkeletonFragment is stored on the activity and
                    // the modal is fetched through the activity's own viewModel property, not the
                    // one in arg1.
                    activity.skeletonFragment =
                        SkeletonFragment().apply {
                            retainInstance = true
                        }
                    activity.viewModel.fetchModal()
                }
                Unit
            }
            6 -> {
                val comboCompletion = p1 as ComboCompletion
                // The combo callback fires only for a non-null, non-empty frequency; the
                // comparison with true treats a null frequency as false.
                if (comboCompletion.getFrequency()?.isNotEmpty() == true) {
                    (owner as Function2<String?, String?, Unit>).invoke(
                        comboCompletion.getComboId(),
                        comboCompletion.getFrequency()
                    )
                }

                // Tracking depends only on the global animation-tracking flag, so it runs even
                // when the combo callback was skipped.
                if (isTrackingAnimationsEnabled) {
                    (arg1 as AnalyticsTracker).updateProperties(
                        mapOf(Pair("use_case", comboCompletion.getComboId()))
                    )
                }
                Unit
            }
            7 -> {
                val isCollapsed = p1 as Boolean
                // The branch returns whatever collapseBalance returns for the current collapsed
                // flag.
                BankingBalanceRow.collapseBalance(
                    owner as CoroutineScope,
                    arg1 as MutableState<Boolean>,
                    isCollapsed
                )
            }
            8 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // The hidden flag is read from the State each time semantics are built, so the
                // description follows the latest value; a null text becomes "".
                val isHidden = (arg1 as State<*>).value as Boolean
                val accessibilityText = if (isHidden) {
                    (owner as DetailedAmountGroupItem).getHiddenAccessibilityText() ?: ""
                } else {
                    (owner as DetailedAmountGroupItem).getAccessibilityText() ?: ""
                }
                semanticsPropertyReceiver.contentDescription = accessibilityText
                Unit
            }
            9 -> {
                // Semantics building is delegated, and the helper's result is returned.
                InfoActionCard.setActionItemSemantics(
                    owner as InfoActionItem,
                    arg1 as TextConfig,
                    p1 as SemanticsPropertyReceiver
                )
            }
            10 -> {
                // The String in owner and the balance item are passed to the helper together with
                // the semantics receiver.
                MultiBalanceCard.setBalanceRowDescription(
                    owner as String,
                    arg1 as MultiBalanceItem,
                    p1 as SemanticsPropertyReceiver
                )
            }
            // p1 is ignored here; the navigator records the unexpected navigation with a null
            // first argument and the map held in arg1.
            11 -> {
                (owner as Navigator).trackUnexpectedNavigation(
                    null,
                    arg1 as Map<String, Any?>
                )
                Unit
            }
            12 -> {
                // p1 is the coroutine continuation; it is passed on together with the DAO and the
                // entity, and the helper's return value is returned unchanged.
                val upsertDelegate = p1 as Continuation<*>
                RequestDao_Impl.upsertDelegate(
                    owner as RequestDao_Impl,
                    arg1 as RequestEntity,
                    upsertDelegate
                )
            }
            13 -> {
                // Same pattern as the request DAO branch, applied to response entities.
                val invokeUpsertLambda = p1 as Continuation<*>
                ResponseDao_Impl.invokeUpsertLambda(
                    owner as ResponseDao_Impl,
                    arg1 as ResponseEntity,
                    invokeUpsertLambda
                )
            }
            14 -> {
                // The sheet state, the Function0 captured in arg1 and the thrown error are handed
                // to the visibility error handler.
                val throwable = p1 as Throwable
                onSheetVisibilityError(
                    owner as FujiBottomSheetState,
                    arg1 as Function0<Unit>,
                    throwable
                )
            }
            15 -> {
                // The layer is configured from the header held in owner and the layout coordinates
                // captured in arg1.
                val graphicsLayerScope = p1 as GraphicsLayerScope
                applyCollapsedTitleLayer(
                    owner as FujiHeaderHierarchy.L1,
                    arg1 as LayoutCoordinates,
                    graphicsLayerScope
                )
            }
            16 -> {
                // Each visibility change is forwarded together with the captured printer and
                // track.
                val isVisible = p1 as Boolean
                notifyTrackVisibility(
                    owner as FujiPrinter,
                    arg1 as FujiPrinter.Track,
                    isVisible
                )
            }
            17 -> {
                // Visibility changes are forwarded for the captured subcomponent to its callback.
                val isVisible = p1 as Boolean
                notifySubcomponentCallback(
                    owner as SubcomponentVisibilityCallback,
                    arg1 as FujiSubcomponent,
                    isVisible
                )
            }
            18 -> {
                // Each emitted Drawer is combined with the captured seen badges through the view
                // model's collector.
                val drawer = p1 as Drawer
                DrawerViewModel.DrawerStateCollector(
                    owner as DrawerViewModel,
                    arg1 as SeenBadges,
                    drawer
                )
            }
            19 -> {
                // The holder receives a new LambdaSwitch with tag 20 as its error action,
                // capturing the activity and the Boolean state.
                val holder = p1 as InterceptorHolder
                holder.setErrorAction(
                    LambdaSwitch(
                        owner as HomeCongratsActivity,
                        arg1 as MutableState<Boolean>,
                        20
                    )
                )
                Unit
            }
            20 -> {
                val instantAction = p1 as String
                // The product comes from the instant action in arg1, while p1 supplies the action
                // string.
                val product = (arg1 as InstantActionDomain).getOptimisticDelivery()
                // The resulting destination is passed to the function in owner; its return value
                // is discarded.
                val action = HomeDestination.ConfirmInstantActionSeen(instantAction, product)
                (owner as (Any) -> Unit).invoke(action)
                Unit
            }
            21 -> {
                val nfcListener = arg1 as NfcListener
                // The observer is created around the NFC listener and registered on the lifecycle
                // before the disposable is built.
                val observer = androidx.savedstate.b(nfcListener, 4)
                val lifecycle = owner as Lifecycle
                lifecycle.addObserver(observer)
                // The returned disposable holds the same lifecycle, observer and listener
                // instances that were registered.
                LifecycleObserverDisposable(lifecycle, observer, nfcListener)
            }
            22 -> {
                val adnViewContext = owner as AdnViewContext
                // The cached view is removed under its key before the state is set to true.
                adnViewContext.viewCache.remove(adnViewContext.cacheKey)
                (arg1 as MutableState<Boolean>).value = true
                Unit
            }
            23 -> {
                val deeplink = (p1 as BenefitsHeader).deeplink
                // Without a deeplink nothing navigates; the event data may still be null when the
                // model has no header.
                if (deeplink != null) {
                    (owner as Navigator).goTo(
                        deeplink,
                        (arg1 as BenefitsModel).header?.eventData
                    )
                }
                Unit
            }
            24 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // Precedence is owner's string, then the label's text, then "", e.g. a null owner
                // and the label "Good" give "Good".
                val contentDescription = owner as String? ?: (arg1 as ScoringLabel?)?.text ?: ""
                semanticsPropertyReceiver.contentDescription = contentDescription
                Unit
            }
            25 -> {
                // "accessibility" is the accessibility service name; as? leaves the manager null
                // if the service is absent.
                val accessibilityManager =
                    (owner as Context).getSystemService("accessibility") as? AccessibilityManager

                val talkBackState = arg1 as MutableState<Boolean>
                val stateChangeListener = AccessibilityListener(accessibilityManager, talkBackState)
                val touchExplorationListener = TouchExplorationListener(accessibilityManager, talkBackState)

                // The current state is written once before the listeners are added, so the
                // MutableState is correct even before any change event arrives.
                accessibilityManager.updateTalkBackState(talkBackState)
                // Both listeners are registered only when the manager exists; the disposer below
                // is built either way and returned to the caller.
                accessibilityManager?.addAccessibilityStateChangeListener(stateChangeListener)
                accessibilityManager?.addTouchExplorationStateChangeListener(touchExplorationListener)

                ListenerDisposer(accessibilityManager, stateChangeListener, touchExplorationListener)
            }
            26 -> {
                val scope = p1 as Placeable.PlacementScope
                // Items are placed in list order at x 0; each y is that index's translation
                // rounded, e.g. 12.6 becomes 13.
                with(scope) {
                    (owner as ArrayList<Placeable>).forEachIndexed { idx, placeable ->
                        placeable.placeRelative(
                            0,
                            (arg1 as StackColumnState).getItemTranslation(idx).roundToInt()
                        )
                    }
                }
                Unit
            }
            27 -> {
                // The offset value is treated as dp and converted with owner's density, e.g. 10 dp
                // at density 2.0 gives IntOffset(0, 20).
                val cardsOffset = Dp(
                    (arg1 as HorizontalCardsAnimationState).cardsOffsetX.value.toFloat()
                )
                IntOffset(
                    0,
                    with(owner as Density) { cardsOffset.roundToPx() }
                )
            }
            28 -> {
                val isTrackable = p1 as Boolean
                // The callback is optional; when owner is null nothing is invoked and the branch
                // still returns Unit.
                val callback = owner as Function3<Boolean, String?, Map<String?, Any?>?, Unit>?
                callback?.invoke(
                    isTrackable,
                    (arg1 as Header).id,
                    (arg1 as Header).button?.eventData
                )
                Unit
            }
            else -> {
                // A null icon in arg1 falls back to the grey search drawable.
                val errorIcon = arg1 as Int?
                (owner as AppCompatImageView).setImageResource(
                    errorIcon ?: R.drawable.mp_search_widgets_search_ic_grey
                )
                Unit
            }
        }
    }
}

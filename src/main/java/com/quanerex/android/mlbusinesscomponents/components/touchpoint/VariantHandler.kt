/*
 * Implements many unrelated callback interfaces in one class, where the constructor's kind value
 * selects the behaviour inside several callbacks. Carousel view creation, placeholder choice,
 * image loading, binder stub casting and startup configuration each switch on kind, and an else
 * branch catches every value not listed. The other callbacks ignore kind: file rendering is
 * forwarded to a shared helper with this handler passed along, window insets clear padding, and
 * accessibility commands report not handled. The only state is the immutable kind, so no call
 * depends on an earlier one.
 */
package com.quanerex.android.mlbusinesscomponents.components.touchpoint

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.lifecycle.ProcessLifecycleOwner

import com.airbnb.lottie.LottieAnimationView
import com.quanerex.android.commons.data.dispatcher.LifecycleDispatcher
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.generics.Predicate2
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.TouchpointView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.CarouselContract
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.cover_carousel.CoverCarouselView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel.DynamicCoverCarouselWidgetView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel.FlexCoverCarouselView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.hybrid_carousel.HybridCarouselView
import com.quanerex.android.navigation.menu.NavigationMenuDrawables
import com.quanerex.android.on.demand.resources.core.render.FileRenderer
import com.quanerex.android.on.demand.resources.core.render.ImageLoader2
import com.quanerex.android.on.demand.resources.internal.listener.RenderListener
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.remedy.core.dialogs.DialogActionListener
import com.quanerex.android.remedy.core.dialogs.RemedyDialog
import com.quanerex.android.ui_sections.ColorResources
import com.quanerex.android.ui_sections.DrawableResources
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.mpcontacts.core.network.dto.ApiError
import com.mercadopago.android.transfers_dashboard.core.TransfersDrawables
import com.mercadopago.configurer.DataDispatcherConfigurer
import com.mercadopago.core.job.CancelJobScheduler
import com.samsung.android.sdk.samsungpay.v2.ErrorType
import com.samsung.android.sdk.samsungpay.v2.ISSamsungPay
import com.samsung.android.sdk.samsungpay.v2.ISWatchManager
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.StubBase
import com.samsung.android.sdk.samsungpay.v2.card.ISCardManager
import com.samsung.android.sdk.samsungpay.v2.payment.ISMstManager
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager

import java.io.File

import okhttp3.logging.HttpLoggingInterceptor

import okio.Source
import okio.buffer

// One implementation shared by several callbacks; `kind` selects the behaviour of each.
class VariantHandler(@JvmField val kind: Int) :
        CarouselContract,
        ImageLoader2,
        FileRenderer,
        DialogActionListener,
        HttpLoggingInterceptor.Logger,
        OnApplyWindowInsetsListener,
        Configurable,
        Predicate2,
        AccessibilityViewCommand,
        StubBase.StubCaster,
        PartnerRequest.ErrorCatcher {

    // LoggingInterceptor
    override fun log(message: String) {
        Log.debug("FAST MODULE")
    }

    /**
     * Returns true only when the cause's code equals 1; the argument must be an
     * ApiError.ApiErrorCause, otherwise the cast throws ClassCastException.
     */
    override fun apply(t: Any?): Boolean {
        return (t as ApiError.ApiErrorCause).code == 1
    }

    override fun castStub(binder: IBinder?): IInterface? {
        // Kinds 25, 26 and 27 map to the pay, watch and card manager stubs; any other kind, such
        // as 0 or 28, wraps the binder as an ISMstManager.
        return when (this.kind) {
            25 -> ISSamsungPay.Stub.asInterface(binder)
            26 -> ISWatchManager.Stub.asInterface(binder)
            27 -> ISCardManager.Stub.asInterface(binder)
            else -> ISMstManager.Stub.asInterface(binder)
        }
    }

    override fun configure(context: Context) {
        // Each branch performs a one-off setup step; calling it again repeats the step, so kinds
        // 16 and 17 would register one more new observer per call.
        when (this.kind) {
            14 -> {
                val level = Log.LogLevel.NONE
                // The singleton is created lazily here so the level assignment below never
                // dereferences a null instance.
                if (Log.instance == null) {
                    Log.instance = Log()
                }
                Log.instance.level = level
                // The utils logging package keeps its own Log singleton, so it is silenced
                // separately with the same null check.
                val utilsLevel = com.quanerex.android.commons.utils.logging.Log.LogLevel.NONE
                if (com.quanerex.android.commons.utils.logging.Log.instance == null) {
                    com.quanerex.android.commons.utils.logging.Log.instance =
                        com.quanerex.android.commons.utils.logging.Log()
                }
                com.quanerex.android.commons.utils.logging.Log.instance.level = utilsLevel
            }
            15 -> {
                CancelJobScheduler.cancel(context)
            }
            16 -> {
                // Observing the process lifecycle means the dispatcher sees app-wide foreground
                // and background transitions, not those of a single activity.
                ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleDispatcher())
            }
            17 -> {
                ProcessLifecycleOwner.get().lifecycle.addObserver(com.quanerex.android.data_dispatcher.core.LifecycleDispatcher())
            }
            else -> {
                DataDispatcherConfigurer().configure(context)
            }
        }
    }

    override fun create(context: Context): TouchpointView {
        // Kind 0 gives the hybrid carousel, 1 the cover carousel, 2 the flex cover carousel, and
        // every other kind the dynamic cover carousel widget.
        return when (this.kind) {
            0 -> HybridCarouselView(context)
            1 -> CoverCarouselView(context)
            2 -> FlexCoverCarouselView(context)
            else -> DynamicCoverCarouselWidgetView(context)
        }
    }

    override fun onAction(dialog: RemedyDialog) {
        when (this.kind) {
            8 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

    override fun renderFile(
        url: String?,
        view: View?,
        file: File?,
        listener: RenderListener?
    ) {
        // This handler is passed along with the request arguments unchanged; it does no rendering
        // of its own here.
        SharedHelpers.renderFileResource(
            this,
            url,
            view,
            file,
            listener
        )
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Always reports the accessibility command as not handled, whatever the view or arguments.
        return false
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // All four padding sides are cleared, and the insets are returned unconsumed so they
        // remain available beyond this listener.
        view.setPadding(0, 0, 0, 0)
        return insets
    }

    override fun onError(type: ErrorType?, code: Int, bundle: Bundle?) {
        // Forwards the error type, code and bundle unchanged to PaymentManager.
        PaymentManager.h(type, code, bundle)
    }

    override fun setPlaceholder(view: View, url: String?) {
        // The view must be an ImageView; any other view type makes this cast throw.
        val imageView = view as ImageView
        when (this.kind) {
            5 -> imageView.setImageResource(NavigationMenuDrawables.navigation_menu_placeholder)
            11 -> {
                imageView.setImageResource(DrawableResources.ui_sections_menu_placeholder_dynamic)
            }
            // Kinds 19, 20 and 21 all resolve to the same placeholder drawable.
            19 -> imageView.setImageResource(MoneyoutDrawable.ic_wm_placeholder)
            20 -> {
                imageView.setImageResource(MoneyoutDrawable.ic_wm_placeholder)
            }
            21 -> {
                imageView.setImageResource(MoneyoutDrawable.ic_wm_placeholder)
            }
            else -> {
                // Every kind not listed above, including 0, gets the transfers placeholder.
                imageView.setImageResource(TransfersDrawables.ic_wm_placeholder)
            }
        }
    }

    override fun loadImage(
        url: String?,
        view: View,
        source: Source
    ) {
        when (this.kind) {
            // Kind 4 treats the source as Lottie JSON and needs a LottieAnimationView; every other
            // kind decodes the source as a bitmap into an ImageView.
            4 -> {
                val animationView = view as LottieAnimationView
                // use closes the buffered source, and the source under it, even though the block
                // returns from inside.
                source.buffer().use {
                    // The url is passed as Lottie's cache key, so the same url can reuse the
                    // parsed composition.
                    animationView.setAnimationFromJson(it.readUtf8(), url)
                    // A repeat count of -1 makes the animation loop indefinitely.
                    animationView.setRepeatCount(-1)
                    animationView.f()
                    return
                }
            }
            else -> {
                val imageView = view as ImageView
                source.buffer().use { bufferedSource ->
                    val bitmap: Bitmap? = BitmapFactory.decodeStream(bufferedSource.inputStream())
                    if (bitmap == null)
                        imageView.setImageDrawable(imageView.context.resources.getDrawable(DrawableResources.ui_sections_menu_fallback_dynamic))
                    else
                        imageView.setImageBitmap(bitmap)

                    // Only a selected view is recoloured: SRC_IN tints the image's opaque pixels
                    // with the selected text colour, and the background takes the selected row
                    // colour.
                    if (imageView.isSelected) {
                        imageView.setColorFilter(
                            ContextCompat.getColor(imageView.context, ColorResources.ui_sections_menu_rows_selected_text),
                            PorterDuff.Mode.SRC_IN
                        )

                        imageView.setBackgroundColor(imageView.context.resources.getColor(ColorResources.ui_sections_menu_rows_selected_background))
                    }
                }
                // Returning after use means the source has already been closed before the method
                // exits.
                return
            }
        }
    }
}

/*
 * Builds a header view from a CartAddedComponent. Its sections are a feedback view for the added
 * items, a free-shipping progress row, a summary with title, subtitle, disclaimer and pictures,
 * two action buttons, a free-shipping progress bar and an optional delayed snackbar. initViews
 * inflates the layout and fills the lateinit fields, so it must run before any binding. The full
 * constructor then binds each section in turn and hides those whose data is missing. Clicks reach
 * the CongratsNavigator through listeners that hold it weakly, and a null navigator leaves the
 * buttons visible but inert.
 */
package com.quanerex.android.cart.scp.congrats.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cart.manager.model.congrats.NotificationDto
import com.quanerex.android.cart.layout.R
import com.quanerex.android.cart.scp.cart.ui.ProgressBarWidget
import com.quanerex.android.cart.scp.congrats.domain.CartAddedComponent
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarPresenter
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarViewHolder
import com.quanerex.android.cart.scp.utils.CartPriceFormatter
import com.quanerex.android.cart.scp.utils.CartTracker
import com.quanerex.android.cart.scp.utils.HtmlUtils
import com.quanerex.android.cart.scp.utils.ShippingIcons
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
class CongratsHeaderView : LinearLayout {

    lateinit var container: ViewGroup
    lateinit var summaryTitle: TextView
    lateinit var summarySubtitle: TextView
    lateinit var picturesView: CongratsPictureView
    lateinit var notificationView: TextView
    lateinit var freeShippingProgress: ProgressBarWidget
    lateinit var mainActionView: FrameLayout
    lateinit var secondaryActionView: FrameLayout
    lateinit var progressBarContainer: View

    /**
     * Only inflates the layout. Nothing is bound, so every section keeps its layout defaults.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context,
                cartAddedComponent: CartAddedComponent,
                navigator: CongratsNavigator?) : super(context) {
        initViews(context)
        val baseComponent = cartAddedComponent.baseComponent
        // Without a base component the whole header is hidden and no section is bound.
        if (baseComponent == null) {
            visibility = View.GONE
            return
        }
        // Top component
        val feedback = baseComponent.feedback
        val componentType = baseComponent.componentType
        if (feedback != null && feedback.items != null) {
            val pictures = feedback.items?.pictures
            // Two or more pictures select the multiple-item view. Zero or one picture, or a null
            // list, fall back to the simple view. For example, 3 pictures give
            // CongratsInfoMultipleView and 1 gives CongratsInfoSimpleView.
            if (pictures != null && pictures.size > 1) {
                val view = CongratsInfoMultipleView(context, feedback, componentType)
                container.addView(view)
            } else {
                val view = CongratsInfoSimpleView(context, feedback, componentType)
                container.addView(view)
            }
        }
        val freeShipping = baseComponent.freeShipping
        if (freeShipping == null) {
            progressBarContainer.visibility = View.GONE
        } else {
            progressBarContainer.visibility = View.VISIBLE
            val viewHolder = FreeShippingProgressBarViewHolder(progressBarContainer.findViewById(R.id.include_information_row_free_shipping_container))
            // Attaching the holder first lets presenter.getView() return it below. The casts there
            // are nullable, so a missing view just skips those updates.
            viewHolder.presenterHolder.presenter.attachView(viewHolder)
            val presenter = viewHolder.presenterHolder.presenter as FreeShippingProgressBarPresenter
            // This is null when the title has no asset image or ShippingIcons finds no icon for
            // it. In either case the first image is hidden below.
            val freeShippingIcon = freeShipping.title?.assetImage?.let { ShippingIcons.getShippingIcon(it) }
            if (freeShipping.title == null) {
                (presenter.getView() as FreeShippingProgressBarViewHolder?)?.titleInclude?.visibility = View.GONE
            } else {
                presenter.bindTexts(freeShipping.title!!)
                if (freeShipping.title?.assetImage != null) {
                    if (freeShippingIcon != null) {
                        (presenter.getView() as FreeShippingProgressBarViewHolder?)?.showFirstImage(freeShippingIcon)
                    } else {
                        (presenter.getView() as FreeShippingProgressBarViewHolder?)?.firstImage?.visibility = View.GONE
                    }
                } else {
                    (presenter.getView() as FreeShippingProgressBarViewHolder?)?.firstImage?.visibility = View.GONE
                }
            }

            // The progress bar and epigraph are bound even when the title is absent and its
            // include is hidden.
            presenter.bindProgressBar(freeShipping.progressBar)
            presenter.bindFirstText(freeShipping.epigraph)
        }
        // Summary component
        val summary = baseComponent.summary
        // With no summary, the title, subtitle, notification and pictures views keep their
        // inflated state.
        if (summary != null) {
            // Title
            if (summary.title != null) {
                // The title goes through CartPriceFormatter.formatSuperscript, while the subtitle,
                // notification and action labels are parsed as HTML.
                summaryTitle.text = CartPriceFormatter.formatSuperscript(summary.title!!)
                summaryTitle.visibility = View.VISIBLE
            } else {
                summaryTitle.visibility = View.GONE
            }
            // Summary subtitle
            if (summary.subtitle != null) {
                summarySubtitle.text = HtmlUtils.fromHtml(summary.subtitle!!)
                summarySubtitle.visibility = View.VISIBLE
            } else {
                summarySubtitle.visibility = View.GONE
            }
            // Notification
            val disclaimer = summary.disclaimer
            // The text needs an action label. The click listener is added only when both a
            // notification and a navigator exist; otherwise the text shows but does nothing on
            // click.
            if (disclaimer != null && disclaimer.action != null) {
                notificationView.text = HtmlUtils.fromHtml(disclaimer.action!!.label)
                notificationView.visibility = View.VISIBLE
                val notification = disclaimer.notification
                if (notification != null && navigator != null) {
                    notificationView.setOnClickListener(NotificationClickListener(navigator, notification))
                }
            } else {
                notificationView.visibility = View.GONE
            }
            // Items
            picturesView.bindItems(summary.cartItems)
        }
        // Main Action
        val mainAction = baseComponent.mainAction
        if (mainAction != null) {
            val labelView = mainActionView.findViewById<TextView>(R.id.cart_congrats_cart_info_main_action_label)
            labelView.text = HtmlUtils.fromHtml(mainAction.label)
            mainActionView.visibility = View.VISIBLE
            // Without a navigator the button is shown but gets no click listener. The same holds
            // for the secondary action.
            if (navigator != null) {
                mainActionView.setOnClickListener(TargetClickListener(navigator, mainAction.target))
            }
        } else {
            mainActionView.visibility = View.GONE
        }
        // Secondary Action
        val secondaryAction = baseComponent.secondaryAction
        if (secondaryAction != null) {
            val labelView = secondaryActionView.findViewById<TextView>(R.id.cart_congrats_cart_info_secondary_action_label)
            labelView.text = HtmlUtils.fromHtml(secondaryAction.label)
            secondaryActionView.visibility = View.VISIBLE
            if (navigator != null) {
                secondaryActionView.setOnClickListener(TargetClickListener(navigator, secondaryAction.target))
            }
        } else {
            secondaryActionView.visibility = View.GONE
        }
        // Free Shipping component
        val freeShippingProgressObject = baseComponent.freeShippingProgress
        if (freeShippingProgressObject != null) {
            freeShippingProgress.setProgress(freeShippingProgressObject)
            // The track event is sent at bind time, once each time this constructor runs with
            // progress data.
            CartTracker.sendTrackEvent(freeShippingProgressObject.track)
        } else {
            freeShippingProgress.visibility = View.GONE
        }
        // Snackbar
        val snackbarAction = baseComponent.snackbarAction
        if (snackbarAction != null) {
            // Handler() is bound to the looper of the constructing thread, so the snackbar is
            // later shown on that same thread.
            val state = SnackbarState(container, Handler(), snackbarAction.track)
            val title = snackbarAction.title
            val snackBarType = snackbarAction.type
            val snackBarDuration = snackbarAction.duration
            // Showing is deferred by SNACKBAR_START_DELAY_MILLIS, 100 ms. The track event below is
            // sent immediately, before the snackbar appears.
            state.handler.postDelayed({ showSnackbarMessage(state, title, snackBarType, snackBarDuration) }, SNACKBAR_START_DELAY_MILLIS)
            state.track?.let { CartTracker.sendTrackEvent(it) }
        }
    }

    private fun initViews(context: Context) {
        // Inflating with this view as root attaches the layout's children to this LinearLayout, so
        // the findViewById calls below can find them.
        inflate(context, R.layout.cart_congrats_header_view, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.andes_white))
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        container = findViewById(R.id.cart_congrats_container)
        summaryTitle = findViewById(R.id.cart_congrats_summary_title)
        summarySubtitle = findViewById(R.id.cart_congrats_summary_subtitle)
        picturesView = findViewById(R.id.cart_congrats_summary_pictures_view)
        notificationView = findViewById(R.id.cart_congrats_cart_summary_notification)
        freeShippingProgress = findViewById(R.id.cart_summary_free_shipping_progress)
        mainActionView = findViewById(R.id.cart_congrats_cart_info_main_action)
        secondaryActionView = findViewById(R.id.cart_congrats_cart_info_secondary_action)
        progressBarContainer = findViewById(R.id.cart_congrats_progress_bar_container)

    }

    /**
     * The type and duration strings are uppercased and looked up with valueOf, so letter case does
     * not matter. A value with no matching constant throws IllegalArgumentException, and it does
     * so only when the delayed task runs.
     */
    private fun showSnackbarMessage(state: SnackbarState, title: String, snackBarType: String, snackBarDuration: String) {
        AndesSnackbar(
            state.containerView.context,
            state.containerView,
            AndesSnackbarType.valueOf(snackBarType.uppercase()),
            title,
            AndesSnackbarDuration.valueOf(snackBarDuration.uppercase())
        ).show()
    }

    /**
     * Holds the navigator through a WeakReference so the listener does not keep it alive. Once the
     * navigator is collected, clicks do nothing. The target is passed on as it is, null included.
     */
    class TargetClickListener(navigator: CongratsNavigator, val target: String?) : View.OnClickListener {
        val viewRef: WeakReference<CongratsNavigator> = WeakReference(navigator)

        override fun onClick(view: View) {
            val navigator = viewRef.get()
            navigator?.goToTarget(target)
        }
    }

    /**
     * Holds the navigator weakly in the same way as TargetClickListener, but opens the
     * notification instead of a target.
     */
    class NotificationClickListener(navigator: CongratsNavigator, val notification: NotificationDto) : View.OnClickListener {
        val viewRef: WeakReference<CongratsNavigator>
        override fun onClick(view: View) {
            val navigator = viewRef.get()
            navigator?.showNotifications(notification)
        }

        init {
            viewRef = WeakReference(navigator)
        }
    }

    companion object {
        private const val SNACKBAR_START_DELAY_MILLIS = 100L
    }
}

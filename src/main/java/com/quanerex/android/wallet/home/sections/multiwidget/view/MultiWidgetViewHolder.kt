/*
 * Renders a multi-widget home section inside a recycled section holder. bindContent hands the
 * section model to MultiWidgetSectionBinder and records its required widget ids. resetContent
 * binds a one-item placeholder and switches between two lazily built skeleton views according to
 * SkeletonHelper's HD flag. refresh writes the shortcuts widget's latest model back into the
 * binder's current items before calling updateContent, and deep-link and fetch/render callbacks
 * are forwarded to inherited handlers.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view

import android.view.View
import androidx.core.view.ViewCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.multiwidget.core.model.WidgetResponse
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.multiwidget.widget.WidgetMarker
import com.quanerex.android.wallet.home.api.sections.banking.BalanceListener
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.MultiWidgetLayoutBinding
import com.quanerex.android.wallet.home.sections.multiwidget.helper.SkeletonHelper
import com.quanerex.android.wallet.home.sections.multiwidget.model.MultiWidgetResponse
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewRefresher
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsWidgetView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Section view holder that renders the widgets of a multi-widget section.
 */
class MultiWidgetViewHolder internal constructor(
    val binding: MultiWidgetLayoutBinding,
    private val emptyState: MultiWidgetResponse = MultiWidgetResponse(listOf(WidgetResponse())),
    private val viewManager: MultiWidgetSectionBinder = MultiWidgetSectionBinder(),
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : SectionViewHolder(binding.root),
    BalanceListener,
    DeepLinkHandler,
    ShortcutsViewRefresher,
    OdrViewCallback,
    WidgetMarker {

    /**
     * Both skeleton views are built only on first access, which every resetContent call triggers
     * because it sets the visibility of both.
     */
    private val defaultView by lazy(ViewInitializer(this, 0))
    private val hdView by lazy(ViewInitializer(this, 1))

    var widgetsResponse: List<WidgetResponse>? = null
    var shortcutsWidget: ShortcutsWidgetView? = null
    var requiredWidgets: Set<String> = emptySet()
    var job: Job? = null
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its siblings,
     * and uncaught failures go to WidgetExceptionHandler, which is given this holder.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(
        dispatcher + WidgetExceptionHandler(this) + SupervisorJob(),
    )

    init {
        // Cancels the running job once the root view is detached (or right away if it is not attached).
        with(binding.root) {
            when (ViewCompat.isAttachedToWindow(this)) {
                true -> addOnAttachStateChangeListener(AttachStateListener(this, this@MultiWidgetViewHolder))
                false -> job?.cancel()
            }
        }
    }

    override fun bindContent(newModel: HomeContent) {
        // The cast throws ClassCastException for any other HomeContent type, so this holder must
        // only be bound to multi-widget section models.
        val multiWidgetModel = newModel as MultiWidgetResponse
        viewManager.bind(this, multiWidgetModel)
        // A null set in the model clears the ids rather than keeping the previous section's, and
        // the assignment happens only after binding.
        requiredWidgets = multiWidgetModel.requiredWidgets ?: emptySet()
    }

    override fun resetContent() {
        viewManager.bind(this, emptyState)
        // The flag is read once so the padding change and both visibilities follow the same value.
        // With the flag on, the card loses its elevation, takes the HD paddings, hdView is shown
        // and defaultView is GONE. With it off, only defaultView is visible, and padding or
        // elevation set by an earlier call stays as it was.
        val isSkeletonHomeHdEnabled = SkeletonHelper.isSkeletonHomeHdEnabled
        if (isSkeletonHomeHdEnabled) {
            resizeSectionContainer()
        }
        defaultView.visibility = if (!isSkeletonHomeHdEnabled) View.VISIBLE else View.GONE
        hdView.visibility = if (isSkeletonHomeHdEnabled) View.VISIBLE else View.GONE
    }

    private fun resizeSectionContainer() {
        with(binding.cardRoot) {
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.wallet_home_multiwidget_horizontal_hd)
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.wallet_home_multiwidget_vertical_hd)
            cardElevation = 0f
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    /**
     * This overload does nothing; only the overloads that carry an origin map open links.
     */
    override fun handleDeepLink(deeplink: String, componentId: String) {}

    override fun refresh() {
        // Runs only when the shortcuts widget exists and reports a changed model. Each SHORTCUTS
        // item is replaced by a WidgetResponse that keeps its type and id but carries that model
        // serialized by Gson to a JsonObject. Other items are kept as they are, and the rebuilt
        // list replaces the binder's items.
        shortcutsWidget?.modelWithAwareStateChanged?.apply {
            viewManager.currentModel?.items?.mapIndexed { index, item ->
                if (item.type == "SHORTCUTS") {
                    WidgetResponse(
                        item.type,
                        Gson().toJsonTree(this) as JsonObject,
                        item.id,
                    )
                } else {
                    item
                }
            }?.let {
                viewManager.currentModel?.items = it
            }
        }
        // Runs even when no shortcuts model changed, re-rendering whatever model the binder
        // currently holds, possibly null.
        updateContent(viewManager.currentModel)
    }

    override fun handleDeepLink(deeplink: String, componentId: String, origin: Map<String, String>?) {
        openLinkWithParams(deeplink, componentId, origin)
    }

    /**
     * The overload with a section id forwards to openLinkWithExtras instead of openLinkWithParams.
     */
    override fun handleDeepLink(deeplink: String, sectionId: String, componentId: String, origin: Map<String, String>?) {
        openLinkWithExtras(deeplink, sectionId, componentId, origin)
    }

    /**
     * The fetch callbacks and render success only delegate to the inherited implementation.
     */
    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    /**
     * Unlike the other callbacks, render failure skips the inherited implementation and is
     * ignored.
     */
    override fun onRenderFailure(view: View) { }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}

/*
 * Extension helpers that fill views from screen models and load on-demand images into ImageViews.
 * Image loading suspends on a continuation that ResourceLoadCallback resumes. The other helpers
 * bind text, buttons and toolbar models, hiding views when the model value is null. launchIntent
 * restricts app-scheme deep links to this package before starting them.
 */
package com.quanerex.android.nfcpushprovisioning.flows.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.media3.ui.o
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.FeedbackColors
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ToolbarModel
import com.quanerex.android.nfcpushprovisioning.flows.odr.FetchResult
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * With no resource name, the view is hidden at once. Otherwise the function suspends until the
 * loader reports a render or a failure.
 */
internal suspend fun ImageView.loadOdr(resourceName: String?) {
    if (resourceName == null) {
        visibility = View.GONE
        return
    }
    if (fetchOdrImage(resourceName) == null) {
        visibility = View.GONE
    }
}

internal suspend fun ImageView.fetchOdrImage(resourceName: String): FetchResult? {
    // The loader gets the name and listener first, and then into starts loading into this view.
    // The coroutine resumes only when ResourceLoadCallback receives one of its callbacks.
    return suspendCancellableCoroutine { continuation ->
        val manager = ImageLoaderProvider.create()
        manager.withName(resourceName)
        manager.withListener(ResourceLoadCallback(resourceName, continuation))
        manager.into(this@fetchOdrImage)
    }
}

/**
 * Text is parsed as legacy-mode HTML, so markup becomes spans. Null hides the view, and non-null
 * text does not change its visibility.
 */
internal fun AndesTextView.setTextOrHide(text: String?) {
    if (text != null) {
        setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
    } else {
        visibility = View.GONE
    }
}

internal fun AndesButton.bindButton(
    model: ButtonModel?,
    commandExecutor: CommandExecutor? = null,
    modal: AndesModal2? = null
) {
    // A null model makes the button INVISIBLE, so it keeps its layout space. Hierarchy defaults to
    // LOUD, and the enabled state changes only when the model sets it.
    if (model != null) {
        visibility = View.VISIBLE
        text = model.label
        hierarchy = model.hierarchy ?: AndesButtonHierarchy.LOUD
        model.enabled?.let { isEnabled = it }

        setOnClickListener(o(26, commandExecutor, model, modal, null))
    } else {
        visibility = View.INVISIBLE
    }
}

/**
 * Nothing happens when the model is null. Otherwise the toolbar becomes the action bar, and its
 * navigation button finishes the activity.
 */
internal fun AbstractActivity.setupToolbar(model: ToolbarModel?, toolbar: Toolbar?) {
    model?.let {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            s(true)
            u(true)
            v(true)
            E(model.title ?: "")
            y(model.subtitle)
        }
        toolbar?.setNavigationOnClickListener {
            finish()
        }

        // A null or empty color leaves the bars untouched. Otherwise the same FeedbackColors
        // resource fills both the action bar and the status bar, and clearing the light-status-bar
        // flag makes the status icons draw light.
        model.color?.let { color ->
            if (color.isNotEmpty()) {
                supportActionBar?.p(ColorDrawable(ContextCompat.getColor(this, FeedbackColors.colorFor(color))))
                window.apply {
                    // Translucent status must be cleared and system-bar background drawing
                    // enabled, or statusBarColor has no effect.
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ContextCompat.getColor(this@setupToolbar, FeedbackColors.colorFor(color))
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }
}

internal fun Context.launchIntent(intent: Intent) {
    // URIs with the app's own scheme prefix are pinned to this package, so only this app can
    // resolve them. Other intents are started unchanged.
    if (intent.data?.toString()?.startsWith("exampleapp://") == true) {
        intent.setPackage(packageName)
    }
    startActivity(intent)
}

internal fun ImageView.syncLoadOdr(resourceName: String?) {
    // The function returns at once and the load runs later on the main dispatcher. The fetch
    // result is not checked, so the view stays visible whatever the loader reports.
    CoroutineScope(Dispatchers.Main).launch {
        if (resourceName != null) {
            fetchOdrImage(resourceName)
        } else {
            visibility = View.GONE
        }
    }
}

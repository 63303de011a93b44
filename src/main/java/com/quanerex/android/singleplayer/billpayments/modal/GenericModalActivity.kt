/*
 * Shows a full-screen modal described by a GenericModalScreen parsed from the launching intent's
 * data, and turns button taps into navigation. The activity builds its view model from that
 * screen, observes four LiveData streams, then calls init, which publishes the screen for render.
 * render fills the texts, loads the icon asynchronously and wires each button to
 * handleButtonClick. The view model answers by posting a deeplink to open, a mobile action to run,
 * or a dismissal that finishes the activity.
 */
package com.quanerex.android.singleplayer.billpayments.modal

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.b
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.modal.dto.GenericModalContent
import com.quanerex.android.singleplayer.billpayments.modal.dto.GenericModalScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.launch

class GenericModalActivity : BaseActivity<GenericModalViewModel>() {
    /**
     * Invoked after a back press and after a mobile action completes; when null, both paths skip
     * it.
     */
    var onDismissListener: (() -> Unit)? = null
    /**
     * Holds the primary button once render runs, so openMobileAction can show loading on it; it
     * stays null before the first render or if the layout lacks that view.
     */
    var actionButton: AndesButton? = null

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2<GenericModalViewModel> {
        // The factory accepts a null screen, in which case init publishes nothing to render.
        val screenParams = parseSerializedData(intent.data, GenericModalScreen::class.java)

        return GenericModalViewModel.GenericModalViewModelFactory(viewTimeMeasure, tracker, screenParams)
    }

    override fun getLayoutResourceId(): Int =
        R.layout.billpayments_activity_generic_modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        with(viewModel) {
            genericModal.observe(this@GenericModalActivity, ::render)
            // Only the button's action target is used, and openDeeplink ignores a null target.
            deeplinkLauncher.observe(this@GenericModalActivity, { openDeeplink(it.action?.target) })
            // openMobileAction suspends, so it runs in lifecycleScope, which cancels it if the
            // activity is destroyed.
            openActionMobile.observe(this@GenericModalActivity) { deeplink ->
                lifecycleScope.launch {
                    openMobileAction(deeplink!!)
                }
            }
            dismissModal.observe(this@GenericModalActivity) {
                finish()
            }
        }
        viewModel.init()
    }

    /**
     * Back notifies the dismiss listener before finishing, and overridePendingTransition(0, 0)
     * removes the exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onDismissListener?.invoke()
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onRetry() = Unit

    private fun render(screen: GenericModalScreen) {
        findViewById<TextView>(R.id.title)?.text = screen.title
        findViewById<TextView>(R.id.subtitle)?.text = screen.subTitle
        findViewById<TextView>(R.id.description)?.text = screen.description
        // The icon loads in a coroutine, so render returns first and the image is set later, or
        // set to null if no drawable comes back.
        lifecycleScope.launch {
            findViewById<ImageView>(R.id.icon)?.setImageDrawable(getModalDrawable(screen))
        }
        findViewById<AndesButton>(R.id.primary_button)?.apply {
            actionButton = this
            text = screen.primaryButton?.text
            setOnClickListener {
                // A tap when the screen defines no primary button returns early without reaching
                // the view model.
                viewModel.handleButtonClick(screen.primaryButton ?: return@setOnClickListener)
            }
            // A button without text is hidden; for example, a screen whose secondaryButton is null
            // shows only the primary button.
            isVisible = screen.primaryButton?.text != null
        }
        findViewById<AndesButton>(R.id.secondary_button)?.apply {
            text = screen.secondaryButton?.text
            setOnClickListener {
                viewModel.handleButtonClick(screen.secondaryButton ?: return@setOnClickListener)
            }
            isVisible = screen.secondaryButton?.text != null
        }
    }

    /**
     * Looks up the image placeholder name using only the remote provider type; a screen without an
     * image passes a null resource name.
     */
    private suspend fun getModalDrawable(item: GenericModalContent): Drawable? {
        val builder = ResourceProvider.create(this)
            .setResourceName(item.image?.placeholder)
            .build()
            .apply {
                providerTypes = ProviderType.REMOTE
            }
        // Loads the placeholder drawable from the remote provider
        return b(builder)
    }

    private suspend fun openMobileAction(params: String) {
        lateinit var client: ActionClient
        client = ActionClient(this, true)
        // The loading state covers the whole action execution, and afterwards the dismiss listener
        // runs, but the activity is not finished here.
        actionButton?.setLoading(true)
        ActionExecutorHelper
            .execute(
                ActionExecutor,
                client,
                params,
                null
            )
        actionButton?.setLoading(false)
        onDismissListener?.invoke()
    }

    /**
     * Uses an ACTION_VIEW intent so the system picks the handler for the URI; a null target starts
     * nothing.
     */
    private fun openDeeplink(deeplink: String?) {
        if (deeplink != null) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW
                ).apply {
                    data = deeplink.toUri()
                }
            )
        }
    }

    companion object
}

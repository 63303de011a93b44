/*
 * Hosts a screen that renders a list of items supplied by BifurcatorViewModel and turns the view
 * model's LiveData streams into UI work: list updates, navbar and background changes, a loading
 * flipper, deeplink redirects, error snackbars and action execution. The screen id is read from
 * the launching intent's query string and passed to viewModel.init, which is called again whenever
 * a NoOpEvent arrives. A file-picker round trip keeps shared state: OpenFileSelector stores its
 * FileShareConfig in fileShareConfig, and onActivityResult later reads it to build the query map
 * it hands back to the view model. Card button taps and ExecuteAction events both go through
 * executeAction.
 */
package com.quanerex.android.one_experience.bifurcator.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.one_experience.bifurcator.di.BifurcatorModule
import com.quanerex.android.one_experience.bifurcator.domain.entity.FileShareConfig
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.ui.entity.events.BifurcatorEvent
import com.quanerex.android.one_experience.bifurcator.ui.entity.events.GoToDeeplink
import com.quanerex.android.one_experience.bifurcator.ui.entity.events.LoadingEvent
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.CardButtonView
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.listener.CardButtonListener
import com.quanerex.android.one_experience.bifurcator.ui.recycler.BifurcatorItemAdapter
import com.quanerex.android.one_experience.commons.di.DiFeatureFlags
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.ui.BaseActivity
import com.quanerex.android.one_experience.commons.ui.BaseViewModel
import com.quanerex.android.one_experience.commons.ui.BaseViewModelFactory
import com.quanerex.android.one_experience.commons.ui.events.SnackbarEvent
import com.quanerex.android.one_experience.commons.utils.AndesColorResolver
import com.quanerex.android.one_experience.commons.utils.DeeplinkNavigator
import com.quanerex.android.one_experience.one_experience.databinding.BifurcatorActivityBinding
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import kotlinx.coroutines.launch

class BifurcatorActivity : BaseActivity<BifurcatorActivityBinding, BifurcatorViewModel>(), CardButtonListener {

    override lateinit var binding: BifurcatorActivityBinding

    private lateinit var bifurcatorAdapter: BifurcatorItemAdapter

    override fun createBinding() = BifurcatorActivityBinding.inflate(layoutInflater)
    override fun addNavbarButton(navbarButton: NavbarButton) = viewModel.onNavbarButtonTap(navbarButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // creation runs.
        LockSettings.instance.lockOnCreate = true
        super.onCreate(savedInstanceState)
        // The adapter must exist before the observers registered in onAttachedToWindow start
        // delivering lists to showComponents.
        bifurcatorAdapter = BifurcatorItemAdapter(this)
        binding.recyclerView.adapter = bifurcatorAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this@BifurcatorActivity)
        setupBackNavigation()
        // Passes null when the intent has no data URI or no screen_id parameter; for a URI ending
        // in ?screen_id=abc it passes "abc".
        viewModel.init(intent.data?.getQueryParameter(SCREEN_ID_QUERY))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Observers use the activity as lifecycle owner, so values are delivered only while it is
        // at least started.
        viewModel.components.observe(this@BifurcatorActivity, this::showComponents)
        viewModel.event.observe(this@BifurcatorActivity, this::onBifurcatorEvent)
        viewModel.loadingEvent.observe(this@BifurcatorActivity, this::onLoadingEvent)
        viewModel.redirect.observe(this@BifurcatorActivity, this::onRedirect)
        viewModel.snackbarEvent.observe(this@BifurcatorActivity, this::handleSnackbar)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun createViewModel(): BaseViewModel {
        val data = intent?.data
        // Both branches build the view model from the same intent data; the flag only decides
        // whether the DI module or a ViewModelProvider factory creates it.
        return if (DiFeatureFlags.isEnabled()) {
            BifurcatorModule.createViewModel(data)
        } else {
            ViewModelProvider(this, BaseViewModelFactory { BifurcatorViewModel(data) })
                .get(BifurcatorViewModel::class.java)
        }
    }

    override fun getToolbar(): MeliToolbar {
        return binding.oneExperienceBifurcatorToolbar
    }

    private fun showComponents(components: List<BifurcatorItem>) {
        bifurcatorAdapter.submitList(components)
    }

    private fun onBifurcatorEvent(event: BifurcatorEvent) {
        when (event) {
            is BifurcatorEvent.SetNavbarButton -> setupNavBarButtons(listOf(event.navbarButton))
            is BifurcatorEvent.SetBackgroundColor -> AndesColorResolver.resolveColor(this, event.color)
                ?.let { binding.constraintLayout.setBackgroundColor(it) }
            is BifurcatorEvent.NoOpEvent -> viewModel.init(intent.data?.getQueryParameter(SCREEN_ID_QUERY))
            is BifurcatorEvent.ExecuteAction -> executeAction(event.deeplink)
            is BifurcatorEvent.OpenFileSelector -> {
                // Kept so onActivityResult knows which deeplink and query key to use for the
                // picked file.
                fileShareConfig = event.config
                val mimeTypes = event.fileTypes.toTypedArray()
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // fileTypes must hold at least one entry, because first() throws on an empty
                    // array; the full list is still passed through EXTRA_MIME_TYPES.
                    type = mimeTypes.first()
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                }
                startActivityForResult(intent, FILE_SELECTOR_REQUEST_CODE)
            }
        }
    }

    private fun onLoadingEvent(event: LoadingEvent) {
        when (event) {
            is LoadingEvent.BackEvent -> binding.viewFlipper.displayedChild = 1
            is LoadingEvent.CloseEvent -> binding.viewFlipper.displayedChild = 0
        }
    }

    private fun onRedirect(redirectEvent: GoToDeeplink) {
        DeeplinkNavigator.openDeeplink(
            this@BifurcatorActivity,
            redirectEvent.deeplink,
            redirectEvent.source,
            redirectEvent.keepStack,
            redirectEvent.extras
        )
    }

    private fun handleSnackbar(event: SnackbarEvent) {
        when (event) {
            is SnackbarEvent.ShowSnackbar -> {
                val snackbarMessage = event.data
                showErrorSnackbar(binding.root, snackbarMessage)
                // The message is resolved against this activity before tracking, so the tracked
                // text matches what the snackbar shows.
                viewModel.trackSnackbarError(snackbarMessage.resolveMessage(this), snackbarMessage)
            }
        }
    }

    companion object {
        private const val SCREEN_ID_QUERY: String = "screen_id"
        private const val FILE_SELECTOR_REQUEST_CODE: Int = 2024
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FILE_SELECTOR_REQUEST_CODE -> {
                // Runs for every result of the file request, whatever the result code.
                LockSettings.instance.enabledByDefault = false
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let { intent ->
                            // Ensure that there's a selected file
                            intent.data?.let { uri ->
                                val selectedFileUri = uri
                                val fileUriString = uri.toString()
                                fileShareConfig?.let { config ->
                                    val queryParams = mapOf(config.queryParamKey to fileUriString)
                                    viewModel.onFileSelectorSuccessResult(
                                        config.deeplink,
                                        queryParams,
                                        selectedFileUri.toString()
                                    )
                                }
                            }
                        }
                    }
                    // Result codes other than OK and CANCELED are ignored.
                    Activity.RESULT_CANCELED -> {
                        viewModel.onFileSelectorCancelResult()
                    }
                }
            }
        }
    }

    /**
     * Null until the first OpenFileSelector event, then holds the most recent event's config.
     */
    private var fileShareConfig: FileShareConfig? = null

    override fun onBackPressed() {
        // The view model is told about the back press before the default handling runs.
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    private var lastTapTime: Long = 0
    private val debounceMillis: Long = 1000L

    private var loadingCardButton: CardButtonView? = null

    /**
     * Info card taps are intentionally ignored.
     */
    override fun onInfoCardButtonTap(deeplink: String) {}

    @Suppress("MagicNumber")
    override fun onLeftCardButtonTap(deeplink: String) {
        // Left and right taps behave the same: both run the deeplink as an action.
        executeAction(deeplink)
    }

    @Suppress("MagicNumber")
    override fun onRightCardButtonTap(deeplink: String) {
        executeAction(deeplink)
    }

    private fun executeAction(deeplink: String) {
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            loadingCardButton?.setLoading(true)
            // Runs the deeplink through the shared ActionExecutor state with a client built from
            // this activity; the trailing null fills the last parameter.
            ActionExecutorHelper.execute(
                ActionExecutor.state,
                ActionClient(this@BifurcatorActivity, true),
                deeplink,
                null
            )
            // Clears the loading state set above once execute returns.
            loadingCardButton?.setLoading(false)
        }
    }
}

/*
 * Takes content shared into the app and hands it to MaxwellFileShareViewModel. onCreate sets up
 * the layout, applies restyle status-bar colours when enabled, connects the view model's result
 * LiveData to an observer and then processes the launching intent. onNewIntent stores the new
 * intent and processes it the same way. Plain text goes to processTextShare; any other ACTION_SEND
 * share resolves a Uri for processFileShare, and both run on the view model's scope and
 * dispatcher.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fileshare

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quanerex.android.andesui.AndesAttrs
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.liveness_detection.liveness.compose.lockuser.LockUserAction
import com.quanerex.android.maxwell_integrations.components.ComponentIds
import com.quanerex.android.maxwell_integrations.components.ComponentLayouts
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant
import kotlinx.coroutines.launch

class MaxwellFileShareActivity : AbstractActivity() {

    companion object {
        /**
         * Index of the clip item read as the shared file, meaning the first item.
         */
        private const val DEFAULT_VALUE = 0
    }

    val viewModel: MaxwellFileShareViewModel by viewModels {
        viewModelFactory { initializer { MaxwellFileShareViewModel() } }
    }
    /**
     * Read in onResume to leave for home, and cleared by onNewIntent so a fresh share is processed
     * instead.
     */
    var shouldNavigateHome = false
    var fileShareContainer: FrameLayout? = null
    lateinit var loadingSpinner: AndesProgressIndicatorIndeterminate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComponentLayouts.maxwell_integrations_components_activity_file_share)

        if (MigrationAssistant.isRestyleEnabled) {
            window.statusBarColor = AndesColorUtils.getColor(
                this,
                AndesAttrs.andesColorBackgroundTertiary
            )
            WindowCompat.getInsetsController(window, window.decorView)
                .apply { e(true) }
        }
        fileShareContainer = findViewById(ComponentIds.maxwell_integrations_components_file_share_container)
        loadingSpinner = findViewById(ComponentIds.loading_spinner)
        loadingSpinner.setRestyleLookAndFeel(MigrationAssistant.isRestyleEnabled)

        viewModel.resultLiveDataAlias.observe(
            this,
            LockUserAction(this, 15)
        )
        processSharedIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // processSharedIntent reads the intent property, so without setIntent the earlier share
        // would be processed again.
        setIntent(intent)
        shouldNavigateHome = false
        processSharedIntent()
    }

    override fun onResume() {
        super.onResume()
        if (shouldNavigateHome) {
            navigateToHome()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // Home is launched even after super has handled the back press.
        navigateToHome()
    }

    fun processSharedIntent() {
        // Text is taken only for ACTION_SEND with type exactly "text/plain" and non-empty
        // EXTRA_TEXT; an empty text or a "text/html" share falls through to file handling.
        val sharedText = intent?.takeIf { it.action == Intent.ACTION_SEND && it.type == "text/plain" }
            ?.getCharSequenceExtra(Intent.EXTRA_TEXT)
            ?.toString()
            ?.takeIf { it.isNotEmpty() }

        if (sharedText != null) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.processTextShare(this@MaxwellFileShareActivity, sharedText)
            }
        } else {
            // The first clipData item's uri wins over EXTRA_STREAM; a non-SEND intent gives null,
            // which is still passed to processFileShare.
            val uri = intent?.takeIf { it.action == Intent.ACTION_SEND }?.let {
                it.clipData?.getItemAt(DEFAULT_VALUE)?.uri
                    ?: it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            }
            viewModel.fileUri = uri
            // Cleared together with fileUri so no earlier name stays paired with the new uri.
            viewModel.fileName = null
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.processFileShare(this@MaxwellFileShareActivity, uri)
            }
        }
    }

    fun navigateToHome() {
        // setPackage limits the deep link to this app, and finish then closes this screen.
        Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://home")).apply {
            setPackage(packageName)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
        finish()
    }
}

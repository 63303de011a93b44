/*
 * Shows a card-style modal built from a ModalConfiguration read from the launching intent's
 * "config" extra, and reports which button was pressed back to the caller. onCreate locks
 * orientation, attaches the layout, starts a large progress indicator, then fills in the title, an
 * optional label list and two buttons from the configuration. The primary and secondary buttons
 * each set a ModalCallback result code before finishing, while the close button, back press or a
 * missing configuration finish without setting a result in this class.
 */
package com.quanerex.android.ccapcommons.internal.dialog.presentation

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.cardsnfcwallets.commons.extensions.changeLineBreaksToHtml
import com.quanerex.android.cardsnfcwallets.commons.extensions.show
import com.quanerex.android.ccapcommons.activities.BaseActivity
import com.quanerex.android.ccapcommons.databinding.CcapCommonsCardModalDialogBinding
import com.quanerex.android.ccapcommons.internal.dialog.data.ModalCallback
import com.quanerex.android.ccapcommons.internal.dialog.data.ModalConfiguration
import com.quanerex.android.ccapcommons.internal.dialog.extensions.applyConfig
import com.quanerex.android.ccapcommons.internal.dialog.extensions.setUpModalButton
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent

internal class CardModalDialogActivity : BaseActivity() {

    /**
     * Inflated without attaching to contentView, and first touched by setContentView, which makes
     * its root the screen's content.
     */
    private val binding: CcapCommonsCardModalDialogBinding by lazy {
        CcapCommonsCardModalDialogBinding.inflate(layoutInflater, contentView, false)
    }
    private val labelAdapter by lazy { LabelAdapter() }

    private val finishOnBack = true

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Runs only when the base activity supplies a CollaboratorComponent; a null lookup skips
        // the scope request.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every API level except 26 is forced to portrait, while on 26 the orientation is left as
        // declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(binding.root)

        supportActionBar?.h()
        getComponent(NavigationComponent::class.java)?.disableNavigation()

        binding.includeProgress.progressIndicator.apply {
            setSize(AndesProgressSize.XLARGE)
            start()
        }

        onBackPressedDispatcher.addCallback(this) {
            if (finishOnBack) {
                finish()
            }
        }

        // When the intent or its "config" extra is absent, the block is skipped and the elvis
        // finishes the activity at once.
        intent?.getParcelableExtra<ModalConfiguration>("config")?.run {
            // Only the CLOSE type reveals the exit button; any other type leaves it as the layout
            // defines it.
            if (exitButton.type == ModalConfiguration.ExitButton.Type.CLOSE) {
                binding.exitButton.apply {
                    show()
                    setOnClickListener { finish() }
                }
            }

            binding.titleText.apply {
                title.config?.let { config -> applyConfig(config) }
                text = title.text.changeLineBreaksToHtml()
                show()
            }

            // An empty label list leaves the recycler hidden with no adapter attached.
            if (labels.isNotEmpty()) {
                binding.labelsRecycler.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = labelAdapter
                    show()
                }
                labelAdapter.submitList(labels)
            }

            binding.buttonsBinding.run {
                primaryModalButtonVertical.setUpModalButton(primaryButton) {
                    // The activity's own launching intent is returned as result data, so the
                    // caller gets back the same extras it sent.
                    setResult(ModalCallback.PRIMARY.code, intent)
                    finish()
                }
                secondaryModalButtonVertical.setUpModalButton(secondaryButton) {
                    setResult(ModalCallback.SECONDARY.code, intent)
                    finish()
                }
                buttonsContainer.show()
            }
        } ?: finish()
    }
}

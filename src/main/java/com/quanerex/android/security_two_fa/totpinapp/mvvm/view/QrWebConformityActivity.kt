/*
 * Shows a QR web conformity screen whose content is driven by a view model built from a validation
 * process and a group id provider. Setup in onCreate runs in a fixed order: the layout is inflated
 * and shown, the loading state and button icons are prepared, the UI state observer is attached,
 * and only then is the launching intent handed to the view model. Until an observer changes them,
 * the progress bar is the only visible part; the content container and both buttons start hidden.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.databinding.TotpQrConformityBinding
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.QrWebConformityViewModel
import com.quanerex.android.security_two_fa.totpinapp.process.ValidationProcess
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

@StabilityInferred(parameters = 0)
class QrWebConformityActivity : AbstractActivity() {
    /**
     * Lazily inflated on first access, which is the setContentView call in onCreate, so the view
     * tree exists before initView touches any child.
     */
    private val binding: TotpQrConformityBinding by lazy {
        TotpQrConformityBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The factory runs only when this activity's ViewModelStore has no instance yet, so the view
     * model and its collaborators outlive configuration changes.
     */
    private val viewModel: QrWebConformityViewModel by viewModels {
        ViewModelFactory2()
    }

    private val primaryHandler = QrWebConformityClickHandler(this, 0)
    private val secondaryHandler = QrWebConformityClickHandler(this, 1)
    private val tertiaryHandler = QrWebConformityClickHandler(this, 2)

    /**
     * The safe call means operator support is turned on only when the collection actually contains
     * the shield behaviour; otherwise nothing happens.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        setObservers()
        viewModel.processDataFromIntent(intent)
    }

    private fun initView() {
        with(binding) {
            // INVISIBLE, unlike GONE, keeps the hidden views' space in the layout, so revealing
            // them later does not shift the progress bar's surroundings.
            loadingProgressBar.visibility = View.VISIBLE
            container.visibility = View.INVISIBLE
            confirmButton.visibility = View.INVISIBLE
            cancelButton.visibility = View.INVISIBLE
        }
        with(binding.cancelButton) {
            // The lambda builds a ResourceProvider request for a named remote resource and
            // executes it, and the button loads the result asynchronously and places the icon left
            // of its label; the confirm button below follows the same pattern with a different
            // resource name.
            setIconDrawableAsync({
                val provider = ResourceProvider.from(this@QrWebConformityActivity)
                provider.resourceName = "stf_close"
                val request = provider.build()
                request.withProviderType(ProviderType.REMOTE)
                request.execute()
            }, iconOrientation = AndesButtonIconOrientation.LEFT)
        }
        with(binding.confirmButton) {
            setIconDrawableAsync({
                val provider = ResourceProvider.from(this@QrWebConformityActivity)
                provider.resourceName = "stf_feedback_positive"
                val request = provider.build()
                request.withProviderType(ProviderType.REMOTE)
                request.execute()
            }, iconOrientation = AndesButtonIconOrientation.LEFT)
        }
    }

    private fun setObservers() {
        // Passing the activity as the lifecycle owner ties delivery of UI state to this activity's
        // lifecycle, so the observer is not called after the activity is destroyed.
        viewModel.uiState.observe(this, QrWebConformityObserver(this))
    }

    /**
     * The factory ignores modelClass and always returns a QrWebConformityViewModel cast to T, so
     * it fits only a request for that class, which is how viewModels uses it here.
     */
    private inner class ViewModelFactory2 : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            QrWebConformityViewModel(ValidationProcess.factory(this@QrWebConformityActivity), GroupIdProvider.factory(this@QrWebConformityActivity)) as T
    }

    companion object
}

package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.utils.UrlValidator
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.error.BCErrorActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.DeeplinkUtils
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base.BCBaseViewModel

/**
 * Base abstract class for barcode activities.
 * It handles the observation of the deeplink and back events, navigating
 * to the appropriate activities or closing the current activity.
 */
internal abstract class BCBaseAbstractActivity<VM : BCBaseViewModel> : AbstractActivity() {

    /**
     * Does nothing when the activity exposes no CollaboratorComponent.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    /**
     * The cast is unchecked, so createViewModel must return an instance of VM.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel
        get() = viewModelLazy.value as VM

    /**
     * Built on the first read of viewModel, so createViewModel runs once and only after the
     * activity exists.
     */
    private val viewModelLazy = lazy {
        createViewModel()
    }

    /**
     * Subclasses must implement this function to create the view model.
     *
     * @return The view model.
     */
    abstract fun createViewModel(): BCBaseViewModel

    /**
     * Called when the activity is starting.
     * Observes the deeplink and back LiveData objects and navigates to the
     * appropriate activities or closes the current activity.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Deeplinks posted here open with keepActivityOpen true, so this activity stays on the
        // back stack. A null value throws.
        viewModel.launchDeeplink.observe(this, Observer { deeplink ->
            openDeeplink(deeplink!!, true)
        })
        viewModel.launchBack.observe(this, Observer {
            finish()
        })
    }

    /**
     * Opens the given deeplink, performing security checks and navigating to the
     * appropriate activities based on the deeplink URL.
     *
     * @param deeplink The deeplink to open.
     * @param keepActivityOpen Whether to keep the current activity open after navigating.
     */
    fun openDeeplink(deeplink: String, keepActivityOpen: Boolean) {
        val url = Uri.parse(deeplink).getQueryParameter("url")
        if (url != null) {
            // Only a "url" query parameter that passes UrlValidator is opened. On rejection the
            // error screen is shown and this activity always finishes, whatever keepActivityOpen
            // says.
            if (UrlValidator.isTrustedUrl(url)) {
                DeeplinkUtils.openDeeplink(this, deeplink)
                if (!keepActivityOpen) finish()
            } else {
                // The error screen gets this activity's own intent data, not the rejected
                // deeplink.
                val data = intent.data
                val errorIntent = Intent(this, BCErrorActivity::class.java)
                errorIntent.data = data
                startActivity(errorIntent)
                this.finish()
            }
        } else {
            // A deeplink without a "url" query parameter is opened with no trust check.
            DeeplinkUtils.openDeeplink(this, deeplink)
            if (!keepActivityOpen) finish()
        }
    }

    /**
     * Maps hierarchy names to button hierarchies.
     */
    internal companion object {
        /**
         * Keys match exactly, so "loud" is not found and callers fall back to their own default.
         */
        val hierarchyByName = mapOf(
            "LOUD" to AndesButtonHierarchy.LOUD,
            "QUIET" to AndesButtonHierarchy.QUIET,
            "TRANSPARENT" to AndesButtonHierarchy.TRANSPARENT
        )
    }
}

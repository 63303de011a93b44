/*
 * Base activity that lazily builds its view model through the subclass factory and starts
 * observing deep-link launches from onCreate. It also offers helpers that read query parameters
 * from the launching intent's URI, optionally parsing one as JSON with a shared Gson instance.
 * Subclasses must implement createViewModel and may extend observeLaunchDeeplink, calling super to
 * keep the deep-link handling.
 */
package com.quanerex.android.instore.framework.ui.activities.base

import android.os.Bundle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel

abstract class ISBaseAbstractActivity<VM : ISBaseViewModel> : AbstractActivity() {

    /**
     * The lazy wrapper runs createViewModel once, on the first getViewModel call. That first call
     * normally comes from onCreate through observeLaunchDeeplink.
     */
    private val viewModelLazy = lazy { createViewModel() }

    private val gson by lazy { GsonHelper.getInstance() }

    abstract fun createViewModel(): VM

    fun getViewModel(): VM {
        return viewModelLazy.value
    }

    open fun observeLaunchDeeplink() {
        // Null emissions are ignored. A non-null deep link takes this activity's intent URI, is
        // launched through the handler, and then this activity finishes.
        getViewModel().launchDeeplink.observe(this) { deepLink: DeepLink? ->
            deepLink?.let {
                it.data = intent.data
                ISDeepLinkHandler.getInstance(this@ISBaseAbstractActivity).launch(it, this@ISBaseAbstractActivity)
                finish()
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // The safe call makes this a no-op when no CollaboratorComponent is registered.
        getComponent(CollaboratorComponent::class.java)?.supportedScopes("pay_qr")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeLaunchDeeplink()
    }

    fun getQueryParameter(key: String): String? {
        return intent.data?.getQueryParameter(key)
    }

    /**
     * Returns null when the parameter is absent or when Gson parsing throws. For example, a
     * missing key yields null without ever calling fromJson.
     */
    fun getQueryParameterObject(clazz: Class<*>, key: String): Any? {
        var objectResult: Any? = null
        getQueryParameter(key)?.apply {
            try {
                objectResult = gson.fromJson(this, clazz)
            } catch (ex: Throwable) {
                objectResult = null
                Log.d(TAG)
            }
        }

        return objectResult
    }

    companion object {
        private const val TAG = "ISBaseAbstractActivity"
    }
}

/*
 * Base screen for the login web pages. It sets a layout holding the webkit page container,
 * installs the login behaviours once the behaviour collection exists, and tells the webkit page to
 * use an interceptor chain that carries a privacy policy interceptor. Subclasses read their own
 * intent and add the page fragment into that container. The behaviour hook and the page-config
 * hook are final, so every subclass gets the same setup.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.login.extension.setUpLoginBehaviours
import com.quanerex.android.mercadopago_login.login.R
import com.quanerex.android.mercadopago_login.login.privacypolicy.interceptor.PrivacyPolicyInterceptor
import com.quanerex.android.mercadopago_login.login.utils.LoginConstants
import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.PageConfig3
import com.quanerex.android.mlwebkit.page.config.PageConfigExtender
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

abstract class CTCAbstractWebViewActivity : AbstractActivity(), PageConfigExtender {
    /**
     * Runs the parent setup first, then applies the login behaviours to this activity; subclasses
     * cannot replace this step.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        setUpLoginBehaviours(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout provides R.id.login_webkit_page_container, the container that subclasses add
        // the WebkitPageFragment into.
        setContentView(R.layout.mercadopago_login_login_webkit_page_fragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            val fragment: Fragment? = supportFragmentManager.findFragmentById(
                R.id.login_webkit_page_container
            )
            if (fragment != null && fragment is WebkitPageFragment) {
                LoginConstants.LOG_LEVEL
            }
        } catch (e: Exception) {
            LoginConstants.LOG_LEVEL
        }
    }

    /**
     * Builds a new config on each call, whose chain holds exactly one interceptor, a new
     * PrivacyPolicyInterceptor.
     */
    final override fun extendsPageConfig(): PageConfig3 {
        return PageConfig3(
            interceptorChain = InterceptorChain(
                interceptors = buildList {
                    add(PrivacyPolicyInterceptor())
                }
            )
        )
    }

    companion object
}

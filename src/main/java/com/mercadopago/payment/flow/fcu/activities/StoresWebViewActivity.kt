/*
 * Shows the stores page in a webkit page fragment by replacing the launching intent's data with a
 * query-only URI that carries the stores URL, the access token and display options. The store
 * model is resolved from the service locator when the activity is constructed; if it is missing,
 * the locator is rebuilt, home navigation is started and resolution is retried. onCreate sets the
 * layout, rewrites the intent data, calls super and then mounts the fragment. Without intent data
 * it only calls super.
 */
package com.mercadopago.payment.flow.fcu.activities

import android.net.Uri
import android.os.Bundle

import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.R as WebkitPageR
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel

class StoresWebViewActivity : AbstractActivity(), WebkitPageConfigProvider {
    /**
     * Runs at construction, before onCreate, so the model is ready when the stores URL is read.
     */
    internal val storePosModel: StorePosModel = try {
        ServiceLocator.resolve(StorePosModel::class.java, null)
    } catch (exception: DependencyNotFoundException) {
        MposLogger.e("DI", exception)
        // Resetting and then restoring modules re-registers dependencies so the second resolve
        // below can find the model.
        ServiceLocator.reset()
        ServiceLocator.restoreModules()
        HomeNavigator().navigateHome(this)
        ServiceLocator.resolve(StorePosModel::class.java, null)
    }

    /**
     * Supplies a page config whose only customisation is a default interceptors instance.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            interceptors = WebkitPageInterceptors()
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // The safe call means operator support is enabled only when the shield behaviour is in the
        // collection.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(WebkitPageR.layout.activity_webkit_page)

        // Only the presence of incoming data matters; its content is replaced below.
        if (intent.data != null) {
            val storesUrl = storePosModel.getStoresUrl()

            intent.apply {
                // Building from Uri.EMPTY gives a URI with only a query string, such as
                // "?url=…&collaborator_validation_mode=fend…". The status bar colour is sent as
                // the colour resource id's number, not as a colour value.
                data = Uri.EMPTY?.buildUpon()
                    ?.appendQueryParameter("url", storesUrl)
                    ?.appendQueryParameter("collaborator_validation_mode", "fend")
                    ?.appendQueryParameter("webkit-engine", "2")
                    ?.appendQueryParameter("bar_title", getString(R.string.point_stores))
                    ?.appendQueryParameter("use_web_title", "false")
                    ?.appendQueryParameter("authentication_mode", "required")
                    ?.appendQueryParameter("accessToken", AuthenticationFacade.getAccessToken())
                    ?.appendQueryParameter("back_action", "close")
                    ?.appendQueryParameter("status_bar_color", AndesR.color.andes_accent_color_600.toString())
                    ?.build();
            };

            // Called after the rewrite, so the new data is already on the intent when
            // super.onCreate runs.
            super.onCreate(savedInstanceState)

            val fragment = WebkitPageFragment.newInstance(uri = intent.data)
            supportFragmentManager.beginTransaction().apply {
                // Replace puts a new fragment in the container on every create, including
                // recreation.
                replace(WebkitPageR.id.webkit_page_container, fragment, null)
            }.commit()
        } else {
            super.onCreate(savedInstanceState)
        }
    }
}

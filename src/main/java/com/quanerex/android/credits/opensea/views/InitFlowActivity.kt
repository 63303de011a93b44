/*
 * Starts a flow session and shows a loading screen while it begins. The activity supplies the base
 * class with the goal key "goal" and the flow name "opensea", and adds a back-button action bar
 * behaviour. When asked for the view model, it sorts the deep-link query parameters of the
 * launching intent into the session map. InitFlowViewModel is then built from that map.
 */
package com.quanerex.android.credits.opensea.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.credits.opensea.R
import com.quanerex.android.credits.opensea.utils.IntegratedCheckoutParams
import com.quanerex.android.credits.opensea.viewmodel.InitFlowViewModel
import com.quanerex.android.fluxclient.mvvm.activities.AbstractCreateSessionActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.ViewModelFactory

class InitFlowActivity : AbstractCreateSessionActivity<InitFlowViewModel>() {

    /**
     * Returned by goalKey(), so the base class reads the goal under this key.
     */
    val legacyFlowGoalKey = "goal"

    val legacyFlowName = "opensea"

    override fun goalKey(): String = legacyFlowGoalKey

    override fun flowName(): String = legacyFlowName

    /**
     * Adds an action bar behaviour built from the "BACK" type to the collection the base class
     * passes in, after the inherited behaviours are set up.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val backAction = ActionBarType.of("BACK")
        val actionBarBehaviour = ActionBarBehaviour.from(backAction)
        behaviourCollection.addBehaviour(actionBarBehaviour)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credits_opensea_loading_activity)
        hasCustomContentView = true
        supportActionBar?.setElevation(0f)
        supportActionBar?.E(null)
    }

    /**
     * The incoming map is changed in place and then captured by the factory lambda, so the query
     * entries reach InitFlowViewModel; without intent data or query parameters the map passes
     * through unchanged.
     */
    override fun createViewModel(mainGoal: String, map: HashMap<String, Any>) {
        val data = intent?.data
        val integratedFlowParams = data?.queryParameterNames?.let { params ->
                val integrated = hashMapOf<String, String>()
                val additional = hashMapOf<String, String>()
                params.forEach { param ->
                    when (param) {
                        "flow_id" -> {
                            // flow_id is stored at the top level of the map rather than in either
                            // sub-map, and a missing value becomes an empty string.
                            map["flow_id"] = data.getQueryParameter("flow_id").orEmpty()
                        }

                        in IntegratedCheckoutParams.INTEGRATED_CHECKOUT_NON_DYNAMIC_PARAMS_WHITELIST -> {
                            integrated[param] = data.getQueryParameter(param).orEmpty()
                        }

                        else -> {
                            // Sobra toda información dinámica que no forme parte static
                            val value = data.getQueryParameter(param).orEmpty()
                            // Example: for "?flow_id=7&x=1" with x not whitelisted, the map gets
                            // flow_id "7" and additional_params {x: "1"}.
                            additional[param] = value
                        }
                    }
                }
                Pair(integrated, additional)
            }
        integratedFlowParams?.let { (integratedFlowMap, additionalParamsMap) ->
            if (integratedFlowMap.isNotEmpty()) {
                map["integrated_flow"] = integratedFlowMap
            }
            if (additionalParamsMap.isNotEmpty()) {
                map["additional_params"] = additionalParamsMap
            }
        }
        // ViewModelProvider returns the instance already stored for this activity if there is one;
        // the factory lambda runs only when none exists.
        sessionViewModel = ViewModelProvider(
                this,
                ViewModelFactory { InitFlowViewModel(mainGoal, map) }
            ).get(InitFlowViewModel::class.java)
    }
}

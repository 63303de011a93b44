/*
 * Screen that collects the data a required action needs. After binding and toolbar setup, it hands
 * the store response, required action and access token to the view model, and LiveData observers
 * copy the view model's state into the list, toolbar and confirm button. As a
 * RequiredActionDispatcher, it takes callbacks that open a nested store flow for result, start
 * checkout through the PX component, or run a mobile action. When the nested store flow returns an
 * accepted result code, the result is forwarded to this screen's caller and the screen closes.
 */
package com.quanerex.android.instore.framework.ui.activities.inputdatarequired

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.commons.mask.MaskRules
import com.quanerex.android.instore.commons.mask.RuleMasker
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.routing.StoreIntentFactory
import com.quanerex.android.instore.data.repository.inputdatarequired.InputDataRequiredRepositoryImpl
import com.quanerex.android.instore.databinding.ActivityInputDataRequiredBinding
import com.quanerex.android.instore.domain.usecase.inputdatarequired.InputDataRequiredUseCaseAdapter
import com.quanerex.android.instore.dtos.RequiredAction
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.datasource.api.RequiredActionApi
import com.quanerex.android.instore.framework.datasource.remote.inputdatarequired.ISInputDataRequiredRemoteDataSourceAdapter
import com.quanerex.android.instore.framework.di.RestClientFactory
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.defaultNavigationBar
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.utils.mobileactions.ISMobileActionsHandler
import com.quanerex.android.instore.framework.ui.viewmodels.ISInputDataRequiredViewModel
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcher
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ISInputDataRequiredActivity : ISBaseAbstractActivity<ISInputDataRequiredViewModel>(),
    RequiredActionDispatcher {
    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate.
     */
    val binding by lazy { ActivityInputDataRequiredBinding.inflate(layoutInflater) }
    /**
     * These three values are read from the launching intent's extras under the given keys, so the
     * caller must supply them.
     */
    private val storeResponse by intentSerializableNotNull<StoreResponse>(EXTRA_KEY_STORE_RESPONSE)
    private val requiredAction by intentSerializableNotNull<RequiredAction>(EXTRA_INPUT_DATA_REQUIRED_ACTION_PARCELABLE)
    private val externalConfiguration by intentSerializableNotNull<ExternalConfiguration?>(PARAMETER_KEY_EXTRA_CONFIGURATION)

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The PX behaviour is added before the base class handles the collection. startCheckout
        // later looks up PXComponent through getComponent.
        behaviourCollection.addBehaviour(PXBehaviour())
        super.onBehavioursCreated(behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate calls observeLaunchDeeplink, which creates the view model and attaches
        // every observer. This happens before loadData below publishes any values.
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.toolbar.setup(
            toolbarScope = this,
            navigationBar = ISNavigationBar.defaultNavigationBar(),
            toolbarAction = ToolbarConfiguration.Action.BACK
        )

        // loadData runs on every creation, including recreation after a configuration change.
        // onScreenViewed runs only on the first creation, because savedInstanceState is null only
        // then.
        getViewModel().loadData(storeResponse, requiredAction, AuthenticationFacade.getAccessToken())

        if (savedInstanceState == null) {
            getViewModel().onScreenViewed()
        }
    }

    override fun createViewModel(): ISInputDataRequiredViewModel {
        // Builds the dependency chain by hand: the REST API client feeds the remote data source,
        // then the repository, then the use case. The use case also gets the session info
        // repository, and the view model additionally receives a tracker and masking rules.
        return ISInputDataRequiredViewModel(
            inputDataRequiredUseCase = InputDataRequiredUseCaseAdapter(
                inputDataRequiredRepository = InputDataRequiredRepositoryImpl(
                    inputDataRequiredRemoteDataSource = ISInputDataRequiredRemoteDataSourceAdapter(
                        requiredActionApi = RestClientFactory.createApi(RequiredActionApi::class.java)
                    )
                ),
                sessionInfoRepository = SessionManagerUtil.getInstance().getSessionInfoRepository()
            ),
            trackProvider = MelidataProvider.createTrackerAdapter(),
            maskerRules = RuleMasker(MaskRules.createMaskList(), value = true)
        )
    }

    override fun observeLaunchDeeplink() {
        // Calling super keeps the base deep-link observer. The observers below are then added
        // once, during the base onCreate.
        super.observeLaunchDeeplink()

        getViewModel().apply {
            // The emitted value is ignored; any emission shows the list's error state.
            showRequiredParamsError.observe(this@ISInputDataRequiredActivity) {
                binding.lifecyclerview.showError()
            }

            title.observe(this@ISInputDataRequiredActivity) {
                binding.toolbar.title = it
            }

            input.observe(this@ISInputDataRequiredActivity) {
                binding.lifecyclerview.setData(it)
            }

            enabledButton.observe(this@ISInputDataRequiredActivity) {
                binding.confirmButton.isEnabled = it
            }

            labelButton.observe(this@ISInputDataRequiredActivity) {
                binding.confirmButton.text = it
            }

            requestFocusOnInput.observe(this@ISInputDataRequiredActivity) {
                binding.lifecyclerview.setFocusIn(it)
            }

            loading.observe(this@ISInputDataRequiredActivity) {
                binding.confirmButton.isLoading = it
            }

            showSnackbarError.observe(this@ISInputDataRequiredActivity) {
                // Any emission shows a snackbar on the list, anchored to this activity.
                binding.lifecyclerview.showErrorSnackbar(this@ISInputDataRequiredActivity)
            }

            showInputError.observe(this@ISInputDataRequiredActivity) {
                binding.lifecyclerview.showInputError(it)
            }

            // Any emission closes the screen without setting a result.
            onActionCompleted.observe(this@ISInputDataRequiredActivity) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, unlike onScreenViewed, which runs only on first creation.
        getViewModel().onEnterView()
    }

    // 8293 is the request code of the store flow; 666 is a payment result forwarded to the caller
    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes, and other results such as RESULT_CANCELED from the store flow,
        // leave this screen open.
        if (requestCode == 8293 && (resultCode == RESULT_OK || resultCode == 666)) {
            setResult(resultCode, data)
            finish()
        }
    }

    @Suppress("MagicNumber")
    override fun showStoreResponse(storeResponse: StoreResponse) {
        // The store intent is started under the request code that onActivityResult checks. Passing
        // zero to overridePendingTransition suppresses the transition animation.
        StoreIntentFactory().createStoreIntent(this, storeResponse).also {
            startActivityForResult(it, 8293)
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    override fun getContext(): Context? {
        // Returns this activity, so the dispatcher's context is never null here.
        return this
    }

    override fun startCheckout(
        checkoutData: CheckoutData,
        trackingInfo: TrackingInfo?,
        externalConfiguration: ExternalConfiguration?
    ) {
        // If no PXComponent is registered, the safe call skips checkout silently.
        getComponent(PXComponent::class.java)?.launchLazyPaymentFlow(
            checkoutData = checkoutData,
            trackingInfo = trackingInfo,
            externalConfiguration = externalConfiguration
        )
    }

    override fun handleStoreResponse(storeResponse: StoreResponse?) {
        // Nothing happens when the response or its mobileAction is null. Otherwise the action's
        // deep link, arguments and loading flag are executed, tied to this activity's lifecycle
        // scope.
        storeResponse?.mobileAction?.let {
            ISMobileActionsHandler.executeAction(
                activity = this,
                deepLink = it.deepLink,
                arguments = it.arguments,
                providesLoading = it.providesLoading,
                lifecycleScope = lifecycleScope
            )
        }
    }

    override fun onBackPressed() {
        // The view model is notified before super, which by default finishes the activity.
        getViewModel().onBackPressed()

        super.onBackPressed()
    }

    companion object {
        private const val TAG = "ISInputDataRequiredActivity"
    }
}

/*
 * Base activity for Point payment screens built on an MVP presenter. It hosts each page inside a
 * shared base layout that has a content area, a loading spinner and an error view, and switches
 * between them by integer layout states through setLayoutState and showErrorLayout. When
 * behaviours are created, it configures tracking, the collaborator shield and the action bar. It
 * replaces or pushes fragments through one shared transaction routine. Back presses, deep-link
 * navigation to settings and the test-payment toolbar are all routed through the presenter or this
 * activity's overridable hooks.
 */
package com.mercadopago.payment.flow.fcu.architecture

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.transition.TransitionInflater
import com.google.android.material.color.MaterialColors
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.commons.core.behaviour.navigation.NavigationDrawerComponent
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.BehaviourConfigurator
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.behaviour.PointMelidataBehaviourConfiguration
import com.mercadopago.payment.flow.fcu.behaviour.PointScreenTrackingListener
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.databinding.BasePointActivityBinding
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.enums.CppErrorCodes
import java.net.SocketTimeoutException

abstract class PointMvpAbstractActivity<V : PointMvpView, P : MvpPointPresenter<V>> :
    MvpAbstractActivity<V, P>(), PointScreenTrackingListener, BehaviourConfigurator {
   /**
    * Set in onCreate before any layout-state or error method can use it; calling those earlier
    * throws UninitializedPropertyAccessException.
    */
   lateinit var activityViewBinding: BasePointActivityBinding

    /**
     * Resolved on first use. resetPointSession casts it to PaymentRepositoryImpl, so the
     * registered LimitRepo must be that type or the cast throws ClassCastException.
     */
    private val paymentRepository: LimitRepo by lazy {
        ServiceLocator.resolve(LimitRepo::class.java, null)
    }

    /**
     * Nothing in this class reads or writes this; it is held here for subclasses or callers.
     */
    var screenApiError: PointApiError? = null

    open fun showProgressLayout() {
        setLayoutState(LAYOUT_STATE_LOADING)
    }

    open fun showRegularLayout() {
        setLayoutState(LAYOUT_STATE_REGULAR)
    }

    /**
     * Routes through setLayoutState, which builds a server-error context with the network detail
     * and shows the error view with a timeout throwable.
     */
    open fun showNetworkErrorRefreshLayout() {
        setLayoutState(LAYOUT_STATE_ERROR_NETWORK_RETRY)
    }

    /**
     * Called with no arguments, this overload wins over the one below because Kotlin prefers the
     * candidate that fills no default parameters; its error detail is the refresh-layout text.
     */
    fun showRefreshLayout() {
        showErrorLayout(
            LAYOUT_STATE_ERROR_REFRESH,
            errorContextFor(CppErrorCodes.SERVER_ERROR, SHOW_REFRESH_LAYOUT),
        )
    }

    /**
     * Uses the caller's context when one is given; when null is passed, it falls back to a
     * server-error context whose detail records that the context was missing.
     */
    fun showRefreshLayout(errorContext: ErrorContext? = null) {
        showErrorLayout(
            LAYOUT_STATE_ERROR_REFRESH,
            errorContext ?: errorContextFor(CppErrorCodes.SERVER_ERROR, ERROR_CONTEXT_NULL),
        )
    }

    open fun showRetrievingDataLoadingLayout() {
        setLayoutState(LAYOUT_STATE_RETRIEVING_DATA_LOADING)
    }

    /**
     * Invoked by the retry action on the error screen built in showRefreshErrorScreen.
     */
    open fun onRetry() {
        //to be overridden
    }

    open fun showNetworkError() {
        showNetworkErrorRefreshLayout()
    }

    open fun hideLoading() {
        showRegularLayout()
    }

    open fun showLoading() {
        showProgressLayout()
    }

    /**
     * Called while the layout of unified collapsing view is being inflated
     * method onCreate adds the page layout to the base unified page
     *
     * @param view The view in which the content will be placed
     */
    open fun onBindToView(view: View) {}

    /**
     * Layout of the current page
     *
     * @return The layout of current page
     */
    abstract fun getLayoutResourceId(): Int

    open fun getNavigationStyle(): NavigationComponent.Style? = NavigationComponent.Style.NAVIGATION

    open fun isTransparent(): Boolean = false

    /**
     * Method invoked when behaviours are created.
     *
     * @param behaviourCollection - the collection of behaviours
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The superclass runs first so its behaviours already exist in the collection before the
        // three configure steps below look them up.
        super.onBehavioursCreated(behaviourCollection)

        // Fails when the behaviour provider has not been initialized
        FcuConfigurations.behaviourProvider

        // Order matters only for the action bar step, which may add a NavigationBehaviour and then
        // attach the action bar behaviour to the same collection.
        configureMelidataBehaviour(behaviourCollection)
        configureCollaboratorsBehaviour(behaviourCollection)
        configureActionBarBehaviour(behaviourCollection)
    }

    override fun configureMelidataBehaviour(behaviourCollection: BehaviourCollection) {
        // The tracking configuration is set only when the collection already holds a
        // MelidataBehaviour; otherwise nothing happens.
        val melidataBehaviour: MelidataBehaviour? =
            behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        if (melidataBehaviour != null) {
            melidataBehaviour.setMelidataConfiguration(PointMelidataBehaviourConfiguration(this))
        }
    }

    override fun configureActionBarBehaviour(behaviourCollection: BehaviourCollection) {
        // A null action type skips action bar setup completely. The default "BACK" builds an
        // action bar with that item, and "NAVIGATION" also adds a NavigationBehaviour first.
        getToolbarActionType()?.let { barType ->
            if ("NAVIGATION" == barType) {
                behaviourCollection.addBehaviour(NavigationBehaviour.create())
            }

            val behaviourBuilder: ActionBarBehaviour.Builder = ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of(barType))

            ToStringAppender.attachActionBarBehaviour(behaviourBuilder, behaviourCollection)
        }
    }

    override fun configureCollaboratorsBehaviour(behaviourCollection: BehaviourCollection) {
        // No-op when the collection has no shield behaviour; the qualified this is needed because
        // inside apply the receiver is the behaviour, not the activity.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.apply {
            setShowShield(this@PointMvpAbstractActivity.showShield())
        }
    }

    open fun showShield(): Boolean {
        // Result is passed through to the shield behaviour by configureCollaboratorsBehaviour;
        // subclasses override it to force the shield on or off.
        return CollaboratorScopes.hasMissingScope("collect_on_site", "mp_request_money", "mp_tools")
    }

    open fun showShieldSmartPos(): Boolean = false

    open fun getToolbarActionType(): String? = "BACK"

    open fun configureColorActionBar() {
        FcuConfigurations.resourceProvider
        // Enables the up arrow only when an action bar exists.
        getSupportActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        getToolbarActionType()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout is inflated against the content frame with attachToRoot false, so its
        // root gets layout params from that parent but is attached only by setContentView below.
        activityViewBinding = BasePointActivityBinding.bind(
            layoutInflater.inflate(
                R.layout.payment_flow_fcu_base_point_activity,
                findViewById(android.R.id.content),
                false,
            )
        )
        setContentView(activityViewBinding.rootView)
        // The page layout is attached directly into the content container, so the page root
        // becomes a child of pointContentLayout.
        layoutInflater.inflate(
            getLayoutResourceId(),
            activityViewBinding.pointContentLayout,
        )
        // Passes the first child, which is the page root as long as the container holds nothing
        // else when this runs.
        onBindToView(activityViewBinding.pointContentLayout.getChildAt(0))
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        retainInstance = true
        activityViewBinding.loadingSpinner.setSize(AndesProgressSize.XLARGE)

        // Screens hosted by this class must not carry a navigation drawer component; if one is
        // present, onCreate throws.
        if (getComponent(NavigationDrawerComponent::class.java) != null) {
            throw ClassCastException()
        }

        FcuConfigurations.resourceProvider
        // The brand fill color from the theme is used when the attribute resolves; otherwise the
        // current status bar color is kept.
        window.statusBarColor = MaterialColors.getColor(this, AndesR.attr.andesColorFillBrand, window.statusBarColor)

        configureColorActionBar()
    }

    override fun onBackPressed() {
        // Both this override and the dispatcher callback below ask the presenter first, and the
        // non-null assertion throws if no presenter is attached.
        if (getPresenter()!!.isBackPressedEventEnabled()) {
            getPresenter()!!.executePointBackPressedEvent()
        } else {
            super.onBackPressed()
        }
    }

    fun commitFragmentTransaction(
        newFragment: MPPointFragment<*, *>,
        containerId: Int,
        clearBackStack: Boolean,
        animated: Boolean,
        tag: String,
    ) {
        // Skips all fragment work once the activity is finishing, so late callbacks cannot start
        // transactions.
        if (isFinishing) {
            return
        }
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // clearBackStack controls both this call and whether addToBackStack runs below, so the two
        // always go together.
        if (clearBackStack) {
            // Pops every back stack entry, including the root, before the replace is added to the
            // transaction.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The tag passed here lets later lookups find this fragment; pushFragment and
        // changeFragment without a tag use the shared TAG constant.
        transaction.replace(containerId, newFragment, tag)
        if (animated) {
            // The incoming fragment slides with slide_right.
            newFragment.setEnterTransition(
                TransitionInflater.from(this)
                    .inflateTransition(R.transition.slide_right)
            )
            // The outgoing fragment is looked up by the shared TAG constant, not by the tag
            // argument, so only a fragment added under the default tag gets the slide_left exit.
            val exitFrag: Fragment? = supportFragmentManager.findFragmentByTag(TAG)
            if (exitFrag != null) {
                exitFrag.setExitTransition(
                    TransitionInflater.from(this)
                        .inflateTransition(R.transition.slide_left)
                )
            }
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
        }
        if (!clearBackStack) {
            transaction.addToBackStack(null)
        }
        // Committing while allowing state loss lets this run after the instance state has been
        // saved, at the cost of the change not being restored if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Hides both the content and loading views first, so each state only has to turn on its own
     * view. Any value other than the two error states and LOADING, including REGULAR and
     * RETRIEVING_DATA_LOADING, shows the content layout.
     */
    fun setLayoutState(layoutState: Int) {
        activityViewBinding.pointContentLayout.visibility = View.GONE
        activityViewBinding.pointLoadingLayout.visibility = View.GONE
        when (layoutState) {
            LAYOUT_STATE_ERROR_NETWORK_RETRY -> {
                showErrorLayout(
                    layoutState, errorContextFor(CppErrorCodes.SERVER_ERROR, NETWORK_ERROR),
                )
            }
            LAYOUT_STATE_ERROR_REFRESH -> {
                showErrorLayout(
                    layoutState, errorContextFor(CppErrorCodes.SERVER_ERROR, SHOW_REFRESH_LAYOUT),
                )
            }
            LAYOUT_STATE_LOADING -> {
                activityViewBinding.pointLoadingLayout.visibility = View.VISIBLE
                activityViewBinding.loadingSpinner.start()
            }
            else -> activityViewBinding.pointContentLayout.visibility = View.VISIBLE
        }
        // Runs for every state, so switching layouts always dismisses the soft keyboard.
        hideKeyBoard(activityViewBinding.pointContentLayout)
    }

    fun showErrorLayout(layoutState: Int, errorContext: ErrorContext) {
        activityViewBinding.pointContentLayout.visibility = View.GONE
        activityViewBinding.pointLoadingLayout.visibility = View.GONE
        // Only the two error states render anything; for any other value both views stay hidden
        // and nothing is shown.
        when (layoutState) {
            LAYOUT_STATE_ERROR_REFRESH -> {
                showRefreshErrorScreen(
                    activityViewBinding.errorView,
                    errorContext,
                )
            }
            LAYOUT_STATE_ERROR_NETWORK_RETRY -> {
                // Passes a SocketTimeoutException instead of the default Throwable, so the error
                // handler receives a network-type failure for this state.
                showRefreshErrorScreen(
                    activityViewBinding.errorView,
                    errorContext,
                    SocketTimeoutException(NETWORK_ERROR),
                )
            }
        }
    }

    private fun showRefreshErrorScreen(
        errorScreenView: ViewGroup,
        errorContext: ErrorContext,
        throwable: Throwable = Throwable(ERROR_CONTEXT_NULL),
    ) {
        // The screen action wires the error view's retry button to onRetry, which subclasses
        // override; the view is made visible only after the handler has filled it.
        ErrorHandler.showScreenErrorFor(
            errorScreenView,
            throwable,
            errorContext,
            ScreenAction(action = { onRetry() }),
        )
        errorScreenView.visibility = View.VISIBLE
    }

    /**
     * Push variants keep the back stack and add this transaction to it, so popFragment or back
     * returns to the previous fragment.
     */
    fun pushFragment(
        newFragment: MPPointFragment<*, *>,
        containerId: Int
    ) {
        commitFragmentTransaction(
            newFragment,
            containerId,
            false,
            true,
            TAG
        )
    }

    fun pushFragment(
        newFragment: MPPointFragment<*, *>,
        containerId: Int,
        tag: String
    ) {
        commitFragmentTransaction(
            newFragment,
            containerId,
            false,
            true,
            tag
        )
    }

    fun pushFragmentNoAnimation(
        newFragment: MPPointFragment<*, *>,
        containerId: Int
    ) {
        commitFragmentTransaction(
            newFragment,
            containerId,
            false,
            false,
            TAG
        )
    }

    fun pushFragmentNoAnimation(
        newFragment: MPPointFragment<*, *>,
        containerId: Int,
        tag: String
    ) {
        commitFragmentTransaction(
            newFragment,
            containerId,
            false,
            false,
            tag
        )
    }

    /**
     * Change variants clear the whole back stack and do not add the new transaction to it, so the
     * new fragment becomes the root.
     */
    fun changeFragment(
        newFragment: MPPointFragment<*, *>,
        containerId: Int
    ) {
        commitFragmentTransaction(
            newFragment,
            containerId,
            true,
            true,
            TAG
        )
    }

    fun changeFragment(
        newFragment: MPPointFragment<*, *>,
        containerId: Int,
        tag: String
    ) {
        commitFragmentTransaction(
            newFragment,
            containerId,
            true,
            true,
            tag
        )
    }

    fun changeFragmentNoAnimation(
        newFragment: MPPointFragment<*, *>,
        containerId: Int
    ) {
        commitFragmentTransaction(
            newFragment,
            containerId,
            true,
            false,
            TAG
        )
    }

    fun changeFragmentNoAnimation(
        newFragment: MPPointFragment<*, *>,
        containerId: Int,
        tag: String
    ) {
        commitFragmentTransaction(
            newFragment,
            containerId,
            true,
            false,
            tag
        )
    }

    fun popFragment() {
        supportFragmentManager.popBackStack()
    }

    fun showKeyBoard(view: View?) {
        // A safe cast, so a missing service makes this a silent no-op.
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            if (view != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            } else {
                // With no view to focus, the keyboard is toggled with a forced show flag instead.
                imm.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            }
        }
    }

    fun hideKeyBoard(view: View?) {
        // Any exception from the service lookup or the hide call is caught and only logged, so
        // callers such as setLayoutState never fail here.
        try {
            if (view != null) {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            MposLogger.logDebug()
        }
    }

    /**
     * Empty tracking defaults; screens that report tracking data override these three methods.
     */
    override fun getFlowCategory(): String? {
        return ""
    }

    override fun getScreenName(): String? {
        return ""
    }

    override fun getTrackingViewParams(): Map<String, Any> {
        return HashMap()
    }

    /**
     * Mirrors onBackPressed, but when the presenter does not take the event, it finishes the
     * activity directly instead of delegating to the superclass.
     */
    open val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (getPresenter()!!.isBackPressedEventEnabled()) {
                getPresenter()!!.executePointBackPressedEvent()
            } else {
                finish()
            }
        }
    }

    /**
     * The style argument is not used; the only effect is the same drawer check as in onCreate.
     */
    fun invalidateDrawerConfiguration(navigatorStyle: NavigationComponent.Style?) {
        if (getComponent(NavigationDrawerComponent::class.java) != null) {
            throw ClassCastException()
        }
    }

    /**
     * Always returns false when it returns at all, because a present drawer component makes it
     * throw first.
     */
    fun isOpenFromDrawer(): Boolean {
        if (getComponent(NavigationDrawerComponent::class.java) != null) {
            throw ClassCastException()
        }
        return false
    }

    open fun clearStackUntilHome() {
        // Goes home with the payment-cancel flag set to true, whereas invokeHomeNavigator defaults
        // it to false.
        goToHome()
    }

    open fun clearStackUntilSettingsPoint() {
        val uri = Uri.parse("mercadopago://point_settings")
        val intent = DeepLinkNavigator.createIntent(this, uri)
        // With clear-top, an existing instance of the settings screen in the task is brought
        // forward and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    open fun goToHome() {
        invokeHomeNavigator(true)
    }

    open fun invokeHomeNavigator(isPaymentCancel: Boolean = false) {
        FcuConfigurations.navigation.navigateHome(this, isPaymentCancel)
    }

    open fun setupTest() {
        val testPaymentToolbar =
            findViewById<TestPaymentToolbar?>(R.id.testpayment_toolbar)
        // Without the test toolbar in the page layout, the method logs and returns early, leaving
        // the normal action bar visible.
        if (testPaymentToolbar == null) {
            MposLogger.logError()
            return
        }
        getSupportActionBar()?.hide()
        testPaymentToolbar.setVisibility(View.VISIBLE)
        testPaymentToolbar.testToolbar.setNavigationIcon(
            ContextCompat.getDrawable(
                testPaymentToolbar.getContext(),
                R.drawable.ico_back
            )
        )
        // Both toolbar listeners get this activity and differ only in their integer argument.
        testPaymentToolbar.dialogButtonListener = PointTestToolbarListener(this, 0)
        testPaymentToolbar.buttonListener = PointTestToolbarListener(this, 1)
    }

    companion object {
        const val FROM_DRAWER : String= "FROM_DRAWER"
        @JvmStatic
        fun resetPointSession(activity: PointMvpAbstractActivity<*, *>) {
            // Relies on the cast chain described on paymentRepository, and on that repository's
            // data source being a PreferencesDataSourceImpl; either cast fails with
            // ClassCastException otherwise.
            val sharedPreferences: PreferencesDataSourceImpl =
                (activity.paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl
            sharedPreferences.putBoolean(
                "ftu_test_payment",
                false
            )
            // Clears the presenter's stored amount and cart before leaving for the settings
            // screen, so that state is not carried over.
            activity.getPresenter().clearLastAmountAndCart()
            activity.clearStackUntilSettingsPoint()
        }

        /**
         * Every error context in this class is built here from the error code's owner and value,
         * with the detail text added.
         */
        private fun errorContextFor(code: CppErrorCodes, detail: String): ErrorContext =
            ErrorContextBuilder(code.errorOwner, code.errorValue, "").apply { withDetail(detail) }.build()

        private const val SHOW_REFRESH_LAYOUT = "Show refresh layout"
        private const val ERROR_CONTEXT_NULL = "Error Context is null"
        private const val NETWORK_ERROR = "Network error"
        private const val TAG = "TAG_POINT_FRAGMENT"

        /**
         * Distinct integer keys compared in setLayoutState and showErrorLayout; any new state
         * needs a branch there or it falls to the default handling.
         */
        private const val LAYOUT_STATE_REGULAR = 1
        private const val LAYOUT_STATE_LOADING = 2
        private const val LAYOUT_STATE_ERROR_REFRESH = 3
        private const val LAYOUT_STATE_ERROR_NETWORK_RETRY = 4
        private const val LAYOUT_STATE_RETRIEVING_DATA_LOADING = 5
    }
}

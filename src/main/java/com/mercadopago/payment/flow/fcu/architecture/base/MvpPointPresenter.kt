/*
 * A base presenter that links an MVP view to a main-thread coroutine scope and, when a
 * LifecycleOwner is given, to LiveData-based waiting for the view. attachView registers the
 * presenter as a lifecycle observer, rebuilds the scope if it was cancelled, and posts the view to
 * viewLiveData, which releases the callbacks queued by awaitForView. detachView clears the view,
 * drops the observers and cancels the scope unless the instance is retained. Repositories are
 * resolved lazily and cast to concrete types to read and write preference-backed values: the cart,
 * the last amount, the flow id and the seller flow.
 */
package com.mercadopago.payment.flow.fcu.architecture.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.DefaultLifecycleObserver
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job

open class MvpPointPresenter<V : PointMvpView>(private val lifecycleOwner: LifecycleOwner? = null) :
    MvpPresenter(), DefaultLifecycleObserver {

    /**
     * initScope assigns this in init, so it is set before any other member runs.
     */
    open lateinit var scope: CoroutineScope
    val viewLiveData = MutableLiveData<V>()
    private val job = Job()
    private var pointBackPressedEvent: BackPressedListener? = null
    open fun isBackPressedEventEnabled(): Boolean = false

    /**
     * Resolved from ServiceLocator with a null qualifier the first time it is used, then cached.
     */
    val catalogRepository: TransactionRepo
            by lazy { ServiceLocator.resolve(TransactionRepo::class.java, null) }
    private val sellerRepository: StatusRepo
            by lazy { ServiceLocator.resolve(StatusRepo::class.java, null) }
    private val flowRepository: UserRepo
            by lazy { ServiceLocator.resolve(UserRepo::class.java, null) }

    init {
        initScope()
    }

    open fun clearLastAmountAndCart() {
        // Both the stored cart JSON under "cart" and the last amount are cleared through the same
        // repository.
        val repository = catalogRepository as LastAmountRepositoryImpl
        (repository.dataSource as PreferencesDataSourceImpl).remove(CART_PREFS_KEY)
        repository.setLastAmount(null)
    }

    /**
     * Reads the flow id under the "FLOW_ID" preference and writes it to params under "flow_id". A
     * missing or empty value leaves params as it was. The map that is passed in is mutated and
     * returned.
     */
    open fun addFlowId(params: MutableMap<String, Any>): MutableMap<String, Any> {
        ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getString(FLOW_KEY, null)?.takeIf { it.isNotEmpty() }?.let {
                params[FLOW_ID_KEY] = it
            }
        return params
    }

    /** The screens attach through the untyped [MvpPresenter.attachView]; it goes on to the typed one. */
    @Suppress("UNCHECKED_CAST")
    final override fun attachView(view: MvpView) = attachView(view as V)

    open fun attachView(view: V) {
        lifecycleOwner?.lifecycle?.addObserver(this)
        super.attachView(view)
        // An earlier detachView(false) may have cancelled the scope. A new scope lets a reused
        // presenter launch coroutines again.
        if (!scope.isActive) {
            initScope()
        }
        // postValue delivers the view later on the main thread, so awaitForView callbacks run
        // after this method returns.
        viewLiveData.postValue(view)
    }

    override fun detachView(retainInstance: Boolean) {

        mvpView?.clear()
        mvpView = null

        // This removes every observer tied to the owner, including awaitForView callbacks that
        // have not yet run.
        lifecycleOwner?.let { viewLiveData.removeObservers(it) }

        if (scope.isActive) {
            // When retainInstance is true, the scope and its running coroutines are kept.
            if (retainInstance.not()) {
                scope.cancel()
            }
        }
        super.detachView(retainInstance)
    }

    fun <T> awaitForView(pendingData: T, block: (T) -> Unit) {
        // With no lifecycleOwner, the block never runs. LiveData also sends the latest view to a
        // new observer once the owner is active, so an already attached view triggers the block
        // right away.
        lifecycleOwner?.let { owner ->
            viewLiveData.observe(owner, object : Observer<V> {
                override fun onChanged(view: V) {
                    // The observer removes itself, so the block runs at most once per call.
                    viewLiveData.removeObserver(this)
                    block(pendingData)
                }
            })
        }
    }

    fun awaitForView(block: () -> Unit) {
        awaitForView(null) {
            block()
        }
    }

    fun <T> observe(liveData: LiveData<T>, fn: (T) -> Unit) {
        // This does nothing without a lifecycleOwner. Otherwise the observer stays until the owner
        // is destroyed or detachView removes it.
        lifecycleOwner?.let { owner ->
            liveData.observe(owner, Observer {
                fn(it)
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getView(): V? = super.getView() as V?

    fun runView(block: V.() -> Unit): Unit? {
        // Returns null when no view is attached, and Unit after the block has run on the view.
        return getView()?.let {
            it.block()
        }
    }

    open fun getCartCongrats(): Cart? {
        val repository = catalogRepository as LastAmountRepositoryImpl
        val cartJson =
            (repository.dataSource as PreferencesDataSourceImpl).getString(CART_PREFS_KEY, null)
        // Returns null when no cart is stored. Otherwise it parses the stored JSON with the
        // repository's Gson.
        return if (cartJson != null) repository.gson.fromJson(
            cartJson,
            Cart::class.java
        ) else null
    }

    /**
     * Unlike addFlowId, this returns an empty stored value unchanged.
     */
    open val flowId: String?
        get() = ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl).getString(
            FLOW_KEY, null
        )

    open var sellerFlow: String?
        get() = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()
        set(value) {
            (sellerRepository as SellerFlowRepositoryImpl).setSellerFlow(value)
        }

    /**
     * Inits the coroutine scope on the main dispatcher with a new job and an exception handler
     */
    fun initScope() {
        // A fresh Job each time means cancelling the old scope does not affect the new one.
        scope = CoroutineScope(Dispatchers.Main + Job() + CoroutineErrorHandler(
            CoroutineExceptionHandler)
        )
    }


    open fun setOnPointBackPressedEvent(pointBackPressedEvent: BackPressedListener) {
        this.pointBackPressedEvent = pointBackPressedEvent
    }

    open fun executePointBackPressedEvent() {
        // Does nothing when no listener has been set.
        pointBackPressedEvent?.actionBackPressed()
    }

    companion object {
        private const val CART_PREFS_KEY = "cart"
        const val FLOW_ID_KEY = "flow_id"
        const val FLOW_KEY = "FLOW_ID"
    }

}

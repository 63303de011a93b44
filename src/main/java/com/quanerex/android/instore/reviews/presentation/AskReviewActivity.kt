/*
 * Runs the review screen as the presenter's view and as its submit, close and answer listener.
 * onCreate inflates the binding, then hooks a focus listener on the inner text field and a layout
 * listener on the scroll view. createPresenter reads the review parameters from the launching URI
 * and pulls interactors, repositories, trackers and the error handler from the shared container,
 * creating and storing any that are missing. The overlay, keyboard and error helpers all go
 * through the binding, so they are usable only after onCreate has assigned it. onDestroy cancels
 * the coroutine scope that createPresenter handed to the presenter.
 */
package com.quanerex.android.instore.reviews.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.instore.reviews.R
import com.quanerex.android.instore.reviews.congrats.card.CongratsCardTracker
import com.quanerex.android.instore.reviews.core.coroutines.DefaultDispatcherProvider
import com.quanerex.android.instore.reviews.core.retrofit.ResponseCallAdapterFactory
import com.quanerex.android.instore.reviews.create.interactor.CreateReviewInteractor
import com.quanerex.android.instore.reviews.create.repository.CreateReviewApi
import com.quanerex.android.instore.reviews.create.repository.CreateReviewMapper
import com.quanerex.android.instore.reviews.create.repository.CreateReviewRepository
import com.quanerex.android.instore.reviews.databinding.AskReviewActivityBinding
import com.quanerex.android.instore.reviews.di.ReviewsDependencies
import com.quanerex.android.instore.reviews.di.ReviewsInjector
import com.quanerex.android.instore.reviews.presentation.listener.ReviewAnswerListener
import com.quanerex.android.instore.reviews.presentation.listener.ReviewCloseListener
import com.quanerex.android.instore.reviews.presentation.listener.ReviewSubmitListener
import com.quanerex.android.instore.reviews.retrieve.interactor.RestRetrieveReviewInteractor
import com.quanerex.android.instore.reviews.retrieve.repository.ActionMapper
import com.quanerex.android.instore.reviews.retrieve.repository.RestRetrieveReviewRepository
import com.quanerex.android.instore.reviews.retrieve.repository.RetrieveReviewApi
import com.quanerex.android.instore.reviews.tracking.ReviewTracker
import com.quanerex.android.instore.reviews.tracking.TrackingEvent
import com.quanerex.android.instore.reviews.tracking.TrackingSender
import com.quanerex.android.instore.reviews.utils.ReviewErrorHandler
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.SupervisorJob

class AskReviewActivity :
    MvpAbstractActivity<ReviewsView, AskReviewPresenter>(),
    ReviewsView,
    ReviewSubmitListener,
    ReviewCloseListener,
    ReviewAnswerListener
{

    companion object {
        /**
         * Passed as the second argument of ErrorContextBuilder in showErrorScreen.
         */
        const val DEFAULT_FLAG = 0
    }

    // Set in onCreate; reading it earlier throws UninitializedPropertyAccessException, which would
    // hit showOverlay, hideOverlay, hideKeyboard and showErrorScreen.
    lateinit var binding: AskReviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AskReviewActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.container)

        // The focus listener goes on the EditText nested inside the AndesTextarea, not on the
        // textarea wrapper itself.
        val textBox: EditText = findViewById<AndesTextarea>(R.id.text_box).findViewById(R.id.andes_textarea_edittext)
        val scrollView: NestedScrollView = findViewById(R.id.scroll_view)

        // One flag object is shared by the focus listener and the task it posts, so both see the
        // same value; it starts false.
        val scrollPending = Ref.BooleanRef()

        val scrollOnFocusListener = ScrollOnFocusListener(scrollPending, scrollView, textBox)
        textBox.onFocusChangeListener = scrollPending.element.let { scrollOnFocusListener }

        val listener = ReviewLayoutListener(this, textBox, 0)
        scrollView.addOnLayoutChangeListener(listener)
    }

    override fun createPresenter(): AskReviewPresenter {
        // the shared dependencies are built lazily on first use
        val provider = ReviewsInjector.reviewsContainer ?: ReviewsDependencies(this).also {
            ReviewsInjector.reviewsContainer = it
        }

        // If the intent has no URI, or a parameter is absent, the matching value is null and the
        // presenter receives that null.
        val data = intent.data
        val reviewId: String? = data?.getQueryParameter("id")
        val paymentId: String? = data?.getQueryParameter("payment_id")
        val reviewType: String? = data?.getQueryParameter("type")

        val dispatcherProvider = DefaultDispatcherProvider()
        // With a SupervisorJob, one failed child coroutine does not cancel the others. The scope
        // runs on the main thread and lives until onDestroy cancels it.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        // Each `?: run` block reuses the instance already stored on the provider. Otherwise it
        // builds one and stores it with `also`, so a later createPresenter call gets the same
        // object.
        val reviewCreator = provider.createReviewInteractor ?: run {
            val createDispatcherProvider = DefaultDispatcherProvider()
            val repository = provider.createReviewRepository ?: run {
                // The create and retrieve paths each build their own RestClient on the same base
                // URL, with one call adapter factory and one converter factory.
                val builder = RestClient.newBuilder("https://api.payments.example/rating-api/")
                builder.addCallAdapterFactory(ResponseCallAdapterFactory())
                builder.addConverterFactory(RestClientConverters.defaultFactory())
                val api: CreateReviewApi = builder.create(CreateReviewApi::class.java)
                CreateReviewRepository(api, CreateReviewMapper()).also { provider.createReviewRepository = it }
            }
            CreateReviewInteractor(createDispatcherProvider, repository).also { provider.createReviewInteractor = it }
        }

        val reviewStatusProvider = provider.retrieveReviewInteractor ?: run {
            val retrieveDispatcherProvider = DefaultDispatcherProvider()
            val repository = provider.retrieveReviewRepository ?: run {
                val builder = RestClient.newBuilder("https://api.payments.example/rating-api/")
                builder.addConverterFactory(RestClientConverters.defaultFactory())
                builder.addCallAdapterFactory(ResponseCallAdapterFactory())
                val api: RetrieveReviewApi = builder.create(RetrieveReviewApi::class.java)
                RestRetrieveReviewRepository(api, ActionMapper()).also { provider.retrieveReviewRepository = it }
            }
            RestRetrieveReviewInteractor(retrieveDispatcherProvider, repository).also { provider.retrieveReviewInteractor = it }
        }

        val tracker = provider.reviewsTracker ?: run {
            // This tracker and the congrats tracker share one TrackingSender. Whichever block runs
            // first creates it and stores it on the provider; the other block reuses it.
            val melidataTracker = provider.melidataTracker ?: TrackingSender().also { provider.melidataTracker = it }
            ReviewTracker(melidataTracker).also { provider.reviewsTracker = it }
        }

        val congratsTracker = provider.cardCongratsTracker ?: run {
            val melidataTracker = provider.melidataTracker ?: TrackingSender().also { provider.melidataTracker = it }
            CongratsCardTracker(melidataTracker).also { provider.cardCongratsTracker = it }
        }

        val reviewErrorHandler = provider.errorHandler ?: ReviewErrorHandler().also { provider.errorHandler = it }

        return AskReviewPresenter(
            reviewCreator = reviewCreator,
            reviewStatusProvider = reviewStatusProvider,
            tracker = tracker,
            congratsTracker = congratsTracker,
            coroutineScope = coroutineScope,
            reviewId = reviewId,
            paymentId = paymentId,
            reviewType = reviewType,
            reviewErrorHandler = reviewErrorHandler,
            dispatcherProvider = dispatcherProvider
        )
    }

    override fun getMvpView(): ReviewsView = this

    override fun onBackPressed() {
        // The back navigation runs first; the back click is tracked afterwards.
        super.onBackPressed()
        presenter.trackBackClick()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    fun showErrorScreen() {
        // The error context is tagged with the simple class name of the application context's
        // class.
        val errorContext = ErrorContextBuilder("PMX", DEFAULT_FLAG, applicationContext::class.java.simpleName).build()
        // The error screen is drawn inside the root container of the binding.
        ErrorHandler.showScreenErrorFor(binding.container, Throwable(), errorContext, null)
    }

    // Shows the spinner and fades the whole root view from full opacity to 0.15 over 250 ms.
    // Because fillAfter is true, the screen stays dimmed until hideOverlay runs the reverse fade.
    fun showOverlay() {
        binding.spinner.visibility = View.VISIBLE
        val rootView = binding.main.rootView
        val animation: Animation = AlphaAnimation(1.0f, 0.15f)
        animation.duration = 250L
        animation.fillAfter = true
        rootView.startAnimation(animation)
    }

    fun hideOverlay() {
        binding.spinner.visibility = View.GONE
        val rootView = binding.main.rootView
        val animation: Animation = AlphaAnimation(0.15f, 1.0f)
        animation.duration = 250L
        animation.fillAfter = true
        rootView.startAnimation(animation)
    }

    fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 means no hide restrictions. The token comes from the main view's window.
        inputMethodManager.hideSoftInputFromWindow(binding.main.windowToken, 0)
    }

    /**
     * Tracks the back click and the congrats action, then leaves the screen.
     */
    fun exitWithTracking() {
        // Back-click tracking happens here once. The exit below calls super.onBackPressed
        // directly, because this class's own onBackPressed would track the back click a second
        // time.
        presenter.trackBackClick()
        val reviewPresenter = presenter
        // Missing ids, types or payment ids become empty strings before the event data is built.
        val id = reviewPresenter.reviewId ?: ""
        val type = reviewPresenter.reviewType ?: ""
        val payment = reviewPresenter.paymentId ?: ""
        val tracker = reviewPresenter.tracker
        val eventData = ReviewTracker.buildEventData(id, type, payment)
        val event = TrackingEvent("/instore/reviews/congrats/action", "event", null, eventData)
        tracker.melidataTracker.track(event)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that work the presenter launched in this scope stops
        // along with the screen.
        presenter.coroutineScope.cancel()
        super.onDestroy()
    }
}

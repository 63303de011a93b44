/*
 * Drives a rating flow on screen, with a star rating, a tag selection and a comment box, by
 * turning states from RatingExperienceViewModel into view changes, analytics calls and callbacks
 * on the static config. The caller sets config before the view is created; onViewCreated sends
 * InitialUiEvent built from it and then collects uiStates for as long as lifecycleScope lives.
 * Each state type shows or hides sections, sets buttons, tracks events or calls onShowEvent,
 * onHideEvent or onDismissEvent. Taps in the adapters and on buttons go back to the view model as
 * RatingUiEvent values, closing the loop. The binding, the tracker set in onCreate and the
 * companion config are the shared state every branch reads through null-safe calls.
 */
package com.quanerex.android.cash_rails.rating.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituDependencyProvider
import com.quanerex.android.cash_rails.rating.LayoutIds
import com.quanerex.android.cash_rails.rating.databinding.FragmentRatingExperienceBinding
import com.quanerex.android.cash_rails.rating.presentation.adapter.StarRatingAdapter
import com.quanerex.android.cash_rails.rating.presentation.adapter.TagRatingAdapter
import com.quanerex.android.cash_rails.rating.presentation.di.RatingApplicationHolder
import com.quanerex.android.cash_rails.rating.presentation.di.RatingDataModule
import com.quanerex.android.cash_rails.rating.presentation.model.ExperienceType
import com.quanerex.android.cash_rails.rating.presentation.model.RatingExperienceParams
import com.quanerex.android.cash_rails.rating.presentation.model.RatingTrackAttrs
import com.quanerex.android.cash_rails.rating.presentation.model.SnackBarAttrs
import com.quanerex.android.cash_rails.rating.presentation.model.StarLvlAttrs
import com.quanerex.android.cash_rails.rating.presentation.track.RatingTracker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment class for the rating experience.
 * This class is responsible for showing the rating experience UI.
 */
class RatingExperienceFragment : Fragment(), i {
    /**
     * Built lazily on first access, with a factory supplied by InSituDependencyProvider.provide().
     */
    private val viewModel: RatingExperienceViewModel by viewModels(factoryProducer = { InSituDependencyProvider.provide() })
    /**
     * Nullable because onDestroy clears it; onCreateView inflates only while it is null, so a view
     * recreated before onDestroy reuses the same hierarchy.
     */
    private var binding: FragmentRatingExperienceBinding? = null
    /**
     * Set in onCreate; every tracking path checks it for null, so nothing is tracked while it is
     * unset.
     */
    private var tracker: RatingTracker? = null

    /**
     * Static state shared by every instance of this fragment, so it outlives any single fragment.
     */
    companion object {
        /**
         * Holds the configuration for the rating experience.
         */
        var config: RatingExperienceParams? = null

        /**
         * Gives "push_notification" only for a Primary type; any other type, and a null config,
         * gives "congrat".
         */
        private fun getOrigin() = if (config?.type is ExperienceType.Primary) {
            "push_notification"
        } else {
            "congrat"
        }

        /**
         * Errors reach the caller through onDismissEvent with a non-null value, while finishFlow
         * passes null there, so the receiver tells an error from a plain dismiss by nullness.
         */
        private fun notifyError(error: Throwable) {
            config?.onDismissEvent?.invoke(error)
        }
    }

    override fun Y2() { /* no-op */ }

    /**
     * Ends the flow the same way as v, through finishFlow.
     */
    override fun l() {
        finishFlow()
    }

    override fun v() {
        finishFlow()
    }

    /**
     * Reads the form key from the current state value at call time, then tracks a VIEW only when
     * both config and tracker are set.
     */
    override fun h() {
        val formKey = viewModel.uiStates().value.formKey
        // Track the view of the rating experience
        config?.let { viewParams ->
            tracker?.let { ratingTracker ->
                val trackAttrs = RatingTrackAttrs(
                    placeId = viewParams.placeId,
                    flowId = viewParams.flowId,
                    formKey = formKey,
                    source = getOrigin(),
                )
                // Example: if basePath gives "B" for this flow, the view is tracked under
                // "B/rating".
                val path = RatingTracker.basePath(trackAttrs.flowId).plus("/rating")
                // The same path is passed both as the event path and to analyticsAttrs, with flow,
                // place, form key and source as properties.
                ratingTracker.trackService.track(
                    TrackAttrs(
                        TrackType.VIEW,
                        MelidataAttrs(
                            path,
                            hashMapOf(
                                "flow_id" to trackAttrs.flowId,
                                "place_id" to trackAttrs.placeId,
                                "form_key" to trackAttrs.formKey,
                                "source" to trackAttrs.source,
                            )
                        ),
                        RatingTracker.analyticsAttrs(path)
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the host application in a shared holder for the rating module; with no activity
        // attached nothing is stored.
        activity?.application?.let { temp ->
            val application = temp
            // The null check skips the write once an application is held, so later fragments leave
            // the stored one in place.
            if (RatingApplicationHolder.application == null) {
                synchronized(RatingApplicationHolder) {
                    RatingApplicationHolder.application = application
                }
            }
        }
        // Taken in onCreate so the tracker exists before any state is collected in onViewCreated.
        tracker = RatingDataModule.provideTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment hands the view back itself instead
        // of adding it to the container.
        if (binding == null) {
            binding = FragmentRatingExperienceBinding.bind(
                inflater.inflate(
                    LayoutIds.cash_rails_rating_fragment_rating_experience,
                    container,
                    false
                )
            )
        }
        // The root layout, not a separate view, is what the fragment shows and what snackbars
        // attach to.
        return binding?.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the fragment itself is destroyed, not when its view is, which is what
        // lets onCreateView reuse it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives the place, flow, activity, notification, place name and type
        // once per view creation.
        config?.let { initParams ->
            viewModel.processUiEvent(
                RatingUiEvent.InitialUiEvent(
                    placeId = initParams.placeId,
                    flowId = initParams.flowId,
                    activityId = initParams.activityId,
                    notificationId = initParams.notificationId,
                    placeName = initParams.placeName,
                    type = initParams.type,
                )
            )
        }

        // Collection is tied to the fragment's lifecycleScope, so it keeps running until the
        // fragment is destroyed.
        viewModel.uiStates()
            .onEach { value ->
                when (val event = value.takeIf {
                    // Closed, Shown and Confirmed are turned into null here, so they fall to the
                    // null branch and call onHideEvent instead of having branches of their own.
                    it.ratingExperienceType !is
                        RatingExperienceUiState
                        .RatingExperienceActivityType
                        .ClosedActivityType &&
                        it.ratingExperienceType !is RatingExperienceUiState
                        .RatingExperienceActivityType.ShownActivityType &&
                        it.ratingExperienceType !is RatingExperienceUiState
                        .RatingExperienceActivityType.ConfirmedActivityType
                }?.ratingExperienceType) {
                    is RatingExperienceUiState.RatingExperienceActivityType.ErrorActivityType ->
                        notifyError(event.errorType)

                    is RatingExperienceUiState.RatingExperienceActivityType.FormErrorActivityType ->
                        notifyError(event.errorType)

                    is RatingExperienceUiState.RatingExperienceActivityType.TimeOutActivityType ->
                        notifyError(event.errorType)

                    // Draws the store icon, title and stars, then tells the caller the flow is
                    // shown, passing the state's deeplink.
                    RatingExperienceUiState.RatingExperienceActivityType.RetryActivityType -> {
                        renderState(value)
                        config?.onShowEvent?.invoke(value.deeplink)
                    }

                    // Stretches the layout to full height and shows the top space before
                    // rendering; after that it matches the Retry branch.
                    RatingExperienceUiState.RatingExperienceActivityType.SkippedActivityType -> {
                        binding?.csLayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                        binding?.spaceTop?.visibility = View.VISIBLE
                        renderState(value)
                        config?.onShowEvent?.invoke(value.deeplink)
                    }

                    // The form key is captured from this state, so tag and comment events carry
                    // the key of the form that was on screen when it arrived.
                    RatingExperienceUiState.RatingExperienceActivityType.PausedActivityType -> {
                        val attrs = value.attrs
                        val formKey = value.formKey
                        binding?.tvTitleSecondSection?.text = value.formTitle
                        // Each tag tap sends UpdateTagEvent with that tag and the captured form
                        // key.
                        val tagAdapter =
                            TagRatingAdapter(value.tags) { tag ->
                                viewModel.processUiEvent(
                                    RatingUiEvent.UpdateTagEvent(
                                        formKey = formKey,
                                        tag = tag
                                    )
                                )
                            }
                        // A new layout manager and adapter are set every time a Paused state
                        // arrives, replacing the previous ones.
                        binding?.rvTags?.let { rvTags ->
                            val layoutManager = FlexboxLayoutManager(context).apply {
                                p1(1)
                                q1(2)
                            }
                            rvTags.layoutManager = layoutManager
                            rvTags.adapter = tagAdapter
                        }
                        // The label comes from state attrs; the click sends SendRatingEvent, which
                        // carries no form key.
                        binding?.andesBtnSendRating?.apply {
                            text = attrs.sendRatingButton.action
                            setOnClickListener {
                                viewModel.processUiEvent(RatingUiEvent.SendRatingEvent)
                            }
                        }
                        // The click asks the view model to open the comment step for the captured
                        // form key.
                        binding?.andesBtnAddComment?.apply {
                            text = attrs.addCommentButton.action
                            setOnClickListener {
                                viewModel.processUiEvent(
                                    RatingUiEvent.AddCommentEvent(
                                        formKey = formKey
                                    )
                                )
                            }
                        }
                        // Shows the tag section only after its title, adapter and buttons are set.
                        showSecondSection()
                    }

                    // Switches to the comment step: hides the star and tag sections, sets up the
                    // text area and buttons, and only then shows the comment section.
                    RatingExperienceUiState.RatingExperienceActivityType.IdleActivityType -> {
                        // Hide the rating section.
                        binding?.tvTitle?.visibility = View.GONE
                        binding?.rvStars?.visibility = View.GONE
                        binding?.spaceStarSection?.visibility = View.GONE

                        // Hide the tag section.
                        binding?.tvTitleSecondSection?.visibility = View.GONE
                        binding?.rvTags?.visibility = View.GONE
                        binding?.andesBtnSendRating?.visibility = View.GONE
                        binding?.andesBtnAddComment?.visibility = View.GONE
                        binding?.spaceTagSection?.visibility = View.GONE

                        // Set the title of the comment section
                        binding?.tvTitleCommentSection?.text = value.attrs.storeName
                        // Configure the comment section and buttons
                        with(value.attrs) {
                            // Label and maximum count come from state attrs, and a new text
                            // watcher is attached each time this state arrives.
                            binding?.configureUserInput(
                                label = textField.label,
                                maxLength = textField.maxCount
                            )
                            // The keyboard is hidden before SendCommentEvent is sent with the form
                            // key of this state.
                            binding?.andesBtnSendComment?.apply {
                                text = sendCommentButton.action
                                setOnClickListener {
                                    hideKeyboard()
                                    viewModel.processUiEvent(
                                        RatingUiEvent.SendCommentEvent(
                                            formKey = value.formKey
                                        )
                                    )
                                }
                            }
                            // Discard works like send: it hides the keyboard and then sends
                            // BackCommentEvent with the same form key.
                            binding?.andesBtnBackComment
                                ?.apply {
                                    text = discardCommentButton.action
                                    setOnClickListener {
                                        hideKeyboard()
                                        viewModel.processUiEvent(
                                            RatingUiEvent.BackCommentEvent(
                                                formKey = value.formKey
                                            )
                                        )
                                    }
                                }
                        }
                        // Shown last, so the comment section appears already configured.
                        binding?.tvTitleCommentSection?.visibility = View.VISIBLE
                        binding?.andesTAComment?.visibility = View.VISIBLE
                        binding?.andesBtnSendComment?.visibility = View.VISIBLE
                        binding?.andesBtnBackComment?.visibility = View.VISIBLE
                    }

                    // Lets the user submit the comment again.
                    RatingExperienceUiState.RatingExperienceActivityType.CancelActivityType -> {
                        // Enable the submit button
                        binding?.andesBtnSendComment?.isEnabled = true
                    }

                    // Keeps the send button from being tapped again while this state holds.
                    RatingExperienceUiState.RatingExperienceActivityType.SuccessActivityType -> {
                        // Disable the submit button
                        binding?.andesBtnSendComment?.isEnabled = false
                    }

                    // Reverses the Idle branch: hides the keyboard and comment section and brings
                    // back the star and tag sections.
                    RatingExperienceUiState.RatingExperienceActivityType.LoadingActivityType -> {
                        hideKeyboard()
                        // Hide the comment section
                        binding?.tvTitleCommentSection?.visibility = View.GONE
                        binding?.andesTAComment?.visibility = View.GONE
                        binding?.andesBtnSendComment?.visibility = View.GONE
                        binding?.andesBtnBackComment?.visibility = View.GONE
                        // Show the rating section again
                        binding?.tvTitle?.visibility = View.VISIBLE
                        binding?.rvStars?.visibility = View.VISIBLE
                        binding?.spaceStarSection?.visibility = View.VISIBLE
                        showSecondSection()
                    }

                    // Both submit buttons show a loader at once, whichever of them was tapped.
                    RatingExperienceUiState.RatingExperienceActivityType.ResumedActivityType -> {
                        hideKeyboard()
                        // Show loader on submit button
                        binding?.andesBtnSendComment?.setLoading(true)
                        binding?.andesBtnSendRating?.setLoading(true)
                    }

                    // Tracks rate success, then the dismiss; trackRateSuccess tracks a dismiss
                    // too, so trackDismiss runs twice for this state before the caller is asked to
                    // hide.
                    RatingExperienceUiState.RatingExperienceActivityType.HiddenActivityType -> {
                        // show the snackbar
                        showSnackBar(
                            value.attrs.successSnackBar,
                            null
                        )
                        trackRateSuccess(value.formKey)
                        trackRatingAction(value.formKey)
                        config?.onHideEvent?.invoke()
                    }

                    // Tracks like Hidden but does not call onHideEvent; the snackbar gets a
                    // callback that carries no deeplink.
                    RatingExperienceUiState.RatingExperienceActivityType.ReadyActivityType -> {
                        // show the snackbar
                        showSnackBar(
                            value.attrs.successSnackBar,
                            RatingSnackbarCallback(null, this@RatingExperienceFragment)
                        )
                        trackRateSuccess(value.formKey)
                        trackRatingAction(value.formKey)
                    }

                    // Tracks the failure with the state's error under "/rating/rate/error";
                    // onHideEvent still runs when the tracker is null, as long as config is set.
                    RatingExperienceUiState.RatingExperienceActivityType.PendingActivityType -> {
                        config?.let { viewParams ->
                            tracker?.let { ratingTracker ->
                                val trackAttrs = RatingTrackAttrs(
                                    placeId = viewParams.placeId,
                                    flowId = viewParams.flowId,
                                    formKey = value.formKey,
                                    source = getOrigin(),
                                )
                                val path = RatingTracker.basePath(trackAttrs.flowId).plus("/rating/rate/error")
                                ratingTracker.trackService.track(
                                    TrackAttrs(
                                        TrackType.EVENT,
                                        MelidataAttrs(
                                            path,
                                            hashMapOf(
                                                "flow_id" to trackAttrs.flowId,
                                                "place_id" to trackAttrs.placeId,
                                                "form_key" to trackAttrs.formKey,
                                                "error" to value.error,
                                                "source" to trackAttrs.source,
                                            )
                                        ),
                                        RatingTracker.analyticsAttrs(path)
                                    )
                                )
                            }
                        }
                        // Hide experience
                        config?.onHideEvent?.invoke()
                    }

                    // Only shows the snackbar, whose callback carries the state's deeplink;
                    // nothing is tracked here.
                    RatingExperienceUiState.RatingExperienceActivityType.DoneActivityType -> {
                        // show the snackbar
                        showSnackBar(
                            value.attrs.successSnackBar,
                            RatingSnackbarCallback(value.deeplink, this@RatingExperienceFragment)
                        )
                    }

                    // Reached by Closed, Shown and Confirmed through the takeIf above, as well as
                    // by a null type.
                    null -> {
                        config?.onHideEvent?.invoke()
                    }

                    else -> {
                        // no-op
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Tracks only the dismiss; nothing is sent when config or tracker is null.
     */
    private fun trackRatingAction(formKey: String) {
        // Track the dismiss action
        config?.let { viewParams ->
            tracker?.trackDismiss(
                RatingTrackAttrs(
                    placeId = viewParams.placeId,
                    flowId = viewParams.flowId,
                    formKey = formKey,
                    source = getOrigin(),
                )
            )
        }
    }

    /**
     * Sends the rate success event under "/rating/rate/success" and then a dismiss event with the
     * same attributes.
     */
    private fun trackRateSuccess(formKey: String) {
        // Track the rate success action, followed by the dismiss action
        config?.let { viewParams ->
            tracker?.let { ratingTracker ->
                val trackAttrs = RatingTrackAttrs(
                    placeId = viewParams.placeId,
                    flowId = viewParams.flowId,
                    formKey = formKey,
                    source = getOrigin(),
                )
                val path = RatingTracker.basePath(trackAttrs.flowId).plus("/rating/rate/success")
                ratingTracker.trackService.track(
                    TrackAttrs(
                        TrackType.EVENT,
                        MelidataAttrs(
                            path,
                            hashMapOf(
                                "flow_id" to trackAttrs.flowId,
                                "place_id" to trackAttrs.placeId,
                                "form_key" to trackAttrs.formKey,
                                "source" to trackAttrs.source,
                            )
                        ),
                        RatingTracker.analyticsAttrs(path)
                    )
                )
            }
            // Outside the tracker let but still null-safe through tracker?, so it needs config
            // only.
            tracker?.trackDismiss(
                RatingTrackAttrs(
                    placeId = viewParams.placeId,
                    flowId = viewParams.flowId,
                    formKey = formKey,
                    source = getOrigin(),
                )
            )
        }
    }

    /**
     * Method that configures the user input for the rating experience.
     */
    private fun FragmentRatingExperienceBinding.configureUserInput(
        label: String,
        maxLength: Int
    ) {
        // A binding extension, so the caller reaches it through binding?. and it does nothing when
        // the binding is gone.
        andesTAComment.apply {
            setLabel(label)
            setCounter(maxLength)
            setTextWatcher(RatingTextWatcher(this@RatingExperienceFragment))
        }
    }

    /**
     * Reads the current form key, tracks the dismiss, hides the keyboard, then reports a dismiss
     * with no error.
     */
    private fun finishFlow() {
        val formKey = viewModel.uiStates().value.formKey
        trackRatingAction(formKey)
        hideKeyboard()
        config?.onDismissEvent?.invoke(null)
    }

    /**
     * Shared by Paused, which first fills the section, and Loading, which shows it again after the
     * comment step.
     */
    private fun showSecondSection() {
        binding?.tvTitleSecondSection?.visibility = View.VISIBLE
        binding?.rvTags?.visibility = View.VISIBLE
        binding?.andesBtnSendRating?.visibility = View.VISIBLE
        binding?.andesBtnAddComment?.visibility = View.VISIBLE
        binding?.spaceTagSection?.visibility = View.VISIBLE
    }

    /**
     * Draws the header and star row from state attrs; does nothing when the binding is null.
     */
    private fun renderState(uiState: RatingExperienceUiState) {
        binding?.let { binding ->
            with(uiState.attrs) {
                // With an empty icon string the icon view keeps whatever visibility it already
                // had.
                if (icon.length > 0) {
                    binding.ivStoreIcon.loadCanvasIcon(icon)
                    binding.ivStoreIcon.visibility = View.VISIBLE
                }
                // Title
                binding.tvTitle.text = title
                // Star rating
                val totalStart = totalStart
                val selectedRatingIcon = selectedRatingIcon
                val unselectedRatingIcon = unselectedRatingIcon
                val likeLabel = likeLabel
                val dislikeLabel = dislikeLabel

                // Example: totalStart 5 gives StarLvlAttrs(1) through StarLvlAttrs(5); 0 or a
                // negative value gives an empty list and no stars.
                val stars: List<StarLvlAttrs> = (1..totalStart).map { StarLvlAttrs(it) }

                val adapter = StarRatingAdapter(
                    stars = stars,
                    selectedImage = selectedRatingIcon,
                    unselectedImage = unselectedRatingIcon,
                    likeText = likeLabel,
                    dislikeText = dislikeLabel
                ) {
                    // Each star tap sends RateEvent with the form key of the state that drew the
                    // stars and the value the adapter passes to this callback.
                    viewModel.processUiEvent(
                        RatingUiEvent.RateEvent(
                            uiState.formKey,
                            it
                        )
                    )
                }
                binding.rvStars.adapter = adapter
            }
        }
    }

    private fun hideKeyboard() {
        // Without an attached activity there is no input service to ask, so it returns.
        val activity = activity ?: return
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the comment text area, so closing depends on that view being
        // attached.
        inputMethodManager.hideSoftInputFromWindow(
            binding?.andesTAComment?.windowToken, 0
        )
    }

    private fun showSnackBar(
        snackBarAttrs: SnackBarAttrs,
        callback: RatingSnackbarCallback?
    ) {
        // Returns without showing anything when the fragment has no context or no binding.
        val context = this@RatingExperienceFragment.context ?: return
        val parent = binding?.rootLayout ?: return

        // Any type other than "neutral" or "success" gives ERROR, for example "warning".
        val andesSnackbarType = when (snackBarAttrs.type) {
            "neutral" -> AndesSnackbarType.NEUTRAL
            "success" -> AndesSnackbarType.SUCCESS
            else -> AndesSnackbarType.ERROR
        }

        // Any duration not listed, including an empty one, gives SHORT.
        val andesSnackbarDuration = when (snackBarAttrs.duration) {
            "normal" -> AndesSnackbarDuration.NORMAL
            "long" -> AndesSnackbarDuration.LONG
            "infinite" -> AndesSnackbarDuration.INFINITE
            else -> AndesSnackbarDuration.SHORT
        }

        // Attached to the fragment's root layout, with the message taken from state attrs as it
        // is.
        val snackbar = AndesSnackbar(
            context,
            parent,
            andesSnackbarType,
            snackBarAttrs.message,
            andesSnackbarDuration
        )
        snackbar.n()
        // The callback is passed on only when one is given; the Hidden branch passes null.
        callback?.let { snackbar.j(callback) }
    }
}

/*
 * Shows a short interstitial screen with an optional label and two images (from and to), then
 * opens a link once a timer runs out and closes itself. onCreate fills the views from the
 * TransitionScreen extra and sets up a zero-length container-transform shared-element entry that
 * is postponed until the first pre-draw. The view model waits out the timer and publishes the link
 * through LiveData. The activity's observer hands that link to ActionHandler and finishes.
 */
package com.quanerex.android.portable_widget.ui.transition

import android.os.Bundle
import android.os.Parcelable
import android.transition.Transition
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import com.quanerex.android.portable_widget.extensions.ViewHelpers
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.ui_v3.transition.PortableWidgetTransitionV3Activity
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetTransitionActivityBinding

class PortableWidgetTransitionActivity : AbstractActivity() {

    private lateinit var binding: PortableWidgetTransitionActivityBinding
    private lateinit var transitionViewModel: PortableWidgetTransitionViewModel

    private val presenter: String? by lazy {
        intent.getStringExtra(INTENT_PRESENTER)
    }

    /**
     * Read lazily on first use, which happens in onCreate; if the extra is missing, the non-null
     * cast throws there.
     */
    private val transitionScreen: TransitionScreen by lazy {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>(INTENT_TRANSITION_SCREEN) as TransitionScreen
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.
        apply { supportOperators(true) }
        behaviourCollection.addBehaviour(RestylingMigrationActivityBehaviour(
            RestylingMigrationActivityBehaviour.Version2.LegacyMigration(PortableWidgetTransitionV3Activity::class.java)
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before any view exists so the shared-element entry waits; the one-shot pre-draw
        // listener added at the end of onCreate runs once the root is about to draw.
        postponeEnterTransition()
        super.onCreate(savedInstanceState)
        binding = PortableWidgetTransitionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both start fully transparent (alpha 0); nothing in onCreate raises their alpha again.
        binding.imageAndLoaderGroup.alpha = ALPHA_TRANSPARENT
        binding.transitionLabel.alpha = ALPHA_TRANSPARENT

        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())

        val transition: Transition = MaterialContainerTransform()
        transition.addTarget(binding.root)
        // A duration of 0 makes the container transform finish at once, so the listener gets its
        // callbacks with no visible morph.
        transition.duration = 0L
        transition.addListener(TransitionAnimationListener(this))
        window.sharedElementEnterTransition = transition
        transitionScreen.let { transitionScreen ->

            transitionScreen.label?.let { messageText ->
                binding.transitionLabel.text = messageText
            }

            // Placeholders go into both bordered views first, so they show a default thumbnail
            // even when imageFrom or imageTo is null.
            ViewHelpers.loadDefaultThumbnail(binding.transitionImageFromAt,this)
            ViewHelpers.loadDefaultThumbnail(binding.transitionImageToAt,this)

            // `== true` treats a null imageHasBorder as false, so those images use the plain
            // avatar view and the bordered view is hidden.
            transitionScreen.imageFrom?.let { image ->
                if(image.imageHasBorder == true) {
                    ViewHelpers.hide(binding.transitionImageFromIv)
                    ViewHelpers.show(binding.transitionImageFromAt)
                    ViewHelpers.loadThumbnail(binding.transitionImageFromAt,this,image.urlImage,image.odrImage,image.initials,true, binding.transitionImageFromIv)
                } else {
                    ViewHelpers.hide(binding.transitionImageFromAt)
                    ViewHelpers.show(binding.transitionImageFromIv)
                    ViewHelpers.loadAvatar(binding.transitionImageFromIv,this,image.urlImage,initials = image.initials)
                }
            }

            transitionScreen.imageTo?.let { image ->
                if(image.imageHasBorder == true) {
                    ViewHelpers.hide(binding.transitionImageToIv)
                    ViewHelpers.show(binding.transitionImageToAt)
                    ViewHelpers.loadThumbnail(binding.transitionImageToAt,this,image.urlImage,image.odrImage,image.initials,true, binding.transitionImageToIv)
                } else {
                    ViewHelpers.hide(binding.transitionImageToAt)
                    ViewHelpers.show(binding.transitionImageToIv)
                    ViewHelpers.loadAvatar(binding.transitionImageToIv,this,image.urlImage,initials = image.initials)
                }
            }

            // ViewModelProvider keeps this instance across configuration changes, and the factory
            // passes it the same TransitionScreen.
            transitionViewModel = ViewModelProvider(this, TransitionViewModelFactory(transitionScreen)).get(PortableWidgetTransitionViewModel::class.java)
            // With no timer, nothing is scheduled here and the screen stays until it is left
            // another way. For example, a timer of 3000 waits 3000 ms before redirect runs.
            transitionScreen.timer?.toLong()?.let {
                transitionViewModel.showLoadingScreenAndRedirect(it)
            }


            // The observer is tied to the activity's lifecycle; the null check skips the unset
            // initial value. The first link that arrives starts the bottom-to-top action, and
            // finish removes this screen from the back stack.
            transitionViewModel.link.observe(this) {
                if (it != null) {
                    ActionHandler.handleAction(this, it, TransitionType.BOTTOM_TO_TOP)
                    finish()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, TransitionBackPressedCallback())
        val view = binding.root
        OneShotPreDrawListener.add(view, PostponedEnterTransitionRunnable(view, this))
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so the view is tracked again every time the screen becomes
        // visible; a missing presenter extra is sent as the text "null".
        PortableWidgetTracker.getTracker().trackViewDisplayed(presenter.toString(), SCREEN_NAME_TRANSITION)
    }

    companion object{
        /**
         * Intent extra keys that callers must use to pass the presenter and the TransitionScreen.
         */
        private const val INTENT_PRESENTER = "presenter"
        private const val INTENT_TRANSITION_SCREEN = "transition_screen"
        private const val SCREEN_NAME_TRANSITION = "transition_screen"
        private const val ALPHA_TRANSPARENT = 0f
    }
}

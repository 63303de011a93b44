/*
 * Hosts a full-screen modal by handing the launch intent to FullModalViewModel and reacting to
 * what it emits. Three LiveData streams are each routed through a ModalActionHandler with its own
 * type code. modalUiState is collected in lifecycleScope to show the skeleton while loading, open
 * the modal on success or go to the error screen on failure. Fetching starts only when initModal
 * fires, and every swap of visible content goes through showFragment into content_frame.
 */
package com.quanerex.android.modalsengine.ui.activities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.modalsengine.AnimationResources
import com.quanerex.android.modalsengine.IdResources
import com.quanerex.android.modalsengine.databinding.EmptyActivityBinding
import com.quanerex.android.modalsengine.model.ModalsEngineResponse
import com.quanerex.android.modalsengine.model.Result
import com.quanerex.android.modalsengine.ui.fragments.SkeletonFragment
import com.quanerex.android.modalsengine.ui.viewModels.FullModalViewModel
import kotlinx.coroutines.launch

class FullModalActivity : AbstractActivity() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { EmptyActivityBinding.inflate(layoutInflater) }
    val viewModel by viewModels<FullModalViewModel>()
    var skeletonFragment: SkeletonFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()

        overridePendingTransition(
            AnimationResources.modals_engine_ease_in_from_bottom,
            AnimationResources.modals_engine_ease_in_dimmer
        )
        animateNavigationBarColor(Color.WHITE)

        // The view model reads the intent here, before any observer below is attached.
        viewModel.setUp(intent)
        // Each code must match the value type its stream posts, because the handler casts the
        // value without checking it.
        viewModel.openModal.observe(this, ModalActionHandler(this, 0))
        viewModel.fallbackDeeplinkNavigation.observe(this, ModalActionHandler(this, 1))
        viewModel.genericErrorNavigation.observe(this, ModalActionHandler(this, 2))
        lifecycleScope.launch {
            // Loading changes nothing while skeletonFragment is null, because showFragment skips
            // null; Success casts data to ModalsEngineResponse without a check.
            viewModel.modalUiState.collect { value ->
                when (value) {
                    is Result.Loading -> showFragment(skeletonFragment)
                    is Result.Success -> viewModel.openFullModal(value.data as ModalsEngineResponse)

                    is Result.Error -> viewModel.navigateToErrorScreen(value.error)
                }
            }
        }
        // The fetch runs on each emission of initModal while this activity is observing, not once
        // here.
        viewModel.initModal.observe(this) { viewModel.fetchModal() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When this activity is the task root, the enter animation is 0, so the revealed screen
        // gets no animation.
        overridePendingTransition(if (isTaskRoot) 0 else AnimationResources.modals_engine_ease_out_dimmer, AnimationResources.modals_engine_ease_out_from_top)
        animateNavigationBarColor(Color.BLACK)
    }

    override fun onDestroy() {
        skeletonFragment = null
        super.onDestroy()
    }

    /**
     * Fades from the current bar color to color over 350 ms on a decelerating curve; below API 27
     * the bar is left unchanged.
     */
    fun animateNavigationBarColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val colorFrom = window.navigationBarColor
            val colorTo = color
            val animator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            animator.duration = 350
            animator.interpolator = DecelerateInterpolator(2f)
            animator.addUpdateListener { animation -> window.navigationBarColor = animation.animatedValue as Int }
            animator.start()
        }
    }

    /**
     * replace drops whatever fragment content_frame held; a null fragment leaves it untouched.
     */
    fun showFragment(fragment: Fragment?) {
        if (fragment != null) {
            supportFragmentManager.commit {
                replace(IdResources.content_frame, fragment)
            }
        }
    }
}

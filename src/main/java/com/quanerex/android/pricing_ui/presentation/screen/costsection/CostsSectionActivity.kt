/*
 * Hosts a costs screen that acts as its own MVP view and builds its presenter from a repository, a
 * deeplink tracker and two coroutine scopes, one on the main thread and one on IO. onCreate
 * inflates the binding before calling initPresenter, so the binding exists before showError or
 * openDeeplink can touch it. The callbacks and components below are lateinit fields that must be
 * assigned before use, and the retry and close callbacks are read only when the user retries or
 * presses back.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.errorhandler.core.errorscreen.setup
import com.quanerex.android.errorhandler.utils.ErrorSource
import com.quanerex.android.pricing_ui.databinding.CostSimulatorBinding
import com.quanerex.android.pricing_ui.model.CostsSection
import com.quanerex.android.pricing_ui.presentation.architecture.BaseActivity
import com.quanerex.android.pricing_ui.presentation.architecture.events.ActionsWrapper
import com.quanerex.android.pricing_ui.presentation.architecture.mvp.MvpPresenterWrapper
import com.quanerex.android.pricing_ui.presentation.components.coachmark.CoachMarkComponent
import com.quanerex.android.pricing_ui.presentation.components.guide.GuideComponent
import com.quanerex.android.pricing_ui.repository.CostsSectionRepositoryImpl
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.util.ErrorMapper
import com.quanerex.android.tfs_commons.tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CostsSectionActivity : BaseActivity<CostsSectionView, CostsSectionPresenter>(), CostsSectionView {

    override var screenName = ""

    override fun createView() = this

    lateinit var binding: CostSimulatorBinding

    /**
     * Each call builds a new repository, a tracker wrapping a new Tracker, and separate Main and
     * IO scopes for the presenter.
     */
    override fun createPresenter() = MvpPresenterWrapper(
        CostsSectionPresenter(
            CostsSectionRepositoryImpl(),
            DeeplinkTracker(Tracker()),
            CoroutineScope(Dispatchers.Main),
            CoroutineScope(Dispatchers.IO)
        )
    )

    /**
     * Stops the pull-to-refresh spinner and swaps the scrolling content for the error view. The
     * retry lambda reads onRetry only when it is tapped, so it uses whatever callback is set at
     * that moment and throws if none was ever assigned.
     */
    fun showError(source: ErrorSource) {
        binding.swipeRefresh.isRefreshing = false
        binding.scrollView.isVisible = false
        binding.errorView.isVisible = true
        binding.errorView.setup({ onRetry() }, source)
    }

    lateinit var onRetry: () -> Unit

    lateinit var onClose: () -> Unit

    lateinit var costsSection: CostsSection

    lateinit var eventHandler: ActionsWrapper

    /**
     * Only ActivityNotFoundException is caught and shown as an error. The result request uses
     * INITIAL_CODE, which is 0.
     */
    fun openDeeplink(deeplink: String) {
        try {
            startActivityForResult(SafeIntent(applicationContext, Uri.parse(deeplink)), INITIAL_CODE)
        } catch (e: ActivityNotFoundException) {
            showError(ErrorMapper.provideErrorSource(e))
        }
    }

    lateinit var coachmark: CoachMarkComponent

    lateinit var guide: GuideComponent

    /**
     * Runs onClose before the default back handling. An unassigned onClose throws
     * UninitializedPropertyAccessException before the screen can close.
     */
    override fun onBackPressed() {
        onClose.invoke()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CostSimulatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progress.transparent = false
        initPresenter()
    }

    companion object {
        const val INITIAL_CODE = 0
    }
}

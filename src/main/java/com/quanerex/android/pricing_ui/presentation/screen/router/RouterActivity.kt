/*
 * Routes from the URI in the launching intent by passing intent.data, which may be null, to a
 * presenter. The presenter also gets a repository, a deeplink tracker and Main and IO scopes. The
 * activity serves as its own view. onCreate sets the layout and looks up the error and progress
 * views before initPresenter, so both lateinit view fields are assigned by then.
 */
package com.quanerex.android.pricing_ui.presentation.screen.router

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quanerex.android.errorhandler.core.errorscreen.setup
import com.quanerex.android.errorhandler.utils.ErrorSource
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.presentation.architecture.BaseActivity
import com.quanerex.android.pricing_ui.presentation.architecture.mvp.MvpPresenterWrapper
import com.quanerex.android.pricing_ui.presentation.components.progress.ProgressComponent
import com.quanerex.android.pricing_ui.repository.CostsSectionRepositoryImpl
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.tfs_commons.tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RouterActivity : BaseActivity<RouterView, RouterPresenter>(), RouterView {

    override val screenName = ""

    override fun createView() = this

    override fun createPresenter() = MvpPresenterWrapper(
            RouterPresenter(
                    intent.data,
                    CostsSectionRepositoryImpl(),
                    DeeplinkTracker(Tracker()),
                    CoroutineScope(Dispatchers.Main),
                    CoroutineScope(Dispatchers.IO)
            )
    )

    /**
     * Only reveals the error view: unlike the costs screen, it leaves the progress view and other
     * content as they are. The retry lambda looks up onRetry only when it is tapped.
     */
    fun showError(source: ErrorSource) {
        errorComponent.isVisible = true
        errorComponent.setup({ onRetry() }, source)
    }

    lateinit var onRetry: () -> Unit

    lateinit var errorComponent: FrameLayout

    lateinit var progressComponent: ProgressComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prui_activity_cost_simulator)
        errorComponent = findViewById(R.id.prui_error)
        progressComponent = findViewById(R.id.prui_progress)
        progressComponent.transparent = false
        initPresenter()
    }

    companion object {
        const val INITIAL_CODE = 0
    }
}

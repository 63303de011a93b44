/*
 * Summary step screen whose component list and confirm button are driven by SummaryStepViewModel
 * LiveData. initViews creates the view model from the intent extras, and addObservers binds the
 * list to a RecyclerView and configures the button. A positive button duration switches the screen
 * from instant to timed mode. In timed mode showLoading is suppressed, and onActivityResultHandled
 * plays the button progress for that duration before stopping it.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.credits.merchant.enrollment.EnrollmentDimenIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.utils.SummaryStepItemDecoration
import com.quanerex.android.credits.merchant.enrollment.viewmodel.SummaryStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.adapters.SummaryComponentAdapter
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.state.ActionBarState2
import com.quanerex.android.fluxclient.mvvm.state.TitleBarState
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.utils.HtmlUtils

@ScreenUiType(uiType = "summary")
class SummaryStepActivity : EnrollmentAbstractClientFlowActivity<SummaryStepViewModel>() {

    /**
     * True until the button state brings a positive duration. While it is true, showLoading shows
     * the base loading and onActivityResultHandled does nothing.
     */
    private var isInstant = true
    /**
     * Milliseconds of button progress. It is read only in timed mode, by which point it has
     * already been set from the button state.
     */
    private var progressDuration: Long = 1
    private var isProgressPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EnrollmentLayoutIds.enrollment_summary_step_activity)
        supportActionBar?.h()

        // Each nav bar view is looked up inside the previous one, so a missing parent leaves its
        // children null.
        navBarViews.apply {
            appBar = findViewById(EnrollmentViewIds.app_bar)
            collapsingToolbar = appBar?.findViewById(EnrollmentViewIds.collapsing_toolbar)
            toolbar = collapsingToolbar?.findViewById(EnrollmentViewIds.toolbar)
            title = collapsingToolbar?.findViewById(EnrollmentViewIds.collapsingToolbarTitle)
        }
    }

    override fun showLoading() {
        if (isInstant) {
            super.showLoading()
        }
    }

    override fun addObservers() {
        super.addObservers()

        // A null list is ignored. A non-null list gets a fresh adapter whose action callback
        // forwards each action to viewModel.onAction with this activity.
        viewModel.getSummaryComponentListState().observe(this, Function1ChangeObserver {
            if (it != null) {
                findViewById<RecyclerView>(EnrollmentViewIds.summary_recycler_view).apply {
                    layoutManager = LinearLayoutManager(this@SummaryStepActivity)
                    addItemDecoration(SummaryStepItemDecoration(this@SummaryStepActivity))
                    adapter = SummaryComponentAdapter(it, this@SummaryStepActivity) { action ->
                        viewModel.onAction(action, this@SummaryStepActivity)
                    }
                }
            }
        })

        viewModel.getButtonState().observe(this, Function1ChangeObserver {
            val andesButton =  findViewById<AndesButton>(EnrollmentViewIds.summary_confirm_button)
            // Null or empty text is rendered from an empty HTML string. Otherwise the text's HTML
            // is parsed, and only its plain string form is kept.
            andesButton.text = (if (it.text.isNullOrEmpty()) HtmlUtils.fromHtml("") else HtmlUtils.fromHtml(it.text)).toString()
            // The listener with third argument 0 is the default; below, it is replaced by one with
            // argument 1 when the state has a positive duration.
            andesButton.setOnClickListener(SummaryStepClickListener(this@SummaryStepActivity, it, 0))
            it.duration?.let {duration ->
                if(duration > 0){
                    // Duration comes in seconds; the progress indicator expects milliseconds
                    val durationSetMs = duration * 1000
                    // For example, a duration of 3 gives 3000 ms. Setting isInstant to false then
                    // suppresses showLoading and enables the timed progress in
                    // onActivityResultHandled.
                    isInstant = false
                    progressDuration = durationSetMs
                    andesButton.apply { setProgressLoadingText(text) }
                    andesButton.setProgressIndicatorDuration(durationSetMs)
                    andesButton.setOnClickListener(SummaryStepClickListener(this@SummaryStepActivity, it, 1))
                }
            }
            // Hierarchy is applied only when present; otherwise the button keeps its current
            // style.
            it.hierarchy?.let { styleType ->
                andesButton.setHierarchy(styleType)
            }
            ViewCompat.z0(findViewById<View>(EnrollmentViewIds.summary_container_action),
                resources.getDimension(EnrollmentDimenIds.enrollment_summary_confirm_elevation)
            )
        })
    }

    override fun updateTitle(titleState: TitleBarState) {
        val colorBlackLabel: Int = ContextCompat.getColor(this, ColorResources.andes_gray_900)
        supportActionBar?.E(HtmlUtils.colorHtml(colorBlackLabel, titleState.title))
    }

    override fun onActivityResultHandled() {
        val andesButton = findViewById<AndesButton>(EnrollmentViewIds.summary_confirm_button)
        // Only timed mode reacts. The progress starts at once, and a main-thread handler stops it
        // after progressDuration, for example 3000 ms for a 3-second duration.
        if(!isInstant){
            isProgressPending = false
            andesButton.apply { setProgressStatus(AndesButtonProgressAction.START) }
            Handler(Looper.getMainLooper()).postDelayed(
                { andesButton.apply { setProgressStatus(AndesButtonProgressAction.STOP) }},
                progressDuration
            )
        }
    }

    override fun initViews() {
        // Uses the same extras-based factory as the other step screens, here with code 5. Without
        // extras, viewModel is not assigned here.
        intent?.extras?.let {
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory(ViewFactoryFunction(it, this, HOME_CODE))
            )
                .get(SummaryStepViewModel::class.java)
        }
    }

    override fun drawNavBarWithToolbar(navBarState: ActionBarState2.ExpandedActionBarState) {

        // Rebuilds the expanded state with every field copied except the fourth, which is fixed to
        // "#000000".
        super.drawNavBarWithToolbar(
            ActionBarState2.ExpandedActionBarState(
                navBarState.title,
                navBarState.expandedTitle,
                navBarState.navigationBehaviours,
                "#000000",
                navBarState.expandedSubtitle
                )
        )
    }

    companion object {
        private const val HOME_CODE = 5
    }
}

/*
 * Shows a payment method selection screen with two option lists, a confirm and a secondary button,
 * and an error screen, and reports how the screen ended to whoever started it. On creation it
 * checks the intent's data URI, which marks the integrator flow, builds the toolbar and lists, and
 * observes the view model's UI and navigation actions. lastException holds the failure to report,
 * isIntegratorFlow picks the reporting channel in sendResult, and buttonsDisabled blocks back and
 * up navigation while it is set. A result from request 106 reloads the view model with the
 * returned card id and turns the buttons back on.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.ResultReceiver
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.px.pmselector.DrawableIds
import com.quanerex.android.px.pmselector.LayoutIds
import com.quanerex.android.px.pmselector.core.configuration.ListType
import com.quanerex.android.px.pmselector.core.exception.IntegratorSideException
import com.quanerex.android.px.pmselector.core.exception.PMSelectorException
import com.quanerex.android.px.pmselector.core.exception.ServerSideException
import com.quanerex.android.px.pmselector.core.exception.SmartTokenizationException
import com.quanerex.android.px.pmselector.core.exception.TimeoutException
import com.quanerex.android.px.pmselector.core.exception.UnselectErrorException
import com.quanerex.android.px.pmselector.databinding.ActivityHomeBinding
import com.quanerex.android.px.pmselector.internal.errorux.ExceptionCodeMapper
import com.quanerex.android.px.pmselector.internal.presentation.CustomizationVM
import com.quanerex.android.px.pmselector.internal.presentation.base.ScreenEvent
import com.quanerex.android.px.pmselector.internal.presentation.viewmodel.SelectorViewModel
import com.quanerex.android.px.pmselector.internal.util.ColorResources
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action

@SuppressLint("VisibleForTests")
class SelectorActivity : AbstractActivity() {

    /**
     * Obtained through viewModels(), so it is tied to this activity and kept across configuration
     * changes.
     */
    private val viewModel: SelectorViewModel by viewModels()
    private val binding: ActivityHomeBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    private val optionsRecyclerView by lazy { binding.recyclerOptions }
    private val secondaryRecyclerView by lazy { binding.recyclerSecondaryOptions }
    private val confirmButton by lazy { binding.confirmButton }
    private val secondaryButton by lazy { binding.secondaryButton }
    /**
     * Null when the launching intent has no receiver extra, in which case sendResult reports
     * nothing outside the integrator flow.
     */
    private val resultReceiver: ResultReceiver? by lazy { intent.getParcelableExtra<ResultReceiver>(ExtraType.PAYMENT_METHOD_RESULT_RECEIVER) }
    /**
     * Starts as UnselectErrorException, so leaving the screen with no other recorded failure
     * reports that one.
     */
    private var lastException: Exception = UnselectErrorException
    /**
     * Only enableButtons clears this; while it is true both the toolbar home action and back press
     * are ignored.
     */
    private var buttonsDisabled = false
    /**
     * Becomes true only when the launching intent carries a data URI, and it then makes sendResult
     * use setResult instead of the ResultReceiver.
     */
    private var isIntegratorFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let {
            isIntegratorFlow = true
            // When b5.c rejects the URI, an IntegratorSideException is stored so that both the
            // error screen and the later result describe it.
            if (!b5.c(it)) {
                lastException = IntegratorSideException("public key cannot be null")
                showErrorState()
            }
        }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            v(false)
            s(true)
            u(true)
            z(DrawableIds.px_pmselector_ic_back_arrow_24)
            B()
        }
        optionsRecyclerView.layoutManager = LinearLayoutManager(this)
        ContextCompat.getDrawable(applicationContext, DrawableIds.px_pmselector_custom_item_decoration)?.let {
            DrawableItemDecoration(it).also { decorator -> optionsRecyclerView.addItemDecoration(decorator) }
        }
        secondaryRecyclerView.layoutManager = LinearLayoutManager(this)
        // The view model's actions are observed with this activity as lifecycle owner, so they are
        // delivered only while it is active.
        viewModel.uiAction.observe(this, Observer(uiActionObserver))
        viewModel.navigationAction.observe(this, Observer(navigationActionObserver))
    }

    /**
     * The home item is always reported as handled, even when it is ignored because the buttons are
     * disabled.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            if (!buttonsDisabled) {
                viewModel.onNavigationEvent(ScreenEvent.Idle)
                // The view model is moved to Idle before the result is sent and the screen
                // finishes.
                sendResult()
                finish()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 106: card association flow, which returns the id of the associated card
        if (requestCode == 106) {
            // Cancelled results, or OK results without "associated_card_id", leave the screen and
            // its buttons as they are.
            if (resultCode == Activity.RESULT_OK) {
                val creditCard = data?.getStringExtra("associated_card_id")
                if (creditCard != null) {
                    viewModel.onNavigationEvent(ScreenEvent.ReloadedView(creditCard))
                    enableButtons()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (!buttonsDisabled) {
            // Back is handled by the superclass first, and then the view model is set to Idle and
            // the result is reported.
            super.onBackPressed()
            viewModel.onNavigationEvent(ScreenEvent.Idle)
            sendResult()
        }
    }

    fun enableButtons() {
        confirmButton.isEnabled = true
        secondaryButton.isEnabled = true
        buttonsDisabled = false
    }

    fun showErrorState() {
        binding.skeleton.visibility = View.GONE
        binding.footerContainer.visibility = View.VISIBLE
        binding.homeContainer.visibility = View.VISIBLE
        binding.toolbarError.apply {
            visibility = View.VISIBLE
            setNavigationAction(this@SelectorActivity, Action.BACK)
        }
        binding.screenContainer.visibility = View.VISIBLE
        binding.footerContainer.visibility = View.GONE
        // The skeleton layout is inflated into screenContainer, and the returned parent is used as
        // the host view for the error display.
        val root = window.layoutInflater.inflate(
            LayoutIds.px_pmselector_skeleton_home,
            binding.screenContainer
        ) as ViewGroup
        val exception = lastException
        val errorContext = ErrorContextBuilder(
            "PMS",
            ExceptionCodeMapper.getCode(exception),
            SelectorActivity::class.java.simpleName
        )
        // Fall back to a description of the exception type when it carries no message
        errorContext.setErrorMessage(
            exception.message ?: when (exception) {
                is IntegratorSideException -> "Integrator side error"
                is ServerSideException -> "Server side error"
                is SmartTokenizationException -> "Smart tokenization error"
                is TimeoutException -> "Timeout error"
                else -> "Server side error"
            }
        )
        // Only PMSelectorException carries a status code, so for example a plain
        // IllegalStateException is reported with -1.
        errorContext.setStatusCode((exception as? PMSelectorException)?.statusCode ?: -1)
        ErrorHandler.showError(root, exception, errorContext.build(), null)
    }

    fun sendResult() {
        if (isIntegratorFlow) {
            val intent = Intent().apply {
                // The integrator sees only the simple class name, for example
                // "IntegratorSideException", and the result code is always RESULT_CANCELED.
                putExtra("error_type", lastException.javaClass.simpleName)
            }
            setResult(Activity.RESULT_CANCELED, intent)
        } else {
            // The exception itself is put into the bundle as a Serializable, and
            // DEFAULT_RESULT_CODE (0) is sent with it.
            resultReceiver?.send(DEFAULT_RESULT_CODE, Bundle().also {
                it.putSerializable("EXTRA_PAYMENT_METHOD_RESULT_FAILURE", lastException)
            })
        }
    }

    fun setBackArrowTint(color: Int) {
        // A fresh copy of the back arrow drawable is tinted each time, and nothing is applied if
        // the drawable cannot be loaded.
        supportActionBar?.A(ContextCompat.getDrawable(this, DrawableIds.px_pmselector_ic_back_arrow_24)?.apply { setTint(color) })
    }

    fun applyListStyle(recyclerView: RecyclerView, customization: CustomizationVM?) {
        // The background color is parsed before the list type is checked, so it is read even when
        // the non-elevated branch ignores it.
        val color = Color.parseColor(customization?.backgroundColor)
        // With ELEVATED, the list gets the bordered drawable and an elevation of 16, and the
        // container and app bar take the customization color.
        if (customization?.listType == ListType.ELEVATED) {
            recyclerView.background = ContextCompat.getDrawable(recyclerView.context, DrawableIds.px_pmselector_border_list_elevated)
            binding.homeContainer.setBackgroundColor(color)
            binding.appBar.setBackgroundColor(color)
            recyclerView.elevation = 16f
        } else {
            // Any other list type, or a null customization, leaves the list unstyled and paints
            // only the container white.
            binding.homeContainer.setBackgroundColor(getColor(ColorResources.colorWhite))
        }
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0

        /**
         * Starts at once, animating ARGB values between the two colors over 500 ms, and hands each
         * update's ValueAnimator to the listener, which must read animatedValue itself.
         */
        fun animateBackgroundColor(fromColor: Int, toColor: Int, updateListener: (Any) -> Unit) =
            ValueAnimator.ofArgb(fromColor, toColor).apply {
                duration = 500L
                addUpdateListener { updateListener(it) }
            }.start()
    }
}

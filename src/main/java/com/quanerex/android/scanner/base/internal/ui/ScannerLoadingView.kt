/*
 * Shows a scanner loading screen whose spinner and text appear in stages, driven by timed Loading
 * entries. At construction it builds either a Compose view backed by a shared state object or an
 * inflated XML layout, depending on MigrationAssistantStateHolder.forced. Every show and hide call
 * checks the same flag to pick which one to update. subscribe collects emissions on the main
 * thread, and hideLoading hides both parts and cancels that collection.
 */
package com.quanerex.android.scanner.base.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.scanner.base.R
import com.quanerex.android.scanner.base.internal.flow.Emitter
import com.quanerex.android.scanner.base.internal.ui.loading.ScannerLoadingState
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

public class ScannerLoadingView : ConstraintLayout, CoroutineScope {

    private var spinnerView: View? = null
    private var loadingText: AndesTextView? = null
    private var subscribeJob: Job? = null

    /**
     * In subscribe, equality against these two instances decides which part an emission reveals.
     */
    private val spinnerLoading = Loading(LOADING_SPINNER_DELAY)
    private val textLoading = Loading(LOADING_TEXT_DELAY)
    /**
     * This is built from the two fields above, so it must stay declared after them, because
     * property initializers run in order.
     */
    private val loadings: List<Loading> = createLoadings()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    public constructor (context: Context) : super(context) {
        initViews(context)
    }

    public constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    public constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    private fun initViews(context: Context) {

        // The Compose branch leaves spinnerView and loadingText null, so only composeState drives
        // visibility in that mode.
        if (MigrationAssistantStateHolder.forced) {

            val loadingViewId = View.generateViewId()

            val composeLoadingView = ComposeView(context).apply {
                id = loadingViewId
                isFocusable = true
                contentDescription = context.getString(R.string.ml_scanner_accesible_loading)

                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )

                // The composable reads composeState, so each new copy assigned to it later
                // recomposes the content.
                setContent { ScannerLoadingComposable(composeState) }
            }

            addView(composeLoadingView)
        } else {

            LayoutInflater.from(context)
                .inflate(R.layout.ml_scanner_loading_layout, this)
            setBackgroundColor(
                ColorTokenResolver.getThemeAttributeData(
                    this.context,
                    AndesColorTokens.andesColorFillBrand
                )
            )

            spinnerView = this.findViewById(R.id.spinnerLoading)
            loadingText = this.findViewById(R.id.textLoading)
        }
    }

    /**
     * The order is initial, spinner, text. The initial entry, with its 1000 delay, matches neither
     * field, so it never reveals anything in subscribe.
     */
    private fun createLoadings(): List<Loading> =
        Collections.unmodifiableList(
            mutableListOf<Loading>().apply {
                add(Loading(LOADING_INITIAL_DELAY))
                add(spinnerLoading)
                add(textLoading)
            }
        )

    public fun subscribe() {
        // Collection runs on Dispatchers.Main, so view updates happen on the UI thread; the job is
        // stored so hideLoading can cancel it.
        subscribeJob = launch {
            Emitter.startMessagesEmission(loadings).collect {
                if (spinnerLoading == it) showSpinner()
                if (textLoading == it) showText()
            }
        }
    }

    /**
     * Hides the spinner and the text in whichever mode is active, using INVISIBLE in the layout
     * mode so layout space is kept, then stops further emissions.
     */
    public fun hideLoading() {
        if (MigrationAssistantStateHolder.forced) {
            composeState = composeState.copy(isSpinnerVisible = false)
        } else {
            spinnerView?.visibility = View.INVISIBLE
        }

        if (MigrationAssistantStateHolder.forced) {
            composeState = composeState.copy(isTextVisible = false)
        } else {
            loadingText?.visibility = View.INVISIBLE
        }

        subscribeJob?.cancel()
    }

    /**
     * loadingText exists only in the inflated-layout mode, so in Compose mode this call changes
     * nothing.
     */
    public fun setText(text: String) {
        loadingText?.text = text
    }

    // Shared jetpack compose state
    private var composeState by mutableStateOf(ScannerLoadingState())

    /**
     * Reveals the spinner by flipping its flag in the Compose state, or through LoadingViewHelper
     * for the inflated view.
     */
    private fun showSpinner() {
        if (MigrationAssistantStateHolder.forced) {
            composeState = composeState.copy(isSpinnerVisible = true)
        } else {
            LoadingViewHelper.show(spinnerView)
        }
    }

    private fun showText() {
        if (MigrationAssistantStateHolder.forced) {
            composeState = composeState.copy(isTextVisible = true)
        } else {
            LoadingViewHelper.show(loadingText)
        }
    }

    companion object {
        private const val LOADING_INITIAL_DELAY = 1000
        private const val LOADING_SPINNER_DELAY = 3000
        private const val LOADING_TEXT_DELAY = 3000
    }
}

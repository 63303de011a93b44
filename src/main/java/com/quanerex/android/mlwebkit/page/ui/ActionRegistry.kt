package com.quanerex.android.mlwebkit.page.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.page.config.WebkitErrorConfig
import com.quanerex.android.mlwebkit.page.databinding.FragmentWebkitPageBinding
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.tracker.melidata.PageMeliDataTracker
import com.quanerex.android.mlwebkit.page.ui.emptystate.EmptyStateContent
import com.quanerex.android.mlwebkit.page.ui.error.CloseErrorButtonDelegate
import com.quanerex.android.mlwebkit.page.ui.snackbar.PageSnackbar

/**
 * The views of a WebKit page (its binding) and what they show: the web content (a plain
 * [pageWebKitView] or a [pageWebkitComponent], whichever the page created), the loading spinner,
 * the error screen and the empty state. Page logic changes what is shown through [applyUiState].
 */
internal class ActionRegistry(
    val binding: FragmentWebkitPageBinding,
    val fragmentManager: FragmentManager,
    private val webkitErrorConfig: WebkitErrorConfig,
    val meliDataTracker: PageMeliDataTracker,
    /** Told of every error screen before it is shown, when the page's configuration has one. */
    private val errorScreenInterceptor: ((WebkitPageErrorScreen) -> Unit)?,
    val queryParamsProvider: QueryParamsProvider,
) : WebkitPageUiModifier {

    var pageWebKitView: WebKitView? = null

    var pageWebkitComponent: WebkitComponentView? = null

    /** What the close button of the page's error screens does; set once the page is set up. */
    var closeErrorButtonDelegate: CloseErrorButtonDelegate? = null

    val toolbarView: View?
        get() = binding.toolbar

    /** The last state applied; null until the first one. */
    var currentState: PageUiState? = null
        private set

    /** The query param actions the page reported, kept for its error details screen. */
    val queryParamActions: ArrayList<Any?> = arrayListOf()

    fun findSwipeRefreshLayout(): SwipeRefreshLayout? = binding.swipeRefreshLayout

    /** The colour a query param gives ("#RRGGBB", "#AARRGGBB" or a colour name), or null when it is none. */
    fun parseColor(color: String?): Int? =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    /** Same as [applyUiState]. */
    fun applyViewState(state: PageUiState) = applyUiState(state)

    override fun applyUiState(newState: PageUiState) {
        currentState = newState
        when (newState) {
            is PageUiState.LoadingUi -> {
                hideOverlays()
                binding.spinner.visibility = View.VISIBLE
            }

            is PageUiState.ReadyUi -> {
                hideOverlays()
                binding.webkitView.visibility = View.VISIBLE
            }

            is PageUiState.ErrorUi -> {
                hideOverlays()
                errorScreenInterceptor?.invoke(newState.error)
                binding.screenErrorContainer.removeAllViews()
                binding.screenErrorContainer.visibility = View.VISIBLE
                newState.error.showError(binding.screenErrorContainer, webkitErrorConfig)
            }

            is PageUiState.EmptyStateUi -> {
                hideOverlays()
                showEmptyState(newState.emptyState)
            }
        }
    }

    override fun showSnackbar(config: PageSnackbar) {
        config.show(binding.rootView)
    }

    override fun setQueryParams(actions: ArrayList<*>) {
        queryParamActions.clear()
        queryParamActions.addAll(actions)
    }

    private fun hideOverlays() {
        binding.spinner.visibility = View.GONE
        binding.screenErrorContainer.visibility = View.GONE
        binding.screenErrorContainer.removeAllViews()
        binding.emptyStateContainer.visibility = View.GONE
        binding.emptyStateContainer.removeAllViews()
        binding.errorContainer.visibility = View.GONE
    }

    /**
     * Shows the empty state centred in its container: its image (when it has one), title, body and
     * a button that runs its action.
     */
    private fun showEmptyState(emptyState: EmptyStateContent) {
        val container = binding.emptyStateContainer
        val context = container.context
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        emptyState.image?.let { image ->
            content.addView(ImageView(context).apply { setImageDrawable(image) })
        }
        content.addView(TextView(context).apply {
            text = emptyState.title
            textSize = TITLE_SIZE_SP
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        })
        content.addView(TextView(context).apply {
            text = emptyState.body
            textSize = BODY_SIZE_SP
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
        })
        content.addView(Button(context).apply {
            text = emptyState.buttonText
            setOnClickListener { emptyState.buttonAction() }
        })
        container.addView(content)
        container.visibility = View.VISIBLE
    }

    private companion object {
        const val TITLE_SIZE_SP = 20f
        const val BODY_SIZE_SP = 16f
    }
}

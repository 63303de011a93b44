package com.quanerex.android.merch_realestates.merchrealestates.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.google.android.material.shape.ShapeAppearanceModel
import com.quanerex.android.advertising.adn.presentation.base.viewability.ViewableAdnCardView
import com.quanerex.android.advertising.adn.presentation.utils.ColorUtils
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.model.Response
import com.quanerex.android.merch_realestates.merchrealestates.utils.BreadcrumbLogger
import com.quanerex.android.merch_realestates.merchrealestates.utils.RealEstatesUtils
import com.quanerex.android.merch_realestates.merchrealestates.utils.RestyleUtils
import com.quanerex.android.merch_realestates.merchrealestates.viewmodel.RealEstatesViewModel
import com.quanerex.android.merch_realestates.merchrealestates.webviewView.subscriptor.WebViewSubscriber

/**
 * A custom view that displays real estate information in a LinearLayout.
 * Implements LifecycleOwner to handle lifecycle events appropriately.
 */
class RealEstatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), LifecycleOwner {

    companion object {
        /**
         * Index of the single child; renderResponse clears all views before adding one, so the
         * card is always at position 0.
         */
        private const val DEFAULT_INDEX = 0
    }

    // LifecycleOwner implementation
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * The reported lifecycle is W3.b(context).lifecycle, not lifecycleRegistry, so the state
     * changes made on attach and detach are not what getLifecycle returns.
     */
    override fun getLifecycle(): Lifecycle = W3.b(context).lifecycle


    // Core components
    private val viewModel = RealEstatesViewModel()
    private var subscriber: WebViewSubscriber? = null
    /**
     * Read only when a card is built, so changing it after a response has rendered leaves the
     * existing card as it is.
     */
    private var cardStyled = false
    private var realEstateId: String? = null

    init {
        // The typed array must be recycled; finally runs recycle even if getString throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.RealEstatesParam, 0, 0).let { params ->
            if (context is WebViewSubscriber) {
                // An explicit subscriber passed to the three-argument setRealEstateId replaces
                // this one.
                subscriber = context
            }
            try {
                realEstateId = params.getString(R.styleable.RealEstatesParam_realEstateId)
            } finally {
                params.recycle()
            }
        }

        // Initialize with ID if present
        realEstateId?.let { setRealEstateId(it) }

        // Observe component state
        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            this.viewModel.realEstate.observe(lifecycleOwner) { uiState ->
                handleState(uiState)
            }
        } ?: (viewModel.realEstate.observeForever { uiState ->
            handleState(uiState)
        })
    }

    /**
     * Processes the component states accordingly
     *
     * @param uiState current state of the component
     */
    private fun handleState(uiState: RealEstatesViewModel.UiState) {
        // IdleState leaves the current children and padding unchanged.
        when (uiState) {
            is RealEstatesViewModel.UiState.IdleState -> {}
            is RealEstatesViewModel.UiState.EmptyState2 -> {
                // Empty results drop all padding; existing children are not removed.
                setPadding(0, 0, 0, 0)
            }
            is RealEstatesViewModel.UiState.ResultState -> renderResponse(uiState.response)
        }
    }

    /**
     * Handles the rendering of the view based on the information available
     *
     * @param response - response from the backend
     */
    private fun renderResponse(response: Response?) {
        // A null response keeps whatever is already shown.
        response?.let {
            // Keeps exactly one child, which the dismissal handler relies on when it removes index
            // 0.
            removeAllViews()

            // Lazy, so layout_dummy is inflated only when no card is built or the card is
            // dismissed; both paths share one instance. attachToRoot is false because addView
            // attaches it.
            val fallbackView = lazy {
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_dummy, this, false)
            }

            val adnView = inflateResponse(it, fallbackView)

            // Use fallback if no ADN view was created
            addView(adnView ?: fallbackView.value)
        }
    }

    /**
     * Inflates the adn operation with the passed response
     *
     * @param response - response from the backend
     */
    private fun inflateResponse(response: Response, fallbackView: Lazy<View>): View? {
        return with(response) {
            // Only the first real estate is used; a null or empty list yields no card.
            val dataAdn = this.realestates?.firstOrNull()?.adnComponentData
            // Needs an owner set on this view or an ancestor; without one the fallback is shown
            // even when data exists.
            val lifecycleOwner = ViewTreeLifecycleOwner.get(this@RealEstatesView)
            val view = if (dataAdn == null || lifecycleOwner == null) {
                null
            } else {
                val adnView = ViewableAdnCardView(context)
                BreadcrumbLogger.logBreadcrumb(adnView.context, "ViewableAdnCardView")
                // Styling is applied before the component data is set.
                if (cardStyled) {
                    restyle(adnView)
                }
                adnView.setInitComponentData(dataAdn)

                // Handle dismissal if needed
                adnView.setOnDismissComponentListener(AdErrorHandler(adnView, this@RealEstatesView) {
                    // Swaps the card at index 0 for the fallback.
                    this@RealEstatesView.removeViewAt(DEFAULT_INDEX)
                    this@RealEstatesView.addView(fallbackView.value)
                })

                adnView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                adnView
            }

            if (view != null) {
                // Applied to every card, restyled or not, after restyle has run.
                view.setRadius(resources.getDimension(R.dimen.realestate_andes_card_corner_radius))
            }
            view
        }
    }

    /**
     * Restyled cards get rounded corners, a thin border and no elevation
     */
    private fun restyle(adnView: ViewableAdnCardView) {
        adnView.shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .c(dpToPx(20, adnView.context).toFloat())
            .build()

        val strokeColor = ColorUtils.parseColor("#D0D4E6", Color.WHITE)
        adnView.strokeColor = strokeColor
        adnView.strokeWidth = dpToPx(1, adnView.context)

        adnView.elevation = 0f

    }

    /**
     * Starts the lifecycle
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Moved to RESUMED on each attach.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Detaches the lifecycle
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Sets the realestate_id for the component and requests its content
     *
     * @param id - unique id of the real estate
     */
    fun setRealEstateId(id: String) {
        // Leaves cardStyled untouched, so an earlier restyle choice still applies.
        realEstateId = id
        viewModel.getRealEstates(id, RealEstatesUtils.getAppVersionName(context), null)
    }

    /**
     * Sets the realestate_id for the component and requests its content
     *
     * @param id - unique id of the real estate
     * @param params - optional parameters for the request, also deciding the restyle option
     */
    fun setRealEstateId(id: String, params: Map<String, Any?>?) {
        realEstateId = id
        // Evaluated on every call, so a null or different params map can switch restyling off.
        cardStyled = RestyleUtils.isRestyle(params)
        viewModel.getRealEstates(id, RealEstatesUtils.getAppVersionName(context), params)
    }

    /**
     * Sets the realestate_id for the component and requests its content
     *
     * @param id - unique id of the real estate
     * @param params - optional parameters for the request, also deciding the restyle option
     * @param activity - subscriber kept by this view
     */
    fun setRealEstateId(id: String, params: Map<String, Any?>?, activity: WebViewSubscriber) {
        realEstateId = id
        cardStyled = RestyleUtils.isRestyle(params)
        subscriber = activity
        viewModel.getRealEstates(id, RealEstatesUtils.getAppVersionName(context), params)
    }

}

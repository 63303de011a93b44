/*
 * Provides a base screen that puts a subclass layout inside a shared frame with a loading spinner,
 * and shows one or the other based on the view model's state stream. onCreate sets the frame, adds
 * the layout from getLayoutResourceId into layoutView, and subscribes to stateLiveData. Each
 * ViewState then reaches updateViewState, which swaps views or shows an error snackbar. Subclasses
 * must provide viewModel and the layout id before onCreate, and they inherit the final back action
 * and result handling.
 */
package com.quanerex.android.coupon.core

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.coupon.CouponIds
import com.quanerex.android.coupon.CouponLayouts
import com.quanerex.android.coupon.CouponStrings
import com.quanerex.android.coupon.utils.ActivityUtils

abstract class BaseMVVMActivity<T : BaseViewModel> : AbstractActivity() {

    companion object {
        internal const val DEFAULT_CODE = 0
    }

    /**
     * These are set in onCreate, so reading any of these lateinit views before then throws.
     */
    lateinit var mainContainer: ConstraintLayout
    lateinit var layoutView: ViewGroup
    lateinit var loadingView: AndesProgressIndicatorIndeterminate
    abstract val viewModel: BaseViewModel

    abstract fun getLayoutResourceId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CouponLayouts.coupon_commons_activity_base)
        mainContainer = findViewById(CouponIds.main_container)
        layoutView = findViewById(CouponIds.base_layout_view)
        // The layout is inflated with no parent and added as the only content of layoutView, so
        // showLoadingView and showLayoutView can hide and show it as one block.
        layoutView.addView(layoutInflater.inflate(getLayoutResourceId(), null))
        loadingView = findViewById(CouponIds.base_loading_spinner)

        // With this activity as owner, updates arrive only while it is started, and the latest
        // state is delivered again after it restarts.
        viewModel.stateLiveData.observe(this, Observer(::updateViewState))
    }

    /**
     * Only this exact request and result code pair is handled here; any other result goes only to
     * the superclass.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A child screen asked to close the whole flow: pass the result on and finish.
        if (requestCode == 2112 && resultCode == 1221) {
            setResult(1221)
            finish()
        }
    }

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK),
            behaviourCollection
        )
    }

    private fun updateViewState(state: ViewState) {
        when (state) {
            is ViewState.LoadingState -> showLoadingView()
            is ViewState.LayoutState -> showLayoutView()
            is ViewState.Error -> {
                // The error code in the state is not read, so null, 400 and 500 all show the same
                // generic message.
                showErrorSnackbar(getString(CouponStrings.coupon_commons_unknown_error))
            }
        }
    }

    fun showErrorSnackbar(msg: String) {
        AndesSnackbar(this, layoutView, AndesSnackbarType.ERROR, msg, AndesSnackbarDuration.SHORT).show()
    }

    fun showLoadingView() {
        ActivityUtils.prepareForLoading(this)
        layoutView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
    }

    fun showLayoutView() {
        loadingView.visibility = View.GONE
        layoutView.visibility = View.VISIBLE
    }
}

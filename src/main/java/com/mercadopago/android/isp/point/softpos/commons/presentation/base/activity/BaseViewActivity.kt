/*
 * Base activity that nests each subclass layout inside a shared layout with a loading spinner.
 * onBehavioursCreated installs a NavigationBehaviour2 into the NavigatorProvider singleton.
 * onCreate then builds the views and routes that behaviour's activity results to the same
 * provider. Only after that does it call onContentReady. Both overrides are final, so subclasses
 * hook in only through the abstract methods.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.base.activity

import android.os.Bundle
import androidx.activity.result.contract.k
import androidx.annotation.LayoutRes
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.commons.presentation.base.behaviour.provider.NavigatorProvider
import com.mercadopago.android.isp.point.softpos.databinding.LoadingBinding

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseViewActivity : AbstractActivity() {

    var binding: LoadingBinding? = null
    /**
     * Registered as a field initializer, which runs before the activity starts, as the activity
     * result API requires; the callback ignores every result.
     */
    private val resultLauncher =
        registerForActivityResult(k()) { }

    abstract fun setupContent()

    abstract fun onContentReady()

    @LayoutRes
    abstract fun getLayoutResourceId(): Int

    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        NavigatorProvider.instance.install(
            NavigationBehaviour2(this).apply {
                autoNamingEnabled = false
            }
        )
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content frame is passed only for layout params with attachToRoot false;
        // setContentView attaches the root afterwards.
        binding =
            LoadingBinding.bind(layoutInflater.inflate(LayoutIds.softpos_base_view_activity_layout, findViewById(android.R.id.content), false))
        binding?.apply {
            setContentView(root)
            // The subclass layout from getLayoutResourceId is attached as a child of
            // pointContentLayout.
            layoutInflater.inflate(getLayoutResourceId(), pointContentLayout)
            pointContentLayout.getChildAt(FIRST_CHILD_INDEX)
        }
        binding?.loadingSpinner?.setSize(AndesProgressSize.XLARGE)

        // If no NavigationBehaviour2 component is found this yields null and results are not
        // forked to the provider.
        getComponent(NavigationBehaviour2::class.java)
            ?.setOnActivityResultFork(NavigatorProvider.instance)

        // Runs last, so subclasses see the inflated layout and the navigation wiring already in
        // place.
        onContentReady()
    }

    companion object {
        private const val FIRST_CHILD_INDEX: Int = 0
    }
}

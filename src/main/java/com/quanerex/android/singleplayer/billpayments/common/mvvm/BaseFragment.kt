/*
 * Base fragment that pairs a view binding with a view model, both supplied by subclass factory
 * methods. onCreateView stores the binding and returns its root, onDestroy drops it, and binding
 * fails while none is held. The view model is built on first use of viewModel, and activity
 * results go to the overridable handleActivityResult.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.k
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.singleplayer.billpayments.mobileactions.dto.ActionExecArgs
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding, VM : AbstractBaseViewModel> : Fragment() {
    private val elapsedTimer = ElapsedTimer(this::class.java.simpleName)

    private var _binding: VB? = null
    /**
     * checkNotNull throws IllegalStateException before onCreateView has run or after onDestroy.
     */
    val binding: VB
        get() = checkNotNull(_binding)

    /**
     * Runs createViewModel once, on first access, and reuses that instance afterwards.
     */
    private val viewModelLazy = lazy {
        createViewModel()
    }

    val viewModel: VM
        get() {
            @Suppress("UNCHECKED_CAST")
            return viewModelLazy.value as VM
        }

    // Results of activities started through this launcher are delivered to handleActivityResult
    val activityLauncher =
        registerForActivityResult(
            k(),
            ::handleActivityResult
        )

    /**
     * Ignores every result by default; subclasses override it to react.
     */
    open fun handleActivityResult(result: ActivityResult) {
        /* NOP */
    }

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB?

    // Runs the mobile action described by the arguments within the fragment's lifecycle scope
    fun openMobileAction(actionExecArgs: ActionExecArgs) {
        lifecycleScope.launch {
            ActionExecutor.execute(actionExecArgs.client, actionExecArgs.deeplink, actionExecArgs.args)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createViewBinding().also {
        // If createViewBinding returns null, binding stays unset and the fragment shows no view.
        _binding = it
    }?.root

    final override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }
}

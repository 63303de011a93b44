/*
 * Runs the action callback cached in BlockerUtils, if one is set, through ActionExecutorHelper
 * inside this activity's lifecycle scope. It then clears the cache, records the swap finish
 * tracking event and finishes at once. Every step happens in onCreate, and nothing in the code
 * shown sets a layout.
 */
package com.quanerex.android.meliuser.blocker.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.meliuser.blocker.utils.BlockerUtils
import com.quanerex.android.meliuser.common.tracking.EventTracker2
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import kotlinx.coroutines.launch

class SwapFlowFinishActivity(private val meliDataTracker: EventTracker2 = EventTracker2()) :
    AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = BlockerUtils.cachedValue
        // With no cached value nothing is launched, but the cache is still cleared, the event is
        // tracked and the activity finishes.
        value?.let { callback ->
            lifecycleScope.launch {
                ActionExecutorHelper.execute(
                    ActionExecutor,
                    ActionClient(this@SwapFlowFinishActivity, false),
                    callback,
                    null,
                )
            }
        }
        // The coroutine already captured the callback, so clearing here only stops a later read of
        // BlockerUtils from getting the same value.
        BlockerUtils.cachedValue = null
        meliDataTracker.trackEvent("/meliuser/blocker/swap/finish")
        finish()
    }
}

/*
 * Applies the navigation brick once a request event finishes, by fetching the brick named after
 * the view's title and passing it to the presenter.
 */
package com.quanerex.android.navigation.base

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BrickRequestPerformer(
    val flox: Flox,
    val presenter: NavBasePresenter
) : PerformerCallback {
    override fun onComplete() {
        // Runs only when Flox holds a brick under the view's title and the presenter has a
        // coroutine scope; otherwise completion is ignored.
        flox.getBrick(presenter.view.title)?.let { brick ->
            presenter.coroutineScope?.launch(Dispatchers.Main) {
                // applyBrick is a suspend function, so it is awaited inside a coroutine launched
                // on Dispatchers.Main, which keeps its view changes on the UI thread.
                async { presenter.applyBrick(brick) }.await()
            }
        }
    }
}

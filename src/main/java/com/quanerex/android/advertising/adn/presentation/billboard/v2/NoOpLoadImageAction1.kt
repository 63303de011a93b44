package com.quanerex.android.advertising.adn.presentation.billboard.v2

/**
 * Class responsible for showing a no-op action.
 *
 * This class implements the `() -> Unit` interface and does nothing when invoked.
 */
internal object NoOpLoadImageAction : () -> Unit {
    /**
     * Stateless singleton, so it can be shared wherever an action is required.
     */
    override fun invoke() {
    }
}

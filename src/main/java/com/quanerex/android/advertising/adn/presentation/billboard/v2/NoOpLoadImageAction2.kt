package com.quanerex.android.advertising.adn.presentation.billboard.v2

/**
 * Class responsible for showing a no-op action.
 *
 * This class implements the `() -> Unit` interface and does nothing when invoked.
 */
internal object NoOpLoadImageAction2 : () -> Unit {
    /**
     * Stateless singleton that does nothing and can be shared across callers.
     */
    override fun invoke() {
    }
}

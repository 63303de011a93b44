package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities

/**
 * Handles callback events for different actions within the activity.
 *
 * This class processes specific actions (e.g., closing the activity, opening a deeplink) based on the invoked position.
 *
 * @property position Determines the action to be performed:
 *           - `0` - Finishes the activity on back press when it is dismissible.
 *           - any other value - Launches the given deeplink.
 */
class ActivityCallbackHandler(
    private val activity: BaseFujiModalActivity,
    private val position: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Branch 1 and the else branch do the same thing, so every non-zero position launches a
        // deeplink.
        when (position) {
            0 -> {
                // When the activity is not dismissible, the call does nothing and the activity
                // stays open.
                if (activity.dismissible) activity.finish()
            }
            1 -> {
                // The value must be a String here, because null or any other type throws
                // ClassCastException.
                BaseFujiModalActivity.launchDeeplink(
                    activity = activity,
                    deeplink = value as String
                )
            }
            else -> {
                BaseFujiModalActivity.launchDeeplink(
                    activity = activity,
                    deeplink = value as String
                )
            }
        }
    }
}

/*
 * Shows a title-less screen that runs a screen lock check through ScreenLockLauncher and turns the
 * result into a Flox event. FloxBiometricsPerformer starts it with the event data and the flox
 * module in intent extras. onCreate reads both, failing fast if either is missing, then launches
 * the lock. onActivityResult finds the screen reference for that module, performs the success
 * event on RESULT_OK or the error event otherwise, and finishes in both cases.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.biometrics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ScreenReferenceManager
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation

class FloxBiometricsActivity : AppCompatActivity() {

    /**
     * Both are set in onCreate before any result can arrive; reading them earlier throws.
     */
    lateinit var eventData: FloxBiometricsEventData
    lateinit var floxModule: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // as? turns a missing extra or a wrong type into null, and checkNotNull then throws
        // IllegalStateException with this message.
        eventData = checkNotNull(intent.getSerializableExtra(FLOX_BIOMETRICS_EXTRA_EVENT_DATA) as? FloxBiometricsEventData) {
            "Required FloxBiometricsEventData was null."
        }

        floxModule = checkNotNull(intent.getSerializableExtra(FLOX_MODULE) as? String) {
            "Required Flox Module was null."
        }

        // The lock is launched only on first creation. After a recreation it is already running
        // and its result still reaches onActivityResult, so launching again would show a second
        // prompt.
        if (savedInstanceState == null) {

            // run makes the builder the receiver, so information below is read from it.
            TransactionInformation.Builder(FLOX_BIOMETRICS_TX_ID).run {

                ScreenLockLauncher().launch(this@FloxBiometricsActivity, information, BIOMETRICS_REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are ignored and the activity stays open.
        if (requestCode == BIOMETRICS_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {
                // When the success event is null or no reference is registered for the module,
                // nothing is performed, but the activity still finishes.
                eventData.successEvent?.let {
                    ScreenReferenceManager.getReference(floxModule)?.flox?.performEvent(it)
                }
                finish()
            } else {
                // Any result other than RESULT_OK, including a cancel, takes this branch.
                val errorEvent = eventData.errorEvent

                val referenceManager = ScreenReferenceManager.getReference(floxModule)

                errorEvent?.let {
                    // An error event of type exit first closes the referenced screen and is then
                    // still performed on that screen's flox.
                    if (it.type == "exit") referenceManager?.closeScreen()
                    referenceManager?.flox?.performEvent(it)
                }
                finish()
            }
        }
    }
    companion object{
        const val FLOX_BIOMETRICS_EXTRA_EVENT_DATA = "extra_event_data"
        const val FLOX_MODULE = "flox_module"
        private const val FLOX_BIOMETRICS_TX_ID = "cards_security_prefs"
        /**
         * The same constant is passed to launch and compared in onActivityResult.
         */
        private const val BIOMETRICS_REQUEST_CODE = 8
    }
}

/*
 * Runs a tap-to-pause flow on the Flox engine. onCreate turns off the biometric lock setting.
 * onPostCreate builds an engine setup that maps type strings to local view builders and event
 * performers. It then shows the flow in a fragment whose first event is an authenticated GET
 * request. The fragment is added only while the fragment manager has not saved its state, under a
 * tag that onActivityResult later uses to find it. Activity results go first to the screen-lock
 * handler and then to the hosted fragments.
 */
package com.quanerex.android.cardsnfcwallets.flows.tap2pause.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.image.ImageBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.image.ImageBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickComponent
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickData
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickData
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.events.customexit.CustomExitData
import com.quanerex.android.cardscomponents.flox.events.customexit.CustomExitPerformer
import com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop.DeepLinkWithPopData
import com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop.DeepLinkWithPopPerformer
import com.quanerex.android.cardsnfcwallets.commons.extensions.configureFlox
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.CardBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.CardBrickViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardcontainer.CardContainerBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardcontainer.CardContainerViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardrow.CardRowBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardrow.CardRowViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.badge.BadgePillBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.badge.BadgePillBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.ButtonBrickViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.resizablebutton.ResizableButtonBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.resizablebutton.ResizableButtonViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.canvas.CustomCanvasData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.canvas.CustomCanvasViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.CarouselNfcBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.CarouselNfcViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.DefaultRowData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.DefaultRowViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.helpDaisy.CardHelpBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.helpDaisy.HelpDaisyViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.iconview.IconBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.iconview.IconViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.linearcontainer.LinearContainerData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.linearcontainer.LinearContainerViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard.CardsNfcInActivationEventPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard.NfcCardBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard.NfcCardViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.switchrow.SwitchRowData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.switchrow.SwitchRowViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.text.TextBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.text.TextBrickViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.events.cardsnfcinactivationevent.CardsNfcInActivationEventData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.checkDeviceIsXiaomi.CheckDeviceIsXiaomiData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.checkDeviceIsXiaomi.CheckDeviceIsXiaomiPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.events.checkNfcSettingsEvent.CheckNfcSettingsPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.events.checkNfcSettingsEvent.NfcCheckNfcSettingsData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.nfcCheckDefaultAppEvent.NfcCheckDefaultAppData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.nfcCheckDefaultAppEvent.NfcCheckDefaultAppPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.events.nfcEnrollment.NfcEnrollmentData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.nfcEnrollment.NfcEnrollmentEventPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.events.openNfcSettingsEvent.NfcOpenNfcSettingsData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.openNfcSettingsEvent.NfcOpenNfcSettingsPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.events.requestnfcevent.RequestNfcCustomEventData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.requestnfcevent.RequestNfcEventPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.events.screenlockevent.ScreenLockEvent
import com.quanerex.android.cardsnfcwallets.commons.flox.events.screenlockevent.ScreenLockEventData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.xiaomiSettings.XiaomiSettingsData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.xiaomiSettings.XiaomiSettingsPerformer
import com.quanerex.android.cardsnfcwallets.flows.BaseFloxFlowActivity
import com.quanerex.android.cardsnfcwallets.flows.R
import com.quanerex.android.cardsnfcwallets.flows.reauth.view.event.ReAuthEventData
import com.quanerex.android.cardsnfcwallets.flows.reauth.view.event.ReAuthPerformer
import com.quanerex.android.cardsnfcwallets.flows.tap2pause.view.event.UnpauseEventData
import com.quanerex.android.cardsnfcwallets.flows.tap2pause.view.event.UnpauseEventPerformer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.flows.fragments.FloxFlowFragment
import com.quanerex.android.security.security_preferences.LockSettings
import kotlinx.coroutines.launch

class TapToPauseActivity : BaseFloxFlowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. It writes to the shared LockSettings.cardsLockSettings
        // object, so the change is visible outside this activity, and nothing in this activity
        // sets the value back.
        LockSettings.cardsLockSettings.biometricEnabled = false
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // before it finishes. getRequestEvent is declared suspend, so it can only be called from a
        // coroutine such as this one.
        lifecycleScope.launch {
            super.onPostCreate(savedInstanceState)
            val requestEvent = getRequestEvent()

            // The second argument names this flow to the engine. Each registration below pairs a
            // type string with the class that handles it and with the data class its payload is
            // parsed into.
            val engineBuilder = Flox.Builder(this@TapToPauseActivity, "cards_cardsnfcwallets_tap2pause").apply {
                // default endpoint
                withBaseUrl("https://api.wallet.example/")

                // Register view bricks
                registerViewBrick("cards_andes_card", CardBrickViewBuilder::class.java, CardBrickData::class.java)
                registerViewBrick("cards_andes_container", CardContainerViewBuilder::class.java, CardContainerBrickData::class.java)
                registerViewBrick("cards_andes_row", CardRowViewBuilder::class.java, CardRowBrickData::class.java)
                registerViewBrick("help_daisy", HelpDaisyViewBuilder::class.java, CardHelpBrickData::class.java)
                registerViewBrick("cards_carousel", CarouselNfcViewBuilder::class.java, CarouselNfcBrickData::class.java)
                registerViewBrick("cards_linear_container", LinearContainerViewBuilder::class.java, LinearContainerData::class.java)
                registerViewBrick("cards_row_default", DefaultRowViewBuilder::class.java, DefaultRowData::class.java)
                // The key cards_lottieview is served by the canvas builder and canvas data class,
                // not by a builder of its own.
                registerViewBrick("cards_lottieview", CustomCanvasViewBuilder::class.java, CustomCanvasData::class.java)
                registerViewBrick("cards_row_switch", SwitchRowViewBuilder::class.java, SwitchRowData::class.java)

                // Register event performers
                registerEventPerformer(
                    "cards_nfc_check_nfc_settings",
                    CheckNfcSettingsPerformer::class.java,
                    NfcCheckNfcSettingsData::class.java
                )
                registerEventPerformer(
                    "cards_nfc_check_default_app",
                    NfcCheckDefaultAppPerformer::class.java,
                    NfcCheckDefaultAppData::class.java
                )
                registerEventPerformer(
                    "cards_nfc_open_nfc_settings",
                    NfcOpenNfcSettingsPerformer::class.java,
                    NfcOpenNfcSettingsData::class.java
                )
                registerEventPerformer(
                    "nfc_enrollment",
                    NfcEnrollmentEventPerformer::class.java,
                    NfcEnrollmentData::class.java
                )
                registerEventPerformer(
                    "cards_nfc_xiaomi_settings",
                    XiaomiSettingsPerformer::class.java,
                    XiaomiSettingsData::class.java
                )

                registerEventPerformer(
                    "cards_nfc_check_device_is_xiaomi",
                    CheckDeviceIsXiaomiPerformer::class.java,
                    CheckDeviceIsXiaomiData::class.java
                )
                registerEventPerformer(
                    "cards_custom_exit",
                    CustomExitPerformer::class.java,
                    CustomExitData::class.java
                )

                registerViewBrick(
                    "cards_autoresize_bottom_layout",
                    ContainerBrickViewBuilder::class.java,
                    ContainerBrickData::class.java
                )
                // This key is taken from the ImageBrickData.TYPE constant rather than a literal,
                // so the registration follows whatever that constant holds.
                registerViewBrick(
                    ImageBrickData.TYPE,
                    ImageBrickViewBuilder::class.java,
                    ImageBrickData::class.java
                )
                // Unlike the other view registrations, this one passes
                // ConfigurableTextBrickComponent in the builder position.
                registerViewBrick(
                    "cards_text",
                    ConfigurableTextBrickComponent::class.java,
                    ConfigurableTextBrickData::class.java
                )
                // This ButtonBrickData is the imported one from the cardscomponents package. The
                // cards_andes_button registration below uses a different class of the same simple
                // name.
                registerViewBrick(
                    "cards_button",
                    ButtonBrickBuilder::class.java,
                    ButtonBrickData::class.java
                )
                registerEventPerformer(
                    "cards_deeplink_and_clear",
                    DeepLinkWithPopPerformer::class.java,
                    DeepLinkWithPopData::class.java
                )
                registerViewBrick(
                    "cards_andes_icon",
                    IconViewBuilder::class.java,
                    IconBrickData::class.java
                )
                registerViewBrick(
                    "cards_andes_label",
                    TextBrickViewBuilder::class.java,
                    TextBrickData::class.java
                )
                registerViewBrick(
                    "cards_andes_badge_pill",
                    BadgePillBuilder::class.java,
                    BadgePillBrickData::class.java
                )
                // The fully qualified name is needed because the simple name ButtonBrickData
                // already refers to the imported cardscomponents class.
                registerViewBrick(
                    "cards_andes_button",
                    ButtonBrickViewBuilder::class.java,
                    com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.ButtonBrickData::class.java
                )
                registerViewBrick(
                    "cards_andes_card_nfc",
                    NfcCardViewBuilder::class.java,
                    NfcCardBrickData::class.java
                )
                registerEventPerformer(
                    "request_nfc_native_constraints",
                    RequestNfcEventPerformer::class.java,
                    RequestNfcCustomEventData::class.java
                )
                registerEventPerformer(
                    "cards_nfc_in_activation",
                    CardsNfcInActivationEventPerformer::class.java,
                    CardsNfcInActivationEventData::class.java
                )
                registerEventPerformer(
                    "cards_reauth",
                    ReAuthPerformer::class.java,
                    ReAuthEventData::class.java
                )
                // configureFlox receives this same builder, so whatever it registers ends up in
                // the same setup as the registrations before and after this call.
                configureFlox(this)
                registerEventPerformer(
                    "unfreeze_event",
                    UnpauseEventPerformer::class.java,
                    UnpauseEventData::class.java
                )
                // ScreenLockEvent is both the performer for this key and the holder of the
                // pendingHandler that onActivityResult invokes.
                registerEventPerformer(
                    "cards_screenlock",
                    ScreenLockEvent::class.java,
                    ScreenLockEventData::class.java
                )
                registerViewBrick(
                    "cards_resizable_button",
                    ResizableButtonViewBuilder::class.java,
                    ResizableButtonBrickData::class.java
                )
            }

            // buildSetup runs only after the whole apply block has finished, so the setup includes
            // every registration above, plus whatever configureFlox added.
            val setup = engineBuilder.buildSetup()
            val fragment = FloxFlowFragment.newInstance(requestEvent, setup)

            // Committing a fragment transaction after the state has been saved throws
            // IllegalStateException. When isStateSaved is true, neither the layout nor the
            // fragment is set, and the coroutine ends without showing the flow.
            if (!supportFragmentManager.isStateSaved) {
                // The content view is set here rather than in onCreate, so the container
                // R.id.tap_to_pause_container_fragment_view exists only from this point on.
                setContentView(R.layout.activity_tap_to_pause_fragment_only)
                supportFragmentManager.commit {
                    // This tag must match the findFragmentByTag lookup in onActivityResult, or
                    // that lookup returns null.
                    add(R.id.tap_to_pause_container_fragment_view, fragment, "flox_flow_fragment")
                }
            }

        }
    }

    /**
     * Builds the flow's initial event, which FloxFlowFragment.newInstance receives together with
     * the engine setup. The event carries RequestEventData for an authenticated GET to the
     * unfreeze configuration path on the same base URL the engine uses.
     */
    private suspend fun getRequestEvent(): FloxEvent {
        val requestBuilder = RequestEventData.RequestEventDataBuilder().apply {
            path = "cards/wrapper/nfc/configuration/unfreeze"
            authenticationMode = "authenticated"
            timeout = 10000L
            baseUrl = "https://api.wallet.example/"
            timeout = 5000L
            method = "get"
        }
        // The data object is created from the fully configured builder, so all properties set in
        // the apply block above are included in the event.
        val requestEventData = RequestEventData(requestBuilder)
        // build("request") gives the event its type string, and the RequestEventData is attached
        // as its payload.
        return FloxEvent.FloxEventBuilder().apply {
            data = requestEventData
        }.build("request")
    }

    /**
     * The platform deprecates onActivityResult. The matching annotation keeps this override
     * consistent with that deprecation.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // pendingHandler is nullable. When no screen-lock request is waiting, the safe call does
        // nothing. When one is waiting, it receives the raw requestCode, resultCode and data
        // before any fragment sees them.
        ScreenLockEvent.pendingHandler?.invoke(requestCode, resultCode, data)

        // Delivers the result to every fragment the support fragment manager currently holds,
        // whatever its type or tag.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        // The as? cast gives null if no fragment has the tag or if the fragment with that tag is
        // not a FloxFlowFragment. The safe call on the next line then skips it.
        val fragment =
            supportFragmentManager.findFragmentByTag("flox_flow_fragment") as? FloxFlowFragment
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}

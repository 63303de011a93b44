/*
 * Starts a server-driven Flox flow. onCreate creates a Flox builder and binds a fixed set of
 * string keys, each to a view-brick builder or event-performer class and its data class. It then
 * builds the engine and, in a lifecycle coroutine, sends one authenticated GET request event
 * before finishing the activity. Subclasses supply the crash context and the request path through
 * two abstract properties. parseQueryParameters forwards the launching URI's query string as
 * request parameters. All registration must happen before build(), and the start request needs the
 * built engine.
 */
package com.quanerex.android.cardsnfcwallets.flows

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.image.ImageBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickComponent
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.events.customexit.CustomExitPerformer
import com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop.DeepLinkWithPopPerformer
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.image.ImageBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickData
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickData
import com.quanerex.android.cardscomponents.flox.events.customexit.CustomExitData
import com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop.DeepLinkWithPopData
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
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.containernfc.ContainerNfcData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.containernfc.ContainerNfcViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.DefaultRowData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.DefaultRowViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.helpDaisy.CardHelpBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.helpDaisy.HelpDaisyViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.iconview.IconBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.iconview.IconViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.linearcontainer.LinearContainerData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.linearcontainer.LinearContainerViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard.NfcCardBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard.NfcCardNoOpPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard.NfcCardViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.switchrow.SwitchRowData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.switchrow.SwitchRowViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.text.TextBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.text.TextBrickViewBuilder
import com.quanerex.android.cardsnfcwallets.commons.flox.events.cardsnfcinactivationevent.CardsNfcInActivationEventData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.checkDeviceIsXiaomi.CheckDeviceIsXiaomiData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.checkDeviceIsXiaomi.CheckDeviceIsXiaomiPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.events.checkNfcSettingsEvent.NfcCheckNfcSettingsData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.checkNfcSettingsEvent.CheckNfcSettingsPerformer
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
import com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent.ShortcutNfcData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent.ShortcutNfcPerformer
import com.quanerex.android.cardsnfcwallets.commons.flox.events.wallets.RequestWalletsCustomEventData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.wallets.RequestWalletsEventPerform
import com.quanerex.android.cardsnfcwallets.commons.flox.events.xiaomiSettings.XiaomiSettingsData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.xiaomiSettings.XiaomiSettingsPerformer
import com.quanerex.android.cardsnfcwallets.flows.reauth.view.event.ReAuthEventData
import com.quanerex.android.cardsnfcwallets.flows.reauth.view.event.ReAuthPerformer
import com.quanerex.android.cardsnfcwallets.flows.tap2pause.view.event.UnpauseEventData
import com.quanerex.android.cardsnfcwallets.flows.tap2pause.view.event.UnpauseEventPerformer
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.net.URLDecoder

import kotlinx.coroutines.launch

/**
 * Every subclass registers the same bricks and performers and sends the same kind of start
 * request. Instances differ only in crashContext, accessToken and the launching intent's query.
 */
abstract class BaseFloxActivity: AbstractActivity() {

    /**
     * An empty companion, so extension members can be declared on BaseFloxActivity.Companion.
     */
    companion object

    /**
     * Passed to the Flox.Builder constructor in onCreate.
     */
    abstract val crashContext: String
    /**
     * Read inside onCreate's coroutine and set as the path of the start request.
     */
    abstract val accessToken: String


    /**
     * super.onCreate runs first, so the activity is set up before it is handed to Flox.Builder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val floxBuilder = Flox.Builder(
            this, crashContext
        ).apply {
            // This is the same base URL that create() receives for the start request further down.
            baseUrl = "https://api.payments.example/"
            // Inside apply the builder is the receiver, so this assigns the builder's
            // crashContext. The activity's own crashContext is a val and is not changed here.
            crashContext = "cards-nfc-wallets"
        }
        // with makes the builder the receiver, so every registration call and configureFlox(this)
        // act on the one builder that is built afterwards. Each call binds a string type key to a
        // builder or performer class and the data class for that brick or event.
        with(floxBuilder) {

            registerViewBrick("cards_andes_card", CardBrickViewBuilder::class.java, CardBrickData::class.java)
            registerViewBrick("cards_andes_container", CardContainerViewBuilder::class.java, CardContainerBrickData::class.java)
            registerViewBrick("cards_andes_row", CardRowViewBuilder::class.java, CardRowBrickData::class.java)

            registerViewBrick("help_daisy", HelpDaisyViewBuilder::class.java, CardHelpBrickData::class.java)

            registerViewBrick("cards_carousel", CarouselNfcViewBuilder::class.java, CarouselNfcBrickData::class.java)

            registerViewBrick("cards_linear_container", LinearContainerViewBuilder::class.java, LinearContainerData::class.java)
            registerViewBrick("cards_row_default", DefaultRowViewBuilder::class.java, DefaultRowData::class.java)
            registerViewBrick("cards_lottieview", CustomCanvasViewBuilder::class.java, CustomCanvasData::class.java)
            registerViewBrick("cards_row_switch", SwitchRowViewBuilder::class.java, SwitchRowData::class.java)

            registerEventPerformer("cards_nfc_check_nfc_settings", CheckNfcSettingsPerformer::class.java, NfcCheckNfcSettingsData::class.java)

            registerEventPerformer("cards_nfc_check_default_app", NfcCheckDefaultAppPerformer::class.java, NfcCheckDefaultAppData::class.java)

            registerEventPerformer("cards_nfc_shortcut_event", ShortcutNfcPerformer::class.java, ShortcutNfcData::class.java)

            registerEventPerformer("cards_nfc_open_nfc_settings", NfcOpenNfcSettingsPerformer::class.java, NfcOpenNfcSettingsData::class.java)

            registerEventPerformer("nfc_enrollment", NfcEnrollmentEventPerformer::class.java, NfcEnrollmentData::class.java)

            registerEventPerformer("cards_nfc_xiaomi_settings", XiaomiSettingsPerformer::class.java, XiaomiSettingsData::class.java)

            registerEventPerformer("cards_nfc_check_device_is_xiaomi", CheckDeviceIsXiaomiPerformer::class.java, CheckDeviceIsXiaomiData::class.java)

            registerEventPerformer("cards_custom_exit", CustomExitPerformer::class.java, CustomExitData::class.java)

            registerViewBrick("cards_autoresize_bottom_layout",
                ContainerBrickViewBuilder::class.java,
                ContainerBrickData::class.java)


            // The key comes from the data class's TYPE constant instead of a string literal.
            registerViewBrick(
                ImageBrickData.TYPE,
                ImageBrickViewBuilder::class.java,
                ImageBrickData::class.java
            )
            // cards_text uses ConfigurableTextBrickComponent, while cards_andes_label further down
            // uses TextBrickViewBuilder, so the two keys render text with different classes.
            registerViewBrick(
                "cards_text",
                ConfigurableTextBrickComponent::class.java,
                ConfigurableTextBrickData::class.java
            )
            // cards_button binds the imported library ButtonBrickData. cards_andes_button below
            // uses a different class with the same simple name.
            registerViewBrick(
                "cards_button",
                ButtonBrickBuilder::class.java,
                ButtonBrickData::class.java
            )

            // This performer and cards_custom_exit come from the shared cardscomponents library,
            // while most other keys bind classes from this module's commons.flox packages.
            registerEventPerformer("cards_deeplink_and_clear", DeepLinkWithPopPerformer::class.java, DeepLinkWithPopData::class.java)

            registerViewBrick("cards_andes_icon", IconViewBuilder::class.java, IconBrickData::class.java)

            registerViewBrick("cards_andes_label", TextBrickViewBuilder::class.java, TextBrickData::class.java)

            registerViewBrick("cards_andes_badge_pill", BadgePillBuilder::class.java, BadgePillBrickData::class.java)

            // Fully qualified because the simple name ButtonBrickData is already imported from the
            // cardscomponents package for cards_button.
            registerViewBrick("cards_andes_button", ButtonBrickViewBuilder::class.java, com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.ButtonBrickData::class.java)

            registerViewBrick("cards_andes_card_nfc", NfcCardViewBuilder::class.java, NfcCardBrickData::class.java)

            registerEventPerformer("request_nfc_native_constraints", RequestNfcEventPerformer::class.java, RequestNfcCustomEventData::class.java)

            registerEventPerformer("cards_nfc_in_activation", NfcCardNoOpPerformer::class.java, CardsNfcInActivationEventData::class.java)

            registerEventPerformer("cards_reauth", ReAuthPerformer::class.java, ReAuthEventData::class.java)

            // Receives the builder, not the activity, because `this` here is the with receiver. It
            // runs between the local registrations, so anything it registers lands on the same
            // builder before build().
            configureFlox(this)

            registerEventPerformer("unfreeze_event",UnpauseEventPerformer::class.java, UnpauseEventData::class.java)



            registerEventPerformer("cards_screenlock", ScreenLockEvent::class.java, ScreenLockEventData::class.java)



            registerViewBrick("cards_resizable_button", ResizableButtonViewBuilder::class.java, ResizableButtonBrickData::class.java)

            registerEventPerformer("cards_nfc_last_four_digits", RequestWalletsEventPerform::class.java, RequestWalletsCustomEventData::class.java)

            registerViewBrick("container_nfc", ContainerNfcViewBuilder::class.java, ContainerNfcData::class.java)


        }

        // Built only after the with block closes, so the engine is created with every registration
        // above.
        val engine: Flox = floxBuilder.build()

        // parseQueryParameters is a suspend function, so the start request must be assembled in a
        // coroutine. lifecycleScope cancels that coroutine if the activity is destroyed first.
        lifecycleScope.launch {
            // Builds an authenticated GET request event against the base URL. accessToken is the
            // path and the launching URI's query pairs are the query parameters.
            val requestEventData = RequestEventData.RequestEventDataBuilder().apply {
                path = accessToken
                authenticationMode = "authenticated"
                this.timeout = 10_000L
                queryParams = parseQueryParameters()
            }.create("https://api.payments.example/", "get")

            // Wraps the request data in a FloxEvent of type "request", the single event the engine
            // is started with.
            val floxEvent = FloxEvent.FloxEventBuilder().apply {
                this.data = requestEventData
            }.create("request")

            engine.startWithEvent(floxEvent)
            // Runs only after startWithEvent returns, closing this activity so it leaves the back
            // stack.
            finish()
        }
    }


    // Turns the query string of the launching intent's data into request parameters
    open suspend fun parseQueryParameters(): List<FloxRequestParameter> {
        // Returns an empty list when there is no intent, no data URI or no query. Each &-separated
        // piece is split on "=", and a piece without "=" gets an empty value. Example:
        // "id=7&q=a+b&flag" gives id to "7", q to "a b" and flag to "".
        return intent?.data?.query?.split("&")
            ?.associate {
                val parts = it.split("=")
                // parts[0] always exists because split returns at least one element, even for an
                // empty piece.
                val key = parts[0]
                val value = if (1 < parts.size) parts[1] else ""
                // URLDecoder decodes key and value separately as UTF-8, turning "+" into a space
                // and %-escapes into characters.
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
            ?.map {
                FloxRequestParameter(
                    FloxRequestParameter.FloxRequestParameterBuilder().apply {
                        this.key = it.key
                        this.value = it.value
                    }
                )
            } ?: emptyList()
    }
}

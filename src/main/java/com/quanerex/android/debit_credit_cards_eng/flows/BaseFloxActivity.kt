/*
 * Builds and launches a server-driven Flox flow, then finishes the hosting activity. A subclass
 * supplies the module name, request path, an optional local layout asset and optional POST or
 * query parameters through the abstract and open hooks, while the final onCreate calls them in a
 * fixed sequence. onCreate registers the shared view bricks and event performers, builds the Flox
 * instance, stores a screen reference for it, and assembles a request event whose headers come
 * from sanitized intent values. When a local layout asset yields a brick, that brick is registered
 * and rendered before the request in one batched event; otherwise the flow starts from the request
 * alone.
 */
package com.quanerex.android.debit_credit_cards_eng.flows

import android.content.Intent
import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsEventData
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsPerformer
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout.GenericLandingBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout.GenericLandingLayoutBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.image.registerImageBrick
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickData
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickViewBuilder2
import com.quanerex.android.cardscomponents.flox.custom.reference.BasicCardsFloxScreenReference
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ScreenReferenceManager
import com.quanerex.android.cardscomponents.flox.error.configureFloxError
import com.quanerex.android.cardscomponents.flox.events.coachmark.CoachmarkData
import com.quanerex.android.cardscomponents.flox.events.coachmark.CoachmarkPerformer
import com.quanerex.android.cardscomponents.flox.events.customexit.CustomExitData
import com.quanerex.android.cardscomponents.flox.events.customexit.CustomExitPerformer
import com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop.DeepLinkWithPopData
import com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop.DeepLinkWithPopPerformer
import com.quanerex.android.cardscomponents.flox.events.delay.DelayData
import com.quanerex.android.cardscomponents.flox.events.delay.DelayPerformer
import com.quanerex.android.cardscomponents.flox.events.lifecycle.LifecycleEventData
import com.quanerex.android.cardscomponents.flox.events.lifecycle.LifecyclePerformer
import com.quanerex.android.cardscomponents.flox.events.lifecycle.refresh.RefreshLifecycleEventData
import com.quanerex.android.cardscomponents.flox.events.lifecycle.refresh.RefreshLifecyclePerformer
import com.quanerex.android.cardscomponents.flox.events.prefetchicons.PrefetchIconsData
import com.quanerex.android.cardscomponents.flox.events.prefetchicons.PrefetchIconsPerformer
import com.quanerex.android.cardscomponents.flox.events.reauth.ReAuthEventsRegistrar
import com.quanerex.android.cardscomponents.flox.events.tracking.CardsTrackingData
import com.quanerex.android.cardscomponents.flox.events.tracking.CardsTrackingPerformer
import com.quanerex.android.cardscomponents.flox.events.updatestorage.CardsUpdateStorageData
import com.quanerex.android.cardscomponents.flox.events.updatestorage.UpdateStoragePerformer
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsEventPerformers
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsViewBuilders
import com.quanerex.android.debit_credit_cards_eng.commons.FlowOrigin
import com.quanerex.android.debit_credit_cards_eng.commons.IdentifierPatterns
import com.quanerex.android.debit_credit_cards_eng.commons.flox.errortrack.ErrorTrackData
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.TabsActivitiesData
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.TabsActivitiesViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.flox.BannerRightImageViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.model.BannerRightImageData
import com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.flox.CardActionRowViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.model.CardActionRowData
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoCvvBrickBuilder
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CopyToClipboardPerformer
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoData
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CopyEventData
import com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.flox.CardsBadgeBannerViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.model.CardsBadgeBannerData
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.flox.MessageBrickBuilder
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model.CardsSelectorMessageData
import com.quanerex.android.debit_credit_cards_eng.components.carousel.flox.CarouselBrickViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselBrickData
import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.flox.DefaultRowFloxBuilder
import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.model.DefaultRowData
import com.quanerex.android.debit_credit_cards_eng.components.descriptionrow.DescriptionRowData
import com.quanerex.android.debit_credit_cards_eng.components.descriptionrow.DescriptionRowViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.flox.DismissibleBannerViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model.DismissibleBannerData
import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.flox.FeedbackInAppViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model.FeedbackInApp
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.HighlightedRowViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model.RowHighlightedData
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.flox.LinearButtonsFloxBuilder
import com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.model.LinearButtonsBrickData
import com.quanerex.android.debit_credit_cards_eng.components.linearcontainer.LinearContainerData
import com.quanerex.android.debit_credit_cards_eng.components.linearcontainer.LinearContainerViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.flox.MessageInfoViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model.MessageInfoData
import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.flox.MiniCardV5ViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model.MiniCardV5WidgetData
import com.quanerex.android.debit_credit_cards_eng.components.physicalcard.flox.PhysicalCardViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.physicalcard.model.PhysicalCardData
import com.quanerex.android.debit_credit_cards_eng.components.realestate.RealEstateData
import com.quanerex.android.debit_credit_cards_eng.components.realestate.RealEstateViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.rowbanner.flox.RowBannerViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.rowbanner.model.RowBannerData
import com.quanerex.android.debit_credit_cards_eng.components.separator.flox.SeparatorFloxBuilder
import com.quanerex.android.debit_credit_cards_eng.components.separator.model.SeparatorData
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.data.SwitchRowData
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.flox.SwitchRowFloxBuilder
import com.quanerex.android.debit_credit_cards_eng.components.text.flox.ConfigurableTextFloxBuilder
import com.quanerex.android.debit_credit_cards_eng.components.text.model.ConfigurableTextBrickData
import com.quanerex.android.debit_credit_cards_eng.components.title.flox.TitleBrickBuilder
import com.quanerex.android.debit_credit_cards_eng.components.title.model.TitleData
import com.quanerex.android.debit_credit_cards_eng.core.SiteIdProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.RegisterBricksEventData
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation

/**
 * Subclasses cannot override onCreate or onBehavioursCreated, so they shape the flow only through
 * the hooks below, each read during onCreate.
 */
abstract class BaseFloxActivity : AbstractActivity() {

    /**
     * Passed unchanged to the request builder's setPath, for both GET and POST requests.
     */
    abstract fun getRequestPath(): String
    
    /**
     * A non-null value does three things in onCreate: it enables the configureFlox hook, sets the
     * loading mode to "custom", and makes onCreate read this asset as the first layout. Null skips
     * all three.
     */
    abstract fun getInitialLayoutAsset(): String?

    abstract fun getFloxModuleName(): String

    /**
     * Nullable on purpose: onCreate compares with true, so both null and false produce a GET
     * request.
     */
    open fun isPostRequest(): Boolean? = false

    /**
     * Read only when isPostRequest returns true; the list becomes the body params of the POST
     * request, and null leaves the body unset.
     */
    open fun getPostParameters(): List<FloxRequestParameter>? = null

    /**
     * Sent as query params for both GET and POST; null sets no query params.
     */
    open fun getAdditionalParameters(): List<FloxRequestParameter>? = null

    /**
     * An empty extension hook on the builder, run after every default registration and before
     * build(). onCreate calls it only when getInitialLayoutAsset is non-null, so overrides have no
     * effect in subclasses without a layout asset.
     */
    open fun Flox.Builder.configureFlox() {}

    companion object {
        /**
         * JvmStatic exposes the helper as a real static method, so Java code can call it without
         * going through Companion.
         */
        @JvmStatic
        fun getSafeIntentParam(intent: Intent?, key: String): String? {
            // An intent extra takes precedence over a query parameter of the same name on the
            // intent's data URI. A null intent or a missing key on both sources gives null.
            val value = intent?.getStringExtra(key)
                ?: intent?.data?.getQueryParameter(key)
            // Every match of the disallowed-characters regex is removed. A value made only of such
            // characters becomes an empty string, not null, so callers must treat blank results as
            // absent.
            return value?.replace(IdentifierPatterns.DISALLOWED_CHARS_REGEX, "")
        }
    }

    /**
     * Final, so every subclass screen gets the same action bar: the behaviour is attached after
     * the superclass has created its behaviours, with a single BACK action item.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    /**
     * Final: the steps below are build, register reference, compose request, start, finish, and
     * subclasses customise them only through the hooks.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val floxModule = getFloxModuleName()

        // The builder carries fixed crash-context and tracking names, a "push" first-screen
        // animation and portrait orientation, so every flow started here shares those settings.
        val floxBuilder = Flox.Builder(this, floxModule).apply {
            setBaseUrl("https://api.payments.example/")
            setCrashContext("debit-credit-cards-eng-android")
            setTrackModule("debit-credit-cards-eng-android")
            setFirstAnimationScreenType("push")
            withScreenOrientation(ScreenOrientation.PORTRAIT)

            // Each registerEventPerformer call ties an event type string from the flow's JSON to a
            // performer class and the data class its payload is parsed into.
            registerEventPerformer(
                "cards_biometrics",
                FloxBiometricsPerformer::class.java,
                FloxBiometricsEventData::class.java
            )

            // Each registerViewBrick call ties a brick type string to the builder that renders it
            // and the data class for its payload; a brick type not registered here or by the
            // credits helpers has no builder on this instance.
            registerViewBrick(
                "cards_selector_message",
                MessageBrickBuilder::class.java,
                CardsSelectorMessageData::class.java
            )
            registerViewBrick(
                "cards_title",
                TitleBrickBuilder::class.java,
                TitleData::class.java
            )
            registerViewBrick(
                "cards_row_highlighted",
                HighlightedRowViewBuilder::class.java,
                RowHighlightedData::class.java
            )
            registerViewBrick(
                "cards_linear_container",
                LinearContainerViewBuilder::class.java,
                LinearContainerData::class.java
            )
            registerViewBrick(
                "cards_action_row",
                CardActionRowViewBuilder::class.java,
                CardActionRowData::class.java
            )
            registerEventPerformer(
                "cards_copy_card",
                CopyToClipboardPerformer::class.java,
                CopyEventData::class.java
            )
            registerViewBrick(
                "cards_card_info",
                CardInfoCvvBrickBuilder::class.java,
                CardInfoData::class.java
            )
            registerViewBrick(
                "cards_row_default",
                DefaultRowFloxBuilder::class.java,
                DefaultRowData::class.java
            )
            registerViewBrick(
                "cards_separator",
                SeparatorFloxBuilder::class.java,
                SeparatorData::class.java
            )
            registerViewBrick(
                "cards_banner_right_image",
                BannerRightImageViewBuilder::class.java,
                BannerRightImageData::class.java
            )
            registerViewBrick(
                "cards_dismissible_banner",
                DismissibleBannerViewBuilder::class.java,
                DismissibleBannerData::class.java
            )
            registerViewBrick(
                "cards_row_banner",
                RowBannerViewBuilder::class.java,
                RowBannerData::class.java
            )
            registerViewBrick(
                "cards_physical_card",
                PhysicalCardViewBuilder::class.java,
                PhysicalCardData::class.java
            )
            registerViewBrick(
                "cards_badge_banner",
                CardsBadgeBannerViewBuilder::class.java,
                CardsBadgeBannerData::class.java
            )
            registerViewBrick(
                "cards_text",
                ConfigurableTextFloxBuilder::class.java,
                ConfigurableTextBrickData::class.java
            )
            // Lets the reauthentication helper add its own registrations to this same builder, in
            // the middle of the brick registrations.
            ReAuthEventsRegistrar.registerEvents(this)
            registerViewBrick(
                "cards_dynamic_buttons",
                LinearButtonsFloxBuilder::class.java,
                LinearButtonsBrickData::class.java
            )
            registerViewBrick (
                "cards_message",
                MessageInfoViewBuilder::class.java,
                MessageInfoData::class.java
            )
            registerViewBrick (
                "cards_feedback",
                FeedbackInAppViewBuilder::class.java,
                FeedbackInApp::class.java
            )
            registerViewBrick (
                "cards_mini_card_v5",
                MiniCardV5ViewBuilder::class.java,
                MiniCardV5WidgetData::class.java
            )
            registerViewBrick(
                "cards_carousel",
                CarouselBrickViewBuilder::class.java,
                CarouselBrickData::class.java
            )
            // Unlike the other keys, this brick type carries no "cards_" prefix, so server layouts
            // must send exactly "activities" for it.
            registerViewBrick(
                "activities",
                TabsActivitiesViewBuilder::class.java,
                TabsActivitiesData::class.java
            )
            registerEventPerformer(
                "cards_coachmark",
                CoachmarkPerformer::class.java,
                CoachmarkData::class.java
            )
            registerEventPerformer(
                "cards_tracking",
                CardsTrackingPerformer::class.java,
                CardsTrackingData::class.java
            )
            registerEventPerformer(
                "cards_lifecycle",
                LifecyclePerformer::class.java,
                LifecycleEventData::class.java
            )
            registerEventPerformer(
                "cards_refresh_event_performer",
                RefreshLifecyclePerformer::class.java,
                RefreshLifecycleEventData::class.java
            )
            registerEventPerformer(
                "cards_prefetch_icon",
                PrefetchIconsPerformer::class.java,
                PrefetchIconsData::class.java
            )


        }


        // The credits helpers are extension functions that return the builder, which lets the
        // chain continue into the apply block with the same builder plus the credits bricks and
        // performers.
        val creditsFloxBuilder = floxBuilder
            .registerCreditsUIComponentsViewBuilders()
            .registerCreditsUIComponentsEventPerformers()
            .apply {
                registerEventPerformer(
                    "cards_deeplink_and_clear",
                    DeepLinkWithPopPerformer::class.java,
                    DeepLinkWithPopData::class.java
                )
                registerEventPerformer(
                    "cards_update_storage",
                    UpdateStoragePerformer::class.java,
                    CardsUpdateStorageData::class.java
                )
                registerEventPerformer(
                    "cards_custom_exit",
                    CustomExitPerformer::class.java,
                    CustomExitData::class.java
                )
                registerEventPerformer(
                    "cards_delay",
                    DelayPerformer::class.java,
                    DelayData::class.java
                )
                registerViewBrick(
                    "cards_autoresize_bottom_layout",
                    ContainerBrickViewBuilder2::class.java,
                    ContainerBrickData::class.java
                )
                registerViewBrick(
                    "cards_row_switch",
                    SwitchRowFloxBuilder::class.java,
                    SwitchRowData::class.java
                )
                registerViewBrick(
                    "cards_realestate",
                    RealEstateViewBuilder::class.java,
                    RealEstateData::class.java
                )
                registerViewBrick(
                    "cards_button",
                    ButtonBrickBuilder::class.java,
                    ButtonBrickData::class.java
                )
                registerViewBrick(
                    "cards_description_row",
                    DescriptionRowViewBuilder::class.java,
                    DescriptionRowData::class.java
                )
                // Registers the image brick through its own helper rather than a direct
                // registerViewBrick call.
                registerImageBrick()
                registerViewBrick(
                    "cards_generic_landing_layout",
                    GenericLandingLayoutBuilder::class.java,
                    GenericLandingBrickData::class.java
                )
                // The last step of the default setup in this block; only the optional
                // configureFlox hook runs on the builder after it.
                configureFloxError("")
            }

        // Subclass registrations land after all defaults above, and only for subclasses with a
        // layout asset.
        if (getInitialLayoutAsset() != null) {
            creditsFloxBuilder.configureFlox()
        }

        val floxInstance = creditsFloxBuilder
        .build()

        // The reference is stored under the built instance's floxModule, so later lookups in
        // ScreenReferenceManager by that module name find this Flox instance.
        val module = floxInstance.floxModule
        val screenReference = BasicCardsFloxScreenReference(floxInstance)
        ScreenReferenceManager.references[module] = screenReference

        // Computed once here; the same check decides the loading mode and whether the asset is
        // read at the end of onCreate.
        val hasInitialLayout = getInitialLayoutAsset() != null

        // Folds the nullable hook into a plain Boolean: null, false and true map to false, false
        // and true.
        val requestType: Boolean = isPostRequest() == true

        // The builder is kept in this variable and mutated further below, with headers and
        // possibly body params, before create() turns it into request data.
        val requestEventData = RequestEventData.RequestEventDataBuilder().apply {
            setPath(getRequestPath())
            setAuthenticationMode("authenticated")
            withTimeout(10000L)
            // The error event records the simple class name of the Flox instance's current
            // context, so failures are tracked under that name.
            val errorPath = floxInstance.currentContext::class.java.simpleName
            val errorEvent = FloxEvent.FloxEventBuilder()
                .setData(ErrorTrackData(errorPath))
                .create("cards_error_tracking")
            
            // Only this one error event is attached, so a failed request triggers the
            // "cards_error_tracking" performer with the data built above.
            setErrorEvents(mutableListOf(errorEvent))
            getAdditionalParameters()?.let { setQueryParams(it) }
            
            // With a local layout the request runs after that layout has been rendered, so the
            // loading mode changes from the default to "custom".
            if (hasInitialLayout) {
                setLoadingMode("custom")
            }
        }
            

        // The sanitized "from" value becomes the origin, with "" when it is absent; FlowOrigin
        // derives the header value from it and the additional info.
        val from = getSafeIntentParam(intent, "from")
        val fromHeader = "from" to FlowOrigin(from ?: "", getSafeIntentParam(intent, "additional_info")).from
        // Additional info is taken from FlowOrigin and stripped of disallowed characters a second
        // time. A null result becomes "", which the blank filter below then drops.
        val additionalInfo = FlowOrigin(
            getSafeIntentParam(intent, "from") ?: "",
            getSafeIntentParam(intent, "additional_info")
        ).additionalInfo?.replace(IdentifierPatterns.DISALLOWED_CHARS_REGEX, "") ?: ""
        // The header map starts with "from" and "additional-info", and the site id is added under
        // "x-site-id" as a third entry.
        val headers = mutableMapOf(fromHeader, "additional-info" to additionalInfo)
        headers["x-site-id"] = SiteIdProvider.getSiteId()

        // Blank header values are dropped before conversion. For example, with no
        // "additional_info" extra or query parameter the value is "", so only the non-blank "from"
        // and "x-site-id" entries become request parameters.
        val headerParams = headers
         .filter { it.value.isNotBlank() }
         .map { FloxRequestParameter.FloxRequestParameterBuilder().setKey(it.key).setValue(it.value).build() }
         
        // Headers are set before either create() call, so GET and POST request data both carry
        // them.
        requestEventData.setHeaderParams(headerParams)

        // GET request data is built first, against the same host as the builder's base URL.
        var requestData = requestEventData.create("https://api.payments.example/", "get")
        // For POST, body params are added to the same builder and the request data is rebuilt with
        // "post", replacing the GET data created above.
        if (requestType) {
            getPostParameters()?.let { requestEventData.setBodyParams(it) }
            requestData = requestEventData.create("https://api.payments.example/", "post")
        }

        // The request is wrapped as a "request" event, so it can either start the flow on its own
        // or run as the last step of the batched start below.
        val requestDataEvent = FloxEvent.FloxEventBuilder()
            .setData(requestData)
            .create("request")

        // Read again here as a local, so the smart cast to non-null holds inside the branch.
        val initialLayoutAsset = getInitialLayoutAsset()
        if (initialLayoutAsset != null) {
            // Reads the whole asset as text and closes the reader through use. An asset name that
            // does not exist makes AssetManager.open throw, and nothing here catches it.
            val jsonString = assets.open(initialLayoutAsset).bufferedReader().use { it.readText() }
            // The anonymous TypeToken subclass keeps the generic argument RegisterAndRenderData at
            // runtime, so Flox's own Gson instance can parse the nested data instead of a raw map.
            val brickEvent = floxInstance.floxGsonParser.gson.fromJson<FloxEvent<RegisterAndRenderData>>(jsonString, object : TypeToken<FloxEvent<RegisterAndRenderData>>() {}.type)

            // A safe cast: if the parsed data is not RegisterAndRenderData, or the JSON has no
            // brick, brickModel is null and the else branch runs.
            val registerAndRenderData = brickEvent.data as? RegisterAndRenderData
            val brickModel = registerAndRenderData?.brick

            if (brickModel != null) {
                // Only the single brick from the asset is registered; its id is what the render
                // event below displays.
                val registerData = RegisterBricksEventData().apply {
                    setBricks(listOf(brickModel))
                }
                val registerEvent = FloxEvent.FloxEventBuilder().setData(registerData).create("register_bricks")
                val renderEvent = FloxEvent.FloxEventBuilder().setData(RenderEventData().apply { setBrickId(brickModel.id) }).create("render")
                
                // Batch order matters: the brick must be registered before it is rendered, and the
                // request runs last so the network call starts after the local layout is on
                // screen.
                val executeData = ExecuteEventsData().apply {
                    setEvents(listOf(registerEvent, renderEvent, requestDataEvent))
                }
                val startEvent = FloxEvent.FloxEventBuilder().setData(executeData).create("execute_events")
                
                // The batch is dispatched with performEvent, while the other two branches use
                // startWithEvent with the request event alone.
                floxInstance.performEvent(startEvent)
            } else {
                // Fallback
                floxInstance.startWithEvent(requestDataEvent)
            }
        } else {
            // Without a layout asset the flow starts directly from the request, using the default
            // loading mode.
            floxInstance.startWithEvent(requestDataEvent)
        }

        // The activity finishes right after the Flox flow has been started, so it does not stay on
        // the back stack.
        finish()
    }

    /**
     * Uses the same extra-then-query-parameter lookup as getSafeIntentParam, but it keeps
     * disallowed characters and returns "" instead of null when the key is absent on both sources.
     */
    fun getIntentParam(key: String): String {
        return intent?.getStringExtra(key) ?: intent?.data?.getQueryParameter(key) ?: ""
    }
}

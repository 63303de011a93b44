/*
 * Launches server-driven Flox flows: on creation it builds a Flox engine, registers the view
 * bricks and event performers this module handles, assembles the initial request and hands it to
 * the engine, then finishes itself. Subclasses supply the engine identifier, the request path and
 * an optional bundled layout asset. Open hooks let them add initial events, query parameters, POST
 * body parameters or extra builder configuration. Request headers and several getters read the
 * same keys from intent extras first and from the data URI's query string second. With a layout
 * asset, its brick is registered and rendered in one execute_events batch ahead of the request;
 * otherwise the request alone starts the engine.
 */
package com.quanerex.android.cardsengagement.flows

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.AndesModalBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.AndesModalBrickViewBuilder2
import com.quanerex.android.cardscomponents.flox.bricks.components.banner.BannerBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.banner.BannerBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsPerformer
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsEventData
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.checkimage.CheckImageBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.checkimage.CheckImageData
import com.quanerex.android.cardscomponents.flox.bricks.components.explosebomb.ExploseBombBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.explosebomb.ExploseBombBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.feature.FeatureBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.feature.FeatureBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.feedbackinapp.FeedbackInApp
import com.quanerex.android.cardscomponents.flox.bricks.components.feedbackinapp.FeedbackInAppViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout.GenericLandingBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout.GenericLandingLayoutBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.image.ImageBrickRegistration
import com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie.LoadingBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie.LoadingBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo.MessageInfoData
import com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo.MessageInfoViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.RealEstateData
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.RealEstateViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.simpleRow.SimpleRowData
import com.quanerex.android.cardscomponents.flox.bricks.components.simpleRow.SimpleRowViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickComponent
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickData
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickData
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickViewBuilder2
import com.quanerex.android.cardscomponents.flox.custom.reference.BasicCardsFloxScreenReference
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ScreenReferenceManager
import com.quanerex.android.cardscomponents.flox.error.FloxErrorConfigurator
import com.quanerex.android.cardscomponents.flox.events.customexit.CustomExitData
import com.quanerex.android.cardscomponents.flox.events.customexit.CustomExitPerformer
import com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop.DeepLinkWithPopData
import com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop.DeepLinkWithPopPerformer
import com.quanerex.android.cardscomponents.flox.events.delay.DelayData
import com.quanerex.android.cardscomponents.flox.events.delay.DelayPerformer
import com.quanerex.android.cardscomponents.flox.events.hidekeyboard.HideKeyboardEventData
import com.quanerex.android.cardscomponents.flox.events.hidekeyboard.HideKeyboardPerformer
import com.quanerex.android.cardscomponents.flox.events.lifecycle.LifecycleEventData
import com.quanerex.android.cardscomponents.flox.events.lifecycle.LifecyclePerformer
import com.quanerex.android.cardscomponents.flox.events.lifecycle.refresh.RefreshLifecycleEventData
import com.quanerex.android.cardscomponents.flox.events.lifecycle.refresh.RefreshLifecyclePerformer
import com.quanerex.android.cardscomponents.flox.events.phonedial.PhoneDialData
import com.quanerex.android.cardscomponents.flox.events.phonedial.PhoneDialPerformer
import com.quanerex.android.cardscomponents.flox.events.prefetchicons.PrefetchIconsData
import com.quanerex.android.cardscomponents.flox.events.prefetchicons.PrefetchIconsPerformer
import com.quanerex.android.cardscomponents.flox.events.reauth.ReAuthEventsRegistrar
import com.quanerex.android.cardscomponents.flox.events.tracking.CardsTrackingData
import com.quanerex.android.cardscomponents.flox.events.tracking.CardsTrackingPerformer
import com.quanerex.android.cardscomponents.flox.events.updatestorage.CardsUpdateStorageData
import com.quanerex.android.cardscomponents.flox.events.updatestorage.UpdateStoragePerformer
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardsengagement.commons.Redirect2
import com.quanerex.android.cardsengagement.commons.flox.errortrack.ErrorTrackData
import com.quanerex.android.cardsengagement.commons.flox.errortrack.ErrorTrackPerformer
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.cancel.CancelHubActivity
import com.quanerex.android.cardsengagement.floxwrapper.events.backevent.BackEventData
import com.quanerex.android.cardsengagement.floxwrapper.events.backevent.BackEventPerformer
import com.quanerex.android.cardsengagement.floxwrapper.events.coachmark.CoachmarkData
import com.quanerex.android.cardsengagement.floxwrapper.events.coachmark.CoachmarkPerformer
import com.quanerex.android.cardsengagement.floxwrapper.events.congrats.CongratsPerformer
import com.quanerex.android.cardsengagement.floxwrapper.events.congrats.representation.CongratsData
import com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen.FeedbackScreenData
import com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen.FeedbackScreenPerformer
import com.quanerex.android.cardsengagement.floxwrapper.events.nfcBottomSheetDismiss.NFCBottomSheetDismissEventData
import com.quanerex.android.cardsengagement.floxwrapper.events.nfcBottomSheetDismiss.NFCBottomSheetDismissPerformer
import com.quanerex.android.cardsengagement.floxwrapper.events.nfcChecker.NFCCheckerData
import com.quanerex.android.cardsengagement.floxwrapper.events.nfcChecker.NFCCheckerPerformer
import com.quanerex.android.cardsengagement.floxwrapper.events.nfcSettings.NFCSettingsEventData
import com.quanerex.android.cardsengagement.floxwrapper.events.nfcSettings.NFCSettingsPerformer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.model.AccountInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.TabsActivitiesData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.TabsActivitiesViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.amountinfo.AmountInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.amountinfo.AmountInfoViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardactionrow.CardActionRowData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardactionrow.CardActionRowViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.event.CopyEventData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.event.CopyEventPerformer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner.CardsBadgeBannerViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsbadgebanner.model.CardsBadgeBannerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsidentification.CardIdentificationData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsidentification.CardIdentificationViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.CardsSelectorMessageViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model.CardsSelectorMessageData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardstatus.CardStatusData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardstatus.CardStatusViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.CarouselBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.CarouselViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.defaultrow.DefaultRowData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.defaultrow.DefaultRowViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.descriptionrow.DescriptionRowData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.descriptionrow.DescriptionRowViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.flox.DismissibleBannerBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.model.DismissibleBannerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.dropdownselector.model.DropdownSelectorData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.dropdownselector.DropdownSelectorViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.flox.EncryptBoxViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.model.EncryptBoxData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encrypttext.flox.EncryptTextViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encrypttext.model.EncryptTextData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.flox.GamificationCardViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.model.GamificationCardData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.RowHighlightedBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model.RowHighlightedData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.LinearButtonsViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.model.LinearButtonsBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearcontainer.LinearContainerBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearcontainer.LinearContainerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearprogress.LinearProgressData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearprogress.LinearProgressViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.mapinfo.MapInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.mapinfo.MapInfoViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5.MiniCardV5ViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5.MiniCardV5WidgetData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcAnimation.NFCAnimationBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcAnimation.NFCAnimationViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.NFCButtonBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.NFCButtonViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcEvents.NFCEventsBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcEvents.NFCEventsViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcbanner.NfcBannerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcbanner.NfcBannerViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.NumberSelectorViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.model.NumberSelectorData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.flox.NumberSelectorModalViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.model.NumberSelectorModalData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.roundedButton.RoundedButtonData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.roundedButton.RoundedButtonViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.rowbanner.RowBannerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.rowbanner.RowBannerViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.separator.SeparatorData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.separator.SeparatorViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.staticbanner.StaticBannerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.staticbanner.StaticBannerViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.switchrow.SwitchRowData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.switchrow.SwitchRowViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.title.TitleData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.title.TitleViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.titlevalue.TitleValueData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.titlevalue.TitleValueViewBuilder
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsEventPerformers
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsViewBuilders
import com.quanerex.android.cx.support.daisy.core.dto.RequestBody
import com.quanerex.android.cx.support.daisy.flox.DaisyFloxViewBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.RegisterBricksEventData
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation
import java.io.IOException

/**
 * Abstract base whose only lifecycle work is in onCreate: it calls initFlox, which does all engine
 * setup and then closes the activity. A subclass must implement getFloxId, getFlowId and
 * getLayoutAsset. The remaining open methods are optional hooks that initFlox reads while it
 * builds the request.
 */
@Suppress("TooManyFunctions")
abstract class BaseFloxActivity : AbstractActivity() {

    /**
     * FROM, ADDITIONAL_INFO_PROPERTY, HIDE_BIOMETRICS_PROPERTY and CARD_ID_PROPERTY each serve
     * both as an intent extra name and as a URI query parameter name in the getters below. FROM is
     * also reused as the "from" request header key.
     */
    companion object {
        /**
         * Used twice: as the builder's baseUrl and as the base passed to both
         * requestDataBuilder.create calls, so the engine and the initial request always target the
         * same host.
         */
        internal const val FLOX_BASE_URL = "https://api.mercadopago.com/"
        internal const val FROM = "from"
        internal const val ADDITIONAL_INFO_PROPERTY = "additional_info"
        internal const val HIDE_BIOMETRICS_PROPERTY = "hide_biometrics"
        internal const val CARD_ID_PROPERTY = "card_id"
    }

    /**
     * Passed to Flox.Builder as its second argument when the engine is created in initFlox.
     */
    abstract fun getFloxId(): String

    /**
     * Becomes the path of the initial request, so it selects which server flow the engine loads.
     */
    abstract fun getFlowId(): String

    /**
     * Returns the second path segment of the launching URI. For a path like /cards/debit/activate
     * the segments are [cards, debit, activate], so this returns "debit". A null intent or data
     * URI reaches the IllegalArgumentException. The URI needs at least two segments, because
     * get(1) on a shorter list throws IndexOutOfBoundsException before that line.
     */
    fun getTypeId(): String {
        intent?.data?.pathSegments?.get(1)?.let { return it }
        throw IllegalArgumentException("Intent data doesn´t contain type id")
    }

    /**
     * A non-null value is the name of a file in the app's assets. It switches on three things in
     * initFlox: the configureFlox hook, the "custom" loading mode and the register-and-render
     * prelude before the request. Null skips all three.
     */
    abstract fun getLayoutAsset(): String?

    fun getAction(): String {
        // Same lookup as getTypeId but for the third segment; with /cards/debit/activate it
        // returns "activate". Fewer than three segments makes get(2) throw
        // IndexOutOfBoundsException.
        intent?.data?.pathSegments?.get(2)?.let { return it }
        throw IllegalArgumentException("Intent data doesn´t contain action")
    }

    /**
     * Assigned only inside initFlox, and only when the activity is not already finishing. Reading
     * it before that, or after a skipped init, throws UninitializedPropertyAccessException.
     */
    lateinit var flox: Flox

    /**
     * Fed to the builder's firstAnimationScreenType; subclasses override it to change the
     * animation type of the first screen.
     */
    open fun getPushType() = "push"

    /**
     * True only when this instance is a CancelHubActivity or a subclass of it. In that case
     * initFlox adds an x-site-id header taken from CardsWrapper.currentSiteId().
     */
    open fun hasSiteIdHeader() = this is CancelHubActivity

    /**
     * Called while the request is being built, after the engine exists, so an override can use the
     * engine passed in. A non-null result is appended to the request's errorEvents after the
     * error-tracking event. Any IOException thrown here is not caught in initFlox and propagates
     * out of onCreate.
     */
    @Throws(IOException::class)
    open fun buildInitialEvent(flox: Flox): FloxEvent? = null

    /**
     * The returned list is assigned to the request's queryParams; null leaves that field as the
     * builder had it.
     */
    open fun getInitialEvents(): List<FloxRequestParameter>? = null

    /**
     * Receives the builder after all built-in registrations and the error configuration, just
     * before build(). initFlox calls it only when getLayoutAsset() is non-null, so an override in
     * a subclass without a layout asset never runs.
     */
    open fun configureFlox(builder: Flox.Builder) {
    }

    /**
     * Read only when isPostRequest() is true; the list becomes the POST request's bodyParams, and
     * null leaves them unset.
     */
    open fun getExtraParameters(): List<FloxRequestParameter>? = null

    /**
     * Nullable on purpose: initFlox compares with == true, so both false and null produce a GET
     * request.
     */
    open fun isPostRequest(): Boolean? = false

    /**
     * Called once from onCreate. Everything it does must happen in this order: configure and build
     * the engine, register the screen reference, build the request (which needs the engine), start
     * the engine, then finish the activity.
     */
    open fun initFlox() {
        // A finishing activity skips the whole setup, so flox stays uninitialised and finish() is
        // not called again.
        if (!isFinishing) {
            // Each registerViewBrick call ties a type string to a view builder class and the data
            // class for that brick. Each registerEventPerformer2 call ties an event type string to
            // a performer and its data class. These strings must match the type names the server
            // sends in its layouts and events exactly.
            val builder = Flox.Builder(this, getFloxId())
                .apply {
                    baseUrl = FLOX_BASE_URL
                    // crashContext and trackModule share the same module label here.
                    crashContext = "cards-engagement-android"
                    trackModule = "cards-engagement-android"
                    firstAnimationScreenType = getPushType()
                    // Every screen started by this engine is locked to portrait.
                    screenOrientation = ScreenOrientation.PORTRAIT
                    // Registered ahead of the view bricks; the order of registrations only matters
                    // if two calls use the same key, and the literal keys in this block are all
                    // distinct.
                    registerEventPerformer2(
                        "cards_biometrics",
                        FloxBiometricsPerformer::class.java,
                        FloxBiometricsEventData::class.java
                    )
                    // Base view bricks
                    registerViewBrick("cards_title", TitleViewBuilder::class.java, TitleData::class.java)
                    registerViewBrick("cards_separator", SeparatorViewBuilder::class.java, SeparatorData::class.java)
                    registerViewBrick("cards_message", MessageInfoViewBuilder::class.java, MessageInfoData::class.java)
                    registerViewBrick(
                        "cards_dynamic_buttons",
                        LinearButtonsViewBuilder::class.java,
                        LinearButtonsBrickData::class.java
                    )
                    registerViewBrick(
                        "cards_carousel",
                        CarouselViewBuilder::class.java, CarouselBrickData::class.java
                    )
                    registerViewBrick(
                        "cards_mini_card_v5",
                        MiniCardV5ViewBuilder::class.java, MiniCardV5WidgetData::class.java
                    )
                    registerEventPerformer2(
                        "cards_call",
                        PhoneDialPerformer::class.java,
                        PhoneDialData::class.java
                    )
                    registerViewBrick(
                        "cards_linear_container",
                        LinearContainerBuilder::class.java, LinearContainerData::class.java
                    )
                    registerViewBrick(
                        "cards_row_default",
                        DefaultRowViewBuilder::class.java, DefaultRowData::class.java
                    )
                    registerViewBrick(
                        "cards_description_row",
                        DescriptionRowViewBuilder::class.java, DescriptionRowData::class.java
                    )
                    registerViewBrick(
                        "cards_amount_info",
                        AmountInfoViewBuilder::class.java, AmountInfoData::class.java
                    )
                    registerViewBrick(
                        "cards_row_switch",
                        SwitchRowViewBuilder::class.java, SwitchRowData::class.java
                    )
                    // Unlike its neighbours, this key has no "cards_" prefix; server layouts must
                    // use the bare string "activities".
                    registerViewBrick(
                        "activities",
                        TabsActivitiesViewBuilder::class.java,
                        TabsActivitiesData::class.java
                    )
                    registerViewBrick(
                        "cards_account_info_brick",
                        AccountInfoViewBuilder::class.java,
                        AccountInfoData::class.java
                    )

                    registerViewBrick(
                        "cards_card_status",
                        CardStatusViewBuilder::class.java, CardStatusData::class.java
                    )
                    registerEventPerformer2(
                        "cards_back_event",
                        BackEventPerformer::class.java,
                        BackEventData::class.java
                    )
                    registerViewBrick(
                        "cards_feedback",
                        FeedbackInAppViewBuilder::class.java, FeedbackInApp::class.java
                    )
                    // The initial request's errorEvents fire an event created with this same
                    // "cards_error_tracking" type. Renaming the key here without changing the
                    // create call below leaves those error events without a performer.
                    registerEventPerformer2(
                        "cards_error_tracking",
                        ErrorTrackPerformer::class.java,
                        ErrorTrackData::class.java
                    )
                    registerEventPerformer2(
                        "cards_prefetch_icon",
                        PrefetchIconsPerformer::class.java,
                        PrefetchIconsData::class.java
                    )

                    registerEventPerformer2(
                        "cards_lifecycle",
                        LifecyclePerformer::class.java,
                        LifecycleEventData::class.java
                    )
                    registerEventPerformer2(
                        "cards_refresh_event_performer",
                        RefreshLifecyclePerformer::class.java,
                        RefreshLifecycleEventData::class.java
                    )
                    registerEventPerformer2(
                        "cards_update_storage",
                        UpdateStoragePerformer::class.java,
                        CardsUpdateStorageData::class.java
                    )
                    registerEventPerformer2(
                        "cards_coachmark",
                        CoachmarkPerformer::class.java,
                        CoachmarkData::class.java
                    )
                    registerViewBrick(
                        "cards_dismissible_banner",
                        DismissibleBannerBuilder::class.java, DismissibleBannerData::class.java)
                    registerViewBrick(
                        "cards_map_info",
                        MapInfoViewBuilder::class.java, MapInfoData::class.java
                    )
                    registerEventPerformer2(
                        "cards_custom_exit",
                        CustomExitPerformer::class.java,
                        CustomExitData::class.java
                    )
                    registerEventPerformer2(
                        "cards_delay",
                        DelayPerformer::class.java,
                        DelayData::class.java
                    )
                    registerViewBrick(
                        "cards_row_banner",
                        RowBannerViewBuilder::class.java, RowBannerData::class.java)

                    registerViewBrick(
                        "cards_nfc_message",
                        NfcBannerViewBuilder::class.java, NfcBannerData::class.java)

                    // Extension functions on the builder that add the credits module's own view
                    // builders and event performers in one call each. Their keys are defined in
                    // that module.
                    registerCreditsUIComponentsViewBuilders()

                    registerCreditsUIComponentsEventPerformers()

                    registerEventPerformer2(
                        "cards_congrat",
                        CongratsPerformer::class.java,
                        CongratsData::class.java
                    )

                    registerViewBrick(
                        "cards_text",
                        ConfigurableTextBrickComponent::class.java,
                        ConfigurableTextBrickData::class.java
                    )

                    registerViewBrick(
                        "cards_button",
                        ButtonBrickBuilder::class.java,
                        ButtonBrickData::class.java
                    )
                    registerViewBrick("cards_autoresize_bottom_layout", ContainerBrickViewBuilder2::class.java, ContainerBrickData::class.java)
                    // Registers the image brick through a helper that receives this builder,
                    // rather than through an inline registerViewBrick call.
                    ImageBrickRegistration.register(this)
                    registerEventPerformer2(
                        "cards_copy_card",
                        CopyEventPerformer::class.java,
                        CopyEventData::class.java
                    )

                    registerViewBrick(
                        "cards_card_info",
                        CardInfoViewBuilder::class.java, CardInfoData::class.java
                    )

                    registerViewBrick(
                        "cards_static_banner",
                        StaticBannerViewBuilder::class.java, StaticBannerData::class.java)

                    registerViewBrick(
                        "cards_row_highlighted",
                        RowHighlightedBuilder::class.java, RowHighlightedData::class.java
                    )

                    registerViewBrick(
                        "cards_number_selector",
                        NumberSelectorViewBuilder::class.java,
                        NumberSelectorData::class.java
                    )

                    registerViewBrick(
                        "cards_number_selector_modal",
                        NumberSelectorModalViewBuilder::class.java,
                        NumberSelectorModalData::class.java
                    )

                    registerViewBrick(
                        "cards_realestate",
                        RealEstateViewBuilder::class.java,
                        RealEstateData::class.java
                    )

                    registerViewBrick(
                        "cards_card_identification",
                        CardIdentificationViewBuilder::class.java,
                        CardIdentificationData::class.java
                    )

                    registerViewBrick(
                        "cards_encrypt_text",
                        EncryptTextViewBuilder::class.java,
                        EncryptTextData::class.java
                    )

                    // Key taken from a constant on the data class, so it follows whatever value
                    // FeatureBrickData.TYPE holds. The same applies to BannerBrickData.TYPE,
                    // ExploseBombBrickData.TYPE and CheckImageData.IMAGE_VIEW_TYPE below.
                    registerViewBrick(
                        FeatureBrickData.TYPE,
                        FeatureBrickBuilder::class.java,
                        FeatureBrickData::class.java
                    )

                    registerViewBrick(
                        "cards_generic_landing_layout",
                        GenericLandingLayoutBuilder::class.java,
                        GenericLandingBrickData::class.java
                    )

                    registerViewBrick(
                        "cards_modal_full",
                        AndesModalBrickViewBuilder2::class.java,
                        AndesModalBrickData::class.java
                    )

                    registerViewBrick(
                        "cards_rounded_button",
                        RoundedButtonViewBuilder::class.java,
                        RoundedButtonData::class.java
                    )

                    registerEventPerformer2(
                        "cards_deeplink_and_clear",
                        DeepLinkWithPopPerformer::class.java,
                        DeepLinkWithPopData::class.java
                    )

                    // Delegates the re-authentication event registrations to a registrar that
                    // works on this builder.
                    ReAuthEventsRegistrar.registerEvents(this)

                    registerViewBrick(
                        "cards_row_title_value",
                        TitleValueViewBuilder::class.java, TitleValueData::class.java
                    )

                    registerViewBrick(
                        "cards_gamification_card",
                        GamificationCardViewBuilder::class.java,
                        GamificationCardData::class.java
                    )

                    registerViewBrick(
                        BannerBrickData.TYPE,
                        BannerBrickViewBuilder::class.java,
                        BannerBrickData::class.java
                    )

                    registerViewBrick(
                        ExploseBombBrickData.TYPE,
                        ExploseBombBrickBuilder::class.java,
                        ExploseBombBrickData::class.java
                    )

                    registerViewBrick(
                        CheckImageData.IMAGE_VIEW_TYPE,
                        CheckImageBrickBuilder::class.java,
                        CheckImageData::class.java
                    )

                    registerEventPerformer2(
                        "cards_feedback_screen",
                        FeedbackScreenPerformer::class.java,
                        FeedbackScreenData::class.java
                    )

                    // This brick uses RequestBody from the support module as its data class, so
                    // the server payload for this key is parsed into that type.
                    registerViewBrick(
                        "cx_daisy_component",
                        DaisyFloxViewBuilder::class.java,
                        RequestBody::class.java
                    )

                    registerViewBrick(
                        "cards_badge_banner",
                        CardsBadgeBannerViewBuilder::class.java,
                        CardsBadgeBannerData::class.java
                    )

                    registerViewBrick(
                        "cards_animated_loading",
                        LoadingBrickViewBuilder::class.java,
                        LoadingBrickData::class.java
                    )

                    registerViewBrick("cards_message_box",
                        EncryptBoxViewBuilder::class.java,
                        EncryptBoxData::class.java
                    )

                    registerViewBrick("cards_simple_row",
                        SimpleRowViewBuilder::class.java,
                        SimpleRowData::class.java
                    )

                    registerViewBrick("cards_banner_right_image",
                        BannerRightImageViewBuilder::class.java,
                        BannerRightImageData::class.java
                    )

                    registerViewBrick("cards_selector_message",
                        CardsSelectorMessageViewBuilder::class.java,
                        CardsSelectorMessageData::class.java
                    )

                    registerViewBrick("cards_action_row",
                        CardActionRowViewBuilder::class.java,
                        CardActionRowData::class.java
                    )

                    registerViewBrick("cards_number_dropdown_selector",
                        DropdownSelectorViewBuilder::class.java,
                        DropdownSelectorData::class.java
                    )

                    registerEventPerformer2(
                        "cards_hide_keyboard",
                        HideKeyboardPerformer::class.java,
                        HideKeyboardEventData::class.java
                    )

                    registerEventPerformer2(
                        "cards_tracking",
                        CardsTrackingPerformer::class.java,
                        CardsTrackingData::class.java
                    )

                    registerViewBrick(
                        "cards_linear_progress",
                        LinearProgressViewBuilder::class.java,
                        LinearProgressData::class.java
                    )
                }
            // Applied after the first registration block and before the NFC registrations, the
            // configureFlox hook and build(). Anything the configurator sets on the builder
            // therefore sits between those two groups of calls.
            FloxErrorConfigurator.configure(builder, "")
            // Second apply on the same builder: the NFC-related performers and bricks, then the
            // optional subclass hook.
            builder.apply {
                registerEventPerformer2(
                    "cards_nfc_checker",
                    NFCCheckerPerformer::class.java,
                    NFCCheckerData::class.java
                )

                registerEventPerformer2(
                    "cards_nfc_settings",
                    NFCSettingsPerformer::class.java,
                    NFCSettingsEventData::class.java
                )

                registerViewBrick(
                    "cards_nfc_bottom_sheet",
                    NFCBottomSheetBrickViewBuilder::class.java,
                    NFCBottomSheetBrickData::class.java
                )

                registerViewBrick(
                    "cards_nfc_animation",
                    NFCAnimationViewBuilder::class.java,
                    NFCAnimationBrickData::class.java
                )

                registerViewBrick(
                    "cards_nfc_button",
                    NFCButtonViewBuilder::class.java,
                    NFCButtonBrickData::class.java
                )

                registerViewBrick(
                    "cards_nfc_events",
                    NFCEventsViewBuilder::class.java,
                    NFCEventsBrickData::class.java
                )

                registerEventPerformer2(
                    "cards_nfc_bottom_sheet_dismiss",
                    NFCBottomSheetDismissPerformer::class.java,
                    NFCBottomSheetDismissEventData::class.java
                )

                // The subclass hook runs last, after every built-in registration, and only for
                // layouts bundled as assets.
                if (getLayoutAsset() != null) {
                    configureFlox(this)
                }
            }
            // The engine must exist before the request is built, because buildInitialEvent and the
            // error-tracking data both read from flox.
            flox = builder.build()
            // Publishes a screen reference for the new engine in a shared registry, keyed by the
            // engine's floxModule. Later lookups by that module then reach this engine.
            ScreenReferenceManager.references[flox.floxModule] =
                BasicCardsFloxScreenReference(flox)

            // Both flags are computed once here. customLayout gates the "custom" loading mode
            // below; postRequest selects GET or POST.
            val customLayout = getLayoutAsset() != null
            val postRequest = isPostRequest() == true

            // One builder is configured once and then used for up to two create calls. The POST
            // version therefore inherits the path, headers, error events and query params set
            // here.
            val requestDataBuilder = RequestEventData.Builder()
                .apply {
                    path = getFlowId()
                    authenticationMode = "authenticated"
                    // Same timeout value for both the GET and the POST variants.
                    timeout = 10000L
                    val event = buildInitialEvent(flox)
                    // The error-tracking payload carries only the simple class name of the
                    // engine's current context.
                    val errorTrackData = ErrorTrackData(
                        "${flox.currentContext::class.java.simpleName}")
                    val errorTrackEvent = FloxEvent
                        .Builder()
                        .withData(errorTrackData)
                        .create("cards_error_tracking")
                    // errorEvents always starts with the error-tracking event. The event from
                    // buildInitialEvent, when non-null, is appended after it. For example, a
                    // subclass returning event E yields [cards_error_tracking, E], and one
                    // returning null yields just [cards_error_tracking].
                    errorEvents = mutableListOf(errorTrackEvent).apply {
                        event ?.let {
                            this .add(it)
                        }
                    }

                    // Initial events supplied by the subclass are sent as query parameters of the
                    // request, not as events.
                    getInitialEvents()?.let {
                        queryParams = it
                    }

                    // A bundled layout switches the request to the "custom" loading mode. Without
                    // one, loadingMode keeps the builder's own value.
                    if (customLayout) {
                        loadingMode = "custom"
                    }
                }

            // "from" comes from getFlowParams, which has already sanitised it. "additional-info"
            // uses the Redirect2's to value, sanitised again here, or an empty string when it is
            // null. The header name uses a hyphen, while the extra and query key uses an
            // underscore.
            val headers = mutableMapOf(FROM to getFlowParams().from,
                "additional-info" to (getFlowParams().to?.let { Utils.removeUnsafeChars(it) } ?: ""))

            // The site header is added only for CancelHubActivity instances, after the two base
            // headers.
            if (hasSiteIdHeader()) {
                headers["x-site-id"] = CardsWrapper.currentSiteId()
            }

            val headerParameters = mutableListOf<FloxRequestParameter>()

            // Blank values are dropped, so no header is sent with an empty value. With no from, no
            // additional info and no site header, headerParams ends up as an empty list.
            headers.forEach { (key, value) ->
                if (!value.isBlank()) {
                    val headerParameter = FloxRequestParameter.Builder()
                        .apply {
                            this.key = key
                            this.value = value
                        }
                        .build()
                    headerParameters.add(headerParameter)
                }
            }

            // Headers are set before either create call, so both the GET and the POST variants
            // carry them.
            requestDataBuilder.headerParams = headerParameters

            // A GET request is always built first; a POST request replaces it below only when
            // postRequest is true.
            var requestData = requestDataBuilder.create(
                FLOX_BASE_URL,
                "get"
            )

            // Body parameters are added only for POST, then the same builder is created again with
            // "post". A null from getExtraParameters still yields a POST request, just without
            // bodyParams set here.
            if (postRequest) {
                getExtraParameters()?.let {
                    requestDataBuilder.bodyParams = it
                }
                requestData = requestDataBuilder.create(
                    FLOX_BASE_URL,
                    "post"
                )
            }

            // Wrapped as a "request" event; this event starts the engine directly or is placed
            // last in the execute_events batch below.
            val request: FloxEvent = FloxEvent.Builder()
                .withData(requestData)
                .create("request")

            // A bundled layout is registered and rendered before the request runs
            val layoutAsset = getLayoutAsset()
            if (layoutAsset != null) {
                // The whole asset is read as text, and use closes the reader afterwards. A missing
                // asset makes AssetManager.open throw an IOException, which is not caught here.
                val layoutJson = assets.open(layoutAsset).bufferedReader().use { it.readText() }
                // Parsed with the engine's own Gson instance, so the layout file must have the
                // same shape as any server-sent FloxEvent.
                val layoutEvent: FloxEvent = flox.floxGsonParser
                    .gson
                    .fromJson(layoutJson, object : TypeToken<FloxEvent>() {}.type)
                // Only event data of type RegisterAndRenderData with a non-null brick is used. Any
                // other content in the file is ignored, and the request starts alone as if there
                // were no asset.
                val brick = (layoutEvent.data as? RegisterAndRenderData)?.brick
                if (brick != null) {
                    // The parsed brick is wrapped in a single-item register_bricks event so the
                    // engine knows its id before the render event refers to it.
                    val registerBrickData = RegisterBricksEventData().apply {
                        bricks = listOf(brick)
                    }

                    val register = FloxEvent
                        .Builder()
                        .withData(registerBrickData)
                        .create("register_bricks")

                    // The render targets the same brick id that was just registered.
                    val renderData = RenderEventData().apply {
                        brickId = brick.id
                    }
                    val render = FloxEvent.Builder()
                        .withData(renderData)
                        .create("render")

                    // The order is fixed: register_bricks, then render, then request. Rendering
                    // before registering would point at an unknown brick id. Placing the request
                    // last puts the bundled layout on screen ahead of it.
                    val executeEvents = ExecuteEventsData().apply {
                        events = listOf(register, render, request)
                    }

                    val executeEventsEvent = FloxEvent
                        .Builder()
                        .withData(executeEvents)
                        .create("execute_events")

                    // The batch path calls performEvent on the engine, while both fallbacks call
                    // startWithEvent with the bare request.
                    flox.performEvent(executeEventsEvent)
                } else {
                    flox.startWithEvent(request)
                }
            } else {
                flox.startWithEvent(request)
            }

            // Runs whichever branch started the engine, so this activity closes right after
            // handing control to the engine.
            finish()
        }
    }

    /**
     * Returns the first path segment of the launching URI, or "" when there is no intent or data
     * URI. An empty segment list makes first() throw NoSuchElementException; the empty-string
     * result does not cover that case.
     */
    fun getFirstPathSegment(): String {
        intent?.data?.let { uri ->
            uri.pathSegments?.let {
                it.first()?.let { it1 ->
                    return it1
                }
            }
        }
        return ""
    }

    /**
     * Each value prefers the intent extra over the URI query parameter, and both sources pass
     * through Utils.removeUnsafeChars. Given no "from" extra and a URI ending in ?from=home, from
     * is resolved from the query string. from falls back to "", while additionalInfo stays null
     * when neither source has it.
     */
    fun getFlowParams(): Redirect2 {
        val from: String = intent?.getStringExtra(FROM)?.let { Utils.removeUnsafeChars(it) }
            ?: intent?.data?.getQueryParameter(FROM)?.let { Utils.removeUnsafeChars(it) } ?: ""

        val additionalInfo: String? = intent?.getStringExtra(ADDITIONAL_INFO_PROPERTY)?.let { Utils.removeUnsafeChars(it) }
            ?: intent?.data?.getQueryParameter(ADDITIONAL_INFO_PROPERTY)?.let { Utils.removeUnsafeChars(it) }

        return Redirect2(
            from,
            additionalInfo
        )
    }

    /**
     * Same precedence as getFlowParams (extra first, then query parameter, then ""), but the value
     * is returned without removeUnsafeChars.
     */
    fun getFrom() =
        intent?.getStringExtra(FROM) ?: intent?.data?.getQueryParameter(FROM) ?: ""

    /**
     * Extra first, then query parameter, then ""; the value is returned as a raw string, not
     * parsed into a Boolean.
     */
    fun getHideBiometrics() =
        intent?.getStringExtra(HIDE_BIOMETRICS_PROPERTY) ?: intent?.data?.getQueryParameter(HIDE_BIOMETRICS_PROPERTY) ?: ""

    /**
     * Same lookup order with "" as the fallback, so callers must treat an empty string as no card
     * id.
     */
    fun getCardId() =
        intent?.getStringExtra(CARD_ID_PROPERTY) ?: intent?.data?.getQueryParameter(CARD_ID_PROPERTY) ?: ""

    /**
     * initFlox runs right after super.onCreate. A subclass overriding onCreate must still call
     * super, or the engine is never built and the activity never finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFlox()
    }

    /**
     * Final, so every subclass gets the same action bar: a BACK action item attached to the
     * behaviour collection after the parent's behaviours are created.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }
}

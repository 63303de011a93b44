/*
 * Builds a configured Flox engine for one activity and module. A single factory method sets the
 * engine's crash and tracking labels, orientation, base URL and first-animation type. It then
 * registers a fixed table of view bricks and event performers, each tying a type key to a builder
 * or performer class and the data class for its payload. After the error configurator is applied
 * to the same builder, the engine is built and wrapped in a screen reference. That reference is
 * stored under the module name in ScreenReferenceManager before the engine is returned.
 */
package com.quanerex.android.acquisition.commons.flox

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.acquisition.commons.flox.components.copyText.CopyTextBrickViewBuilder
import com.quanerex.android.acquisition.commons.flox.components.copyText.CopyTextBrickData
import com.quanerex.android.acquisition.commons.flox.components.linearButton.LinearButtonsBrickData
import com.quanerex.android.acquisition.commons.flox.components.linearButton.LinearButtonsBrickViewBuilder
import com.quanerex.android.acquisition.commons.flox.components.separator.SeparatorBrickData
import com.quanerex.android.acquisition.commons.flox.components.separator.SeparatorBrickViewBuilder
import com.quanerex.android.acquisition.commons.flox.components.shipping.ShippingBrickData
import com.quanerex.android.acquisition.commons.flox.components.shipping.ShippingBrickViewBuilder
import com.quanerex.android.acquisition.commons.flox.components.shippingBanner.ShippingBannerData
import com.quanerex.android.acquisition.commons.flox.components.shippingBanner.ShippingBannerViewBuilder
import com.quanerex.android.acquisition.commons.flox.components.titleAndSubtitle.SubtitleBrickData
import com.quanerex.android.acquisition.commons.flox.components.titleAndSubtitle.SubtitleBrickViewBuilder
import com.quanerex.android.acquisition.commons.flox.components.titleAndSubtitle.TitleBrickData
import com.quanerex.android.acquisition.commons.flox.components.titleAndSubtitle.TitleBrickViewBuilder
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.ReviewBrickData
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.ReviewBrickViewBuilder
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.AddressesModalEventData
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.AddressesModalPerformer
import com.quanerex.android.acquisition.commons.flox.performers.enablebutton.EnableButtonData
import com.quanerex.android.acquisition.commons.flox.performers.enablebutton.EnableButtonPerformer
import com.quanerex.android.acquisition.commons.flox.performers.errortrack.ErrorTrackData
import com.quanerex.android.acquisition.commons.flox.performers.errortrack.ErrorTrackPerformer
import com.quanerex.android.cardscomponents.flox.bricks.components.amountinfo.AmountInfoData
import com.quanerex.android.cardscomponents.flox.bricks.components.amountinfo.AmountInfoViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.AndesModalBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.AndesModalBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.arrangedViewLayout.ArrangedViewBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.arrangedViewLayout.ArrangedViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.banner.BannerBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.banner.BannerBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsEventData
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsPerformer
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.checkimage.CheckImageBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.checkimage.CheckImageData
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.DefaultRowData
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.DefaultRowViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.DelayedLandingBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.DelayedLandingBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.descriptionrow.DescriptionRowBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.descriptionrow.DescriptionRowData
import com.quanerex.android.cardscomponents.flox.bricks.components.explosebomb.ExploseBombBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.explosebomb.ExploseBombBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.feature.FeatureBrickBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.feature.FeatureBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.featurebanner.FeatureBannerData
import com.quanerex.android.cardscomponents.flox.bricks.components.featurebanner.FeatureBannerViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.feedbackinapp.FeedbackInApp
import com.quanerex.android.cardscomponents.flox.bricks.components.feedbackinapp.FeedbackInAppViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout.GenericLandingBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout.GenericLandingLayoutBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.icontext.IconTextBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.icontext.IconTextViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.image.ImageBrickRegistration
import com.quanerex.android.cardscomponents.flox.bricks.components.linearcontainer.LinearContainerData
import com.quanerex.android.cardscomponents.flox.bricks.components.linearcontainer.LinearContainerViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie.LoadingBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie.LoadingBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo.MessageInfoData
import com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo.MessageInfoViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.RealEstateData
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.RealEstateViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.ripplebutton.RippleButtonBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.ripplebutton.RippleButtonViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.separator.SeparatorData
import com.quanerex.android.cardscomponents.flox.bricks.components.separator.SeparatorViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.simpleRow.SimpleRowData
import com.quanerex.android.cardscomponents.flox.bricks.components.simpleRow.SimpleRowViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickComponent
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickData
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickData
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickViewBuilder
import com.quanerex.android.cardscomponents.flox.custom.reference.BasicCardsFloxScreenReference
import com.quanerex.android.cardscomponents.flox.custom.reference.manager.ScreenReferenceManager
import com.quanerex.android.cardscomponents.flox.error.FloxErrorConfigurator
import com.quanerex.android.cardscomponents.flox.events.copyText.CopyTextEventData
import com.quanerex.android.cardscomponents.flox.events.copyText.CopyTextEventPerformer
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
import com.quanerex.android.cardscomponents.flox.events.snackbar.SnackBarData
import com.quanerex.android.cardscomponents.flox.events.snackbar.SnackBarPerformer
import com.quanerex.android.cardscomponents.flox.events.tracking.CardsTrackingData
import com.quanerex.android.cardscomponents.flox.events.tracking.CardsTrackingPerformer
import com.quanerex.android.cardscomponents.flox.events.unlockscreen.ClearWindowFlagPerformer
import com.quanerex.android.cardscomponents.flox.events.updatestorage.CardsUpdateStorageData
import com.quanerex.android.cardscomponents.flox.events.updatestorage.UpdateStoragePerformer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation

/**
 * Has no fields of its own; the only state it writes is the shared references table in
 * ScreenReferenceManager, once per createFlox call.
 */
object FloxFactory {

    /**
     * JvmStatic makes createFlox a real static method, so Java callers can write
     * FloxFactory.createFlox(activity, module) instead of going through FloxFactory.INSTANCE.
     * Every call creates a fresh builder and a fresh engine and nothing is cached, so two calls
     * with the same module yield two engines, and the later call writes its reference under the
     * same module key.
     */
    @JvmStatic
    fun createFlox(activity: AppCompatActivity, module: String): Flox {
        // Every setting and registration in the apply block mutates this one builder instance,
        // which is then also handed to FloxErrorConfigurator, so all configuration meant for the
        // engine has to happen before builder.build() below.
        val builder = Flox.Builder(activity, module)
            .apply {
                // crashContext and trackModule carry the same label but are set separately, so
                // changing one does not change the other.
                crashContext = "cards-acquisition-android"
                trackModule = "cards-acquisition-android"
                // Portrait is fixed for every engine this factory creates, whatever module is
                // passed in.
                screenOrientation = ScreenOrientation.PORTRAIT
                // The base URL is the same for all engines built here; only the activity and
                // module string vary between calls.
                baseUrl = "https://api.payments.example/"
                // firstAnimationScreenType is set to the string none for every engine built here.
                firstAnimationScreenType = "none"
                // Each registerViewBrick call pairs a type key with a view builder class and the
                // data class for that brick. Literal keys and the constants used further down
                // (TYPE, DYNAMIC_TYPE, IMAGE_VIEW_TYPE, BRICK_NAME, LAYOUT_TYPE) share one key
                // space. The constants' values are defined on their data classes, so a new literal
                // key has to be checked against them to avoid reusing a key.
                registerViewBrick("cards_text_copy_row", CopyTextBrickViewBuilder::class.java, CopyTextBrickData::class.java)
                registerViewBrick("cards_shipping_tracking", ShippingBrickViewBuilder::class.java, ShippingBrickData::class.java)
                // The key comes from a constant on the data class rather than a literal, so
                // changing that constant changes the registered type too.
                registerViewBrick(LinearButtonsBrickData.DYNAMIC_TYPE, LinearButtonsBrickViewBuilder::class.java, LinearButtonsBrickData::class.java)
                registerViewBrick(TitleBrickData.TYPE, TitleBrickViewBuilder::class.java, TitleBrickData::class.java)
                registerViewBrick(SubtitleBrickData.TYPE, SubtitleBrickViewBuilder::class.java, SubtitleBrickData::class.java)
                // Two separator bricks are registered side by side. This one uses cards_separator
                // with the acquisition-commons classes, and the other uses
                // cards_components_separator with the cardscomponents classes; because the keys
                // differ, neither replaces the other.
                registerViewBrick("cards_separator", SeparatorBrickViewBuilder::class.java, SeparatorBrickData::class.java)
                registerViewBrick("cards_review_layout", ReviewBrickViewBuilder::class.java, ReviewBrickData::class.java)
                registerViewBrick("cards_shipping_banner", ShippingBannerViewBuilder::class.java, ShippingBannerData::class.java)
                // cards_error_tracking is the same type string that addErrorTrackingEvent uses
                // when it builds its error event, so renaming either side breaks the link between
                // that request helper and ErrorTrackPerformer.
                registerEventPerformer("cards_error_tracking", ErrorTrackPerformer::class.java, ErrorTrackData::class.java)
                registerEventPerformer("cards_addresses_modal", AddressesModalPerformer::class.java, AddressesModalEventData::class.java)
                registerEventPerformer("cards_enable_button", EnableButtonPerformer::class.java, EnableButtonData::class.java)
                // From here on, the bricks and performers come from the cardscomponents library
                // rather than from acquisition commons.
                registerViewBrick("cards_components_row_default", DefaultRowViewBuilder::class.java, DefaultRowData::class.java)
                registerViewBrick("cards_modal_full", AndesModalBrickViewBuilder::class.java, AndesModalBrickData::class.java)
                registerViewBrick("cards_button", ButtonBrickBuilder::class.java, ButtonBrickData::class.java)
                registerViewBrick(FeatureBrickData.TYPE, FeatureBrickBuilder::class.java, FeatureBrickData::class.java)
                registerViewBrick("cards_feedback", FeedbackInAppViewBuilder::class.java, FeedbackInApp::class.java)
                // Image bricks are registered by passing this same builder to
                // ImageBrickRegistration instead of by a registerViewBrick line, so the key used
                // for them is defined by that registration class, not in this table.
                ImageBrickRegistration.register(this)

                registerViewBrick("cards_generic_landing_layout", GenericLandingLayoutBuilder::class.java, GenericLandingBrickData::class.java)
                registerViewBrick("cards_ripple_button", RippleButtonViewBuilder::class.java, RippleButtonBrickData::class.java)
                // cards_text maps to ConfigurableTextBrickComponent, while TitleBrickData.TYPE and
                // SubtitleBrickData.TYPE above map to the acquisition-commons title and subtitle
                // builders, so these text bricks live under separate keys.
                registerViewBrick("cards_text", ConfigurableTextBrickComponent::class.java, ConfigurableTextBrickData::class.java)

                // BannerBrickData.TYPE, CheckImageData.IMAGE_VIEW_TYPE and
                // ExploseBombBrickData.TYPE use differently named constants, so each data class
                // has to be opened to find its key.
                registerViewBrick(BannerBrickData.TYPE, BannerBrickViewBuilder::class.java, BannerBrickData::class.java)
                registerViewBrick(CheckImageData.IMAGE_VIEW_TYPE, CheckImageBrickBuilder::class.java, CheckImageData::class.java)
                registerViewBrick(ExploseBombBrickData.TYPE, ExploseBombBrickBuilder::class.java, ExploseBombBrickData::class.java)
                registerViewBrick("cards_message", MessageInfoViewBuilder::class.java, MessageInfoData::class.java)
                // Containers and layouts such as the review, autoresize bottom, landing, arranged
                // view and linear container bricks are registered in the same flat table as leaf
                // bricks; nothing in these calls marks them as containers.
                registerViewBrick("cards_autoresize_bottom_layout", ContainerBrickViewBuilder::class.java, ContainerBrickData::class.java)
                registerViewBrick("cards_feature_banner", FeatureBannerViewBuilder::class.java, FeatureBannerData::class.java)
                registerViewBrick("cards_realestate", RealEstateViewBuilder::class.java, RealEstateData::class.java)
                registerViewBrick(ArrangedViewBrickData.BRICK_NAME, ArrangedViewBuilder::class.java, ArrangedViewBrickData::class.java)
                registerViewBrick(DelayedLandingBrickData.LAYOUT_TYPE, DelayedLandingBrickViewBuilder::class.java, DelayedLandingBrickData::class.java)
                registerViewBrick("cards_icon_text", IconTextViewBuilder::class.java, IconTextBrickData::class.java)
                registerViewBrick("cards_animated_loading", LoadingBrickViewBuilder::class.java, LoadingBrickData::class.java)
                registerViewBrick("cards_simple_row", SimpleRowViewBuilder::class.java, SimpleRowData::class.java)
                registerViewBrick("cards_components_linear_container", LinearContainerViewBuilder::class.java, LinearContainerData::class.java)
                registerViewBrick("cards_components_separator", SeparatorViewBuilder::class.java, SeparatorData::class.java)
                registerViewBrick("cards_components_amount_info", AmountInfoViewBuilder::class.java, AmountInfoData::class.java)
                registerViewBrick("cards_components_description_row", DescriptionRowBuilder::class.java, DescriptionRowData::class.java)
                // Event performers follow the same pattern as view bricks: a type key, the
                // performer class, and the class the event's data is read into.
                registerEventPerformer("cards_biometrics", FloxBiometricsPerformer::class.java, FloxBiometricsEventData::class.java)
                registerEventPerformer("cards_copy_text", CopyTextEventPerformer::class.java, CopyTextEventData::class.java)
                registerEventPerformer("cards_custom_exit", CustomExitPerformer::class.java, CustomExitData::class.java)
                registerEventPerformer("cards_deeplink_and_clear", DeepLinkWithPopPerformer::class.java, DeepLinkWithPopData::class.java)
                registerEventPerformer("cards_delay", DelayPerformer::class.java, DelayData::class.java)
                registerEventPerformer("cards_lifecycle", LifecyclePerformer::class.java, LifecycleEventData::class.java)
                registerEventPerformer("cards_refresh_event_performer", RefreshLifecyclePerformer::class.java, RefreshLifecycleEventData::class.java)
                // Re-authentication events are registered by ReAuthEventsRegistrar through this
                // same builder, so their keys are defined there and must not clash with the
                // literal keys around this line.
                ReAuthEventsRegistrar.registerEvents(this)
                registerEventPerformer("cards_snackbar", SnackBarPerformer::class.java, SnackBarData::class.java)
                // Passing Any::class.java as the data class means no specific payload type is
                // declared for cards_unlock_screen.
                registerEventPerformer("cards_unlock_screen", ClearWindowFlagPerformer::class.java, Any::class.java)
                registerEventPerformer("cards_update_storage", UpdateStoragePerformer::class.java, CardsUpdateStorageData::class.java)
                registerEventPerformer("cards_prefetch_icon", PrefetchIconsPerformer::class.java, PrefetchIconsData::class.java)
                registerEventPerformer("cards_call", PhoneDialPerformer::class.java, PhoneDialData::class.java)
                registerEventPerformer("cards_hide_keyboard", HideKeyboardPerformer::class.java, HideKeyboardEventData::class.java)
                registerEventPerformer("cards_tracking", CardsTrackingPerformer::class.java, CardsTrackingData::class.java)
            }

        // The configurator takes the builder, not the built engine, so this call has to stay after
        // the apply block and before build().
        FloxErrorConfigurator.configure(builder, "")
        // build() is called once per createFlox call, and the resulting engine is both wrapped by
        // the screen reference below and returned.
        val flox = builder.build()
        // The screen reference is constructed from this exact engine, so the entry stored under
        // the module name refers to the same instance the caller receives.
        val screenReference = BasicCardsFloxScreenReference(flox)

        // Keep the screen reference by module name so it can be reached outside the Flox implementation
        ScreenReferenceManager.references[module] = screenReference

        // The registry entry is written before this return, so it is already present when the
        // caller first uses the engine.
        return flox
    }
}

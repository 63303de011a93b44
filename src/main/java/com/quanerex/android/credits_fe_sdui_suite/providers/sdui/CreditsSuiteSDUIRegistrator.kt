/*
 * Adds the credits suite's server-driven UI types to an SduiConfig. There is one function for
 * brick components and one for events. Each register or registerEvent call links a type string to
 * the model class its payload is read into and to a factory for the runtime object. Both functions
 * return the same config, so they can be chained.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.sdui

import androidx.annotation.Keep

import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.anchoredBottomList.model.AnchoredBottomListBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.banner.model.BannerBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.bottomSheet.model.BottomSheetBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.reauthBanner.model.ReauthBannerBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.anchoredBottomList.SwitchAnchoredFooterEventData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.bottomSheet.DismissBottomSheetEventData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.bottomSheet.ShowBottomSheetEventData
import com.quanerex.credits_sdui_engine.ui.config.SduiConfig

@Keep
fun SduiConfig.registerSuiteBricks(): SduiConfig {

    // Each type string here must match the type the server sends for the brick.
    register(
        type = "credits:declarative_anchored_bottom_list",
        model = AnchoredBottomListBrickData::class.java,
        factory = ::createDeclarativeAnchoredBottomListComponent
    )

    register(
        type = "credits:banner",
        model = BannerBrickData::class.java,
        factory = ::createBannerComponent
    )

    register(
        type = "credits:reauth_banner",
        model = ReauthBannerBrickData::class.java,
        factory = ::createReauthBannerComponent
    )

    // This registers BottomSheetBrickData, the model the show and dismiss performers expect to
    // find on the target brick.
    register(
        type = "credits:bottom_sheet",
        model = BottomSheetBrickData::class.java,
        factory = ::createBottomSheetComponent
    )

    return this
}

@Keep
fun SduiConfig.registerSuiteEvents(): SduiConfig {
    registerEvent(
        type = "credits:switch_anchored_footer",
        model = SwitchAnchoredFooterEventData::class.java,
        factory = ::createSwitcherAnchoredFooterEvent
    )

    // The type comes from ShowBottomSheetEventData.TYPE, the constant in
    // ShowBottomSheetEventPerformer's annotation, so both stay in step if the key changes.
    registerEvent(
        type = ShowBottomSheetEventData.TYPE,
        model = ShowBottomSheetEventData::class.java,
        factory = { floxEvent ->
            ShowBottomSheetEvent(floxEvent)
        }
    )

    // This uses DismissBottomSheetEventData.TYPE, the same constant
    // DismissBottomSheetEventPerformer is annotated with.
    registerEvent(
        type = DismissBottomSheetEventData.TYPE,
        model = DismissBottomSheetEventData::class.java,
        factory = { floxEvent ->
            DismissBottomSheetEvent(floxEvent)
        }
    )

    // Returning the receiver lets this call be chained after registerSuiteBricks.
    return this
}

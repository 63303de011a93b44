/*
 * Builds the credits onboarding sheet view directly in build from the brick's model and fires the
 * model's open event once the view exists. A theme equal to "fuji", in any letter case, gives a
 * FujiOnboardingSheetView fed with the model converted by toFuji. Any other theme, or no theme,
 * gives an OnboardingSheetView. Any exception thrown during creation is caught and replaced with a
 * bare ComponentFrameLayout. The view that results gets an OnboardingSheetListener holding the
 * model and Flox as its delegate.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetBuilder
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetModel
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetView
import com.quanerex.android.credits.ui_components.flox.dtos.OnboardingSheetDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner.FujiBannerBuilder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner.FujiBannerModel
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner.FujiBannerView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetBuilder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetModel
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Onboarding sheet brick view builder
 */
@FloxUiType(uiType = "credits_onboarding_sheet")
class OnboardingSheetBrickViewBuilder : BrickViewBuilder<ComponentFrameLayout, OnboardingSheetDTO> {

    /**
     * This overload never produces a view, and sheets come only from the overload that receives
     * the brick.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun build(flox: Flox, brick: FloxBrick<OnboardingSheetDTO>?): ComponentFrameLayout? {
        // runCatching catches any Throwable raised while creating the view, but the fallback
        // container also needs currentContext to be non-null.
        val view = runCatching {
            // If brick, data or model is null, the let yields null without throwing. The view is
            // then null, the delegate and open event are skipped, and build returns null.
            brick?.data?.model?.let { model ->
                if (model.theme?.lowercase() == "fuji") {
                    val bannerBuilder = FujiBannerBuilder(flox.currentContext!!)
                    FujiBannerView(bannerBuilder.context, model = FujiBannerModel())
                    val sheetBuilder = FujiOnboardingSheetBuilder(flox.currentContext!!)
                    // This view is the branch's last expression, so it becomes the result of the
                    // runCatching block.
                    FujiOnboardingSheetView(sheetBuilder.context, model = model.toFuji())
                } else {
                    val sheetBuilder = OnboardingSheetBuilder(flox.currentContext!!)
                    OnboardingSheetView(sheetBuilder.context, model = model)
                }
            }
        }.getOrElse {
            // Falls back to an empty container when the sheet view cannot be created
            ComponentFrameLayout(flox.currentContext!!)
        }

        // The delegate is also attached to the fallback container when creation failed.
        view?.delegate = OnboardingSheetListener(brick?.data?.model, flox)
        // The open event fires on every build call after the delegate is set, including when the
        // fallback container was used.
        brick?.data?.model?.onOpenEvent?.let {
            flox.performEvent(it)
        }
        return view
    }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<OnboardingSheetDTO>) {
        brick.liveData?.observe(flox.activity) { data ->
        }
    }

    companion object {
        /**
         * The copy goes field by field, so a field added to OnboardingSheetModel reaches the
         * themed view only once it is also mapped here.
         */
        fun OnboardingSheetModel.toFuji(): FujiOnboardingSheetModel {
            return FujiOnboardingSheetModel(
                title = this.title,
                subtitle = this.subtitle,
                image = this.image,
                headerImage = this.headerImage,
                backgroundColor = this.backgroundColor,
                showCloseButton = this.showCloseButton,
                closeButtonEvent = this.closeButtonEvent,
                buttons = this.buttons,
                modifiers = this.modifiers
            )
        }
    }
}

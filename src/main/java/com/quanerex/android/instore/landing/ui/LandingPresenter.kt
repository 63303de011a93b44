/*
 * Fills the landing screen from an AdditionalInfo when the view attaches and handles leaving it.
 * Every UI step casts the attached view to LandingActivityKT through a null-safe call, so nothing
 * is touched while no view is attached. A null AdditionalInfo stops attachView after reporting the
 * raw query parameter as a campaign error and calling goBack. goBack tracks the back event, then
 * either opens a home deeplink or just finishes, depending on returnToHome.
 */
package com.quanerex.android.instore.landing.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.instore.R
import com.quanerex.android.instore.core.di.DiModule
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.ui.widgets.ActionsLayout
import com.quanerex.android.instore.core.utils.DensityUtils
import com.quanerex.android.instore.dtos.AdditionalInfo
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.ui.utils.image.InstoreImageLoader
import com.quanerex.android.uicomponents.mvp.MvpPresenter

/**
 * returnToHome is true when the activity had to read the info from the deeplink instead of an
 * extra.
 */
class LandingPresenter(
    val additionalInfo: AdditionalInfo?,
    val tracker: LandingTracker,
    val source: String?,
    val returnToHome: Boolean
) : MvpPresenter<LandingView>() {

    override fun attachView(mvpView: LandingView) {
        super.attachView(mvpView)

        // On this path goBack sends no back event, because goBack tracks only when additionalInfo
        // is present.
        if (additionalInfo == null) {
            (view as LandingActivityKT?)?.run { presenter.run {
                tracker.trackCampaignError(intent.run {
                    data?.getQueryParameter("additional_info")
                })
                goBack()
            } }
            return
        }

        // The title becomes the activity title; the title view is not touched.
        additionalInfo.title?.let { (view as LandingActivityKT?)?.title = it }

        additionalInfo.subtitle?.let {
            (view as LandingActivityKT?)?.run { w4.d(it, findViewById<AndesTextView>(R.id.subtitle)!!) }
        }

        // The message view is made visible only when a message is present.
        additionalInfo.message?.let {
            (view as LandingActivityKT?)?.run {
                findViewById<AndesTextView>(R.id.message)!!.apply {
                    w4.d(it, this)
                    visibility = View.VISIBLE
                }
            }
        }

        // A named icon takes precedence over iconBaseUrl. The name is first looked up as a local
        // drawable, and a result of 0 means no match, so the raw icon string goes to the loader
        // instead.
        if (additionalInfo.icon != null) {
            (view as LandingActivityKT?)?.run {
                val icon = additionalInfo.icon
                val imageView = findViewById<CanvasImageView>(R.id.icon)
                val drawableId = InstoreImageLoader.getInstoreDrawableId(resources, icon, packageName)
                InstoreImageLoader.loadImage(this, if (drawableId != 0) drawableId else icon, imageView!!)
                imageView.visibility = View.VISIBLE
            }
        } else if (additionalInfo.iconBaseUrl != null) {
            (view as LandingActivityKT?)?.run {
                // The URL is base + "android-" + density qualifier + "." + iconType, with "png" as
                // the default type. For example, base "b/", qualifier "q" and no iconType give
                // "b/android-q.png".
                val iconUrl = "${additionalInfo.iconBaseUrl}android-${DensityUtils.getDensityQualifier(
                    resources.displayMetrics.density
                )}.${additionalInfo.iconType ?: "png"}"
                val imageView = findViewById<CanvasImageView>(R.id.remote_icon)
                // If the remote image fails to load, the loader shows the default onboarding
                // drawable instead.
                val options = CanvasOptions.Builder().withOnErrorAsset(R.drawable.instore_onboarding_default).build()
                InstoreImageLoader.loadImage(this, iconUrl, imageView!!, false, options)
                imageView.visibility = View.VISIBLE
            }
        }

        (view as LandingActivityKT?)?.run {
            // Only the first two actions are shown
            val actions = additionalInfo.actions
            // A null or empty list gives no actions, one action gives one, and three actions give
            // only the first two.
            val actionList = buildList {
                if (!actions.isNullOrEmpty()) {
                    add(actions[0])
                    if (actions.size != 1) {
                        add(actions[1])
                    }
                }
            }

            val actionsLayout = findViewById<ActionsLayout>(R.id.actionsLayout)
            val uiMigrationFlag = (ProviderSingleton.getProvider(this) as DiModule).uiMigrationFlag
            // The "generic_landing" key and the feature flag are passed along with the actions.
            // The flag defaults to false when unset.
            actionsLayout.setActions(
                actionList,
                "generic_landing",
                uiMigrationFlag.featureFlagChecker.isFeatureEnabled(
                    uiMigrationFlag.context, "instore_andes_button_id_required", false
                )
            )
            actionsLayout.setActionListener(CallbackDispatcher(this, 29))
        }
    }

    fun goBack() {
        additionalInfo?.let {
            // Only the "campaign" entry of the tracking info is sent with the back event.
            val data = HashMap(TrackingInfo.getOrDefault(it.trackingInfo).getWellKnownEntries("campaign"))
            // The path uses the source when it is not blank, so a null source gives
            // "/instore/landing/back".
            tracker.dispatch(tracker.buildTrack("/instore/${if (source.isNullOrBlank()) "landing" else source}/back",
                "event", data, true, null))
        }
        if (returnToHome) {
            (view as LandingActivityKT?)?.run {
                // The fallback deeplink is started without checking that it resolves.
                val homeIntent: Intent = SafeIntent(this@run, Uri.parse("marketapp://home"))
                // Falls back to the other home deeplink when the first one can't be resolved
                startActivity(
                    if (homeIntent.resolveActivity(packageManager) == null) {
                        SafeIntent(this@run, Uri.parse("walletapp://home"))
                    } else {
                        homeIntent
                    }
                )
                // The landing screen is finished after home is started, so it is not left in the
                // back stack.
                finish()
            }
        } else {
            (view as LandingActivityKT?)?.finish()
        }
    }
}

/*
 * Shows a congratulations screen for a mission. onCreate reads the congrats id, subscribes to the
 * view model's screen info and asks it to load. When a DTO arrives, the observer preloads the
 * header icon, then builds header, body and action modules into a feedback screen view that it
 * adds to the binding's container. It also applies the DTO's init and back actions outside that
 * icon callback. A null DTO renders nothing, and the observer's reload lambda repeats the same
 * load with the same ids.
 */
package com.quanerex.android.gamification.gamification.flows.missioncongrats.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.feedback.screen.FeedbackScreenView
import com.quanerex.android.andesui.feedback.screen.actions.FeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.FeedbackHeader
import com.quanerex.android.andesui.feedback.screen.header.FeedbackHeaderDescription
import com.quanerex.android.andesui.feedback.screen.header.FeedbackHeaderText
import com.quanerex.android.andesui.feedback.screen.header.FeedbackHeaderThumbnail
import com.quanerex.android.andesui.feedback.screen.type.FeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.ThumbnailBadgeType
import com.quanerex.android.flox.engine.view_builders.ResultObserver
import com.quanerex.android.gamification.gamification.core.GamificationActivity
import com.quanerex.android.gamification.gamification.databinding.MissionCongratsBinding
import com.quanerex.android.gamification.gamification.flows.missioncongrats.dto.MissionCongratsDTO
import com.quanerex.android.gamification.gamification.flows.missioncongrats.feedback.FeedbackButtonAction
import com.quanerex.android.gamification.gamification.flows.missioncongrats.viewmodel.MissionCongratsViewModel
import com.quanerex.android.gamification.gamification.flows.missioncongrats.viewmodel.MissionCongratsViewModelFactory
import com.quanerex.android.gamification.gamification.odr.ImagePreloader

import okio.Source
import okio.buffer

internal class MissionCongratsActivity : GamificationActivity<MissionCongratsBinding>() {
    private val viewModel: MissionCongratsViewModel by viewModels { MissionCongratsViewModelFactory.factory }

    private lateinit var missionCongratsId: String

    // The first lambda reloads the screen, the second one renders the received screen info
    private val screenInfoObserver = ResultObserver(1, this, {
        viewModel.loadMissionCongrats(missionId, missionCongratsId)
    }) { missionDTO: MissionCongratsDTO? ->
        missionDTO?.let {
            val header = it.header
            val content = it.content
            // The callback gets a null Source when there is no icon, and decodeStream also returns
            // null for data it cannot decode; either way the header is built without a thumbnail.
            ImagePreloader.load(header?.icon) { icon: Source? ->
                val bitmapIcon: Bitmap? = icon?.let { source ->
                    BitmapFactory.decodeStream(source.buffer().inputStream())
                }
                val container = binding.container
                // Copied into a local because inside the apply block below, this.commandInvoker
                // names the view's property, so the activity's invoker must be reachable under
                // another name.
                val commandInvoker = this.commandInvoker

                // A missing title or description falls back to an empty string instead of failing.
                val headerViewBuilder = FeedbackHeaderText(
                    header?.title.orEmpty(),
                    FeedbackHeaderDescription(header?.description.orEmpty())
                )

                val headerThumbnail = bitmapIcon?.let { bitmap ->
                    FeedbackHeaderThumbnail(BitmapDrawable(resources, bitmap), ThumbnailBadgeType)
                }

                val moduleHeader = FeedbackHeader(headerViewBuilder, headerThumbnail)
                val moduleAction = FeedbackButtonAction(this, 0).let { action ->
                    FeedbackScreenActions(AndesButtonGroup(this, null), action)
                }
                val moduleBody = MissionCongratsFeedbackView(this).apply {
                    this.commandInvoker = commandInvoker
                    // Body and feedback are only assigned when the DTO carries them; otherwise the
                    // view keeps its own values.
                    content?.congratsPanel?.let { congratsPanelAttrs -> this.body = congratsPanelAttrs }
                    content?.feedback?.let { feedbackAttrs -> this.feedback = feedbackAttrs }
                }

                container.addView(FeedbackScreenView(
                    this,
                    FeedbackScreenType.CONGRATS,
                    moduleHeader,
                    moduleBody,
                    moduleAction
                ))
            }
            // These are applied right after load is called, without waiting for the icon callback
            // to build the screen.
            showInitActions(it.initActions)
            backActions = it.backActions
        }
    }

    override fun inflateBinding(): ViewBinding = MissionCongratsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the observer or the load use missionCongratsId, since it is lateinit and
        // the reload lambda reads it too.
        missionCongratsId = stringExtra("missionCongratsId")

        // Subscribes first and then loads, so the observer gets the screen info that this load
        // produces; the reload lambda reuses the same load call.
        viewModel.screenInfo.observe(this, screenInfoObserver)
        viewModel.loadMissionCongrats(missionId, missionCongratsId)
    }
}

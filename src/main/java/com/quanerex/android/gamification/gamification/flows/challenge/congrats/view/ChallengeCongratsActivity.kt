/*
 * Shows a challenge congratulations screen. onCreate reads two id extras, subscribes
 * screenInfoObserver to the view model's screenInfo, binds the toolbar, and then calls
 * loadCongrats to request content. The observer takes the prepared ChallengeCongratsDTO, stores
 * its init and back actions, and fills the icon, texts, info button, main button and steps list
 * from its content. loadCongrats is also passed to ResultObserver as its first callback.
 */
package com.quanerex.android.gamification.gamification.flows.challenge.congrats.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.quanerex.android.discounts.payers.home.view.items.fab.ClickListener
import com.quanerex.android.flox.engine.view_builders.ResultObserver
import com.quanerex.android.gamification.gamification.core.GamificationActivity
import com.quanerex.android.gamification.gamification.databinding.ChallengeCongratsBinding
import com.quanerex.android.gamification.gamification.databinding.ToolbarBinding
import com.quanerex.android.gamification.gamification.extesions.loadImage
import com.quanerex.android.gamification.gamification.flows.challenge.congrats.dto.ChallengeCongratsDTO
import com.quanerex.android.gamification.gamification.flows.challenge.congrats.viewmodel.ChallengeCongratsViewModel
import com.quanerex.android.gamification.gamification.flows.challenge.congrats.viewmodel.ChallengeCongratsViewModelFactory
import com.quanerex.android.gamification.gamification.flows.challenge.congrats.viewmodel.getView
import com.quanerex.android.gamification.gamification.flows.commonviews.InformativeStepsAdapter

class ChallengeCongratsActivity : GamificationActivity<ChallengeCongratsBinding>() {

    /**
     * Both ids are lateinit and assigned in onCreate before loadCongrats runs; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var challengeCongratsId: String
    lateinit var challengeId: String

    /**
     * The view model is created lazily through the factory on first access, which happens in
     * onCreate when screenInfo is observed.
     */
    val viewModel: ChallengeCongratsViewModel by viewModels { ChallengeCongratsViewModelFactory.factory }

    /**
     * Returns nothing itself; this activity sees the outcome only through screenInfoObserver.
     */
    fun loadCongrats() {
        viewModel.getView(missionId, challengeCongratsId, challengeId)
    }

    /**
     * If the observer receives null content, the actions are set to null and no view is touched.
     */
    val screenInfoObserver = ResultObserver(1, this, { loadCongrats() }, { preparedContent: ChallengeCongratsDTO? ->

        initActions = preparedContent?.initActions
        // Both action fields are overwritten on every delivery, so a null DTO clears any earlier
        // values.
        backActions = preparedContent?.backActions

        preparedContent?.content?.let { congratsContent ->
            with(viewBinding) {

                // The image is loaded only when mainIcon is non-null; otherwise the image view
                // stays as it was.
                congratsContent.mainIcon?.let { tag ->
                    gamificationMissionCongratsImageview.loadImage(tag)
                }

                f7.t(congratsContent.title, gamificationChallengeCongratsTitle)
                f7.t(congratsContent.subtitle, gamificationChallengeCongratsSubtitle)

                infoButton.setOnClickListener(ClickListener(this@ChallengeCongratsActivity, congratsContent, 23))

                e7.s(gamificationChallengeCongratsMainButton, congratsContent.mainButton, component)

                // The list is set up only when informativeSteps is non-null. Each delivery creates
                // a new layout manager and a new adapter.
                congratsContent.informativeSteps?.let {
                    val layoutManager = LinearLayoutManager(this@ChallengeCongratsActivity)
                    layoutManager.w1(1)
                    val adapter = InformativeStepsAdapter(it)

                    stepsRecyclerView.apply {
                        this.layoutManager = layoutManager
                        this.adapter = adapter
                    }
                }
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        challengeCongratsId = getExtra("challengeCongratsId")
        challengeId = getExtra("challengeId")
        // The observer is registered before loadCongrats is called at the end of onCreate.
        viewModel.screenInfo.observe(this, screenInfoObserver)

        // The toolbar is bound from the included layout's root and handed to the inherited toolbar
        // property.
        val toolbarBinding = ToolbarBinding.bind(viewBinding.toolbarInclude.root)
        toolbar = toolbarBinding

        loadCongrats()
    }

    override fun getViewBinding(): ChallengeCongratsBinding = ChallengeCongratsBinding.inflate(layoutInflater)
}

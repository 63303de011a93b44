/*
 * Screen that shows a three-option quiz. In onCreate it reads the quiz id and name from the launch
 * extras, subscribes to two view-model streams and asks the view model to load the quiz. When
 * screen info arrives, its observer sets the init and back actions and binds each option view to
 * its option through an adapter that records the correct index. It also fills the image, title,
 * dynamic button and toolbar. A separate completion observer makes the quiz button visible, which
 * renderButton otherwise leaves hidden.
 */
package com.quanerex.android.gamification.gamification.flows.quiz.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.e7
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.quanerex.android.flox.engine.view_builders.ResultObserver
import com.quanerex.android.gamification.gamification.core.ActivityWithDynamicButton
import com.quanerex.android.gamification.gamification.core.GamificationViewModel
import com.quanerex.android.gamification.gamification.databinding.QuizActivityBinding
import com.quanerex.android.gamification.gamification.databinding.QuizContentBinding
import com.quanerex.android.gamification.gamification.extesions.loadImage
import com.quanerex.android.gamification.gamification.flows.commonviews.ButtonModel
import com.quanerex.android.gamification.gamification.flows.quiz.dto.QuizDTO
import com.quanerex.android.gamification.gamification.flows.quiz.viewmodel.QuizViewModel
import com.quanerex.android.gamification.gamification.flows.quiz.viewmodel.QuizViewModelFactory

internal class QuizActivity : ActivityWithDynamicButton<QuizActivityBinding>(),
    QuizView {

    /**
     * The view model is created lazily through QuizViewModelFactory on first access, which is in
     * onCreate.
     */
    private val viewModel by viewModels<QuizViewModel> { QuizViewModelFactory }
    private lateinit var quizId: String
    private lateinit var quizName: String
    /**
     * Holds the three option views in on-screen order. It is empty until onCreate fills it, and
     * the screen-info observer pairs options with views by this order.
     */
    private var optionViews: List<QuizOptionView> = emptyList()

    /**
     * Applies the model to the quiz button and then hides it. Only a value from
     * quizCompletedStateObserver makes it visible again.
     */
    override fun renderButton(button: ButtonModel) {
        binding.gamificationQuizButton.apply {
            e7.s(this, button, actionListener)
        }
        binding.gamificationQuizButton.visibility = View.GONE
    }

    /**
     * The extras are read before any load or completion call uses the ids. The observers are
     * registered before loadQuiz starts, so its result has a subscriber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quizId = getExtra("quizId")
        quizName = getExtra("quizName")

        viewModel.quizCompletedState.observe(this, quizCompletedStateObserver)
        viewModel.screenInfo.observe(this, screenInfoObserver)
        contentBinding = QuizContentBinding.bind(binding.gamificationQuizContent.root)
        viewModel.loadQuiz(missionId, quizName)
        optionViews = listOf(binding.gamificationOptionFirst, binding.gamificationOptionSecond, binding.gamificationOptionThird)
    }

    override fun getGamificationViewModel(): GamificationViewModel = viewModel

    override fun createViewBinding(): ViewBinding = QuizActivityBinding.inflate(layoutInflater)

    /**
     * A null model leaves the quiz button as it is.
     */
    override fun renderOptionalButton(model: ButtonModel?) {
        model?.let {
            renderButton(it)
        }
    }

    /**
     * The first lambda calls markQuizCompleted again with the current mission and quiz ids. The
     * second lambda shows the quiz button when a result arrives.
     */
    private val quizCompletedStateObserver =
        ResultObserver(1, this, {
            viewModel.markQuizCompleted(missionId, quizId)
        }, { _: Any? ->
            binding.gamificationQuizButton.visibility = View.VISIBLE
        })

    /**
     * The first lambda requests the quiz again with the same arguments onCreate used. The second
     * renders the received QuizDTO, in which every part is nullable.
     */
    private val screenInfoObserver =
        ResultObserver(1, this, {
            viewModel.loadQuiz(missionId, quizName)
        }, { dto: QuizDTO? ->
            renderInitActions(dto?.initActions)
            backActions = dto?.backActions

            // If content is absent, the options, image, title and dynamic button are all skipped,
            // but the toolbar below is still rendered.
            dto?.content?.let { content ->
                content.options?.let { options ->
                    val adapter = QuizOptionAdapter(optionViews, this)
                    // Options are bound only when there are exactly three, one for each option
                    // view. Any other count is just logged, and the image, title and button still
                    // render.
                    if (options.size == 3) {
                        // The last option flagged correct sets correctPosition, and any incorrect
                        // option turns off showDefaultStatus. For example, [false, true, false]
                        // gives correctPosition 1 with showDefaultStatus false.
                        options.forEachIndexed { index, quizOption ->
                            when (quizOption.isCorrect) {
                                true -> adapter.correctPosition = index
                                false -> adapter.showDefaultStatus = false
                            }
                        }

                        // Indexing options by the adapter's view index relies on the size check
                        // above and on the adapter holding the three views passed in.
                        adapter.optionViews.forEachIndexed { index, optionView ->
                            val option = options[index]
                            optionView.bind(option)
                            // The content description is replaced only when the option provides
                            // accessibility text.
                            option.accessibilityDescription?.let { accessibilityDescription ->
                                optionView.contentDescription = accessibilityDescription
                            }
                            // Every click reports its index and option to the one shared adapter,
                            // which holds the correct position.
                            optionView.setOnClickListener { adapter.onOptionClicked(index, option) }
                        }
                    } else {
                        timber.log.Timber.d("The size of the options is unexpected")
                    }
                }

                binding.gamificationQuizMainImage.loadImage(content.image)
                f7.t(content.title, binding.gamificationQuizTitle)

                content.dynamicButton?.let { dynamicButton ->
                    renderDynamicButton(dynamicButton)
                }
            }
            // Runs even when the DTO or its content is null.
            j7.k(this, dto?.toolbar, binding.gamificationToolbar)
        })

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}

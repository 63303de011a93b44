/*
 * Hosts the post-remedy screen. It builds `PostRemedyViewModel` from parts of the launching
 * intent, renders `PostRemedyScreen` from the view model's state, and reacts to effects. A
 * show-feedback effect hands its model to `FeedbackScreenActivity` and closes this activity.
 * `StringLookupProvider` gets this activity as its context only while the activity is resumed.
 */
package com.quanerex.android.congrats.v2.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.v2.viewmodel.PostRemedyEffect
import com.quanerex.android.congrats.v2.viewmodel.PostRemedyState
import com.quanerex.android.congrats.v2.viewmodel.PostRemedyViewModel
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory

internal class PostRemedyActivity : FujiActivity<PostRemedyState, PostRemedyEffect>() {

    override val team = "CFS"
    override val screen = PostRemedyActivity::class.java.name

    private val resourceHelper by lazy { StringLookupProvider() }

    /**
     * These lazy values are first read when the view model factory runs, so they capture the
     * intent present at that moment.
     */
    private val launchIntent by lazy { intent }
    private val deepLinkHost by lazy { intent.data?.host }
    private val deepLinkData by lazy { intent.data }
    private val launchExtras by lazy { intent.extras }

    /**
     * The `viewModels` factory only runs when no `PostRemedyViewModel` is already stored. An
     * instance kept across a configuration change keeps its original intent data.
     */
    override val viewModel by viewModels<PostRemedyViewModel> {
        FujiViewModelFactory {
            PostRemedyViewModel(launchIntent, deepLinkHost, deepLinkData, launchExtras)
        }
    }

    @Composable
    override fun View(
        paddingValues: PaddingValues,
        state: PostRemedyState
    ) {
        PostRemedyScreen(state)
    }

    override fun onEffect(effect: PostRemedyEffect) {
        when (effect) {
            is PostRemedyEffect.ShowFeedbackEffect -> {
                val feedbackModel = effect.feedbackModel
                Intent(this, FeedbackScreenActivity::class.java).apply {
                    // `FeedbackScreenActivity` must read the model under this same key. `finish()`
                    // then removes this screen from the back stack.
                    putExtra("feedback_data", feedbackModel)
                    startActivity(this)
                }
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the context on pause stops the lookup provider from holding this activity while
        // it is not in the foreground.
        resourceHelper.customContext = null
    }

    override fun onResume() {
        super.onResume()
        resourceHelper.customContext = this
    }

    // Reads a value from the deep link query, falling back to the intent extras
    private fun readQueryOrExtra(data: Uri?, key: String): String? {
        return data?.getQueryParameter(key) ?: intent.getStringExtra(key)
    }
}

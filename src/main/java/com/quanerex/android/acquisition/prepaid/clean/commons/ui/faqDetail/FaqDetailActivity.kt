/*
 * Shows the detail screen for one FAQ entry. onCreate builds the remote data source, repository
 * and FaqDetailViewModel from the deep link and the lower-cased site id, so the view model exists
 * before onStart uses it. onStart takes one of two paths. With a faq id query parameter, it asks
 * the view model to retrieve the FAQ. Otherwise it shows a FaqRow passed as an intent extra.
 * renderState turns each ViewState into an action bar title, a tracking call, list content, the
 * loading overlay or an error view with retry. Link clicks open the URL and may record a
 * LinkClickedState on the view model.
 */
package com.quanerex.android.acquisition.prepaid.clean.commons.ui.faqDetail

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.r
import com.google.android.gms.internal.mlkit_vision_common.w
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.flox.components.linearButton.LinearButtonHelper
import com.quanerex.android.acquisition.commons.util.DeepLinkParser
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.acquisition.prepaid.clean.commons.data.remote.FaqRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.commons.domain.faqDetail.FaqDetailRepositoryImpl
import com.quanerex.android.acquisition.prepaid.clean.commons.presentation.faqDetail.FaqDetailViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyContainer
import com.quanerex.android.acquisition.prepaid.commons.faq.detail.FaqDetailAdapter
import com.quanerex.android.acquisition.prepaid.commons.faq.model.FaqRow
import com.quanerex.android.acquisition.prepaid.commons.faq.network.FaqNetworkService
import com.quanerex.android.acquisition.prepaid.databinding.FaqDetailBinding
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as NormalActionBarBuilder
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import java.util.Locale

class FaqDetailActivity : MVVMAbstractActivity(), StateRenderer {
    private val binding by lazy { FaqDetailBinding.inflate(layoutInflater) }
    /**
     * Stays null until onCreate assigns it, so every use goes through a safe call; getViewModel
     * returns it as is.
     */
    private var viewModel: FaqDetailViewModel? = null

    /**
     * This is a when statement without else, so a state that matches none of the branches is
     * ignored.
     */
    override fun renderState(state: ViewState) {
        when (state) {
            is TitleState -> supportActionBar?.title = state.title
            is ScreenTrackState -> {
                // The first path keeps faqId as given. The second upper-cases it with the device's
                // default locale and adds a trailing slash, so "abc" gives
                // "/prepaid/faq/detail/abc" and "/PREPAID/FAQ/DETAIL/ABC/".
                r.u(this, "/prepaid/faq/detail/${state.faqId}")
                r.t(this, "/PREPAID/FAQ/DETAIL/${state.faqId.uppercase(Locale.getDefault())}/")
            }
            is LinkClickedState -> {
                r.v("/prepaid/faq/detail/${state.faqId}", state.linkId)
                r.s(this, "/PREPAID/FAQ/DETAIL/${state.faqId.uppercase(Locale.getDefault())}/", state.linkId, "MP_PREPAID")
            }
            is ShowFaqRowState -> showFaqRow(state.row)
            is LoadingState -> if (state.isLoading) binding.FrameDetail.frameLoading.visibility = View.VISIBLE else binding.FrameDetail.frameLoading.visibility = View.GONE
            is ErrorState -> {
                val throwable = state.throwable
                // The loading frame is made visible and handed to ErrorHandler as the container,
                // with a retry callback that calls retrieveFaqs again.
                binding.FrameDetail.frameLoading.visibility = View.VISIBLE
                ErrorHandler.showError(binding.FrameDetail.frameLoading, "FaqDetailActivity", throwable) {
                    viewModel?.retrieveFaqs()
                }
            }
        }
    }

    /**
     * The list adapter is replaced only when the row has a faq, and the bottom container is hidden
     * when the row has no bottomContent.
     */
    fun showFaqRow(row: FaqRow) {
        row.faq?.let { faq ->
            binding.faqList.let {
                it.adapter = FaqDetailAdapter(LayoutInflater.from(this), faq)
            }
        }

        // Inside run, label and link refer to the bottomContent properties, and the elvis branch
        // runs only when bottomContent is null.
        row.bottomContent?.run {
            binding.bottomLabel.text = label
            binding.bottomLink.text = link.label
            binding.bottomLink.setOnClickListener {
                onLinkClicked(link)
            }
        } ?: run {
            binding.bottomContainer.visibility = View.GONE
        }
    }

    /**
     * The URL is always opened first. Tracking state is set only when both the link id and the
     * view model's faqRow are non-null, and it uses the faqRow's id.
     */
    fun onLinkClicked(link: Link) {
        x.z(this, link.url)
        link.id?.let { linkId ->
            viewModel?.faqRow?.let {
                viewModel?.errorState?.value = LinkClickedState(it.id, linkId)
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds a BACK action item and casts the result back to the normal builder, which is then
        // passed as both builder arguments.
        val actionBarBuilder = NormalActionBarBuilder().withActionItem(ActionBarType.of("BACK")) as NormalActionBarBuilder
        LinearButtonHelper.addActionBarBehaviour(actionBarBuilder, actionBarBuilder, behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is MATCH_PARENT, so the root fills the window in both width and height.
        setContentView(binding.root, ConstraintLayout.LayoutParams(-1, -1))
        overridePendingTransition(R.anim.prepaid_slide_in_from_right, R.anim.prepaid_slide_out_to_left)
        this.supportActionBar?.let {
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.andes_blue_mp_500)))
            it.elevation = 0.0f
        }
        val parser = DeepLinkParser(intent.data)
        val prepaidDataSource = FaqRemoteDataSource(DependencyContainer.resolve(FaqNetworkService::class.java, parser))
        // When there is no site id, an empty string is passed to the repository.
        val site = AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()) ?: ""
        val repository = FaqDetailRepositoryImpl(prepaidDataSource, site)
        viewModel = FaqDetailViewModel(repository)
        w.s(this, this)
    }

    override fun onStart() {
        super.onStart()
        // This is null when the intent has no data or the query parameter named by the string
        // resource is missing.
        val faqId = intent.data?.getQueryParameter(getString(R.string.prepaid_query_param_faq_id))
        when {
            faqId != null && viewModel != null -> {
                // faqId is assigned before retrieveFaqs is called.
                viewModel?.faqId = faqId
                viewModel?.retrieveFaqs()
            }
            else -> {
                // Without a FAQ id in the deep link, show the row passed in the intent
                val clickedFaq: FaqRow? = intent.getParcelableExtra("clickedFaqIntentExtra")
                // Both extra keys must match exactly what the launching code puts in the intent.
                intent.extras?.getString("clickedFaqIntennTitle")?.let {
                    supportActionBar?.title = it
                }
                clickedFaq?.let {
                    showFaqRow(it)
                }
                // This path is tracked without a faq id suffix.
                r.u(this, "/prepaid/faq/detail")
                r.t(this, "/PREPAID/FAQ/DETAIL/")
            }
        }
    }

    /**
     * Handles a ButtonClickedEvent the same way as a tap on the bottom link.
     */
    fun onEvent(event: ButtonClickedEvent) {
        onLinkClicked(event.link)
    }

    class ButtonClickedEvent(val link: Link)

    override fun getMelidataPath() = null

    override fun getAnalyticsPath() = null

    override fun getViewModel(): MVVMAbstractViewModelClean? = viewModel

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/*
 * Shows a FAQ screen: onCreate reads a type from the launching deep link's query string and builds
 * a FaqRootViewModel over a remote source resolved through DiResolver, and onStart asks that view
 * model to load FAQs for that type. Results come back through render as view states: a title,
 * loading toggles, errors with a retry that reloads the same type, row clicks, and content that
 * fills two lists. Row clicks, whether from a FaqClickState or a FaqClickedEvent, go through
 * openFaqDetail, which starts FaqDetailActivity with the clicked row and a title string.
 */
package com.quanerex.android.acquisition.prepaid.clean.commons.ui.faqRoot

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.r
import com.google.android.gms.internal.mlkit_vision_common.s
import com.quanerex.android.accountrelationships.contacts.permission.ui.ActionBarBehaviourHelper
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.util.DeeplinkData
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.clean.commons.data.remote.FaqRootRemoteSource
import com.quanerex.android.acquisition.prepaid.clean.commons.domain.faqRoot.FaqRootRequest
import com.quanerex.android.acquisition.prepaid.clean.commons.presentation.faqRoot.FaqRootViewModel
import com.quanerex.android.acquisition.prepaid.clean.commons.ui.faqDetail.FaqDetailActivity
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.di.DiResolver
import com.quanerex.android.acquisition.prepaid.commons.faq.detail.FaqDetailListAdapter
import com.quanerex.android.acquisition.prepaid.commons.faq.model.FaqRow
import com.quanerex.android.acquisition.prepaid.commons.faq.network.FaqApi
import com.quanerex.android.acquisition.prepaid.commons.faq.root.FaqRootListAdapter
import com.quanerex.android.acquisition.prepaid.databinding.FaqRootBinding
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as ActionBarBehaviourBuilder
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import java.util.Locale

class FaqRootActivity : MVVMAbstractActivity(), StateRenderer {

    private val binding by lazy { FaqRootBinding.inflate(layoutInflater) }
    /**
     * Stays an empty string when the activity has no intent data, and becomes null when the data
     * URI lacks the parameter, in which case onStart requests no load.
     */
    var queryParamType: String? = ""
    private var viewModel: FaqRootViewModel? = null
    /**
     * Fixed paths handed to the base activity; the upper form is its own string with a trailing
     * slash, not derived from screenPath.
     */
    private val screenPath = "/prepaid/faq"
    private val screenPathUpper = "/PREPAID/FAQ/"

    /**
     * Dispatches on the concrete state type; a state not matched by any branch is ignored.
     */
    override fun render(viewState: ViewState) {

        when (viewState) {

            is TitleState -> {
                supportActionBar?.E(viewState.title)
            }

            is LoadingState -> {
                if (viewState.isLoading) {
                    binding.frameRoot.progress.visibility = View.VISIBLE
                } else {
                    binding.frameRoot.progress.visibility = View.GONE
                }
            }

            is ErrorState -> {
                binding.frameRoot.progress.visibility = View.VISIBLE
                ErrorHandler.showError(
                    binding.frameRoot.root,
                    "FaqRootActivity",
                    viewState.throwable
                ) {
                    // Retry reloads with the same type taken from the deep link; with a null type
                    // the retry does nothing.
                    queryParamType?.let { queryParamType -> viewModel?.loadFaqs(queryParamType) }
                }
            }

            is FaqClickState -> {
                openFaqDetail(viewState.faqRow)
            }

            is ContentState -> {
                val rootFaq = viewState.rootFaq

                val title = rootFaq.title

                // The detail block is filled and made visible only when both a title and a details
                // list are present; otherwise its visibility stays as the layout sets it.
                if (null != title) {
                    binding.titleText.text = title
                    val faqRows = rootFaq.details
                    faqRows?.let {

                        binding.detailRecycler.layoutManager = LinearLayoutManager(this)
                        binding.detailRecycler.adapter = FaqDetailListAdapter(LayoutInflater.from(this),faqRows)
                        binding.detailContainer.visibility = View.VISIBLE
                    }
                }

                // The root list is rebuilt from rootFaq.rows whether or not a title was present.
                binding.rootRecycler.layoutManager = LinearLayoutManager(this)
                binding.rootRecycler.adapter = FaqRootListAdapter(rootFaq.rows,
                    LayoutInflater.from(this))
                val context: Context = binding.rootRecycler.context
                val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
                // Replaces the divider's default drawable with the prepaid one.
                itemDecoration.setDrawable(resources.getDrawable(R.drawable.prepaid_item_decoration))
                binding.rootRecycler.addItemDecoration(itemDecoration)
            }
        }
    }

    /**
     * Both the FaqClickState branch and onEvent call this, so both click paths send the same
     * extras.
     */
    fun openFaqDetail(faqRow: FaqRow) {

        val intent = Intent(this, FaqDetailActivity::class.java)

        r.q(this,intent)

        intent.putExtra("clickedFaqIntentExtra", faqRow)
        // Falls back to an empty string when there is no support action bar or its value is null,
        // so this extra is never null.
        intent.putExtra("clickedFaqIntennTitle", supportActionBar?.g()
            ?: "")
        startActivity(intent)
    }

    // Action bar with a back navigation button.
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val actionBarBehaviour = ActionBarBehaviourBuilder().withActionItem(ActionBarType.of("BACK"))
        ActionBarBehaviourHelper.addActionBar(
            actionBarBehaviour,
            actionBarBehaviour,
            behaviourCollection
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 by -1 is MATCH_PARENT in both dimensions, so the binding's root fills the window.
        setContentView(binding.root, androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, -1))

        val data = intent.data

        data?.let { uri ->
            queryParamType = uri.getQueryParameter(getString(R.string.prepaid_query_param_type))
        }

        supportActionBar?.p(ColorDrawable(ContextCompat.getColor(this, R.color.andes_blue_mp_500)))
        supportActionBar?.w(0.0F)
        // The view model is built by hand on each onCreate; the site id is lowercased with the
        // default locale and becomes an empty string when AuthenticationFacade returns null.
        viewModel = FaqRootViewModel(
            FaqRootRequest(
                FaqRootRemoteSource(
                    DiResolver.resolve(
                        FaqApi::class.java,
                        DeeplinkData(intent.data)
                    ) as FaqApi
                ),
                AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()) ?: ""
            )
        )

        s.l(this,this)
    }

    fun onEvent(clickedFaq: FaqClickedEvent) {
        openFaqDetail(clickedFaq.faqRow)
    }

    /**
     * Loading here rather than in onCreate requests the FAQs again each time the activity returns
     * to the foreground, for example after coming back from FaqDetailActivity.
     */
    public override fun onStart() {
        super.onStart()
        queryParamType?.let {
            viewModel?.loadFaqs(it)
        }
    }

    override fun getViewModel(): MVVMAbstractViewModelClean? {
        return viewModel
    }

    /**
     * Carries the clicked row to onEvent.
     */
    class FaqClickedEvent(val faqRow: FaqRow)

    override fun getScreenPath(): String {
        return screenPath
    }

    override fun getScreenPathUpper(): String {
        return screenPathUpper
    }
}

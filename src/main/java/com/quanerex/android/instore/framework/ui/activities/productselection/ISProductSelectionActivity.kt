/*
 * Shows a list of product options that arrive in the launching intent. Tapping one opens the
 * selection's deep link with that item's id appended, and a successful result is passed back to
 * this activity's caller. onCreate records the view event and hands the selection to the view
 * model, whose state flow later sets up the toolbar and registers this activity with the list. The
 * overrides that take an AndesList read from the items taken from the intent, building each row as
 * an InfoRowView with the item's title and value.
 */
package com.quanerex.android.instore.framework.ui.activities.productselection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.instore.databinding.ActivityIsproductSelectionBinding
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.defaultNavigationBar
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.states.ProductSelectionState
import com.quanerex.android.instore.framework.ui.view.InfoRowView
import com.quanerex.android.instore.framework.ui.viewmodels.ISProductSelectionViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.models.productselection.ISProductSelection
import com.quanerex.android.instore.models.productselection.ISProductSelectionItem
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ISProductSelectionActivity
    : ISBaseAbstractActivity<ISProductSelectionViewModel>(), g {

    private val binding by lazy {
        ActivityIsproductSelectionBinding.inflate(layoutInflater)
    }

    // Null when the extra is missing or has another type; later uses then fall back to no items,
    // no deep link and null tracking info.
    private val selection: ISProductSelection? by lazy {
        intent.getSerializableExtra("productSelection") as? ISProductSelection
    }

    private val items: List<ISProductSelectionItem> by lazy {
        selection?.items.orEmpty()
    }

    override fun createViewModel(): ISBaseViewModel {
        return ISProductSelectionViewModel(MelidataProvider.createTrackerAdapter())
    }

    override fun setupObservers() {
        super.setupObservers()
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped, and
            // collectLatest abandons handling of a state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collectLatest { state ->
                    when (state) {
                        is ProductSelectionState.Initial -> Unit
                        is ProductSelectionState.ProductSelectionReady -> {
                            val selection = state.productSelection
                            binding.toolbar.setup(
                                this@ISProductSelectionActivity,
                                selection.navigationBar ?: ISNavigationBar.defaultNavigationBar(),
                                ToolbarConfiguration.Action.BACK
                            )
                            // The delegate is set only when the ready selection has a non-null
                            // item list. Tracking sends one entry for each item that has
                            // trackingInfo and skips the rest.
                            selection.items?.let { items ->
                                binding.list.setDelegate(this@ISProductSelectionActivity)
                                viewModel.trackProductList(
                                    items.mapNotNull { it.trackingInfo?.unknownEntries }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun L0(andesList: AndesList): Int {
        return items.size
    }

    override fun S0(andesList: AndesList, index: Int) {
        val item = items[index]
        viewModel.trackSelected(item.id.orEmpty(), item.title.orEmpty(), item.value.orEmpty())
        viewModel.trackContinue()

        // Any exception while building the URL becomes null, and a null URL means the tap is only
        // tracked and opens nothing.
        val deepLinkUrl = runCatching { buildDeeplink(item.id) }.getOrNull()

        if (deepLinkUrl != null) {
            try {
                startActivityForResult(SafeIntent(this, Uri.parse(deepLinkUrl)), REQUEST_CODE)
            } catch (_: ActivityNotFoundException) {
                // No activity handles the deeplink; ignored
            }
        }
    }

    private fun buildDeeplink(itemId: String?): String? {
        val deeplinkBase = selection?.deepLink
        // buildUpon keeps any query already on the base link, and a null id still appends item_id
        // with an empty value.
        return deeplinkBase?.let { Uri.parse(it) }?.buildUpon()?.apply {
            appendQueryParameter("item_id", itemId.orEmpty())
        }?.build()?.toString()
    }

    override fun e2(andesList: AndesList, view: View, index: Int): b {
        val detailedOption = InfoRowView(this@ISProductSelectionActivity).apply {
            setContent(items[index].title.orEmpty(), items[index].value.orEmpty())
        }.also { view.post(UiActionRunnable(view, it.getDisplayText(), 11)) }

        return f(
            this@ISProductSelectionActivity,
            items.size - 1 != index,
            itemSize = AndesListViewItemSize.LARGE,
            customOptionComponent = detailedOption
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for this request closes the screen and forwards the result and data; a
        // cancel keeps the list open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onBackPressed() {
        viewModel.trackBack(selection?.trackingInfo)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        viewModel.trackView(selection?.trackingInfo)
        viewModel.loadScreenConfig(selection)
    }

    private companion object {
        const val REQUEST_CODE = 8293
    }
}

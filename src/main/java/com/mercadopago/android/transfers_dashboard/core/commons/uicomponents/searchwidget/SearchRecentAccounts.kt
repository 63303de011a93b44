/*
 * Inflates the recent-accounts layout into a LinearLayout and, when asked, fills in an empty state
 * whose wording depends on whether the view is used for search. Callers set fromSearch and texts
 * before calling showEmptyState, because that method reads both. fromSearch picks the image,
 * strings and styling, and texts is handed to CrowdinText.translate for every string. Translated
 * strings are assigned inside coroutines on the hosting activity's lifecycleScope, while colors,
 * typeface and the view helper calls run straight away.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.transfers_dashboard.core.R
import com.mercadopago.android.transfers_dashboard.core.commons.utils.CrowdinText
import com.mercadopago.android.transfers_dashboard.core.databinding.TransfersDashboardCoreRecentAccountsBinding
import kotlinx.coroutines.launch

class SearchRecentAccounts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bound to the inflated child rather than to this layout, because inflate is called with
     * attachToRoot false and the result is then added with addView.
     */
    val binding: TransfersDashboardCoreRecentAccountsBinding
    var fromSearch: Boolean = false
    var texts: Map<String, String>? = null

    var transferDashboardRecentAccountsAdapter: RecentAccountsAdapter? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.transfers_dashboard_core_recent_accounts, this, false)
        addView(view)
        binding = TransfersDashboardCoreRecentAccountsBinding.bind(view)
    }

    fun showEmptyState() {
        with(binding) {
            if (fromSearch) {
                emptyStateImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.moneyout_recent_not_found)
                )
                (context as AppCompatActivity).lifecycleScope.launch {
                    emptyStateDescription.text = CrowdinText.translate(
                        "transfers_home_search_account_not_found_title",
                        texts
                    )
                    emptyStateDescriptionSubtitle.text = CrowdinText.translate(
                        "transfers_home_search_account_not_found_description",
                        texts
                    )
                }
                emptyStateDescription.setTextColor(
                    ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_gray_900)
                )
                emptyStateDescriptionSubtitle.setTextColor(
                    ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_gray_900)
                )
                // Keeps the current typeface family and adds bold on top of it.
                emptyStateDescription.setTypeface(emptyStateDescription.typeface, Typeface.BOLD)
            } else {
                (context as AppCompatActivity).lifecycleScope.launch {
                    emptyStateDescription.text = CrowdinText.translate(
                        "transfer_hub_recent_account_empty_title",
                        texts
                    )
                }
            }
            com.google.android.play.core.appupdate.g.e(emptyStateImage)
            com.google.android.play.core.appupdate.g.e(emptyStateDescription)
            com.google.android.play.core.appupdate.g.e(emptyStateDescriptionSubtitle)
            com.google.android.play.core.appupdate.g.e(emptyRecentAccountsContainer)
            com.google.android.play.core.appupdate.g.c(recentsAccountRecycler)
            com.google.android.play.core.appupdate.g.c(recentsAccountTitle)
        }
    }
}

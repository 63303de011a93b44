/*
 * Shows a bill-payment detail screen driven by DetailViewModel. onCreate looks up its text views
 * and attaches an observer to each of the view model's LiveData streams, and only then calls
 * viewModel.init(). createViewModel builds the view model from a DetailScreen decoded from the
 * intent's data URI and from a DetailService REST client. The menuInfo field is read in two
 * places: onCreateOptionsMenu uses it to choose which menu to inflate, and onOptionsItemSelected
 * uses it to fill the floating menu.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.MenuResources
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetActionDispatcher
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailScreen
import com.quanerex.android.singleplayer.billpayments.home.invoices.FloatMenuView
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import java.math.BigDecimal

class DetailActivity : AbstractBarcodeActivity<DetailViewModel>() {
    var modalFragment: AndesModalCardDefaultFragment? = null
    /**
     * Null here, or null items, gives a size that is not 1, so onCreateOptionsMenu falls back to
     * the invoices menu resource.
     */
    var menuInfo: MenuScreenInfo? = null

    override fun getLayoutResourceId(): Int = LayoutIds.billpayments_generic_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These views are looked up once and handed to the text observers below. findViewById
        // returns null for an id that is not in the inflated layout.
        val labelView = findViewById<TextView>(BillPaymentsViewIds.billpayment_detail_label)
        val descriptionView =
            findViewById<TextView>(BillPaymentsViewIds.billpayments_detail_description)
        val cardTextView = findViewById<TextView>(BillPaymentsViewIds.billpayment_card_title)
        val textView = findViewById<TextView>(BillPaymentsViewIds.billpayments_generic_details_amount_text)

        // Each observer is registered with this activity as the lifecycle owner. LiveData then
        // delivers values only while the activity is at least started, and removes the observers
        // when it is destroyed.
        viewModel.run {
            openDeeplink.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 0))
            cards.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 8))
            title.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 1))
            label.observe(this@DetailActivity, DetailTextObserver(labelView, 0))
            image.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 2))
            description.observe(this@DetailActivity, DetailTextObserver(descriptionView, 1))
            message.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 3))
            menu.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 4))
            buttonSecondary.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 5))
            buttonTertiary.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 6))
            cardsTitle.observe(this@DetailActivity, DetailTextObserver(cardTextView, 2))
            buttonPrimary.observe(this@DetailActivity, DetailUpdateObserver(this@DetailActivity, 7))
            // These streams use DetailViewUpdater, which has its own index range 0 to 4, wrapped
            // in the Observer SAM constructor instead of a dedicated observer class.
            infoDialogText.observe(
                this@DetailActivity,
                Observer(
                    DetailViewUpdater(this@DetailActivity, 0)
                )
            )
            modal.observe(
                this@DetailActivity,
                Observer(
                    DetailViewUpdater(this@DetailActivity, 1)
                )
            )
            pauseAutomaticDebitDetailResponse.observe(
                this@DetailActivity,
                Observer(
                    DetailViewUpdater(this@DetailActivity, 2)
                )
            )
            badgePillMessage.observe(
                this@DetailActivity,
                Observer(
                    DetailViewUpdater(this@DetailActivity, 3)
                )
            )
            listRowDualText.observe(
                this@DetailActivity,
                Observer(
                    DetailViewUpdater(this@DetailActivity, 4)
                )
            )
            // amount is bound straight to the amount TextView found above, not routed through the
            // activity.
            amount.observe(
                this@DetailActivity,
                Observer(
                    BottomSheetActionDispatcher(textView, 4)
                )
            )
        }
        supportActionBar?.G()
        // init runs after every observer is attached, so the first values the view model posts
        // have subscribers waiting.
        viewModel.init()
    }

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2<DetailViewModel> {
        // The launch URI is passed to parseSerializedData exactly as received, which may be null.
        val data = intent.data

        val screen = data.parseSerializedData(DetailScreen::class.java)
        val restClient =
            ServiceFactory.buildRestClient(
                DetailService::class.java,
                "https://api.billpayments.example/mobile/single_player/payservices/",
                true
            )
        // The `!!` on create throws NullPointerException if the client returns no service, so the
        // activity fails during view model creation.
        return DetailViewModel.DetailViewModelFactory(
            viewTimeMeasure,
            tracker,
            screen,
            restClient.create(DetailService::class.java)!!
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // BigDecimal.ONE.toInt() is 1. With exactly one item, isData is true and MenuUtils builds
        // the menu. With 0 or 2 items, or a null menuInfo, the invoices menu resource is inflated
        // instead.
        val isData = menuInfo?.items?.size == BigDecimal.ONE.toInt()
        if (isData) MenuUtils.inflateMenu(
            menuInflater,
            menu,
            true
        ) else menuInflater.inflate(
            MenuResources.billpayments_invoices_menu,
            menu
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both views are looked up on every selection. The `!!` below throws if more_icon is not
        // in the current hierarchy.
        val floatingMenu = findViewById<FloatMenuView>(BillPaymentsViewIds.detail_popup)
        val moreIconView = findViewById<View>(BillPaymentsViewIds.more_icon)
        val id = item.itemId

        // Only these two ids are handled here. Every item, handled or not, is still passed to
        // super.
        if (id == BillPaymentsViewIds.more_icon) {
            floatingMenu.showMenu(moreIconView!!, menuInfo)
        } else if (id == BillPaymentsViewIds.action_info) {
            viewModel.clickSingleMenuItem()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Retry does nothing on this screen.
     */
    override fun onRetry() = Unit
}

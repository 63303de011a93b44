/*
 * Serves as the select-amount screen, acting both as the MVP view and as the activity that owns
 * its presenter. onCreate inflates the calculator binding when none is held and preloads two
 * result images by name. It also resets the stored cashout_place_id from the deeplink's place_id
 * query parameter. onStart shows loading and asks the presenter to fetch the screen data on every
 * start. A result with request code 1 and RESULT_OK sends the presenter to the QR screen, and
 * onDestroy drops the binding, menu and screen lock reference.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.l
import com.bbpos.bbdevice.Y2
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cashout.cashout.CashoutColors
import com.quanerex.android.cashout.cashout.CashoutViewIds
import com.quanerex.android.cashout.cashout.MenuResources
import com.quanerex.android.cashout.cashout.RawResources
import com.quanerex.android.cashout.cashout.databinding.CashoutSelectableCalculatorBinding
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.presentation.di.ApplicationHolder
import com.quanerex.android.cashout.presentation.tecban.selectamount.presenter.SelectAmountPresenter
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.security.security_preferences.ScreenLockManager

class SelectAmountActivity : CashOutActivity<SelectAmountView, SelectAmountPresenter>(), SelectAmountView {

    /**
     * Nullable so that onDestroy can release it; onCreate inflates it only when it is still null.
     */
    private var binding: CashoutSelectableCalculatorBinding? = null

    private var layoutManager: LinearLayoutManager? = null

    private var screenLockManager: ScreenLockManager? = null

    private var menu: Menu? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is ignored.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            presenter.openQrScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null == binding) {
            binding = CashoutSelectableCalculatorBinding.inflate(layoutInflater)
            setContentView(binding!!.rootView)
        }
        ApplicationHolder.setApplication(application)
        val lottieAnimation = RawResources.cashout_processing_qr_animation
        val lottieDrawable = l.j(lottieAnimation, this)
        l.e(this, lottieAnimation, lottieDrawable)
        // Each loader is given one image resource name and preloads it.
        val technicalImageLoader = ImageLoaderProvider.create()
        technicalImageLoader.setResourceName("mo_qr_withdraw_result_technical")
        technicalImageLoader.preload()
        val cashImageLoader = ImageLoaderProvider.create()
        cashImageLoader.setResourceName("mo_qr_withdraw_result_cash")
        cashImageLoader.preload()
        screenLockManager = ScreenLockManager.instance
        // The place id is read only from the launching intent's data URI. A URI ending in
        // ?place_id=abc gives "abc"; with no URI or no such parameter, placeId stays null.
        val data: Uri? = intent?.data
        var placeId: String? = null
        if (data != null) {
            placeId = data.getQueryParameter("place_id")
        }
        // The stored place id is cleared and replaced by the one from the deeplink, if any
        val selectAmountPresenter = presenter
        Y2.u(selectAmountPresenter.preferenceHolder.value.repository.preferences, "cashout_place_id")
        // Only a non-null place id is written under cashout_place_id, so a launch without one
        // leaves the key cleared.
        if (placeId != null) {
            u.q(selectAmountPresenter.preferenceHolder.value.repository.preferences, "cashout_place_id", placeId)
        }
    }

    override fun createPresenter(): SelectAmountPresenter {
        return SelectAmountPresenter(this, this)
    }

    override fun getMvpView(): SelectAmountView {
        return this
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(MenuResources.cashout_menu, menu)
        // The help item starts hidden. Its icon is still tinted with the theme's white color and
        // set back on the item.
        menu.findItem(CashoutViewIds.help_button_menu_item).isVisible = false
        val buttonIcon = menu.findItem(CashoutViewIds.help_button_menu_item).icon
        buttonIcon?.setTint(ColorTokenResolver.getThemeAttributeData(this, CashoutColors.andesColorWhite))
        menu.findItem(CashoutViewIds.help_button_menu_item).icon = buttonIcon
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        screenLockManager = null
        menu = null

        binding = null
    }

    override fun onStart() {
        super.onStart()
        val selectAmountPresenter = presenter
        // Loading is shown through the presenter's view, so nothing is shown when no view is
        // attached; fetchSelectAmountData runs either way.
        selectAmountPresenter.view?.let { (it as CashOutActivity<*, *>).showLoading() }
        // This runs on every onStart, so coming back to the screen fetches the data again.
        selectAmountPresenter.fetchSelectAmountData()
    }

    companion object
}

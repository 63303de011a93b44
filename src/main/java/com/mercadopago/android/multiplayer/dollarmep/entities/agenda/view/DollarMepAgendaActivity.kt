/*
 * Contact picker screen for the dollar MEP flow, built on BaseContactListActivity. It supplies the
 * view model, the bottom sheet used to type a new contact, the menu, the toolbar styling and a
 * tracking path for each step of the picker. When widgets are set up, it reads a stored pill state
 * from shared preferences. Adding a contact opens the calculator through a result launcher, and
 * that launcher passes the calculator's result back to this screen's caller.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.agenda.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.bottomsheet.BottomSheetData
import com.mercadopago.android.multiplayer.commons.dto.bottomsheet.BottomSheetInputData
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view.BaseContactListActivity
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.model.PillCheck
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.utils.ContactListUiFactory
import com.mercadopago.android.multiplayer.commons.utils.GsonFactory
import com.mercadopago.android.multiplayer.commons.utils.SharedPreferencesUtils
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.InputBottomSheet
import com.mercadopago.android.multiplayer.dollarmep.R
import com.mercadopago.android.multiplayer.dollarmep.entities.agenda.viewmodel.DollarMepAgendaViewModel
import com.mercadopago.android.multiplayer.dollarmep.entities.agenda.viewmodel.DollarMepAgendaViewModelFactory
import com.mercadopago.android.multiplayer.dollarmep.tracking.DollarMepTracker
import com.mercadopago.android.multiplayer.dollarmep.utils.DollarMepNavigator
import com.mercadopago.android.multiplayer.dollarmep.widgets.DollarMepBottomSheet
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.multiplayer.commons.R as CommonsR

class DollarMepAgendaActivity : BaseContactListActivity<DollarMepAgendaViewModel>() {

    /**
     * Lazy, so one sheet is created on first use; the instance handed to the base class is the
     * same one dismissed after a contact is added.
     */
    private val bottomSheet by lazy { DollarMepBottomSheet.newInstance() }

    /**
     * Registered as a field initializer, before the activity starts, as the Activity Result API
     * requires. The calculator's result code and data are copied to this activity's own result.
     */
    private val contactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            // A cancelled calculator, for example after pressing back, leaves the picker open; any
            // other result code closes it so the result reaches the caller.
            if (result.resultCode != RESULT_CANCELED) {
                finish()
            }
        }

    private val tracker = DollarMepTracker()

    override fun getContentView(): View = binding.root

    override fun getTrackingContext() = "dollar-mep-contact-permission"

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, DollarMepAgendaViewModelFactory()).get(DollarMepAgendaViewModel::class.java)

    override fun getBottomSheet(): InputBottomSheet = bottomSheet

    /**
     * The title comes from resources, and the action is the shared continue action. The input is
     * tied to the flagged widget's search text, and the remaining slots are null.
     */
    override fun getBottomSheetData(): BottomSheetData = BottomSheetData(
        resources.getString(R.string.dollarmep_bottomsheet_title),
        null,
        ContactListUiFactory.createContinueAction(this),
        null,
        null,
        BottomSheetInputData(null, binding.flagged.searchText, null, false, 0, 50)
    )

    override fun setupWidget() {
        super.setupWidget()

        val preferences = SharedPreferencesUtils.getSharedPreferences(this)
        // The key holds a PillCheck serialized as JSON; this is null when nothing was stored.
        val defaultPreferences = preferences.getString("pill_dollar_mep", null)
        // A malformed stored value is treated as if nothing was stored.
        val pillDollarMep = defaultPreferences?.let {
            try {
                // The TypeToken supplies the full type that Gson needs to build a PillCheck.
                GsonFactory.createGson().fromJson<PillCheck>(
                    it,
                    object : TypeToken<PillCheck>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        // The MP check is hidden, and the pill is set up even when the parsed value is null.
        with(binding.flagged) {
            showMpCheck = false
            setupPillDollarMep(pillDollarMep)
        }
    }

    /**
     * Help title and context are empty; the help menu item is hidden in inflateMenu.
     */
    override fun getHelpTitle() = ""

    override fun getHelpContext() = ""

    override fun getContactsSource() = "dollar_mep"

    override fun getContactData(): ContactData {
        // The flag is read on every call and defaults to false, which limits the list to Mercado
        // Pago contacts.
        return if (FeatureFlagChecker.isFeatureEnabled(
                "p2p_contacts_show_all_contacts_on_dollar_mep",
                false
            )
        ) {
            ContactData.ALL
        } else {
            ContactData.MERCADO_PAGO
        }
    }

    override fun inflateMenu(menuResId: Int, menu: Menu) {
        menuInflater.inflate(menuResId, menu)
        menu.findItem(CommonsR.id.action_help).isVisible = false
        val primaryColor = CommonsR.color.multiplayer_commons_black
        // The add-user icon is tinted black; if the item has no icon, nothing is tinted.
        menu.findItem(CommonsR.id.action_add_user).let {
            it.icon?.setTint(ContextCompat.getColor(this@DollarMepAgendaActivity, primaryColor))
        }
    }

    override fun onUserContactAdded(user: User, amount: String, receiverId: String) {
        // The calculator is started through contactPermissionLauncher so that its result returns
        // to this screen. The sheet is dismissed afterwards.
        DollarMepNavigator.launchCalculator(
            this,
            user,
            amount,
            receiverId,
            contactPermissionLauncher
        )
        bottomSheet.dismiss()
    }

    override fun getTitleText() = getString(R.string.dollarmep_agenda_title_bar)

    override fun getErrorTitle() = "42"

    override fun initViews() {
        MoneyTransferTracker.trackPathOnly(
            tracker,
            "/mplayer/dollar_mep/contact_picker"
        )
    }

    override fun onBottomSheetOpened() {
        MoneyTransferTracker.trackPathOnly(
            tracker,
            "/mplayer/dollar_mep/contact_picker/bottom_sheet"
        )
    }

    override fun onInputSubmitted(input: String) {
        // The typed input is classified, and its contact type is sent as the source of the
        // continue event.
        val source = MoneyTransferTracker.resolveContactType(input)
        MoneyTransferTracker.trackPath(
            tracker,
            "/mplayer/dollar_mep/contact_picker/bottom_sheet/continue",
            mapOf("source" to source)
        )
    }

    override fun onSearchStarted() {
        MoneyTransferTracker.trackPath(
            tracker,
            "/mplayer/dollar_mep/contact_picker/new_contact"
        )
    }

    override fun onAddContactFinished() {
        MoneyTransferTracker.trackPath(
            tracker,
            "/mplayer/dollar_mep/contact_picker/invalid_nickname"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is set up first; the back icon and white background assigned after it are
        // the values that stay.
        setupToolbar()
        toolbar.navigationIcon =
            ContextCompat.getDrawable(this, CommonsR.drawable.multiplayer_commons_ic_back)
        toolbar.background = ColorDrawable(ContextCompat.getColor(this, AndesR.color.andes_white))
        getTitleText().setTextOrHide(binding.txtTitle)
    }
}

/*
 * Shows a settings screen for the point payment flow as a vertical list of account options, each
 * opening a deep link when tapped. The presenter supplies the raw options text from resources and
 * parses it into MyAccountOption items, which the activity hands to a SettingCollectionAdapter
 * inside a SettingsPointRecyclerView. onCreate fixes the screen orientation, loads the options and
 * only then builds the list, because the adapter is filled from the already parsed options. Screen
 * views and row clicks are both reported through MeliDataTracker.
 */
package com.mercadopago.mpos.fcu.setting.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.mpos.fcu.FcuIdRes
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.setting.ScopePermissions
import com.mercadopago.mpos.fcu.setting.adapter.SettingCollectionAdapter
import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption
import com.mercadopago.mpos.fcu.setting.model.SettingsPointModel
import com.mercadopago.mpos.fcu.setting.presenter.SettingsPointPresenter
import com.mercadopago.mpos.fcu.setting.views.SettingsView
import com.mercadopago.mpos.fcu.setting.widget.SettingsPointRecyclerView
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.StringUtils2
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class SettingsPointActivity :
    PointPaymentAbstractActivity<SettingsView, SettingsPointPresenter>(), SettingsView {

    companion object {
        /**
         * Request code used when an option's deep-link activity is started for a result.
         */
        const val REQUEST_CODE_DEFAULT = 700
        const val MERCHANT_HOME = "point"
        private const val OPTION_SELECTED = "option_selected"

        /**
         * Tracks the click before checking whether the link can be handled, so clicks on unhandled
         * rows are still reported; any exception from parsing, intent creation or starting the
         * activity is caught and logged instead of crashing the screen.
         */
        @JvmStatic
        fun onRowClick(activity: SettingsPointActivity, view: View, row: MyAccountOption.Row) {
            try {
                val deepLinkUri = Uri.parse(row.action)
                val optionIntent = DeepLinkNavigator.createIntent(activity, deepLinkUri)
                activity.trackClickActionEvent(row.id)
                val packageManager = activity.applicationContext.packageManager
                // Only open the option when some activity can handle its deep link
                if (optionIntent != null &&
                    !packageManager.queryIntentActivities(optionIntent, 0).isEmpty()
                ) {
                    // Tells the opened screen whether this settings screen was itself opened from
                    // the drawer.
                    optionIntent.putExtra("FROM_DRAWER", activity.isOpenFromDrawer())
                    activity.startActivityForResult(optionIntent, REQUEST_CODE_DEFAULT)
                } else {
                    MposLogger.logVerbose()
                }
            } catch (e: Exception) {
                MposLogger.logVerbose()
            }
        }

        private const val SETTINGS_SELECT_SUBPATH = "/point_mpos/settings/select"
        private const val SCREEN_NAME = "/point_mpos/settings"
    }

    private lateinit var mRecyclerView: SettingsPointRecyclerView
    private lateinit var mGroupAdapter: SettingCollectionAdapter
    /**
     * Raw options text cached after the first load, so later refreshes parse it again without
     * rereading resources.
     */
    private var options: String? = null
    /**
     * Parsed options; stays null until startConfiguration runs, and the adapter is only given
     * items when it is non-null.
     */
    private var myAccountOptions: List<MyAccountOption>? = null

    override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_settings_point

    public override fun getMvpView(): SettingsView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // Module registration runs before super.onCreate so dependencies are registered before the
        // base activity starts up.
        MposModuleRegistrar.init(this)
        super.onCreate(savedInstanceState)
        if (resources.getBoolean(BoolResources.isTablet)) {
            // Tablets stay in landscape, reversed when the device is held upside down
            val rotation = windowManager.defaultDisplay.rotation
            // Example on a tablet: ROTATION_180 maps to reverse portrait and then to reverse
            // landscape, while ROTATION_0 maps to portrait and then to plain landscape.
            val mOrientation = when (rotation) {
                Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
            requestedOrientation = if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                || mOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            ) {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        title = getString(FcuStringIds.core_point)
        mRecyclerView = findViewById(FcuIdRes.settings_list)
        // startConfiguration uses the presenter, so it runs after super.onCreate, and before
        // setupView so the adapter receives the parsed options.
        startConfiguration()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        MeliDataTracker.trackView(SCREEN_NAME).send()
        // Redraws the list each time the screen returns to the foreground, after the screen view
        // has been tracked.
        mGroupAdapter.notifyDataSetChanged()
    }

    override fun refresh() {
        // Parses the cached options text again; resources are only reread when the cache is empty.
        this.startConfiguration()

        myAccountOptions?.let { mGroupAdapter.setItems(it, applicationContext) }
        mGroupAdapter.notifyDataSetChanged()
    }

    override fun showShield(): Boolean = false

    override fun createPresenter(): SettingsPointPresenter {
        // On a missing dependency, logs it, registers the modules again, starts navigation home
        // and retries; a second failure is not caught and propagates out of createPresenter.
        val mpSettingsModel = try {
            ServiceLocator.resolve(SettingsPointModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)

            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)

            ServiceLocator.resolve(SettingsPointModel::class.java, null)
        }
        // Same recovery and retry as above, applied to the session info source.
        val hybridModel = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)

            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)

            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }
        return SettingsPointPresenter(mpSettingsModel, hybridModel)
    }

    private fun setupView() {
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.A1(LinearLayoutManager.VERTICAL)

        mGroupAdapter = SettingCollectionAdapter(this)
        // Permissions are set before the items, with the merchant home value first and then the
        // scope permissions.
        mGroupAdapter.setPermissions(MERCHANT_HOME)
        mGroupAdapter.setPermissions(*ScopePermissions.getScopePermissions())

        myAccountOptions?.let { mGroupAdapter.setItems(it, applicationContext) }

        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = mGroupAdapter
        // Row clicks go through the static onRowClick with this activity as the context for
        // tracking and navigation.
        mGroupAdapter.setOnClickListener { view, row ->
            onRowClick(
                this@SettingsPointActivity,
                view,
                row
            )
        }
    }

    private fun startConfiguration() {
        // Reads raw options from resources only when nothing is cached yet, so refresh reuses the
        // first loaded text.
        if (StringUtils2.isEmpty(options)) {
            options = presenter.getRawOptionsFromResources(this)
        }
        myAccountOptions = (presenter as SettingsPointPresenter).parseAccountOptions(options)
    }

    private fun trackClickActionEvent(optionId: String?) {
        // Sends the display name of the clicked option under the option_selected key on the select
        // path.
        val eventData = mapOf(OPTION_SELECTED to getOptionSelectedName(optionId))
        MeliDataTracker.trackEvent(null).setPath(SETTINGS_SELECT_SUBPATH).withData(eventData).send()
    }

    private fun getOptionSelectedName(optionId: String?): String {
        // Only the four listed ids have display names; a null or unknown id is reported as an
        // empty name.
        return when (optionId) {
            "mpoint_paired_device" -> getString(FcuStringResourceIds.mpos_fcu_settings_mpoint_paired_device)
            "mpoint_simulator" -> getString(FcuStringResourceIds.mpos_fcu_settings_mpoint_simulator)
            "mpoint_integration_mode" -> getString(FcuStringResourceIds.mpos_fcu_settings_mpoint_integration_mode)
            "mpoint_integration_name" -> getString(FcuStringResourceIds.mpos_fcu_settings_mpoint_integration_name)
            else -> ""
        }
    }
}

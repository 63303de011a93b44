/*
 * Shows a tabbed screen whose tab strip and pager are kept on the same position, loading its data
 * through a view model and sending one view track plus tracks for tab selections. onCreate sets
 * the layout, clears the view model's tab tracks, gives it a random flow id and requests data,
 * then wires the tab and pager listeners so each drives the other. The options menu is kept when
 * created so that help items with downloaded icons can be added to it later, and the action bar is
 * restyled on every resume.
 */
package com.quanerex.android.da_management.features.mlm.clabe

import com.quanerex.android.action.bar.ActionBarType

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.andesui.tabs.AndesTabs
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_management.commons.DaCommonsHolder
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.utils.DaLogger
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.databinding.ClabeBinding
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mlm.clabe.adapter.ClabePagerAdapter
import com.quanerex.android.da_management.features.mlm.clabe.viewmodel.ClabeViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.UUID

class ClabeActivity :
    DaBaseActivity() {

    private val binding: ClabeBinding by lazy {
        ClabeBinding.inflate(layoutInflater)
    }
    private val pagerAdapter: ClabePagerAdapter by lazy {
        ClabePagerAdapter(supportFragmentManager)
    }
    private val viewModel: ClabeViewModel by lazy {
        ViewModelProvider(this)[ClabeViewModel::class.java]
    }
    /**
     * Holds a color resource id rather than a resolved color; onResume resolves it each time with
     * ContextCompat.getColor.
     */
    private var backgroundColor: Int = com.quanerex.android.andesui.R.color.andes_bg_color_white
    /**
     * Stays null until onCreateOptionsMenu runs, and setupNavBarItems adds nothing while it is
     * null.
     */
    private var menu: Menu? = null
    /**
     * Generated once per activity instance on first access, so the view model and the view track
     * sent in onCreate share the same id. A recreated activity gets a new one.
     */
    private val flowId: String by lazy {
        UUID.randomUUID().toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after super.onCreate, no layout, tracking or
        // listeners are set up.
        if (isFinishing) return

        setContentView(binding.root)
        binding.alertMessage.setup("account-data")
        viewModel.status.observe(this) { }

        // The view model survives configuration changes, so tracks from an earlier load are
        // cleared before new data is requested.
        viewModel.tabsTracks.clear()
        viewModel.flowId = flowId
        viewModel.getClabeViewData()

        // The view track carries the flow id and the fragment of the launching intent's URI, which
        // is null when the intent has no data or no fragment.
        TrackDto(
            "/accounts_admin/clabe",
            TrackDto.TrackActionType.VIEW,
            hashMapOf("flow_id" to flowId),
            intent.data?.fragment
        ).sendTrackWithFragments(DaCommonsHolder(null))
        binding.pager.adapter = pagerAdapter
        val ctx = this
        // Pager and tabs both start on the first tab so the two are in step before any listener is
        // attached.
        binding.pager.setCurrentItem(TAB_INDEX_DEFAULT, true)
        binding.tabs.selectTab(TAB_INDEX_DEFAULT, true)

        binding.tabs.setOnTabChangedListener(
            object : AndesTabs.OnTabChangedListener {

                // Moving the pager to a different position also fires onPageSelected below, which
                // selects the tab and calls sendTabTrack as well.
                override fun onTabSelected(position: Int) {
                    ctx.sendTabTrack(position)
                    binding.pager.setCurrentItem(position, true)
                    binding.tabs.selectTab(position, true)
                }
                override fun onTabUnselected(i: Int) {}
                override fun onTabReselected(i: Int) {}
            }
        )

        binding.pager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Swipes update the tab strip so it follows the pager.
                override fun onPageSelected(position: Int) {
                    binding.tabs.selectTab(position, true)
                    ctx.sendTabTrack(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so that setupNavBarItems can add items after the menu exists; returning true lets
        // the menu be shown.
        this.menu = menu
        return true
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.apply {
            E("")
            p(ColorDrawable(ContextCompat.getColor(this@ClabeActivity, backgroundColor)))
            setElevation(0f)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Melidata
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
            ?.apply { BannerRightImageUtils.setDeferredMelidataConfiguration(this) }

        // Action Bar
        val builder = ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK").apply {
                color = android.R.color.black
            }) as ActionBarBehaviour.Builder
        ToStringAppender.attachActionBarBehaviour(builder, behaviourCollection)
    }

    private fun setupNavBarItems(navBarItemsDtos: List<NavbarButtonDto>) {
        // Icons load on the IO dispatcher, and each menu change switches to the main thread, where
        // views and menus must be changed. Entries with no icon or no type are skipped. Work
        // launched in lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            for (navBarItemsDto in navBarItemsDtos) {
                navBarItemsDto.icon?.let { icon ->
                    navBarItemsDto.type?.let {
                        try {
                            val drawable = DrawableLoader.loadDrawable(icon, resources.displayMetrics)
                            withContext(Dispatchers.Main) {
                                menu?.add(getString(com.mercadopago.android.digital_accounts_components.R.string.da_components_help_button))
                                    ?.setIcon(drawable)
                                    ?.setOnMenuItemClickListener(
                                        ActivityMenuItemListener(
                                            this@ClabeActivity,
                                            navBarItemsDto
                                        )
                                    )?.setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
                            }
                        } catch (e: IOException) {
                            // A failed icon load is logged, and the loop goes on with the next
                            // entry.
                            withContext(Dispatchers.Main) { DaLogger.logError("ODR_ERROR", e) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the track stored for this tab position. Nothing is sent while tabsTracks is empty, and
     * any exception, such as position 2 with only two tracks, is caught and dropped.
     */
    private fun sendTabTrack(position: Int) {
        try {
            if (viewModel.tabsTracks.isNotEmpty()) {
                viewModel.tabsTracks[position].sendTrack(getTracker())
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * The first tab is the one selected when the screen opens.
         */
        private const val TAB_INDEX_DEFAULT = 0
    }
}

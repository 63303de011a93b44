/*
 * Renders a configurable empty-state screen whose content arrives as serialized data in the
 * launching intent's URI. createViewModel parses that URI into a screen description and hands it,
 * together with the URI fragment, to the view model. onCreate subscribes to each of the view
 * model's live values and then calls init(), which publishes them. Buttons and menu items open
 * deep links through ACTION_VIEW intents. Once the screen id arrives, a per-screen boolean in the
 * activity's private preferences decides whether the view model sends the user straight to the
 * primary button's deep link.
 */
package com.quanerex.android.singleplayer.billpayments.emptystate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.UriFragmentData
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.emptystate.dto.EmptyStateScreen
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class EmptyStateActivity : BaseActivity<EmptyStateViewModel>() {

    /**
     * Each view is resolved on first use and then cached, so the first access has to come after
     * the layout from getLayoutResourceId is in place.
     */
    private val titleView by lazy { findViewById<TextView>(R.id.billpayments_empty_state_title) }
    private val labelView by lazy { findViewById<TextView>(R.id.billpayments_empty_state_label) }
    private val descriptionView by lazy { findViewById<TextView>(R.id.billpayments_empty_state_description) }
    private val imageView by lazy { findViewById<ImageView>(R.id.billpayments_empty_state_image) }
    private val primaryButton by lazy { findViewById<TextView>(R.id.billpayments_empty_state_primary_button) }
    private val secondaryButton by lazy { findViewById<TextView>(R.id.billpayments_empty_state_secondary_button) }
    private val bulletList by lazy { findViewById<ViewGroup>(R.id.billpayments_empty_state_bullets) }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_empty_state_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model exposes values typed as Any, so each observer casts; a value that is not
        // a String sets the text to null instead of failing.
        viewModel.title.observe(this) { titleView.text = it as? String }

        viewModel.label.observe(this) { labelView.text = it as? String }

        // The view model posts this only when the screen asks for a hidden toolbar, so nothing
        // here ever shows the toolbar again.
        viewModel.hideToolbar.observe(this) {
            if (it == true) {
                supportActionBar?.hide()
            }
        }

        viewModel.description.observe(this) { descriptionView.text = it as? String }

        // Only visibility changes here; the Image value serves just as a presence check.
        viewModel.image.observe(this) { imageValue ->
            imageValue as? Image ?: return@observe
            imageView.visibility = View.VISIBLE
        }

        // A button without a title still becomes visible; a click is tracked only when the button
        // has an id and navigates only when it has a deep link.
        viewModel.buttonPrimary.observe(this) { buttonValue ->
            val button = buttonValue as? Button ?: return@observe
            primaryButton.apply {
                visibility = View.VISIBLE
                text = button.title
                setOnClickListener {
                    button.id?.let { id -> viewModel.clickButtonTrack(id) }
                    button.deepLink?.let { deepLink ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
                    }
                }
            }
        }

        // Same wiring as the primary button, applied to the secondary one.
        viewModel.buttonSecondary.observe(this) { buttonValue ->
            val button = buttonValue as? Button ?: return@observe
            secondaryButton.apply {
                visibility = View.VISIBLE
                text = button.title
                setOnClickListener {
                    button.id?.let { id -> viewModel.clickButtonTrack(id) }
                    button.deepLink?.let { deepLink ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
                    }
                }
            }
        }

        viewModel.screenId.observe(this) { screenIdValue ->
            val screenId = screenIdValue as? String ?: return@observe
            // The flag stored per screen decides whether the onboarding is skipped
            val accessed = getPreferences(MODE_PRIVATE).getBoolean(screenId, false)
            // Trace: on a first visit the flag is false, so the view model asks for the flag to be
            // stored; on a later visit it is true, so the view model switches to loading and opens
            // the primary deep link. The primary button value is already set here because init
            // posts it before the screen id.
            viewModel.onboardingManager(accessed, (viewModel.buttonPrimary.value as? Button)?.deepLink, screenId)
        }

        // Both the onboarding path and menu clicks post here; any String value is opened as a deep
        // link.
        viewModel.firstTimeAccessDeeplink.observe(this) { deepLinkValue ->
            (deepLinkValue as? String)?.let { deeplink ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
            }
        }

        // The screen id is the preference key, so each screen keeps its own flag; apply() writes
        // it in the background.
        viewModel.setFlagFirstTimeAccess.observe(this) {
            (it as? String)?.let { screenId ->
                getPreferences(MODE_PRIVATE).edit().putBoolean(screenId, true).apply()
            }
        }

        // Storing the info and then invalidating makes onCreateOptionsMenu run again with the new
        // presence flag.
        viewModel.menuInfo.observe(this) {
            menuScreenInfo = it as? MenuScreenInfo
            invalidateOptionsMenu()
        }

        // Entries that are not SimpleScreen are dropped; each bullet becomes a plain TextView
        // showing only its title, appended after whatever the container already holds.
        viewModel.bullets.observe(this) { listSimpleScreens ->
            (listSimpleScreens as? List<*>)?.filterIsInstance<SimpleScreen>()?.forEach { simpleScreen ->
                bulletList.addView(TextView(this@EmptyStateActivity).apply {
                    text = simpleScreen.title
                })
            }
        }

        viewModel.init()
    }

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        // The screen is nullable; when it is null the view model's init posts no content at all.
        val screen = parseSerializedData(intent.data, EmptyStateScreen::class.java)
        UriFragmentData()
        // The URI fragment travels to the view model, which passes it with every view-tracking
        // call.
        val fragment = intent.data?.fragment
        return EmptyStateViewModel.ViewModelFactory(
            viewTimeMeasure = viewTimeMeasure,
            tracker = tracker,
            screen = screen,
            fragments = fragment
        )
    }

    override fun onRetry() {
        TODO("Not yet implemented")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The last argument tells MenuUtils whether menu info has arrived yet.
        MenuUtils.inflateMenu(menuInflater, menu, menuScreenInfo != null)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            // Only the first entry of the menu info items is forwarded; the view model tracks its
            // id and opens its deep link.
            viewModel.clickMenuItem(menuScreenInfo?.items?.first())
        }

        // The result always comes from the base class, whether or not the info item was handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Set by the menuInfo observer; stays null until the screen supplies a menu.
     */
    internal var menuScreenInfo: MenuScreenInfo? = null
}

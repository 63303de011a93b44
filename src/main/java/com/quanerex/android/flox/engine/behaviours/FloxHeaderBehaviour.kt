/*
 * Drives a screen's action bar, options menu and status bar from the header brick of a Flox
 * container. onCreate provides the Flox once, then observes the header brick's live data and
 * passes each standard header to the current header listener. onPostCreate installs a custom
 * action-bar view when the container has a content brick. The three menu callbacks all go through
 * validateAndGetResult. It hands work to the ActionBarDelegate only when an activity, a Flox, a
 * standard header and a delegate all exist, and otherwise answers false.
 */
package com.quanerex.android.flox.engine.behaviours

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.flox.engine.BrickUtils
import com.quanerex.android.flox.engine.EmptyHeaderListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.HeaderListener
import com.quanerex.android.flox.engine.MenuHeaderListener
import com.quanerex.android.flox.engine.StatusBarStyler
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.flox.engine.flox_models.StatusBarBrickData
import com.quanerex.android.flox.engine.performers.ActionBarDelegate
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider

class FloxHeaderBehaviour(
    private val floxRenderizable: FloxRenderizable,
    private val containerService: BrickUtils = BrickUtils(),
    private var standardFloxHeaderDelegate: HeaderListener = EmptyHeaderListener(),
    private val floxInstanceProvider: FloxInstanceProvider
) : Behaviour() {

    /**
     * Supplies DefaultFloxInstanceProvider, so callers only pass the renderizable and optional
     * collaborators.
     */
    constructor(
        floxRenderizable: FloxRenderizable,
        containerService: BrickUtils = BrickUtils(),
        standardFloxHeaderDelegate: HeaderListener = EmptyHeaderListener()
    ) : this(floxRenderizable, containerService, standardFloxHeaderDelegate, DefaultFloxInstanceProvider())

    /**
     * Stays null until onCreate provides it, and every brick getter reads through it, so all of
     * them return null before that or when floxId or the activity is missing.
     */
    private var flox: Flox? = null

    /**
     * Status-bar brick data takes precedence over the header's statusBarColor; with neither
     * present the status bar is left as it is, and without a Flox activity nothing is styled.
     */
    private fun configureStatusBar(flox: Flox, standardHeader: StandardHeader?) {
        val statusBarStyler = StatusBarStyler(flox.activity ?: return)
        val statusBarData = this.statusBarData
        when {
            statusBarData != null -> {
                statusBarStyler.applyStatusBarStyle(
                    statusBarData.backgroundColor,
                    statusBarData.textStyle
                )
            }
            standardHeader != null -> statusBarStyler.applyStatusBarStyle(standardHeader.statusBarColor, null)
        }
    }

    /**
     * Example: with no header brick, onCreateOptionsMenu still styles the status bar but returns
     * false, because the action-bar step needs a standard header.
     */
    private fun validateAndGetResult(
        additionalConfiguration: (Flox, StandardHeader?) -> Unit = { _, _ -> },
        actionBarMethod: (Flox, StandardHeader, ActionBarDelegate) -> Boolean
    ): Boolean =
        activity?.let {
            flox?.let { flox ->
                val standardHeader = headerBrick?.data?.standardHeader
                // The additional configuration runs even when there is no standard header
                additionalConfiguration(flox, standardHeader)
                standardHeader?.let {
                    // return@let leaves only this inner let, so a missing delegate yields false
                    // rather than exiting the whole function.
                    val actionBarDelegate: ActionBarDelegate = flox.actionBarDelegate ?: return@let false
                    actionBarMethod(flox, it, actionBarDelegate)
                } ?: false
            }
        } ?: false

    /**
     * With a header brick, shows the brick named by customHeaderBrickId as the action bar's custom
     * view; with no header brick, hides the action bar. An id that resolves to no brick returns
     * without changing anything.
     */
    internal fun customizeActionBar() {
        flox?.let {
            headerBrick?.apply {
                val customHeaderBrickId = this.data?.customHeaderBrickId
                val brick = it.getBrick(customHeaderBrickId) ?: return
                val view: View? = it.buildBrick(brick)
                // -1 is MATCH_PARENT, so the custom view fills the action bar in both directions.
                val layoutParams = ActionBar.LayoutParams(-1, -1)

                it.safeActivity?.supportActionBar?.let { actionBar ->
                    actionBar.setDisplayShowCustomEnabled(true)
                    actionBar.setCustomView(view, layoutParams)
                }
            } ?: it.activity?.supportActionBar?.hide()
        }
    }

    private val statusBarData: StatusBarBrickData?
        get() = flox?.let {
            // The safe cast turns data of any other type into null, which configureStatusBar
            // treats as no status-bar brick.
            containerService.getStatusBarFromFlox(it, floxRenderizable.containerBrickId)?.data as? StatusBarBrickData
        }

    private val contentBrick: FloxBrick<*>?
        get() = flox?.let {
            containerService.getContentBrick(it.getBrick(floxRenderizable.containerBrickId))
        }

    @Suppress("UNCHECKED_CAST")
    internal val headerBrick: FloxBrick<HeaderBrickData>?
        get() = flox?.let {
            // The type argument is not checked at runtime, so a brick carrying other data only
            // fails where its data is read; the live-data observer below guards this with as?.
            containerService.getHeaderBrick(it.getBrick(floxRenderizable.containerBrickId)) as FloxBrick<HeaderBrickData>?
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Provides the Flox at most once; a null floxId or activity leaves flox null and turns
        // every later step into a no-op.
        if (flox == null) {
            flox = floxRenderizable.floxId?.let { floxId ->
                activity?.let { floxInstanceProvider.provideFlox(floxId, it, savedInstanceState) }
            }
        }

        activity?.let { activity ->
            flox?.let {
                headerBrick?.let {
                    // Observing with the activity as lifecycle owner ties updates to its
                    // lifecycle; emissions that are not HeaderBrickData are ignored.
                    it.liveData?.observe(activity) { data ->
                        (data as? HeaderBrickData)?.let { headerData ->
                            standardFloxHeaderDelegate.onHeader(headerData.standardHeader)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        // Makes the system rebuild the menu, which runs onCreateOptionsMenu again and so reapplies
        // the status-bar style on each start.
        activity?.invalidateOptionsMenu()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        // The content brick only gates the call; customizeActionBar runs only for containers that
        // have one.
        contentBrick?.let { customizeActionBar() }
    }

    override fun onCreateOptionsMenu(menu: Menu?, menuInflater: MenuInflater?): Boolean =
        validateAndGetResult(
            additionalConfiguration = { flox, header -> configureStatusBar(flox, header) },
            actionBarMethod = { flox, header, actionBarDelegate ->
                // The system hands both; without either there is no menu to fill.
                if (menu != null && menuInflater != null) {
                    // From here on, header live-data updates reach the menu listener instead of
                    // the delegate given to the constructor.
                    standardFloxHeaderDelegate = MenuHeaderListener(actionBarDelegate, menuInflater, menu, flox)
                    actionBarDelegate.onCreateOptionsMenu(menuInflater, menu, flox, header)
                } else {
                    false
                }
            }
        )

    override fun onPrepareOptionsMenu(menu: Menu): Boolean = validateAndGetResult(
        actionBarMethod = { flox, header, actionBarDelegate ->
            flox.activity?.menuInflater?.let { inflater ->
                actionBarDelegate.onPrepareOptionsMenu(inflater, menu, flox, header)
            } ?: false
        }
    )

    override fun onOptionsItemSelected(item: MenuItem): Boolean = validateAndGetResult(
        actionBarMethod = { flox, header, actionBarDelegate ->
            actionBarDelegate.onOptionsItemSelected(item, flox, header)
        }
    )

    companion object {
        const val STANDARD_HEADER_BRICK_KEY = "STANDARD_HEADER_BRICK_KEY"
    }
}

/*
 * Activity that hosts a Flox container. onCreate builds the ContainerService and sets the layout.
 * When behaviours are created, it registers the FloxBehaviour, resolves the Flox and replaces the
 * navigation and action bar behaviours. The menu callbacks use the standard header that
 * containerService takes from the current content brick and pass it to the Flox action bar
 * delegate; they return false when something is missing. containerService is lateinit, so the
 * callbacks that read it need onCreate to have run first.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as ActionBarBehaviourBuilder
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.ContainerService
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxBehaviour
import com.quanerex.android.flox.engine.StatusBarStyler
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEventBuilder
import com.quanerex.android.flox.engine.flox_models.StatusBarBrickData

@FloxUiType(uiType = "custom_container")
class CustomActivity : AbstractActivity() {

    lateinit var containerService: ContainerService
    /**
     * The flox initializer below reads this while the activity object is being built, so the lazy
     * value is created then; onBehavioursCreated later adds this same instance to the collection.
     */
    private val floxBehaviour: FloxBehaviour by lazy { FloxBehaviour() }
    /**
     * Can be null if getFlox finds nothing during construction; onBehavioursCreated tries again
     * after the behaviour has been added.
     */
    private var flox: Flox? = floxBehaviour.getFlox(this)

    /**
     * Recomputed on every read: the brick named by currentBrick, passed through
     * containerService.getContentBrick. It is null when flox is null; with a non-null flox,
     * reading it before onCreate throws because containerService is lateinit.
     */
    private val currentFloxBrick: FloxBrick?
        get() = flox?.run { containerService.getContentBrick(getBrick(currentBrick)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerService = ContainerService()
        setContentView(R.layout.credits_early_repayment_custom_activity_layout)
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // For any request or result code, the Flox receives an exit event after the base handling.
        flox?.performEvent(FloxEventBuilder().build("exit"))
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(floxBehaviour)
        // Second attempt at resolving the Flox, now that floxBehaviour is in the collection.
        if (flox == null) {
            flox = floxBehaviour.getFlox(this)
        }
        // Only with a Flox: any existing NavigationBehaviour and ActionBarBehaviour are removed
        // before new ones are added, so the collection holds a single one of each, and the action
        // bar gets a back action.
        if (flox != null) {
            (behaviourCollection.getBehaviour(NavigationBehaviour::class.java) as NavigationBehaviour?)?.let {
                behaviourCollection.removeBehaviour(
                    it,
                )
            }
            behaviourCollection.addBehaviour(NavigationBehaviour.create())
            (behaviourCollection.getBehaviour(ActionBarBehaviour::class.java) as ActionBarBehaviour?)?.let {
                behaviourCollection.removeBehaviour(
                    it,
                )
            }
            // The result of withAction is cast back to the ActionBarBehaviour builder so it can be
            // passed to the constructor.
            val builder = ActionBarBehaviourBuilder().withAction(ActionBarComponent.Action.BACK) as ActionBarBehaviourBuilder
            behaviourCollection.addBehaviour(ActionBarBehaviour(builder))
        }
    }

    @Suppress("ReturnCount")
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The safe cast gives null when the application context is not an AbstractActivity, and
        // the method then returns false.
        val activity = flox?.safeActivity?.applicationContext as? AbstractActivity
        // If the header, the delegate or the activity is missing, no menu is created: each check
        // returns false in this order.
        val standardHeader = containerService.getStandardHeader(currentFloxBrick) ?: return false
        val actionBarDelegate = flox?.actionBarDelegate ?: return false
        if (activity == null) {
            return false
        }

        StatusBarStyler(activity).apply {
            val brickStatusBar = containerService.getStatusBarBrick(flox, flox?.currentBrick)
            // Data from a status bar brick wins when present; otherwise the header's status bar
            // colour is used with no text style.
            val statusBarData = brickStatusBar?.data as StatusBarBrickData?
            statusBarData
                ?.let { setStyle(it.backgroundColor, it.textStyle) } ?: setStyle(standardHeader.statusBarColor, null)
        }
        actionBarDelegate.onCreateOptionsMenu(menuInflater, menu, flox, standardHeader)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base result is ignored; the item counts as handled only when the delegate and the
        // header exist and the delegate returns true.
        super.onOptionsItemSelected(item)
        val standardHeader = containerService.getStandardHeader(currentFloxBrick)
        val actionBarDelegate = flox?.actionBarDelegate
        return actionBarDelegate != null &&
            standardHeader != null &&
            actionBarDelegate.onOptionsItemSelected(item, flox, standardHeader)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val standardHeader = containerService.getStandardHeader(currentFloxBrick)
        val actionBarDelegate = flox?.actionBarDelegate
        // Short-circuit order: super.onPrepareOptionsMenu runs only if the delegate has returned
        // true.
        return actionBarDelegate != null &&
            standardHeader != null &&
            actionBarDelegate.onPrepareOptionsMenu(menuInflater, menu, flox, standardHeader) &&
            super.onPrepareOptionsMenu(menu)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

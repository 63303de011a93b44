package com.quanerex.android.commons.core

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.BehaviourManager

/**
 * An Android [AppCompatActivity] with [com.quanerex.android.commons.core.behaviour.Behaviour]s:
 * subclasses add theirs in [onBehavioursCreated], and each lifecycle callback of the activity
 * reaches every behaviour. The content view goes through the behaviours too, so that they may wrap
 * it (an action bar, for instance).
 */
abstract class AbstractActivity : AppCompatActivity() {

    private val behaviourManager = BehaviourManager()

    private var behavioursCreated = false

    /**
     * Called once, in [onCreate] before the behaviours are attached, for the subclass to add its
     * behaviours.
     */
    protected open fun onBehavioursCreated(behaviours: BehaviourCollection) {
        // Nothing to add by default.
    }

    /** The behaviours of this activity. */
    val behaviourCollection: BehaviourCollection
        get() = behaviourManager

    /**
     * The component of the given class that a behaviour is or provides, or null when no behaviour
     * has one.
     */
    fun <B> getComponent(clazz: Class<B>): B? = behaviourManager.getComponent(clazz)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!behavioursCreated) {
            behavioursCreated = true
            onBehavioursCreated(behaviourManager)
            behaviourManager.attach(this)
        }
        super.onCreate(savedInstanceState)
        behaviourManager.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        behaviourManager.onPostCreate(savedInstanceState)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // Inflated here (with a parent for its layout params) so that the behaviours see the view.
        val view = layoutInflater.inflate(layoutResID, FrameLayout(this), false)
        setContentViewThroughBehaviours(view, view.layoutParams)
    }

    // Each overload goes straight to the behaviours, as the platform's overloads don't call one
    // another: a subclass that overrides them all (the login frame) would otherwise re-enter itself.
    override fun setContentView(view: View?) {
        setContentViewThroughBehaviours(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        setContentViewThroughBehaviours(view, params)
    }

    private fun setContentViewThroughBehaviours(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null || !behavioursCreated) {
            super.setContentView(view, params)
            return
        }
        val content = behaviourManager.setContentView(view, params)
        if (content === view) {
            super.setContentView(content, params)
        } else {
            super.setContentView(
                content,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
    }

    override fun onRestart() {
        super.onRestart()
        behaviourManager.onRestart()
    }

    override fun onStart() {
        super.onStart()
        behaviourManager.onStart()
    }

    override fun onResume() {
        super.onResume()
        behaviourManager.onResume()
    }

    override fun onPause() {
        behaviourManager.onPause()
        super.onPause()
    }

    override fun onStop() {
        behaviourManager.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        behaviourManager.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        behaviourManager.onNewIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        behaviourManager.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        behaviourManager.onRestoreInstanceState(savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        behaviourManager.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        behaviourManager.startActivityForResult(intent, requestCode, options)
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        behaviourManager.onConfigurationChanged(newConfig)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        @Suppress("UNCHECKED_CAST")
        behaviourManager.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val show = super.onCreateOptionsMenu(menu)
        return behaviourManager.onCreateOptionsMenu(menu, menuInflater) || show
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val show = super.onPrepareOptionsMenu(menu)
        return behaviourManager.onPrepareOptionsMenu(menu) || show
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        behaviourManager.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    /** A behaviour that handles the back press stops it here. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (behaviourManager.onBackPressed()) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}

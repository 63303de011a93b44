/*
 * Builds one navigation drawer row and marks it selected when it points at the screen already
 * showing. `build` inflates the row binding and must run before `bind`, which dereferences that
 * binding. `bind` sets the title and hides the icon, then launches a coroutine held in `job`. On
 * the IO dispatcher that coroutine compares the row's component or deeplink with the current
 * activity, then it attaches a click listener built from the row's events. Back on the main
 * dispatcher it applies the selection state, background and accessibility settings, and a
 * `JobCompletionHandler` cancels and joins `job` once it finishes.
 */
package com.quanerex.android.navigation.menu.row.simplerow

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.menu.DrawerUtils
import com.quanerex.android.navigation.menu.R
import com.quanerex.android.navigation.menu.databinding.NavigationMenuDrawerRowBinding
import com.quanerex.android.navigation.menu.listener.DrawerDeeplinkListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This builds a menu item row in the navigation drawer from a flox brick.
 **/
@Deprecated("This class is deprecated and will be removed in future versions", level = DeprecationLevel.WARNING)
@KeepName
class SimpleRowBuilder : BrickViewBuilder {
    /**
     * Each `bind` replaces this; brick data that is null leaves it null and ends `bind`.
     */
    var rowData: SimpleRowData? = null
    var binding: NavigationMenuDrawerRowBinding? = null

    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    val ioDispatcher = Dispatchers.IO

    /**
     * Holds the coroutine from the latest `bind`; a later `bind` overwrites the reference.
     */
    var job: Job? = null

    /**
     * The brick is ignored; the row layout is the same for every brick.
     */
    override fun build(flox: Flox, brick: FloxBrick): View? = build(flox)

    override fun build(flox: Flox): View? {
        val currentContext = flox.currentContext
        binding = NavigationMenuDrawerRowBinding.inflate(LayoutInflater.from(currentContext))
        val view = binding?.root
        return view
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        rowData = brick.data as SimpleRowData?
        if (rowData == null) return
        binding!!.iconView.visibility = View.GONE
        binding!!.textView.text = rowData!!.title.text
        // The empty exception handler absorbs any throw from the block, and the steps after the
        // throw do not run.
        job = CoroutineScope(mainDispatcher).launch(CoroutineExceptionHandler { _, _ -> }) {
            val isRowSelected = withContext(ioDispatcher) {
                val context: Context = flox.currentContext
                var url: String? = null
                // Only the first event's data is read as the deeplink URL.
                if (rowData != null && rowData!!.events.isNotEmpty() && rowData!!.events[0].data != null) {
                    url = (rowData!!.events[0].data as? DeeplinkEventData)!!.url
                }
                val drawerItemComponent = rowData!!.component
                var sameDrawerItemClass = false
                if (url != null) {
                    val deeplinkUri = Uri.parse(url)
                    val deeplinkIntent: Intent = SafeIntent(context, deeplinkUri)
                    // Uses the context itself when it is an Activity, otherwise the base context
                    // of a wrapper.
                    val navigationActivity = if (context is Activity) {
                        context
                    } else if (context is ContextWrapper) {
                        context.baseContext as Activity?
                    } else {
                        null
                    }
                    // First rule: the row's component string equals the current activity's class
                    // name.
                    sameDrawerItemClass = drawerItemComponent != null &&
                            navigationActivity != null &&
                            navigationActivity.componentName != null &&
                            drawerItemComponent == navigationActivity.componentName.className
                    val deeplinkComponent = deeplinkIntent.component
                        ?: deeplinkIntent.resolveActivity(context.packageManager)
                    // Second rule, tried only when the first fails: the deeplink resolves to the
                    // current activity's component, the two URI hosts match, and the query
                    // parameters agree.
                    if (!sameDrawerItemClass && deeplinkComponent != null && navigationActivity != null && deeplinkComponent == navigationActivity.componentName) {
                        val deeplinkUriData = deeplinkIntent.data
                        val navigationActivityUriData = navigationActivity.intent.data
                        if (navigationActivityUriData != null && deeplinkUriData != null && deeplinkUriData.host.equals(navigationActivityUriData.host)) {
                            sameDrawerItemClass = true
                            // Every deeplink parameter must appear in the activity URI with an
                            // equal value, and extra activity parameters are ignored. For example,
                            // `?id=5` against `?id=5&tab=2` selects the row, while `?id=5` against
                            // `?id=6` does not. A deeplink with no parameters stays selected once
                            // the hosts match.
                            for (name in deeplinkUriData.queryParameterNames) {
                                val navigationActivityParameterValue =
                                    navigationActivityUriData.getQueryParameter(name)
                                val deeplinkParameterValue = deeplinkUriData.getQueryParameter(name)
                                if (navigationActivityParameterValue == null || navigationActivityParameterValue != deeplinkParameterValue) {
                                    sameDrawerItemClass = false
                                    break
                                }
                            }
                        }
                    }
                }
                sameDrawerItemClass
            }

            val drawerDeeplinkListener = DrawerDeeplinkListener(view.context).apply {
                events = rowData!!.events
            }

            view.setOnClickListener(drawerDeeplinkListener)
            // The listener gets a deeplink only when the URL is non-empty, and a track id only
            // when both the URL and the id are non-empty.
            DrawerUtils.getDeeplinkUrl(rowData!!.events).apply {
                if (!TextUtils.isEmpty(this)) {
                    drawerDeeplinkListener.deeplink = this!!
                    DrawerUtils.getDeeplinkId(rowData!!.events).apply {
                        if (!TextUtils.isEmpty(this)) {
                            drawerDeeplinkListener.trackId = this
                        }
                    }
                }
            }

            withContext(mainDispatcher) {
                view.isSelected = isRowSelected
                if (view.isSelected) {
                    // Only selected rows get a background here; unselected rows keep their
                    // existing one.
                    view.setBackgroundColor(view.context.getColor(R.color.ui_meli_white))
                }
                view.contentDescription = rowData!!.title.text
                view.accessibilityDelegate = AddressHandler()
            }
        }

        // Runs after the job ends, whether it finished, failed or was cancelled.
        job?.invokeOnCompletion(JobCompletionHandler(this))
    }
}

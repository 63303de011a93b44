/*
 * Loads a shield for the flow_id query parameter of the launching URI and rebuilds the screen each
 * time the view model emits a response. The view, the binding and this activity are handed to the
 * compose screen, which calls back into the activity as adapter and link listener. Link callbacks
 * map remedy links to model links, attach the shared extras bundle and go through closeWithLink,
 * which tracks a close event before navigating. flowId and applyStatus are shared by every
 * tracking event, so events sent before the first response report "no_apply".
 */
package com.quanerex.android.user_blocker.activities

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.remedy.interfaces.LinkableListener
import com.quanerex.android.user_blocker.activities.compose.ShieldComposeScreen
import com.quanerex.android.user_blocker.activities.errorHandling.HttpStatusCodes
import com.quanerex.android.user_blocker.adapters.UserBlockerAdapter
import com.quanerex.android.user_blocker.data.UserBlockerRepositoryFactory
import com.quanerex.android.user_blocker.data.repositories.UserBlockerRepository
import com.quanerex.android.user_blocker.databinding.ShieldActivityBinding
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.user_blocker.factories.UserBlockerViewModelFactory
import com.quanerex.android.user_blocker.mappers.LinkableMapper
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.user_blocker.tracking.UserBlockerTracker
import com.quanerex.android.user_blocker.utils.LinkableNavigator
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.viewmodels.ShieldViewModel

class ShieldActivity : BaseMvvmActivity(), UserBlockerAdapter, LinkableListener {
    /**
     * Inflated on first access; the observer, which hands it to the compose screen, and
     * getRootView share this one instance.
     */
    private val binding: ShieldActivityBinding by lazy {
        val shieldActivityBinding = ShieldActivityBinding.inflate(layoutInflater)
        shieldActivityBinding
    }

    /**
     * Stays null when the intent has no URI or no flow_id, and is passed as-is to the load, the
     * compose screen and every tracking event.
     */
    private var flowId: String? = null

    private val errorHandler = HttpStatusCodes()
    private val composeState = ShieldComposeScreen()
    /**
     * These stay null until saveSystemBarState runs; a non-null originalStatusBarColor is what
     * marks the state as already saved.
     */
    private var originalStatusBarColor: Int? = null
    private var originalNavigationBarColor: Int? = null
    private var lightStatusBars: Boolean? = null
    private var lightNavigationBars: Boolean? = null
    private lateinit var shieldViewModel: ShieldViewModel
    /**
     * Attached to every outgoing link in linkable and onClose; this class never puts values into
     * it.
     */
    private val extras: Bundle = Bundle()
    /**
     * Tracking label; it becomes "apply" only when the response's apply is exactly true, so a null
     * response or null apply gives "no_apply".
     */
    private var applyStatus = "no_apply"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saveSystemBarState()

        val repository: UserBlockerRepository = UserBlockerRepositoryFactory.provideRepository(applicationContext)
        shieldViewModel = ViewModelProvider(this, UserBlockerViewModelFactory(repository))[ShieldViewModel::class.java]
        val uri = intent.data
        flowId = uri?.getQueryParameter("flow_id")

        // Runs on each emission and replaces the whole content view each time; a null response is
        // still passed to the compose screen.
        shieldViewModel.loadShield.observe(this) { shieldResponse ->
            applyStatus = if (shieldResponse?.apply == true) "apply" else "no_apply"
            val accessibility = shieldResponse?.shieldConfig?.let {
                it.accessibilityLabel
            }

            // Only a non-empty label overwrites the root's content description; null or an empty
            // string leaves the current one in place.
            if (accessibility?.isNotEmpty() == true) {

                binding.shieldRoot.contentDescription = accessibility
            }

            setContentView(composeState.GetComposeScreen(binding, shieldResponse, this@ShieldActivity, flowId))
        }

        shieldViewModel.loadShield(flowId)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ViewCompat.n0(getBaseBinding().container)
    }

    fun saveSystemBarState() {
        // guarda una sola vez el estado original de las barras del sistema
        if (originalStatusBarColor != null) {
            // The guard checks only the status bar color, so later calls keep the values from the
            // first call.
            return
        }

        originalStatusBarColor = window.statusBarColor
        originalNavigationBarColor = window.navigationBarColor

        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        lightStatusBars = windowInsetsController.c()
        lightNavigationBars = windowInsetsController.b()
    }

    override fun linkable(linkable: com.quanerex.android.remedy.core.utils.Linkable) {
        val modelLinkable = LinkableMapper.mapToLinkable(linkable).toBuilder()
        modelLinkable.setBundleExtra(extras)
        closeWithLink(modelLinkable.build())
    }

    override fun closeWithLink(link: Linkable) {
        // The event carries the target deeplink and is sent before navigation starts.
        UserBlockerTracker.sendEvent(trackName = "SHIELD/CLOSE",
            action = flowId, label = applyStatus, data = null, kv = null, extra = mapOf("deeplink" to link.link))

        LinkableNavigator.navigate(link, this@ShieldActivity)
    }

    override fun onClose(linkable: com.quanerex.android.remedy.core.utils.Linkable) {
        val linkableFinished = LinkableMapper.mapToLinkable(linkable).toBuilder()
        // This is the only difference from linkable(): the same mapping and close path, with the
        // link flagged as finishing.
        linkableFinished.isFinish = true

        linkableFinished.setBundleExtra(extras)
        closeWithLink(linkableFinished.build())
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun getScreenName(): String? {
        return null
    }

    @SuppressWarnings("DeprecatedMethod")
    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the shared navigation state is reset and finishAffinity
        // also finishes the activities below this one in the task.
        NavigationState2.getInstance().reset()
        finishAffinity()
    }

    override fun configureButton(action: Action, button: AndesButton?, id: String?) {
        button?.let {
            button.text = action.label

            // For example, "link" gives TRANSPARENT and "border_button" gives QUIET, while
            // "button" and any other value give LOUD.
            when (action.viewType) {
                "button" -> button.hierarchy =
                    AndesButtonHierarchy.LOUD
                "link" -> button.hierarchy =
                    AndesButtonHierarchy.TRANSPARENT

                "border_button" -> button.hierarchy =
                    AndesButtonHierarchy.QUIET

                else  -> {
                    button.hierarchy =
                        AndesButtonHierarchy.LOUD
                }
            }
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                // Each click is tracked with the button id as data; navigation follows only when
                // the action has a link, so a linkless action only sends the event.
                UserBlockerTracker.sendEvent(trackName = "SHIELD/ACTION",
                    action = flowId, label = applyStatus, data = id, kv = null, extra = null)
                action.link?.let { link -> LinkableNavigator.navigate(link, this) }
            }
        }
    }
}

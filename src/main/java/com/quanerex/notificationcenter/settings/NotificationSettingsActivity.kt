package com.quanerex.notificationcenter.settings

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.accountrelationships.contacts.adapter.ListStringFormatter
import com.quanerex.android.action.bar.ActionBarLabels
import com.quanerex.android.action.bar.normal.ActionBarBuilder
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.core.errorscreen.ErrorScreenHandler
import com.quanerex.android.errorhandler.core.errorsnackbar.ErrorSnackbarHandler
import com.quanerex.android.errorhandler.utils.ErrorScreenData
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.notificationcenter.settings.core.NotificationSettingsComponentImpl
import com.quanerex.notificationcenter.settings.core.NotificationSettingsComponentLocator
import com.quanerex.notificationcenter.settings.list.MultipleChoicePreferenceClickListener
import com.quanerex.notificationcenter.settings.list.PreferenceClickListener
import com.quanerex.notificationcenter.settings.list.PreferenceListAdapter
import com.quanerex.notificationcenter.settings.model.PreferenceItem
import retrofit2.HttpException

/**
 * Activity that shows the notification settings list.
 */
class NotificationSettingsActivity :
    MvpAbstractActivity<NotificationSettingsView, NotificationSettingsPresenter>(),
    NotificationSettingsView,
    PreferenceClickListener,
    MultipleChoicePreferenceClickListener {
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ViewGroup
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: PreferenceListAdapter
    private var container: FrameLayout? = null

    /**
     * Adds the behaviours that will be needed in this screen to the collection.
     *
     * @param behaviourCollection The collection of behaviours.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Base behaviours are registered before this screen's action bar is added.
        super.onBehavioursCreated(behaviourCollection)
        addBehaviours(behaviourCollection)
    }

    /**
     * Sets up the views of this activity.
     *
     * @param savedInstanceState The state of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setUpViews, because findViewById needs the inflated views.
        setContentView(R.layout.notifcenter_settings_list)
        setUpViews()
        setTitle(R.string.notifcenter_settings_title)
    }

    /**
     * Adds the action bar with a back action to this screen.
     *
     * @param behaviourCollection The collection of behaviours.
     */
    private fun addBehaviours(behaviourCollection: BehaviourCollection) {
        // The cast brings withAction's result back to ActionBarBuilder, and the same builder then
        // fills both builder arguments.
        val actionBar =
            ActionBarBuilder().withAction(ActionBarLabels.fromName("BACK")) as ActionBarBuilder
        ListStringFormatter.addActionBarBehaviour(actionBar, actionBar, behaviourCollection)
    }

    /**
     * Sets up all the views of this activity.
     */
    private fun setUpViews() {
        progressBar = findViewById(R.id.progressbar)
        configureProgressBar()
        container = findViewById(R.id.container)
        recyclerView = findViewById(R.id.notificationList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The lateinit field must be set here, because showInternetConnectionError reads its item
        // count and would throw if it were never assigned.
        val adapter = PreferenceListAdapter()
        this.adapter = adapter
        recyclerView.adapter = adapter
        errorView = findViewById(R.id.error_container)
    }

    /**
     * Configure progress bar style according to Andes theme.
     */
    private fun configureProgressBar() {
        val colorTypedValue = TypedValue()
        // References are resolved so that data holds the final color integer instead of a resource
        // reference.
        theme.resolveAttribute(
            com.quanerex.android.andesui.R.attr.andesColorFillAccent,
            colorTypedValue,
            true
        )
        val color = colorTypedValue.data
        // SRC_IN tints the spinner while keeping the drawable's shape.
        progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Shows the progress bar.
     */
    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Hides the progress bar.
     */
    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    /**
     * Shows the view with the options that the user can activate or deactivate. By selecting an option they
     * enable or disable the preference.
     *
     * @param preferences Array of the preferences that the user can change.
     */
    override fun showNotificationsSettingsList(preferences: ArrayList<PreferenceItem>) {
        // Listeners are attached before the items are set, so the rows bound from this list call
        // back into this activity.
        adapter.setPreferenceClickListener(this)
        adapter.setMultipleChoicePreferenceClickListener(this)
        adapter.setItems(preferences)
    }

    /**
     * If there's a problem using data or Wifi, shows a snackbar when the list has items,
     * otherwise an error screen.
     */
    override fun showInternetConnectionError() {
        // When items are already on screen they stay visible and a non-blocking snackbar appears;
        // an empty list has nothing to keep, so the full error screen is shown.
        if (adapter.getItemCount() > 0) {
            showInternetConnectionErrorSnackbar()
        } else {
            showInternetConnectionErrorScreen()
        }
    }

    /**
     * Shows the full screen error message if it couldn't load the notification list.
     *
     * @param error An error to be passed along, or null.
     */
    override fun showNotificationListError(error: Throwable?) {
        // The container is made visible before the handler fills it with the error screen.
        errorView.visibility = View.VISIBLE
        // The key is "13" when the HTTP status is 403 and "03" otherwise; the stack trace is null
        // when no error was passed.
        val errorData = ErrorScreenData(
            flowOwner = ERROR_FLOW_OWNER,
            flowErrorKey = getNotificationErrorText(
                error,
                GET_SETTINGS_ERROR,
                GET_SETTINGS_ERROR_403
            ),
            ignoreTrackName = NotificationSettingsActivity::class.java.simpleName,
            errorStackTrace = error?.stackTraceToString()
        )

        // Retry: hides the error and loads the notifications list again.
        ErrorScreenHandler.showErrorScreen(
            errorView,
            {
                // The error view is hidden first so the reload's progress and list can show; each
                // retry starts a new load.
                errorView.visibility = View.GONE
                presenter.loadNotificationSettingsList()
            },
            errorData
        )
    }

    /**
     * Shows the snackbar without blocking the UI, indicating that there was an error
     * probably related to the internet connection.
     */
    private fun showInternetConnectionErrorSnackbar() {
        ErrorSnackbarHandler.create(this, recyclerView).show()
    }

    /**
     * Shows the error screen blocking the UI, indicating that there was an error
     * probably related to the internet connection.
     */
    private fun showInternetConnectionErrorScreen() {
        errorView.visibility = View.VISIBLE
        // Retry: hides the error and loads the notifications list again.
        ErrorScreenHandler.showConnectionErrorScreen(errorView) {
            // This works the same way as the list-error retry: the view is hidden, then the list
            // loads again.
            errorView.visibility = View.GONE
            presenter.loadNotificationSettingsList()
        }
    }

    /**
     * Update a preference when the user clicks a preference of the list
     *
     * @param preferenceItem Containing the item to be changed.
     * @param position       Position that the item has on the list.
     */
    override fun onUpdatePreference(preferenceItem: PreferenceItem, position: Int) {
        presenter.updatePreference(preferenceItem, position)
    }

    /**
     * Opens a dialog to choose the preference's value when the user clicks on a multiple choice preference
     *
     * @param preferenceItem Containing the item to be changed.
     * @param position       Position that the item has on the list.
     */
    override fun onMultipleChoicePreferenceClicked(preferenceItem: PreferenceItem, position: Int) {
        // This activity is the dialog's listener, so the chosen value comes back through
        // onUpdatePreferenceFromDialog.
        val dialog = NotificationSettingsDialog.newInstance(preferenceItem, position)
        dialog.setPreferenceClickListener(this)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Update a preference after the user has closed the dialog
     *
     * @param preferenceItem Containing the item to be changed.
     * @param position       Position that the item has on the list.
     */
    override fun onUpdatePreferenceFromDialog(preferenceItem: PreferenceItem, position: Int) {
        // The row is refreshed before the update is sent, so it shows the dialog's choice right
        // away; a failed update is undone in showUpdatePreferenceError.
        adapter.notifyItemChanged(position)
        presenter.updatePreference(preferenceItem, position)
    }

    /**
     * Shows the snackbar with an error message when it couldn't update the preference.
     *
     * @param preference Preference that was tried to change.
     * @param position   Position that the item has on the list.
     * @param error      An error to be passed along, or null.
     */
    override fun showUpdatePreferenceError(
        preference: PreferenceItem,
        position: Int,
        error: Throwable?
    ) {
        // The row's switch goes back to its previous state because the update did not succeed, and
        // then the snackbar appears.
        adapter.revertSwitchSelection(preference, position)
        val errorData = ErrorScreenData(
            flowOwner = ERROR_FLOW_OWNER,
            flowErrorKey = getNotificationErrorText(
                error,
                UPDATE_SETTINGS_ERROR,
                UPDATE_SETTINGS_ERROR_403
            ),
            ignoreTrackName = NotificationSettingsActivity::class.java.simpleName,
            errorStackTrace = error?.stackTraceToString()
        )
        ErrorSnackbarHandler.create(this, recyclerView, null, errorData).show()
    }

    /**
     * Gets the text that identifies the error based on the type of error.
     */
    private fun getNotificationErrorText(
        error: Throwable?,
        defaultText: String,
        forbiddenText: String
    ) = if (isErrorForbidden(error)) forbiddenText else defaultText

    /**
     * Checks if an error is forbidden based on its http error code.
     */
    private fun isErrorForbidden(error: Throwable?) =
        error?.let { it.getErrorCode() == HTTP_ERROR_FORBIDDEN } ?: false

    /**
     * Retrieves the http error code.
     */
    private fun Throwable.getErrorCode() =
        if (this is HttpException) {
            // Only a Retrofit HttpException carries a status code. Any other error maps to -1,
            // which never equals 403, so those errors get the default key.
            code()
        } else {
            -1
        }

    /**
     * Send the activity view to GA.
     */
    override fun trackOnGA() {
        val siteId = AuthenticationFacade.getSiteId().toString()
        val userId = AuthenticationFacade.getUserId().toString()
        com.quanerex.android.analytics.GATracker.trackPageView(
            applicationContext,
            siteId,
            NOTIFICATIONS_GA_PATH,
            userId
        )
    }

    /**
     * Send the activity view to Melidata.
     */
    override fun trackOnMelidata() {
        com.quanerex.android.melidata.MelidataTracker.trackView(null)
            .withApplicationContext(MELIDATA_CONTEXT)
            .setPath(NOTIFICATIONS_MELIDATA_PATH)
            .send()
    }

    /**
     * Get the MvpPresenter for this MvpView and return it.
     *
     * @return the MvpPresenter
     */
    override fun createPresenter(): NotificationSettingsPresenter {
        // The !! throws if no component is located, and the cast throws if the component is a
        // different implementation.
        val component =
            NotificationSettingsComponentLocator.locateComponent(this)!! as NotificationSettingsComponentImpl
        return NotificationSettingsPresenter(
            component.notificationInteractor,
            component.connectivityChecker
        )
    }

    /**
     * Get the MvpView for this MvpAbstractActivity and return it.
     *
     * @return the MvpView
     */
    override fun getMvpView(): NotificationSettingsView? {
        // The activity serves as its own view.
        return this
    }

    /**
     * Constants regarding this flow.
     */
    companion object {
        /**
         * The error keys come in pairs for each operation, and the second key of each pair is used
         * only for HTTP 403.
         */
        private const val HTTP_ERROR_FORBIDDEN = 403
        private const val GET_SETTINGS_ERROR = "03"
        private const val GET_SETTINGS_ERROR_403 = "13"
        private const val UPDATE_SETTINGS_ERROR = "02"
        private const val UPDATE_SETTINGS_ERROR_403 = "12"
        private const val MELIDATA_CONTEXT = "notification_center"
        private const val NOTIFICATIONS_GA_PATH = "/MYML/NOTIFICATIONS/"
        private const val NOTIFICATIONS_MELIDATA_PATH = "/notification_center/config"
        private const val ERROR_FLOW_OWNER = "NCS"
    }
}

/*
 * Shows a bill-payments home screen with two action buttons and an invoices section, handing
 * loading and every click to HomeMlbViewModel. onCreate wires the buttons and the reminder click
 * listener, subscribes to the view model's LiveData, and only then calls fetchHome. When home data
 * arrives, the texts and images are bound, the invoices screen is launched, and the view model is
 * told the home has loaded. Deep links, info-hour dialog parameters and reminder lists each come
 * through their own LiveData and lead to navigation or a dialog. The invoices screen is started
 * for a result under request code 99, and a returned reminder item is shown in a toast.
 */
package com.quanerex.android.singleplayer.billpayments.home.mlb

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.singleplayer.billpayments.BuildConfig
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.barcode.BarcodeBaseActivity
import com.quanerex.android.singleplayer.billpayments.common.network.ServiceBuilder
import com.quanerex.android.singleplayer.billpayments.common.listener.ItemClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.DeepLinkRouter
import com.quanerex.android.singleplayer.billpayments.common.utils.ImageLoader
import com.quanerex.android.singleplayer.billpayments.common.utils.ItemDecorations
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.dialog.infohour.InfoHourDialog
import com.quanerex.android.singleplayer.billpayments.dialog.infohour.InfoHourDialogQueryParam
import com.quanerex.android.singleplayer.billpayments.home.HomeInvoicesActivity
import com.quanerex.android.singleplayer.billpayments.home.HomeService
import com.quanerex.android.singleplayer.billpayments.home.ReminderAdapter
import com.quanerex.android.singleplayer.billpayments.home.dto.RecurrentReminderItem
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder
import com.quanerex.android.singleplayer.billpayments.home.mlb.dto.HomeMlb
import kotlinx.android.synthetic.main.billpayments_activity_mlb_home.*

class HomeMlbActivity : BarcodeBaseActivity<HomeMlbViewModel>() {

	// Assigned in onCreate and later passed into the adapter built by bindReminders; reading it
	// before onCreate assigns it throws UninitializedPropertyAccessException.
	private lateinit var reminderItemClickListener: ItemClickListener<RecurrentReminderItem>

	companion object

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Clicks are only forwarded. The view model chooses the target and publishes it through
		// getButtonDeepLinkLiveData, which observeViewModel turns into navigation.
		firstButton.setOnClickListener { getViewModel().onPrimaryButtonClicked() }
		secondButton.setOnClickListener { getViewModel().onSecondaryButtonClicked() }

		reminderItemClickListener = object : ItemClickListener<RecurrentReminderItem> {
			override fun onItemClicked(listItem: RecurrentReminderItem) {
				click(listItem)
			}

			private fun click(reminder: RecurrentReminderItem) {
				Toast.makeText(this@HomeMlbActivity, "click", Toast.LENGTH_LONG).show()
			}
		}

		// Observers are tied to this activity's lifecycle, so values reach them only while it is
		// at least started, and the observers are removed on destroy.
		observeViewModel()

		getViewModel().fetchHome()
	}

	@SuppressLint("CheckResult")
	override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
		// Only the BACK action is added, so the action bar offers back navigation and the info
		// item comes from onCreateOptionsMenu.
		val actionBarBehaviour = ActionBarBehaviour.Builder().withAction(ActionBarComponent.Action.BACK)
		behaviourCollection.addBehaviour(actionBarBehaviour.build())
	}

	override fun createViewModelFactory(viewTimeMeasure: ViewTimeMeasure, tracker: Tracker): ViewModelFactory2<HomeMlbViewModel> {
		// Each factory creation builds a HomeService against the build-time BASE_URL, and the
		// factory receives the base class's timing and tracking objects.
		val serviceUrl = BuildConfig.BASE_URL
		val homeService = ServiceBuilder.createService(HomeService::class.java, serviceUrl)
		return HomeMlbViewModel.Factory(homeService, viewTimeMeasure, tracker)
	}

	override fun getLayoutResourceId(): Int {
		return R.layout.billpayments_activity_mlb_home
	}

	// Every observer skips null values, so a LiveData that is reset to null triggers no navigation
	// or dialog.
	private fun observeViewModel() {
		//Observe home data
		getViewModel().getHomeState().observe(this, Observer<HomeMlb> { homeState ->
			homeState?.let {
				bindHome(it)
			}
		})

		//Observe button deeplink
		getViewModel().getButtonDeepLinkLiveData().observe(this, Observer<String> { deeplink ->
			deeplink?.let {
				openUrl(it)
			}
		})

		/*Observe infohoursQueryParam, if this livedata is != null show infohoursdialog */
		getViewModel().getInfoHourQueryParamLiveData().observe(this, Observer<InfoHourDialogQueryParam> { infoHourQueryParam ->
			infoHourQueryParam?.let {
				showInfoHourDialog(it)
			}
		})

		//Observe the reminders to open the invoices list
		getViewModel().getRemindersLiveData().observe(this, Observer<ArrayList<RecurrentReminderItem>> {
			if (it != null) {
				openInvoices(it)
			}
		})
	}

	private fun bindReminders(reminder: Reminder<RecurrentReminderItem>?) {
		// The empty state is passed even when null, but the footer is set only when present. Its
		// click asks the view model to refresh reminders.
		debtsContainer.setEmptyState(reminder?.emptyState)

		if (reminder?.footer != null) {
			debtsContainer.setFooter(reminder.footer, View.OnClickListener { getViewModel().refreshReminders() })
		}

		// The list comes from the view model rather than from the reminder parameter, and the
		// non-null assertion requires recurrentReminders to be set before this runs.
		val itemsReminder = getViewModel().recurrentReminders!!

		val adapter = createReminderAdapter(itemsReminder, reminderItemClickListener)

		debtsContainer.setupList(
				adapter,
				LinearLayoutManager(this),
				ItemDecorations.create(applicationContext)
		)
	}

	private fun bindHome(home: HomeMlb) {
		supportActionBar?.setTitle(home.title)
		firstButtonText.text = home.buttonPrimary.label
		secondButtonText.text = home.buttonSecondary.label
		textTitleButton.text = home.buttonsLabel
		textTitleInvoices.text = home.invoicesLabel
		// The accessibility text appends the word "botão" to the label. For example, the label
		// "Pagar" becomes "Pagar botão".
		firstButton.contentDescription =  home.buttonPrimary.label + " botão"
		secondButton.contentDescription =  home.buttonSecondary.label  + " botão"
		ImageLoader.loadImage(firstButtonImage, home.buttonPrimary.image, null )
		ImageLoader.loadImage(secondButtonImage, home.buttonSecondary.image, null )
		// Opening the invoices is part of binding, so every home state emission starts
		// HomeInvoicesActivity, and onHomeLoaded runs only afterwards.
		openInvoices(home.invoices)
		getViewModel().onHomeLoaded()
	}

	private fun createReminderAdapter(
			reminders: List<RecurrentReminderItem>,
			listener: ItemClickListener<RecurrentReminderItem>): RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {
		return ReminderAdapter(reminders, listener)
	}

	private fun openUrl(url: String) {
		val uri = Uri.parse(url)
		startActivity(DeepLinkRouter.createIntent(this, uri))
	}

	// The screen title is read from textTitleInvoices. bindHome sets that text before calling
	// here, while the reminders observer uses whatever title is currently shown.
	private fun openInvoices(invoices: ArrayList<RecurrentReminderItem>) {
		startActivityForResult(
				HomeInvoicesActivity.createIntent(this, invoices,
						textTitleInvoices.text.toString()), 99)
	}

	private fun showInfoHourDialog(infoHourQueryParam: InfoHourDialogQueryParam) {
		val bsDialog = InfoHourDialog().withQueryParam(infoHourQueryParam)
		bsDialog.show(supportFragmentManager, "dialogTag")
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Both the result code and request code 99 must match. The result intent must carry a
		// RecurrentReminderItem under KEY_RESULT, because the cast is to a non-nullable type.
		if (resultCode == Activity.RESULT_OK && requestCode == 99) {
			val reminderItem = data?.getSerializableExtra("KEY_RESULT") as RecurrentReminderItem
			Toast.makeText(this, "Cliquei ${reminderItem.label}", Toast.LENGTH_LONG).show()
		}
	}

	// The base activity calls this to retry, and the view model re-runs the home request.
	override fun onRetry() {
		getViewModel().retryFetchHome()
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.billpayments_info_menu, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Only the info item is handled here, yet super is still returned so the base class
		// processes other items such as back.
		if (item.itemId == R.id.action_info) {
			getViewModel().onInfoHourClicked()
		}
		return super.onOptionsItemSelected(item)
	}

}

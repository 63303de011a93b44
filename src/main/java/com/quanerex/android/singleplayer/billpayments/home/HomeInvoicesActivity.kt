/*
 * Shows recurrent reminder items passed in through the launching Intent and returns the one the
 * user taps as the activity result. createIntent packs the list and a title into extras, and
 * onCreate reads them back. onCreate builds the click listener before binding the list, because
 * bindItems hands that field to the adapter. A tap stores the chosen item under KEY_RESULT, sets
 * RESULT_OK and closes with no transition animation.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.activity.BaseActivity2
import com.quanerex.android.singleplayer.billpayments.common.listeners.ItemClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.ItemDecorations
import com.quanerex.android.singleplayer.billpayments.home.dto.RecurrentReminderItem
import com.quanerex.android.singleplayer.billpayments.home.view.DebtContainerView
import java.io.Serializable

class HomeInvoicesActivity : BaseActivity2() {

    private lateinit var recurrentReminderContainerView: DebtContainerView
    private lateinit var reminderItemClickListener: ItemClickListener<RecurrentReminderItem>

    companion object {
        // The extra keys here must match the ones onCreate reads. The cast makes the list go
        // through the Serializable overload of putExtra.
        fun createIntent(context: Context, items: ArrayList<RecurrentReminderItem>, title: String): Intent =
                Intent(context, HomeInvoicesActivity::class.java).apply {
            putExtra("KEY_ITEMS", items as Serializable)
            putExtra("KEY_TITLE", title)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.billpayments_activity_home_invoices)
        recurrentReminderContainerView = findViewById(R.id.debts_container)
        // Returns the selected reminder to the caller and closes without animation
        reminderItemClickListener = ItemClickListener<RecurrentReminderItem> {
            Intent().apply {
                putExtra("KEY_RESULT", it as Serializable)
            }.let {
                setResult(Activity.RESULT_OK, it)
                finish()
                overridePendingTransition(0, 0)
            }
        }

        // Expects an ArrayList under KEY_ITEMS, as createIntent writes it. The unchecked cast
        // cannot verify the element type.
        @Suppress("UNCHECKED_CAST")
        val items = intent.getSerializableExtra("KEY_ITEMS") as ArrayList<RecurrentReminderItem>
        bindItems(items)

        title = intent.getStringExtra("KEY_TITLE")
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Gives the action bar a back action through the behaviour collection the base activity
        // supplies.
        behaviourCollection.add(ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK)
                .build())
    }

    private fun bindItems(list: ArrayList<RecurrentReminderItem>) {
        // Sets up the container with the reminder adapter, a LinearLayoutManager (vertical by
        // default) and item decorations built from the application context.
        recurrentReminderContainerView.setup(createAdapter(list, reminderItemClickListener),
                LinearLayoutManager(this),
                ItemDecorations.create(applicationContext))
    }

    private fun createAdapter(
            list: List<RecurrentReminderItem>,
            listener: ItemClickListener<RecurrentReminderItem>
    ): RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> = ReminderAdapter(list, listener)
}

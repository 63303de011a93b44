/*
 * Lets the user type or edit a short reason, tap emoji that are inserted at the cursor, and send
 * the text back to the caller. onCreate reads the title, button label, existing reason and flow
 * from the intent extras, trims a long reason, sends a screen event for the flow, fills the emoji
 * row and opens the keyboard. The flow string set there is reused by onEmojiSelected to pick which
 * tracker records each emoji tap. Pressing the button sets RESULT_OK with the text under the same
 * "edit_reason" key it was read from, then finishes.
 */
package com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.MandatoryReasonBinding
import com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter.EmojiAdapter
import com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter.EmojiSelectListener
import com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.viewmodel.MandatoryReasonViewModel
import com.mercadopago.android.multiplayer.commons.tracking.Tracker
import com.mercadopago.android.multiplayer.commons.tracking.closedrequest.ClosedRequestTracker
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.MoneySplitTracker
import com.mercadopago.android.multiplayer.commons.tracking.openrequest.OpenRequestTracker
import kotlin.LazyThreadSafetyMode

class MandatoryReasonActivity : BaseBindingActivity<MandatoryReasonViewModel>(),
    EmojiSelectListener {

    override fun getRootView(): View = binding.root

    lateinit var emojisAdapter: EmojiAdapter
    /**
     * Inflated on first access without locking, so it must only be touched from the main thread;
     * getRootView and onCreate both read it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        MandatoryReasonBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Set in onCreate before any emoji can be tapped; onEmojiSelected reads it, and reading it
     * before assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var flow: String
    private var moneySplitTracker = MoneySplitTracker()
    private var closedRequestTracker = ClosedRequestTracker()
    private var openRequestTracker = OpenRequestTracker()
    /**
     * Used by the trimming in onCreate; changing it moves both the cutoff and the length of a
     * trimmed reason.
     */
    private var maxReasonLength = 25

    /**
     * Inserts at selectionStart rather than appending, so the emoji lands where the cursor is; if
     * text is null the insertion is skipped but tracking still runs.
     */
    override fun onEmojiSelected(position: Int, emoji: String) {
        val start = binding.reasonInput.selectionStart
        binding.reasonInput.text?.insert(
            start,
            emoji
        )
        when (flow) {
            "open_request" -> openRequestTracker.trackEmojiSelected(
                position,
                emoji
            )

            "closed_request" -> closedRequestTracker.trackEmojiSelected(
                position,
                emoji
            )

            "money_split" -> {
                // Only the money split flow builds its own event properties; position is always
                // sent, while emoji_id is left out when the emoji string is empty.
                val properties = hashMapOf<String, Any>().apply {
                    put(
                        "position",
                        position
                    )
                    if (emoji.isNotEmpty()) {
                        put(
                            "emoji_id",
                            emoji
                        )
                    }
                }
                Tracker.trackWithProperties(
                    moneySplitTracker,
                    "/mplayer/money_split/reason/emoji_selected",
                    properties
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A single space is used when no title extra is given.
        setupToolbar(
            intent.extras?.getString("reason_title_screen") ?: " "
        )
        binding.reasonInput.apply {
            val unformattedReason = intent.extras?.getString("edit_reason") ?: ""
            // Long reasons are cut so that the ellipsis still fits within the limit
            val edit = when (unformattedReason.length >= this@MandatoryReasonActivity.maxReasonLength) {
                // With the limit of 25, a 30-character reason becomes its first 22 characters plus
                // "...", 25 in all; a reason of exactly 25 is also cut, while one of 24 is kept
                // whole.
                true -> {
                    unformattedReason
                        .substring(0, this@MandatoryReasonActivity.maxReasonLength - 3) + "..."
                }
                false -> unformattedReason
            }
            setText(edit)
        }
        binding.reasonTitle.text =
            intent.extras?.getString("reason_title")
        binding.reasonButton.text =
            intent.extras?.getString("reason_button")
        // toString on a missing extra yields the string "null", which matches no branch, so
        // neither screen nor emoji events are tracked.
        flow =
            intent.extras?.getString("flow").toString()
        // Runs after setText, so the button starts enabled only when the prefilled reason has a
        // non-blank character.
        updateSendButtonState()

        when (flow) {
            "open_request" -> Tracker.track(
                openRequestTracker,
                "/mplayer/open_request/mandatory_reason"
            )

            "closed_request" -> Tracker.track(
                closedRequestTracker,
                "/mplayer/closed_request/mandatory_reason"
            )

            "money_split" -> moneySplitTracker.trackScreen("/mplayer/money_split/reason")
        }
        loadData()

        val layoutManager = LinearLayoutManager(
            applicationContext,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.emojisRecyclerView.layoutManager = layoutManager
        emojisAdapter = EmojiAdapter()
        binding.emojisRecyclerView.adapter = emojisAdapter

        // Seven code points are added straight to the adapter's list, so notifyDataSetChanged is
        // needed for the RecyclerView to draw them.
        emojisAdapter.emojis.addAll(
            listOf(0x1F355, 0x1F37B, 0x1F389, 0x1F642, 0x1F381, 0x1F382, 0x2665)
        )
        emojisAdapter.notifyDataSetChanged()
        // Taps then report back to onEmojiSelected with the tapped position and emoji string.
        emojisAdapter.emojiSelectListener = this

        // Focus comes first because the input method only shows for the focused view;
        // SHOW_IMPLICIT is a request the system may decline.
        binding.reasonInput.requestFocus()
        (applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.reasonInput,
            InputMethodManager.SHOW_IMPLICIT
        )

        // Added after setText, so setting the prefilled reason does not pass through this watcher.
        binding.reasonInput.addTextChangedListener(ReasonTextWatcher(this))
        binding.reasonButton.setOnClickListener {
            // The reply uses the same "edit_reason" key as the incoming extra, so a caller can
            // pass the result back in to edit it again.
            val update = Intent().apply {
                putExtra(
                    "edit_reason",
                    binding.reasonInput.text.toString()
                )
            }
            setResult(
                RESULT_OK,
                update
            )
            finish()
        }
    }

    private fun updateSendButtonState() {
        // Blank means empty or whitespace only; either case disables the button.
        binding.reasonButton.isEnabled = binding.reasonInput.text.toString().isNotBlank()
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this)[MandatoryReasonViewModel::class.java]

    override fun onRetry() {
        loadData()
    }

    companion object {
        private const val initialValue = 0
    }
}

/*
 * Shows a single-choice dialog for one preference. It reads a PreferenceItem and a position from
 * the fragment arguments, lists the option titles, and preselects the option whose value matches
 * the current one. When the user taps an option, its value is written back into the item and the
 * listener is notified. setPreferenceClickListener must be called before any tap, because the
 * listener field is lateinit.
 */
package com.quanerex.notificationcenter.settings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.quanerex.notificationcenter.settings.list.PreferenceClickListener
import com.quanerex.notificationcenter.settings.model.PreferenceItem
import com.quanerex.notificationcenter.settings.model.Preferences

class NotificationSettingsDialog : DialogFragment() {

    private var preferenceItem: PreferenceItem? = null
    private var options: ArrayList<Preferences.Options>? = null
    private var selectedOption: String? = null
    private var title: String? = null
    private var position: Int = 0
    private lateinit var preferenceClickListener: PreferenceClickListener

    companion object {
        const val ITEM = "item"
        const val POSITION = "position"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        @Suppress("DEPRECATION")
        preferenceItem = arguments?.getSerializable(ITEM) as PreferenceItem?
        position = arguments?.getInt(POSITION) ?: 0

        options = preferenceItem?.type?.options
        selectedOption = preferenceItem?.type?.value
        title = preferenceItem?.type?.title

        // If no option's value matches the current value, index 0 stays preselected; if several
        // match, the last one wins.
        var selectedIndex = 0
        val optionsList = mutableListOf<String?>()
        options?.let {
            for ((i, option) in it.withIndex()) {
                if (option.value == selectedOption) {
                    selectedIndex = i
                }
                optionsList.add(option.title)
            }
        }

        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(optionsList.toTypedArray(), selectedIndex) { dialog, which ->
                dialog.dismiss()
                // which can index options directly because optionsList was built from options in
                // the same order.
                val selected = options?.get(which)

                // The new value is stored in this fragment's item rather than returned, and the
                // listener call carries no arguments.
                preferenceItem?.type?.value = selected?.value
                preferenceItem!!
                preferenceClickListener.onPreferenceClick()
            }
            .create()
    }

    fun setPreferenceClickListener(preferenceClickListener: PreferenceClickListener) {
        this.preferenceClickListener = preferenceClickListener
    }
}

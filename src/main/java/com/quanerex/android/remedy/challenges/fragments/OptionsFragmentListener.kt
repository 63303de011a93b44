/*
 * Forwards each string picked in an OptionsFragment list to the fragment's main view model through
 * `postValue`.
 */
package com.quanerex.android.remedy.challenges.fragments

import com.quanerex.android.remedy.adapters.StringCallback

internal class OptionsFragmentListener (
    private val fragment: OptionsFragment
) : StringCallback {

    override fun onItemSelected(value: String) {
        fragment.mainViewModel.postValue(value)
    }
}

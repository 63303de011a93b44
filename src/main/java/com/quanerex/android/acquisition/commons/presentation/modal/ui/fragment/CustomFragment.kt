package com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment

import androidx.fragment.app.Fragment
import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal

/**
 * Custom fragment to represent content within a modal fragment.
 */
abstract class CustomFragment : Fragment() {

    /**
     * Associated modal to the content.
     */
    var modal: CustomModal? = null
}

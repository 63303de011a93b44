/*
 * Base fragment for sheet pages: once its view exists, it reads the section_id and page_id
 * arguments and either starts the subclass or asks the shared sheet view model to finish.
 */
package com.quanerex.android.wallet.home.api.sheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

internal abstract class SheetFragment : Fragment() {

    lateinit var sectionId: String

    val viewModel by activityViewModels<SheetViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val requiredSectionId = arguments?.getString("section_id", null)
        val requiredPageId = arguments?.getString(ARG_PAGE_ID, null)

        // sectionId is set before onSectionReady and loadContent run, so both may read it; without
        // section_id the sheet closes.
        requiredSectionId?.let { id ->
            sectionId = id
            onSectionReady(requiredPageId)
            loadContent()
        } ?: close()
    }

    abstract fun onSectionReady(pageId: String?)

    abstract fun loadContent()

    fun close() {
        viewModel.finish()
    }

    companion object {
        const val ARG_PAGE_ID = "page_id"
    }
}

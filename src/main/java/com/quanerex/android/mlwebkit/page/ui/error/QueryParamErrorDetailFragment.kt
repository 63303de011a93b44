/*
 * Shows a screen listing query parameter errors from a list fixed at construction and only read
 * afterwards. onCreateView inflates the layout. onViewCreated binds the toolbar, list and three
 * text views, fills the texts from string resources and registers the fragment itself as the
 * list's delegate. As that delegate, L0 answers with the number of errors, and e2 wraps a
 * QueryParamInfoView for one entry in a bordered, medium-size f.
 */
package com.quanerex.android.mlwebkit.page.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.mlwebkit.page.LayoutResources
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.error.QueryParamErrorInfo
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

internal class QueryParamErrorDetailFragment(
    private val queryParamErrorList: List<QueryParamErrorInfo>,
) : Fragment(),
    g {

    private var list: AndesList? = null
    private var toolbar: MeliToolbar? = null

    private var titleView: AndesTextView? = null
    private var noteView: AndesTextView? = null
    private var subtitleView: AndesTextView? = null

    /**
     * Returns the entry count, so an empty error list yields zero.
     */
    override fun L0(andesList: AndesList) = queryParamErrorList.size

    override fun S0(andesList: AndesList, position: Int) {
        // No action required
    }

    /**
     * position must lie in 0 until queryParamErrorList.size, or the lookup throws
     * IndexOutOfBoundsException. With no attached context the result is b() built without
     * arguments.
     */
    override fun e2(
        andesList: AndesList,
        view: View,
        position: Int,
    ): b {
        return context?.let { context ->
            val currentQueryParamInfo = queryParamErrorList[position]
            val qpInfoView = currentQueryParamInfo.let {
                // Null fields fall back to fixed texts: an entry with a null name and message
                // "missing" shows "No name received" next to "missing".
                val pName = it.queryParamName ?: "No name received"
                val pMessage = it.errorMessage ?: "No error message received"
                QueryParamInfoView(context).also { qpInfoView ->
                    qpInfoView.setupInfo(pName, pMessage)
                }
            }
            f(
                context = context,
                hasBorder = true,
                size = AndesListViewItemSize.MEDIUM,
                content = qpInfoView

            )
        } ?: b()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(LayoutResources.fragment_qp_error_webkit_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title string is read from the toolbar's own context. If the view is absent or has
        // not been created, no title is set.
        this.view?.findViewById<MeliToolbar>(ViewIdResources.webkit_qp_error_toolbar)?.let{
            it.setTitle(it.context?.getString(R.string.webkit_qp_error_info_bar))
        }

        list = view.findViewById(ViewIdResources.webkit_qp_error_list)
        toolbar = view.findViewById(ViewIdResources.webkit_qp_error_toolbar)
        titleView = view.findViewById(ViewIdResources.webkit_qp_error_title)
        subtitleView = view.findViewById(ViewIdResources.webkit_qp_error_subtitle)
        noteView = view.findViewById(ViewIdResources.webkit_qp_error_screen_note)

        // Registering this fragment makes L0 and e2 above the source of the list's count and rows.
        list?.setDelegate(this)
        // Runs e2 for each position from zero to size minus one with the root view. For an empty
        // list the loop body never runs.
        for (position in 0 until queryParamErrorList.size) {
            list?.let { andesList ->
                e2(andesList, view, position)
            }
        }
        context.let {
            // All three texts are fixed string resources and do not depend on the error list.
            titleView?.text = getString(R.string.webkit_qp_error_info_title)
            subtitleView?.text = getString(R.string.webkit_qp_error_info_subtitle)
            noteView?.text = getString(R.string.webkit_error_developer_mode_info)
        }
        toolbar?.let {
            it.setElevation(4f)
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            it.setNavigationAction(requireActivity(), ToolbarConfiguration.Action.CLOSE)
        }
        // The superclass hook runs only after every view is bound and filled.
        super.onViewCreated(view, savedInstanceState)
    }

    companion object
}

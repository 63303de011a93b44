/*
 * Builds a congratulations screen by stacking one child fragment per CongratsFragmentDto inside a
 * vertical container. newInstance packs the list into the arguments, and onCreate reads it back
 * into fragmentDtos. onCreateView inflates the layout and keeps the container, then
 * onActivityCreated adds one FrameLayout per entry and attaches a child fragment to it. The child
 * class is chosen from the dto's type string, and every child receives its whole dto under
 * "fragment_data", the key each child screen reads in its own onCreate. Order matters:
 * onCreateView must set the container before onActivityCreated uses it.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto

internal class CongratsFragment : Fragment() {
    /**
     * Starts empty, so a missing list leaves the screen with no children rather than a null list.
     */
    private var fragmentDtos = ArrayList<CongratsFragmentDto>()
    private var congratsContainer: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance leaves this key out for a null or empty input list, so the fallback
            // keeps an empty list in that case.
            fragmentDtos = it.getParcelableArrayList(EXTRA_FRAGMENT) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(LayoutIds.billpayments_fragment_congrats, container, false)
        congratsContainer = rootView.findViewById(BillPaymentsViewIds.congrats_container)

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // One transaction collects every child, so all of them are committed together and appear
        // in list order.
        val transaction = childFragmentManager.beginTransaction()
        fragmentDtos.forEach {
            val innerContainer = FrameLayout(requireContext())
            // Each frame gets a freshly generated id because transaction.add places a fragment by
            // container id, so two dtos of the same type still land in separate frames.
            innerContainer.id = ViewCompat.generateViewId()
            // The frame joins the view tree before its fragment is registered, so its id can be
            // found when the transaction commits.
            congratsContainer!!.addView(innerContainer)
            val fragment: Fragment
            // Matching ignores case, so "RECEIPT" and "receipt" both pick ReceiptFragment; a null
            // or unknown type matches no branch and falls to PoweredByCongratsFragment.
            when {
                "generic_row".equals(it.type, ignoreCase = true) -> {
                    fragment = GenericCongratsFragment()
                    val args = Bundle().apply {
                        putParcelable("fragment_data", it)
                    }
                    fragment.arguments = args
                }
                "alias".equals(it.type, ignoreCase = true) -> {
                    fragment = AliasCongratsFragment()
                    val args = Bundle().apply {
                        putParcelable("fragment_data", it)
                    }
                    fragment.arguments = args
                }
                "incentive".equals(it.type, ignoreCase = true) -> {
                    fragment = IncentiveCongratsFragment()
                    val args = Bundle().apply {
                        putParcelable("fragment_data", it)
                    }
                    fragment.arguments = args
                }
                "receipt".equals(it.type, ignoreCase = true) -> {
                    val args = Bundle().apply {
                        putParcelable("fragment_data", it)
                    }
                    fragment = ReceiptFragment()
                    fragment.arguments = args
                }
                "html_text".equals(it.type, ignoreCase = true) -> {
                    val args = Bundle().apply {
                        putParcelable("fragment_data", it)
                    }
                    fragment = FragmentHtmlTextFragment()
                    fragment.arguments = args
                }
                else -> {
                    fragment = PoweredByCongratsFragment()
                    val args = Bundle().apply {
                        putParcelable("fragment_data", it)
                    }
                    fragment.arguments = args
                }
            }
            // The tag is null, so children can be located only through their container ids.
            transaction.add(innerContainer.id, fragment, null)
        }
        transaction.commit()
    }

    companion object {

        private const val EXTRA_FRAGMENT = "extra_fragment"

        /**
         * A null or empty list still sets an empty arguments bundle, so onCreate's arguments block
         * runs and falls back to an empty list.
         */
        fun newInstance(fragments: List<CongratsFragmentDto>?): CongratsFragment {
            val fragment = CongratsFragment()
            val args = Bundle()
            if (fragments != null && fragments.isNotEmpty()) {
                // Copied into an ArrayList because putParcelableArrayList accepts only that type.
                args.putParcelableArrayList(EXTRA_FRAGMENT, ArrayList(fragments))
            }
            fragment.arguments = args
            return fragment
        }
    }
}

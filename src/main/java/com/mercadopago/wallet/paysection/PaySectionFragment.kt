/*
 * Builds a payment-options grid from a JSON raw resource picked by the logged-in user's site,
 * keeping only the rows whose feature-flag checks pass. In onCreateView, the resource name is
 * chosen first, then readJsonFromFile reads the resource and GsonParser parses it into a
 * PaySection. The rows that fail their checks are then dropped, and the rest go to
 * PaySectionAdapter before a view event is tracked. The toolbar field is assigned only in
 * onViewCreated, which runs after onCreateView has returned the view.
 */
package com.mercadopago.wallet.paysection

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

import androidx.fragment.app.FragmentActivity

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.mercadopago.wallet.R
import com.mercadopago.wallet.paysection.adapters.PaySectionAdapter
import com.mercadopago.wallet.paysection.dto.PaySection
import com.mercadopago.wallet.paysection.dto.PaySectionRow

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Locale

class PaySectionFragment : AbstractFragment() {

    private lateinit var toolbar: MeliToolbar

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The scopes are requested only when the component is found; a null component skips the
        // call.
        getComponent(CollaboratorComponent::class.java)?.let{ it.requiredScopes("mp_pay", "pay") }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val mainView = inflater.inflate(R.layout.fragment_pay_section, viewGroup, false)
        val listView: GridView = mainView.findViewById(R.id.pay_section_layout)
        val filename: String = if (AuthenticationFacade.isUserLogged()) {
            // The !! throws if a logged-in user has no site id; for example, site "ABC" becomes
            // "pay_section_abc".
            val siteId = AuthenticationFacade.getSiteId()!!.lowercase(Locale.getDefault())
            val formatted = "pay_section_$siteId"

            // Check if the file exists; if not, use default
            val identifier = resources.getIdentifier(formatted, "raw", activity?.packageName)
            // getIdentifier returns 0 when no raw resource has that name, so unknown sites fall
            // back to the default file.
            if (identifier != 0) {
                "pay_section_$siteId"
            } else {
                "pay_section_default"
            }
        } else {
            "pay_section_default"
        }
        /**
         * read the json from file
         */
        val payJson = readJsonFromFile(filename, activity)

        /**
         * parse the object and create the adapter
         */
        val gson = GsonParser.getInstance()
        val pSection = gson.fromJsonString(payJson, PaySection::class.java) as PaySection
        val adapter = PaySectionAdapter(activity as Context, R.layout.row_pay_section)
        adapter.section = pSection
        val sectionRows: MutableList<PaySectionRow> = pSection.rows
        // Failing rows are collected here and removed after the loop, because removing from
        // sectionRows while iterating it would throw ConcurrentModificationException.
        val rowsRemoved: MutableList<PaySectionRow> = ArrayList()
        for (row in sectionRows) {
            var show = true
            // A row with null or empty validations stays visible; otherwise it starts hidden and
            // only "ignite" checks can reveal it. For example, [ignite on] shows the row, [ignite
            // off, ignite on] hides it via the break, and a list with no ignite entries hides it.
            if (row.validations != null) {
                if (!row.validations.isEmpty()) {
                    show = false
                    for (validation in row.validations) {
                        if ("ignite".equals(validation.accessType, ignoreCase = true)) {
                            show = FeatureFlagChecker.isFeatureEnabled(
                                adapter.getContext(),
                                validation.accessKey,
                                validation.defaultValue == true
                            )
                            if (!show) {
                                break
                            }
                        }
                    }
                }
            }
            if (!show) {
                rowsRemoved.add(row)
            }
        }
        sectionRows.removeAll(rowsRemoved)
        adapter.addAll(sectionRows)
        // This redraws the grid after the bulk addAll.
        adapter.notifyDataSetChanged()
        /**
         * Set the grid view adapter
         */
        listView.adapter = adapter

        // A view event with path "SHOPPING" is sent every time the view is created.
        MeliDataTracker.trackView(null)
            .setPath("SHOPPING")
            .send()
        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceSate: Bundle?) {
        super.onViewCreated(view, savedInstanceSate)
        toolbar = view.findViewById(R.id.pay_section_toolbar)
        val activity: FragmentActivity = requireActivity()
        toolbar.setNavigationAction(activity, ToolbarConfiguration.Action.BACK)
    }

    /**
     * Reads the whole resource into one string; readLine strips the line terminators, so the lines
     * are joined with nothing between them.
     */
    private fun readJsonFromFile(fileName: String, context: Context?): String {
        val builder = StringBuilder()
        try {
            // When context is null, the !! throws NullPointerException, which neither catch below
            // handles.
            val identifier = context!!.resources.getIdentifier(fileName, "raw", context.packageName)
            val stream = context.resources.openRawResource(identifier)
            val reader = BufferedReader(InputStreamReader(stream), 8192)
            try {
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
            } finally {
                // The finally block closes both the reader and the raw stream, even when reading
                // fails.
                reader.close()
                stream.close()
            }
        } catch (e: Resources.NotFoundException) {
            // The (message, cause) constructor only exists from API 24 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Below API 24 nothing is rethrown, so the method returns whatever the builder
                // holds.
                throw Resources.NotFoundException("Couldn't find the file $fileName", e)
            }
        } catch (e: IOException) {
            // IOException is rethrown as an unchecked RuntimeException that keeps the original
            // cause.
            throw RuntimeException("Error reading file $fileName", e)
        }
        return builder.toString()
    }

    companion object {}
}

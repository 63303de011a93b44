/*
 * Shows a map entry as a bottom-sheet detail card and reports tracking events for it. The view is
 * inflated once in onCreateView and cached in binding. onViewCreated then fills the icon, title,
 * label list and up to two buttons from the shared companion entryModel, sends the model's tracks
 * and calls onShowEvent. When the sheet collapses, it calls onHideEvent and sends the tracks taken
 * from the swipe action. Collapse and hide both set a flag in the activity-scoped
 * MapContainerViewModel.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.EntryBottomSheetDetailBinding
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerViewModel
import com.quanerex.android.cash_rails.map.presentation.di.ApplicationProvider
import com.quanerex.android.cash_rails.map.presentation.di.MapPresentationModule
import com.quanerex.android.cash_rails.map.presentation.map.adapter.StoreLabelsAdapter
import com.quanerex.android.cash_rails.map.presentation.map.model.EntryBottomSheetsParams
import androidx.core.text.HtmlCompat

internal class EntryBottomSheetFragment : Fragment(), AndesBottomSheetCallback {

    private var binding: EntryBottomSheetDetailBinding? = null

    /**
     * activityViewModels shares this instance with the hosting activity, so the flag written in
     * onCollapse and onHide is visible outside this fragment.
     */
    private val viewModel: MapContainerViewModel by activityViewModels()

    private var trackSender: TrackSender? = null
    /**
     * Set in onViewCreated from the swipe action's tracks and sent in onCollapse; it stays null
     * when the model has no swipe action or no tracks.
     */
    private var trackAttrs: TrackAttrs? = null
    private val trackAttrsMapper = TrackAttrsMapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { ApplicationProvider.setApplication(it.application!!) }
        // trackSender may be null, and every send goes through a safe call, so a null helper means
        // no tracks are sent.
        trackSender = MapPresentationModule.trackHelper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // entryModel must be set before the view is created; if it is null, nothing is bound and
        // no show event fires.
        entryModel?.let {
            trackAttrs = it.swipeAction?.tracks?.let { attr -> trackAttrsMapper.toTrackAttrs(attr) }
            val iconUrl = it.odr

            binding?.icon?.loadCanvasIcon(iconUrl)

            val title = it.title
            val accessibilityTitle = it.accessibilityText

            binding?.title?.let { titleView ->
                b5.d(titleView, HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY), accessibilityTitle)
            }

            val steps = it.labels
            // A null labels list leaves the list at its layout defaults, while an empty one gets
            // an adapter but is hidden with GONE.
            if (steps != null) {
                val adapter = StoreLabelsAdapter(steps)
                binding?.stepsList?.adapter = adapter
                binding?.stepsList?.layoutManager = LinearLayoutManager(binding?.stepsList?.context)
                binding?.stepsList?.visibility =
                    if (steps.isNotEmpty()) View.VISIBLE else View.GONE
            }

            val primary = it.primaryButton
            // A missing button keeps its layout visibility; only buttons present in the model are
            // shown and given a click listener.
            if (primary != null) {
                binding?.actionButton?.apply {
                    text = primary.title
                    setHierarchy(primary.hierarchy)
                    visibility = View.VISIBLE
                    setOnClickListener(StoresMapClickListener(this@EntryBottomSheetFragment, primary))
                }
            }

            val secondary = it.secondaryButton
            if (secondary != null) {
                binding?.secondaryButton?.apply {
                    text = secondary.title
                    setHierarchy(secondary.hierarchy)
                    visibility = View.VISIBLE
                    setOnClickListener(StoresMapClickListener(secondary, this@EntryBottomSheetFragment))
                }
            }
            // These are the show tracks, sent on every onViewCreated, so recreating the view sends
            // them again.
            it.tracks?.let { a ->
                trackAttrsMapper.toTrackAttrs(a)
            }?.let { trackAttrs ->
                trackSender?.sendTrack(trackAttrs)
            }

            it.onShowEvent.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding is never cleared here, so later calls return the same cached root view instead
        // of inflating a new one.
        if (binding == null) {
            binding = EntryBottomSheetDetailBinding.bind(
                inflater.inflate(
                    ResourceIds.cash_rails_map_entry_bottom_sheet_detail,
                    container,
                    false
                )
            )
        }

        return binding?.root
    }

    /**
     * Sends the swipe-action tracks, not the show tracks, and does so on every collapse.
     */
    override fun onCollapse() {
        val attrs = trackAttrs
        entryModel?.onHideEvent?.invoke()
        attrs?.let {
            trackSender?.sendTrack(it)
        }
        viewModel.hasBottomSheetMapEntryBeenRaisedOnce = true
    }

    override fun onDismiss() {
    }

    override fun onExpand() {
    }

    override fun onHide() {
        viewModel.hasBottomSheetMapEntryBeenRaisedOnce = true
    }

    companion object {
        /**
         * Static and shared by all instances, so replacing it changes what the next onViewCreated
         * binds and whose onHideEvent a collapse invokes.
         */
        var entryModel: EntryBottomSheetsParams? = null
    }
}

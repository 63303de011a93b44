/*
 * Shows one challenge step as up to two lists of pickable items with up to three action buttons,
 * and then uploads what was picked. onViewCreated reads the challenge from mainViewModel and draws
 * the lists through setupGroupList. It registers every item's target with checkboxMap before
 * setupActionButton runs, so each button starts enabled only when checkboxMap has no entry for its
 * action id. The adapter reports picks to onItemsReady, which stores URIs per item id in
 * selectedUris and may change a target's button through setActionEnabled. uploadSelectedFiles then
 * either posts only the identity id or starts loading and hands selectedUris to ivViewModel.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.remedy.adapters.FooterMarker
import com.quanerex.android.remedy.adapters.GroupAdapter
import com.quanerex.android.remedy.databinding.RemedyFragmentGrouplistBinding
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.CheckboxMap
import com.quanerex.android.remedy.dtos.GroupList
import com.quanerex.android.remedy.dtos.GroupListItem
import com.quanerex.android.remedy.dtos.UploadFile
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory
import com.quanerex.android.remedy.mvvm.viewmodels.IVViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remedy.utils.FileUtils
import com.quanerex.android.remedy.widgets.ProgressButton

class GroupListFragment :
    ChallengeBaseFragment<RemedyFragmentGrouplistBinding>(RemedyFragmentGrouplistBinding::inflate),
    ItemsCallback, FooterMarker {

    /**
     * Lateinit and assigned only in onViewCreated, so it must not be read before that runs.
     */
    private lateinit var groupList: GroupList
    /**
     * Together with selectedAdapter, picks the row that onItemsReady updates, so both must point
     * at the list the picked files belong to before that callback fires.
     */
    var selectedIndex = 0
    lateinit var selectedAdapter: GroupAdapter

    lateinit var ivViewModel: IVViewModel
    private lateinit var challengeId: String
    private var uploadFile: UploadFile? = null
    lateinit var sharedViewModel: SharedChallengeViewModel
    /**
     * Maps an item id to its picked URIs; uploadSelectedFiles checks whether this map has any
     * entry at all.
     */
    private val selectedUris = mutableMapOf<String, List<Any>>()
    private val checkboxMap = CheckboxMap()
    /**
     * Maps a target to the ids of optional items aimed at it, filled in onViewCreated.
     */
    private val optionalTargets = mutableMapOf<String, MutableList<String>>()
    /**
     * Maps a target to the optional item ids that have had a first pick, so a size of 0 marks the
     * target's first optional pick.
     */
    private val optionalTargetLists = mutableMapOf<String, MutableList<String>>()

    /**
     * Stays null when no action has type "post-challenge", and then uploadSelectedFiles starts no
     * loading; if several match, the last one set up wins.
     */
    private var postChallengeButton: ProgressButton? = null

    fun setupActionButton(button: ProgressButton, action: Action) {

        button.hierarchy = ButtonHierarchyMapper.toHierarchy(action.viewType)
        button.setup(action.label, uploadFile?.loading)
        button.visibility = View.VISIBLE
        // onViewCreated registers items with checkboxMap before it sets up buttons, so this check
        // already sees every target.
        button.isEnabled = !checkboxMap.containsKey(action.id)
        button.setOnClickListener(DispatchingClickListener(this, action, 11))

        if ("post-challenge" == action.type) {
            postChallengeButton = button
        }
    }

    /**
     * The title appears only when it is non-empty, and the message only when listItem has one; its
     * hierarchy and type are converted by enum name. Each call adds another divider decoration to
     * the list.
     */
    fun setupGroupList(list: RecyclerView, title: TextView, listItem: GroupListItem, message: AndesMessage) {
        if (listItem.title.isNotEmpty()) {
            title.text = listItem.title
            title.visibility = View.VISIBLE
        }

        val adapter = GroupAdapter(listItem, this@GroupListFragment, requireContext().contentResolver)
        list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        list.visibility = View.VISIBLE
        list.adapter = adapter
        listItem.message?.let {
            message.visibility = View.VISIBLE
            message.setBody(it.body)
            message.setTitle(it.title)
            message.setHierarchy(AndesMessageHierarchy.a(it.hierarchy.name))
            message.setType(AndesMessageType.a(it.type.name))
        }

    }

    /**
     * Maps an action id to a button by its position in the challenge actions, the same order
     * onViewCreated used: 0 is primary, 1 is secondary, and any later index is tertiary. For
     * example, target "d" in actions [a, b, c, d] sits at index 3, so the tertiary button changes.
     * A null or empty target, or an id with no match, changes nothing.
     */
    fun setActionEnabled(target: String?, enabled: Boolean) {
        if (!target.isNullOrEmpty()) {
            mainViewModel.challengeResponse.value?.challenge?.actions?.forEachIndexed { index, action ->
                if (target == action.id) {
                    when (index) {
                        0 -> binding.remedyFragmentGrouplistPrimarybutton.isEnabled = enabled
                        1 -> binding.remedyFragmentGrouplistSecondarybutton.isEnabled = enabled
                        else -> binding.remedyFragmentGrouplistTertiarybutton.isEnabled = enabled
                    }

                }
            }
        }
    }

    override fun shouldShowActionBar(): Boolean = true

    override fun onItemsReady(uris: ArrayList<Any>) {
        val adapter = selectedAdapter
        val listItem = adapter.listItem.items[selectedIndex]

        val currentUris = selectedUris[listItem.id]
        // The button state is recomputed only on an item's first pick, when it has no earlier URIs
        // or an empty list; later picks only replace the URIs.
        if (currentUris == null || currentUris.isEmpty()) {
            var shouldEnableButton = checkboxMap.getCurrentValue(listItem.target)

            // Required items ask shouldEnableButton(target, true) instead of keeping the current
            // value.
            if (true != listItem.optional) {
                shouldEnableButton = checkboxMap.shouldEnableButton(listItem.target, true)
            }

            // Only the first optional pick on a target can ask checkboxMap again. For optional
            // items x and y on target "send", picking x sees an empty list and asks, then records
            // x; picking y sees size 1 and keeps the current value.
            if (optionalTargets.containsKey(listItem.target)) {
                if (optionalTargets[listItem.target]?.contains(listItem.id) == true) {
                    if (!shouldEnableButton && optionalTargetLists[listItem.target]?.size == 0) {
                        shouldEnableButton =checkboxMap.shouldEnableButton(listItem.target, true)
                    }
                    optionalTargetLists[listItem.target]?.add(listItem.id)
                }
            }

            setActionEnabled(listItem.target, shouldEnableButton)
        }

        // An empty list is stored too, and it still makes selectedUris non-empty for
        // uploadSelectedFiles.
        selectedUris[listItem.id] = uris

        // Writes the URIs into the row at selectedIndex and redraws only that row.
        val newItem = adapter.listItem.items[selectedIndex]
        newItem.uris = uris
        adapter.listItem.items.set(selectedIndex, newItem)
        adapter.notifyItemChanged(selectedIndex)
    }

    /**
     * Sends a single "identity_id" body whose value is null when there is no upload file.
     */
    fun postIdentityId() {
        val identityRequest = ChallengeBody(
            "identity_id",
            uploadFile?.identity,
            null
        )
        mainViewModel.postValueList(mutableListOf(identityRequest))
    }

    fun getGroupList() = this.groupList

    fun uploadSelectedFiles() {
        // Before uploading, every action button is set from shouldEnableButton(id, false).
        mainViewModel.challengeResponse.value?.challenge?.actions?.forEach {
            setActionEnabled(it.id, checkboxMap.shouldEnableButton(it.id, false))
        }

        // With no picks, only the identity id is posted and the loader stays hidden.
        if (selectedUris.isEmpty()) {
            postIdentityId()
            return
        }

        binding.loader.visibility = View.VISIBLE

        // Loading starts with the sum of each item's size in MB; for example, items of 2 and 3
        // give startLoading(5).
        postChallengeButton?.apply {
            isEnabled = true
            val contentResolver = requireContext().contentResolver
            val totalSize = selectedUris.keys.sumOf {
                FileUtils.getTotalSizeMb(contentResolver, selectedUris[it])
            }
            startLoading(totalSize)
        }

        // The result arrives through the GroupListObserver instances that onViewCreated registered
        // on ivViewModel.
        ivViewModel.uploadFiles(requireContext(), selectedUris, challengeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // kycData is set on the shared factory before the provider call, because that factory is
        // what builds IVViewModel when it is first requested; sharedViewModel is scoped to the
        // activity.
        ViewModelFactory.factory.kycData = ChallengeDataProvider.getInstance(requireContext()).getKycData()
        ivViewModel = ViewModelProvider(this, ViewModelFactory.factory)[IVViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[SharedChallengeViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // groupList and id use !!, so a challenge without them throws here.
        mainViewModel.challengeResponse.value?.challenge?.let {
            groupList = it.groupList!!
            challengeId = it.id!!
            uploadFile = it.groupList!!.uploadFileModal?.uploadFile
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        ivViewModel.response.observe(viewLifecycleOwner, GroupListObserver(this, 0))
        ivViewModel.errorResponse.observe(viewLifecycleOwner, GroupListObserver(this, 1))

        bindHeader(binding.remedyFragmentInputFormHeader, null)

        // Item registration sits in this branch and covers every list, not only the first one
        // drawn.
        if (groupList.lists.isNotEmpty()) {
            setupGroupList(
                binding.remedyFragmentGrouplistFirstList,
                binding.remedyFragmentGrouplistFirstTitle,
                groupList.lists[0],
                binding.remedyFragmentGrouplistFirstMessage
            )

            groupList.lists.forEach { listItem ->
                listItem.items.forEach { item ->

                    if (true == item.optional) {
                        if (!optionalTargets.containsKey(item.target)) {
                            optionalTargets[item.target] = mutableListOf()
                            optionalTargetLists[item.target] = mutableListOf()
                        }
                        optionalTargets[item.target]?.add(item.id)
                    } else {
                        checkboxMap.addRequiredButton(item.target)
                    }

                }
            }

            // Optional targets are registered after the required ones, once per target.
            optionalTargets.keys.forEach {
                checkboxMap.addRequiredButton(it)
            }
        }

        // Only the first two lists are drawn; items in any later list are registered but not
        // shown.
        if (groupList.lists.size > 1) {
            setupGroupList(
                binding.remedyFragmentGrouplistSecondList,
                binding.remedyFragmentGrouplistSecondTitle,
                groupList.lists[1],
                binding.remedyFragmentGrouplistSecondMessage
            )
        }

        // Buttons are set up last, so their starting state reflects the registration above.
        mainViewModel.challengeResponse.value?.challenge?.actions?.let { actions ->
            if (actions.isNotEmpty()) {
                binding.buttonContainer.visibility = View.VISIBLE
                actions.forEachIndexed { index, action ->
                    when (index) {
                        0 -> setupActionButton(binding.remedyFragmentGrouplistPrimarybutton, action)
                        1 -> setupActionButton(binding.remedyFragmentGrouplistSecondarybutton, action)
                        else -> setupActionButton(binding.remedyFragmentGrouplistTertiarybutton, action)
                    }
                }
            }
        }
    }

    companion object
}

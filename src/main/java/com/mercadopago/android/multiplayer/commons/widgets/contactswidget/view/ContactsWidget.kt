/*
 * Custom view that inflates a list layout with a loading spinner and a permission panel, and shows
 * contact items through a filterable adapter. The constructor reads XML attributes to configure
 * the adapter, so a listener given later through setListener has to be pushed into the adapter
 * separately. Search text comes either from an AndesSearchbox, debounced by coroutines on the main
 * thread, or from a plain EditText, filtered on each change. Both paths record searchText and call
 * filterContacts. setLoading, showContactList and showPermissionState switch which of the list,
 * spinner and permission panel is visible.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.andesui.searchbox.b
import com.quanerex.android.andesui.searchbox.d
import com.quanerex.android.cart.scp.quantity.EditorActionDispatcher
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.multiplayer.commons.AnimResources
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.StyleableIds
import com.mercadopago.android.multiplayer.commons.databinding.CwLayoutBinding
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.view.BaseContactListActivity
import com.mercadopago.android.multiplayer.commons.model.PillCheck
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.adapter.ContactsAdapter
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.listener.ContactsWidgetListener
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model.ContactListItem
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.wrapper.LinearLayoutManagerWrapper
import com.mercadopago.android.multiplayer.commons.widgets.searchwidget.SearchWidget2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * JvmOverloads lets the view be built from XML with a context and attrs, and those attrs feed the
 * styled-attribute lookup in init.
 */
class ContactsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), CoroutineScope {

    private val dispatcher = Dispatchers.Main

    /**
     * The context holds only the main dispatcher, so coroutines launched by the widget run on the
     * main thread and can touch views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher

    private val binding: CwLayoutBinding
    private val adapter: ContactsAdapter
    /**
     * Set to true in init and cleared by the first setContacts call, so the slide-in layout
     * animation is installed only once.
     */
    private var shouldAnimate: Boolean = false
    /**
     * Latest text seen from either search input; the debounced Andes path compares against it to
     * drop stale keystrokes.
     */
    var searchText: String = ""
    /**
     * Set once by setSearchEditText; the scroll listener clears its focus.
     */
    internal var searchEditText: EditText? = null
    /**
     * Null until setListener is called, and the adapter is built in init with this null value.
     */
    private var listener: ContactsWidgetListener? = null

    init {
        // The layout is inflated without attaching and then added by hand, so the binding is bound
        // to the inflated child rather than to this view.
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.multiplayer_commons_cw_layout, this, false)
        addView(view)
        binding = CwLayoutBinding.bind(view)
        shouldAnimate = true

        binding.cwRv.apply {
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)

            val styles = context.theme.obtainStyledAttributes(
                attrs,
                StyleableIds.ContactsListWidgetV2,
                0, 0
            )
            // When an attribute is absent the defaults are single selection and an empty state
            // that is shown, since has_empty_state defaults to true.
            val multipleSelection = styles.getBoolean(
                StyleableIds.ContactsListWidgetV2_multipleSelection,
                false
            )
            val emptyStateText: String =
                styles.getString(StyleableIds.ContactsListWidgetV2_empty_state_text) ?: ""
            val emptyStateButtonText: String =
                styles.getString(StyleableIds.ContactsListWidgetV2_empty_state_button_text) ?: ""
            val hasEmptyState: Boolean =
                styles.getBoolean(StyleableIds.ContactsListWidgetV2_has_empty_state, true)

            // listener is still null at this point; setListener later assigns it to
            // adapter.listener.
            this@ContactsWidget.adapter = ContactsAdapter(
                context,
                listener,
                multipleSelection,
                emptyStateText,
                emptyStateButtonText,
                hasEmptyState
            )
            setAdapter(this@ContactsWidget.adapter)
            // Scrolling the list hides the keyboard through ContactsWidgetScrollListener, which
            // needs the widget's context to be an Activity.
            addOnScrollListener(ContactsWidgetScrollListener(context, this@ContactsWidget))
        }

        binding.permissionSetup.setOnClickListener(ClickActionListener(this, 25))
    }

    /**
     * Installs a slide-from-bottom layout animation on the list and, when the animation starts,
     * stops it for the items ahead of the first view-type-2 item.
     */
    private fun setAnimation(items: List<ContactListItem>) {
        val anim = AnimationUtils.loadLayoutAnimation(
            context,
            AnimResources.multiplayer_commons_layout_anim_slide_from_bottom
        )
        binding.cwRv.apply {
            layoutAnimation = anim
            setLayoutAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation) {
                    if (binding.cwRv.layoutManager != null) {
                        // Items before the first one of view type 2 skip the animation
                        val lastExternItem = items.indexOfFirst {
                            it.viewType == 2
                        }
                        for (i in 0 until lastExternItem) {
                            this@ContactsWidget.binding.cwRv.layoutManager?.C(i)
                                ?.clearAnimation()
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animation) {
                    return
                }

                override fun onAnimationRepeat(animation: Animation) {
                    return
                }
            })
        }
    }

    /**
     * Shows the spinner and hides the list when flag is true, and does the reverse when it is
     * false; the permission panel is left unchanged.
     */
    fun setLoading(flag: Boolean) {
        binding.contactLoadingSpinner.visibility = if (flag) VISIBLE else GONE
        binding.contactLoadingSpinner.y0()
        binding.cwRv.visibility = if (flag) GONE else VISIBLE
    }

    /**
     * Wires up an AndesSearchbox so that text changes are debounced before filtering the list, and
     * submitted non-empty searches go to the listener. If searchWidget is given it must be a
     * BaseContactListActivity, or the cast throws.
     */
    fun setAndesSearchBox(
        editText: AndesSearchbox,
        searchWidget: SearchWidget2? = null
    ) {

        editText.setOnTextChangedListener(object : d {
            override fun m(text: String) {
                searchText = text
                // Each change launches a coroutine that waits 300 ms and acts only if no newer
                // text has arrived. For example, if a is typed at 0 ms and ab at 100 ms, the first
                // wakes at 300 ms, sees ab and quits, while the second filters ab at 400 ms.
                launch {
                    delay(3 * 100L)
                    if (text != searchText) return@launch
                    filterContacts(text as CharSequence)
                    if (searchWidget != null) {
                        val activity = searchWidget as BaseContactListActivity
                        // Blank text asks the activity for the contacts permission again; any
                        // other text makes the activity's widget show the list.
                        if (text.isBlank()) {
                            activity.requestContactsPermission()
                        } else {
                            activity.binding.contactsWidget.showContactList()
                        }
                    }
                }
            }
        })

        editText.setOnSearchListener(object : b {
            override fun a(text: String) {
                // Empty submissions are not forwarded to the listener.
                if (text.isNotEmpty()) listener?.onSearchTextChanged(text)
            }
        })
    }

    /**
     * Only the first call after construction installs the layout animation built from the given
     * items and shows the list. The widget's flag is then cleared, so later calls only clear any
     * animation on the list.
     */
    fun setContacts(contactListItems: List<ContactListItem> = emptyList()) {
        if (shouldAnimate) {
            with(adapter) {
                shouldAnimate = true
                setAnimation(contactListItems)
                binding.cwRv.visibility = VISIBLE
            }
            shouldAnimate = false
        } else {
            with(adapter) {
                shouldAnimate = false
                binding.cwRv.clearAnimation()
            }
        }
    }

    /**
     * Stores the listener and also hands it to the adapter, which was built before any listener
     * existed.
     */
    fun setListener(contactsWidgetListener: ContactsWidgetListener) {
        this.listener = contactsWidgetListener
        adapter.listener = this.listener
    }

    fun setPermissionDescription(description: String) {
        binding.permissionDescription.text = description
    }

    /**
     * Binds only the first EditText, and later calls return without changing anything. Unlike the
     * Andes path, every text change filters at once with no debounce.
     */
    fun setSearchEditText(editText: EditText) {
        if (searchEditText != null) {
            return
        }
        searchEditText = editText
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                searchText = text.toString()
                filterContacts(text)
            }

            override fun afterTextChanged(editable: Editable?) = Unit
        })
        searchEditText?.setOnEditorActionListener(EditorActionDispatcher(this, 5))
    }

    fun setShowMpCheck(showMpCheck: Boolean) {
        adapter.showMpContacts = showMpCheck
    }

    fun setupPillDollarMep(pillDollarMep: PillCheck?) {
        adapter.badge = pillDollarMep
    }

    /**
     * Filtering goes through the adapter's Filter, which on Android runs asynchronously and
     * publishes its results later. When text is null or empty, a follow-up runnable is also posted
     * to the list after 200 ms.
     */
    fun filterContacts(text: CharSequence?) {
        adapter.filter.filter(text)
        if (text.isNullOrEmpty()) {
            binding.cwRv.postDelayed(ReauthActionRunnable(this, 24), 200)
        }
    }

    /**
     * Hides the permission panel and shows the list; the spinner is left unchanged.
     */
    fun showContactList() {
        ViewUtils.hide(binding.permissionContainer)
        ViewUtils.show(binding.cwRv)
    }

    /**
     * Hides both the list and the spinner before showing the permission panel, so the panel is the
     * only one of the three left visible.
     */
    fun showPermissionState() {
        ViewUtils.hide(binding.cwRv)
        ViewUtils.hide(binding.contactLoadingSpinner)
        ViewUtils.show(binding.permissionContainer)
    }
}

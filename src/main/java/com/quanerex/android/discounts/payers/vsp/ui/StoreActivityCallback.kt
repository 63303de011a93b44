/*
 * Turns values pushed from the store screen into changes on a StoreActivity's views, list adapter,
 * footer, toolbars and dialogs. Each StoreActivityCallback instance is built with one integer
 * code, and every call to invoke dispatches on that fixed code, casts the untyped argument to the
 * type that branch expects and acts on the activity. The class keeps no state of its own beyond
 * the activity reference and the code. Everything it reads or writes lives on the activity, its
 * adapter or its StoreViewModel, so each branch relies on the activity's views being set up before
 * values arrive. Every branch returns Unit.
 */
package com.quanerex.android.discounts.payers.vsp.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.google.android.gms.internal.mlkit_vision_common.n3
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cart.manager.model.item.CartItemKey
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.AnimationIds
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.commons.model.AssetModel
import com.quanerex.android.discounts.payers.commons.view.ui.ActionClickListener
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.ScaledTextSpan
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.DiscountsImageLoader
import com.quanerex.android.discounts.payers.detail.domain.model.DetailProximityModal
import com.quanerex.android.discounts.payers.detail.domain.model.Footer
import com.quanerex.android.discounts.payers.detail.domain.model.MoreInfoButton
import com.quanerex.android.discounts.payers.detail.view.footer.HideOnAnimationEndListener
import com.quanerex.android.discounts.payers.detail.view.footer.ShowOnAnimationStartListener
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.discounts.payers.vsp.domain.EmptyScreen
import com.quanerex.android.discounts.payers.vsp.domain.ExitCartModalEmpty
import com.quanerex.android.discounts.payers.vsp.domain.ExitModal
import com.quanerex.android.discounts.payers.vsp.domain.ExitNoModal
import com.quanerex.android.discounts.payers.vsp.domain.ExitWithCartModal
import com.quanerex.android.discounts.payers.vsp.domain.LandingScreen
import com.quanerex.android.discounts.payers.vsp.domain.LocationScreen
import com.quanerex.android.discounts.payers.vsp.domain.Screen
import com.quanerex.android.discounts.payers.vsp.domain.SearchResultsScreen
import com.quanerex.android.discounts.payers.vsp.domain.SkeletonItem
import com.quanerex.android.discounts.payers.vsp.domain.SkeletonScreen
import com.quanerex.android.discounts.payers.vsp.domain.StoreScreenList
import com.quanerex.android.discounts.payers.vsp.domain.UserRedirectScreen
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.ItemsCarousel
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabBarModel
import com.quanerex.android.discounts.payers.vsp.ui.search.bar.CustomSearch
import com.quanerex.android.discounts.payers.vsp.ui.search.bar.CustomSearchView
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.px.core.presentation.extensions.setHeight
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Implements Function1<Any?, Any?> so an instance can be passed wherever a one-argument Kotlin
 * function is expected. callbackType selects the branch in invoke, and a code with no branch of
 * its own falls through to the cart-quantity branch at the end.
 */
class StoreActivityCallback(
    val storeActivity: StoreActivity,
    val callbackType: Int
) : Function1<Any?, Any?> {

    /**
     * Backs code 23. The argument must be a Boolean, or the cast throws ClassCastException, and
     * the value is copied straight into the activity's isHeaderCompressed field.
     */
    private fun updateInstantFlag(o: Any?): Any? {
        val boolValue = o as Boolean
        val activity = storeActivity
        activity.isHeaderCompressed = boolValue
        return Unit
    }

    /**
     * Backs code 24. It smoothly scrolls the activity's list to the given adapter position, and
     * the argument must be an Int.
     */
    private fun scrollToPosition(o: Any?): Any? {
        val intValue = o as Int
        val activity = storeActivity
        activity.recyclerView.smoothScrollToPosition(intValue)
        return Unit
    }

    /**
     * Backs code 25. The tag string is turned into an index with indexOfTag on the pinned tab bar
     * and that index is selected, so selection follows the tag rather than a fixed position.
     */
    private fun selectPinnedTab(o: Any?): Any? {
        val stringValue = o as String
        val activity = storeActivity
        activity.pinnedTabBarView.selectItem(activity.pinnedTabBarView.indexOfTag(stringValue))
        return Unit
    }

    /**
     * Backs code 26. It hands the Footer model to the footer view to bind, and no other view is
     * touched.
     */
    private fun bindFooter(o: Any?): Any? {
        val mFooter = o as Footer
        storeActivity.footerView.bindFooter(mFooter)
        return Unit
    }

    /**
     * Backs code 27. It forwards the new BigDecimal total to the footer view's updateAmount,
     * whereas code 1 formats the top label here itself.
     */
    private fun updateFooterAmount(o: Any?): Any? {
        val bigDecimalValue = o as BigDecimal
        storeActivity.footerView.updateAmount(bigDecimalValue)
        return Unit
    }

    /**
     * Dispatches on the callbackType fixed at construction, not on the runtime type of o. A value
     * of the wrong type for the code therefore ends in a ClassCastException from the cast at the
     * top of the branch. Each branch returns Unit, so the result carries no information.
     */
    override fun invoke(o: Any?): Any? {
        // s is never reassigned in this method, so code 2 passes the same initial value to
        // filterItems, the adapter's query, filter and filterTabBarModel on both the collapse and
        // expand paths.
        var s = ""
        val activity = storeActivity
        when (callbackType) {
            0 -> {
                // Code 0 switches the whole screen. The Screen subtype picks between launching
                // another screen and showing one of the flipper's children: 0 for skeleton, list
                // and search results, 1 for the landing lock view and 2 for the empty view. A
                // Screen subtype not listed here does nothing.
                val newScreen = o as Screen
                val activity = storeActivity
                when (newScreen) {
                    is LocationScreen -> {
                        // Builds the location deeplink from the string resource. When hashFragment
                        // is non-null and non-empty it appends '#' and the fragment, so a resource
                        // value X with fragment abc becomes X#abc. Otherwise the resource value is
                        // used unchanged.
                        val deeplink = activity.getResources().getString(StringResourceIds.discounts_payers_location_deeplink)
                        val builder = StringBuilder(deeplink)
                        if (activity.hashFragment != null && activity.hashFragment!!.isNotEmpty()) {
                            builder.append('#')
                            builder.append(activity.hashFragment)
                        }
                        // This launch passes 9184 where the redirect branch passes 1111, so the
                        // two launches carry different codes.
                        ActionLauncher.startForResult(activity, builder.toString(), 9184, null)
                    }
                    is SkeletonScreen -> {
                        (activity.getViewModel() as StoreViewModel).trackShowSkeleton()
                        val skeletonScreen = newScreen as SkeletonScreen
                        // The skeleton reuses flipper child 0 and the list adapter. One
                        // SkeletonItem built from the screen's state is shown as the only entry,
                        // with hidden false and no index path, so loading placeholders and real
                        // items share one RecyclerView.
                        activity.setFlipperChild(0)
                        activity.showItems(listOf(SkeletonItem(skeletonScreen.state)), false, null)
                    }
                    is LandingScreen -> {
                        val landingScreen = newScreen as LandingScreen
                        activity.setFlipperChild(1)
                        val lockView = activity.lockView
                        // The landing branch binds the model through the lock view's own presenter
                        // and passes the view back in as the render target. The list adapter is
                        // left untouched.
                        lockView.presenter.bind(landingScreen.model, lockView)
                    }
                    is StoreScreenList -> {
                        val storeScreenList = newScreen as StoreScreenList
                        activity.setFlipperChild(0)
                        // Shows the items with the screen's hidden flag and index path. Only this
                        // branch passes an index path; the search-results branch passes null.
                        activity.showItems(storeScreenList.items, storeScreenList.hidden, storeScreenList.indexPath)
                        // With a footer view present, the cart check is requested and the whole
                        // adapter is told its data changed, so every bound row is rebound after
                        // the list is replaced.
                        if (activity.footerView != null) {
                            (activity.getViewModel() as StoreViewModel).checkCart()
                            activity.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }
                    is UserRedirectScreen -> {
                        val userRedirectScreen = newScreen as UserRedirectScreen
                        // Opens the redirect target with code 1111 and a BOTTOM_TOP_ANIMATION
                        // entry set to true. The overridePendingTransition call right after swaps
                        // the default transition for a slide in from the bottom over a static
                        // background, and it must follow the start call to apply to it.
                        ActionLauncher.startForResult(activity, userRedirectScreen.state, 1111, mapOf("BOTTOM_TOP_ANIMATION" to true))
                        activity.overridePendingTransition(AnimationIds.discounts_payers_modal_slide_in_bottom_top, AnimationIds.discounts_payers_static_background)
                    }
                    is SearchResultsScreen -> {
                        val searchResultsScreen = newScreen as SearchResultsScreen
                        activity.setFlipperChild(0)
                        // Search results reuse flipper child 0 and the same showItems path as the
                        // list, but with no index path.
                        activity.showItems(searchResultsScreen.items, searchResultsScreen.hidden, null)
                    }
                    is EmptyScreen -> {
                        // The empty view's image is loaded by resource name and its text is set
                        // from a string resource before flipper child 2 is shown, so the view is
                        // filled in by the time it becomes visible.
                        val emptyText = activity.getString(StringResourceIds.discounts_payers_vsp_empty_text)
                        val emptyBinding = activity.emptyViewImp.binding
                        val imageBuilder = DiscountsImageLoader.Builder()
                        imageBuilder.into(emptyBinding.discountsPayersEmptyImage)
                        imageBuilder.imageSource = "discounts_payers_vsp_empty"
                        imageBuilder.load()
                        emptyBinding.discountsPayersEmptyText.text = emptyText
                        activity.setFlipperChild(2)
                    }
                }
                return Unit
            }
            1 -> {
                // Code 1 renders the footer's top label from a BigDecimal amount and the price
                // pattern carried in footer.topLabel.text.text. The label is hidden when any link
                // of that chain is null, or when the amount is zero or negative.
                val amount = o as BigDecimal
                val footerModel = activity.footerView.state
                    val footer = footerModel.footer
                    val footerView = footerModel.view
                    // Each nullable link from footer down to the pattern string is checked here,
                    // and the pattern is read only after all checks pass.
                    if (footer != null && footer.topLabel != null && footer.topLabel.text != null && footer.topLabel.text!!.text != null) {
                        val pricePattern = footer.topLabel.text!!.text
                        // Uses > instead of equals, which makes scale irrelevant: 0.00 and 0 both
                        // count as zero and hide the label.
                        val isPriceGreaterThanZero = amount > BigDecimal.valueOf(0)
                        if (isPriceGreaterThanZero) {

                            // stripTrailingZeros drops zeros after the point and can leave a
                            // negative scale. For example, 150.00 becomes 1.5E+2 with scale -1,
                            // and 12.50 becomes 12.5 with scale 1.
                            val strippedAmount = if (amount.signum() == 0) {
                                BigDecimal(BigInteger.ZERO, 0)
                            } else {
                                amount.stripTrailingZeros()
                            }
                            // Whole amounts are shown without decimals.
                            val updatedPattern = if (strippedAmount.scale() <= 0) {
                                // Continuing the example, 150.00 has scale -1, so a pattern
                                // containing "%,.2f" switches to "%,.0f" and prints 150, while
                                // 12.5 keeps "%,.2f" and prints 12.50. Only the exact substring
                                // "%,.2f" is replaced, so a pattern with another specifier is used
                                // as is.
                                pricePattern!!.replace("%,.2f", "%,.0f")
                            } else {
                                pricePattern
                            }

                            var formatedPrice = String.format(Locale.getDefault(), updatedPattern!!, (amount.toDouble()))
                            with(footerView.binding) {
                                // Only format the cents when the locale's decimal separator is present.
                                if (formatedPrice.contains(DecimalFormatSymbols.getInstance().decimalSeparator)) {
                                    // Then, cents appear.
                                    val decimalSeparatorIndex = formatedPrice.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)
                                    // We take out the separator.
                                    val priceWithoutSeparator = formatedPrice.replace(DecimalFormatSymbols.getInstance().decimalSeparator.toString(), "")
                                    // Worked example with a dot separator and the pattern "$
                                    // %,.2f": 12.5 formats to "$ 12.50", the separator sits at
                                    // index 4, and removing it gives "$ 1250". The spans on
                                    // indices 4 to 6 then cover "50", so the cents keep the index
                                    // the separator had. The two-character span width matches the
                                    // two decimals of %,.2f.
                                    val spannableStringBuilder = SpannableStringBuilder(priceWithoutSeparator)
                                    // We make the cents decimals, smaller than the rest of the price.
                                    spannableStringBuilder.setSpan(RelativeSizeSpan(0.7f), decimalSeparatorIndex, decimalSeparatorIndex + 2,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    // We change the font size of the decimal part in order to adjust the height of the text
                                    spannableStringBuilder.setSpan(ScaledTextSpan(0.7f.toDouble()), decimalSeparatorIndex, decimalSeparatorIndex + 2,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    // Both spans cover the same two characters. RelativeSizeSpan
                                    // shrinks them to 70 percent, and ScaledTextSpan receives the
                                    // same 0.7 factor.
                                    footerTopLabel.text = spannableStringBuilder
                                }
                                else {
                                    // Without a separator, for example a whole amount printed with
                                    // "%,.0f", the formatted string is shown as plain text with no
                                    // spans.
                                    footerTopLabel.text = formatedPrice
                                }
                                footerTopLabel.visibility = View.VISIBLE
                            }
                        } else {
                            // A zero or negative amount hides only the top label; the rest of the
                            // footer is left as it is.
                            footerView.binding.footerTopLabel.visibility = View.GONE
                        }
                    } else {
                        footerView.binding.footerTopLabel.visibility = View.GONE
                    }
                return Unit
            }
            2 -> {
                val activity = storeActivity
                // Code 2 toggles between the compact search mode (true) and the normal expanded
                // header (false). The steps after the if/else run on both paths and use the same
                // flag for the status bar, the icon tint and header visibility.
                val isCollapse = o as Boolean

                if (isCollapse) {
                    activity.appBarLayout.measuredHeight
                    val compactTitlePadding: Int = n3.a(activity)

                    // Solo inflar si no está agregado
                    var customHeader = activity.container.findViewById<View>(PayersViewIds.app_bar_filter)
                    // The custom header is looked up by the app_bar_filter id and inflated only
                    // when missing, so repeating a collapse does not stack a second header in the
                    // container. It is inflated with attachToRoot false and then added to the
                    // container explicitly.
                    if (customHeader == null) {
                        customHeader = LayoutInflater.from(activity)
                            .inflate(DiscountsPayersLayouts.discounts_payers_custom_header, activity.container as ViewGroup, false)
                        customHeader.setPadding(0, n3.a(activity), 0, 0)
                        (activity.container as ViewGroup).addView(customHeader)
                    }

                    // setear la toolbar del filtro
                    val compactToolbar = activity.findViewById<Toolbar>(PayersViewIds.toolbar_filter)
                    // The filter toolbar is looked up by id from the activity, so this lookup must
                    // run after the header is in the container. The toolbar then becomes both the
                    // stored toolbarFilter and the support action bar, so supportActionBar below
                    // refers to it.
                    activity.toolbarFilter = compactToolbar
                    activity.setSupportActionBar(compactToolbar)

                    val actionBar = activity.supportActionBar
                    // With no support action bar, searchView is set to null and every searchView
                    // step below is skipped through the ?. calls. Otherwise the search view is
                    // inflated with a null parent and set as the action bar's custom view. It uses
                    // width -1 and height -2, the MATCH_PARENT and WRAP_CONTENT values, and is
                    // centred vertically.
                    activity.searchView = actionBar?.let {
                        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val customView = inflater.inflate(DiscountsPayersLayouts.discounts_payers_custom_filter_view, null) as CustomSearchView
                        with(it) {
                            t(true)
                            v(false)
                            E("")
                            setCustomView(customView, ActionBar.LayoutParams(-1, -2, Gravity.CENTER_VERTICAL))
                        }
                        customView
                    }
                    // The search data holds two icon names, a placeholder built from the current
                    // toolbar title (a title Store gives "Buscar en Store") and the initial input
                    // text.
                    val searchData = CustomSearch(
                        "bcui_search_20",
                        "icn_closegray",
                        "Buscar en ${activity.toolbarTitle.text}",
                        String()
                    )
                    activity.searchView?.let { searchView ->
                        val searchBinding = searchView.binding
                        val text = searchData.text
                        // When the data has text, it is placed in the input and the clear icon
                        // starts hidden. Focus changes on the input are then routed to a
                        // FocusChangeDispatcher bound to this search view with code 7.
                        if (text != null) {
                            searchBinding.input.setText(text)
                            searchBinding.iconClear.visibility = View.GONE
                            searchBinding.input.onFocusChangeListener = FocusChangeDispatcher(searchView, 7)
                        }
                        searchData.placeholder?.let { placeholder ->
                            searchBinding.input.hint = placeholder
                        }
                        // The search icon name is first handed to a loader from
                        // ImageLoaderProvider and fetched. It is then loaded into the icon view
                        // through DiscountsImageLoader.
                        searchData.iconSearch?.let { iconSearch ->
                            val loader = ImageLoaderProvider.create()
                            loader.resource(iconSearch)
                            loader.fetch()
                            val imageBuilder = DiscountsImageLoader.Builder()
                            imageBuilder.into(searchBinding.iconSearch)
                            imageBuilder.imageSource = iconSearch
                            imageBuilder.placeholderSource = ""
                            imageBuilder.load()
                        }
                        searchData.iconClose?.let { iconClose ->
                            val imageBuilder = DiscountsImageLoader.Builder()
                            imageBuilder.into(searchBinding.iconClear)
                            imageBuilder.imageSource = iconClose
                            imageBuilder.placeholderSource = ""
                            imageBuilder.load()
                            // The clear icon becomes visible only when the input already holds
                            // text at this point; otherwise it keeps the visibility set above.
                            if (searchBinding.input.text.toString().length > 0) {
                                searchBinding.iconClear.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Focus is requested before the soft keyboard is asked for, and SHOW_IMPLICIT
                    // leaves the final decision to the input method. The StoreSearchListener is
                    // attached after the initial text has been set.
                    activity.searchView?.requestFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard targets the input view found by id inside the search view; with
                    // no search view the lookup yields null.
                    imm.showSoftInput(activity.searchView?.findViewById(PayersViewIds.input), InputMethodManager.SHOW_IMPLICIT)
                    activity.searchView?.setInputListener(StoreSearchListener(activity))

                    val appBarHeight = activity.appBarLayout.measuredHeight

                    if (activity.supportActionBar != null) {
                        // The filter toolbar borrows the main toolbar's navigation icon. Its click
                        // goes to StoreClickListener with code 0, the same listener class that
                        // code 19 uses with code 1.
                        activity.toolbarFilter.navigationIcon = activity.toolbar.navigationIcon
                    }


                    activity.toolbarFilter.setNavigationOnClickListener(StoreClickListener(activity, 0))

                    // Ajustar ViewFlipper
                    val flipperParams = activity.flipper.layoutParams as CoordinatorLayout.LayoutParams
                    // The flipper is pushed below the filter toolbar by the toolbar's layout
                    // height plus the value from n3.a, the same call used for the header's top
                    // padding. Its behavior is cleared so it no longer follows the app bar's
                    // scrolling.
                    flipperParams.topMargin = activity.toolbarFilter.layoutParams.height + compactTitlePadding
                    flipperParams.behavior = null
                    activity.flipper.layoutParams = flipperParams

                    // In search mode the pinned tab bar's search icon is hidden; the expand path
                    // turns it back on after rebinding the tab bar.
                    activity.pinnedTabBarView.setSearchIconVisible(false)
                    // filterItems runs before notifyDataSetChanged, so the adapter rebinds every
                    // row against the filtered content.
                    activity.filterItems(s)
                    activity.storeAdapter.notifyDataSetChanged()

                } else {
                    // Remover toolbar y header si está presente
                    val customHeader = activity.container.findViewById<View>(PayersViewIds.app_bar_filter)
                    // The expand path removes the header only if it exists, so expanding without a
                    // prior collapse skips the removal.
                    if (customHeader != null) {
                        (activity.container as ViewGroup).removeView(activity.findViewById(PayersViewIds.app_bar_filter))
                    }

                    // A new AppBarOffsetChangedListener is passed to the app bar and the header is
                    // rebuilt with configureHeader. The main toolbar is then restored as the
                    // support action bar, so the supportActionBar steps after the if/else act on
                    // it.
                    activity.appBarLayout.a(AppBarOffsetChangedListener(activity,0))
                    activity.configureHeader()
                    // Creado el nuevo header ahora vamos a setear la toolbar
                    activity.setSupportActionBar(activity.toolbar)

                    // Ajustar ViewFlipper
                    val flipperParams = activity.flipper.layoutParams as CoordinatorLayout.LayoutParams
                    flipperParams.topMargin = 0
                    // Setting the top margin back to 0 and restoring ScrollingViewBehavior returns
                    // the flipper to the app bar's scroll coordination that the collapse path
                    // removed.
                    flipperParams.setBehavior(AppBarLayout.ScrollingViewBehavior())
                    activity.flipper.layoutParams = flipperParams

                    // The adapter is un-hidden and given the query before the view model filters
                    // and rebuilds the tab bar model. notifyDataSetChanged comes last so the
                    // rebind sees all of these changes.
                    activity.storeAdapter.hidden = false
                    activity.storeAdapter.query = s

                    (activity.getViewModel() as StoreViewModel).filter(s)

                    // filterTabBarModel may return null, in which case the pinned tab bar keeps
                    // its current model and visibility. Otherwise the bar is rebound, its search
                    // icon is shown again and the bar itself is set to GONE.
                    val resetModel = (activity.getViewModel() as StoreViewModel).filterTabBarModel(s)
                    resetModel?.let { tabBar -> 
                        activity.pinnedTabBarView.bindModel(tabBar)
                        activity.pinnedTabBarView.setSearchIconVisible(true)
                        activity.pinnedTabBarView.visibility = View.GONE 
                    }

                    activity.storeAdapter.notifyDataSetChanged()
                }

                // Both paths mark the list as loaded and pass the flag to setLightStatusBar: true
                // in search mode, false for the expanded header.
                activity.isListLoaded = true
                StoreActivity.setLightStatusBar(activity.window, isCollapse)
                activity.supportActionBar?.let { supportActionBar ->
                    supportActionBar.s(true)
                    supportActionBar.u(true)

                    val drawable = activity.toolbar.navigationIcon
                    drawable?.let {
                        // The main toolbar's icon drawable is tinted dark gray in search mode and
                        // white otherwise. Both tints use SRC_ATOP, so only the icon's opaque
                        // pixels take the colour.
                        if (isCollapse) {
                            it.colorFilter = PorterDuffColorFilter(
                                ContextCompat.getColor(activity, ColorRes.andes_gray_800_solid),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        } else {
                            it.colorFilter = PorterDuffColorFilter(
                                ContextCompat.getColor(activity, ColorRes.andes_white),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }
                }

                // Search mode hides the collapsing toolbar and the more-info container; expanding
                // shows both again.
                activity.collapsingToolbarLayout.visibility = if (isCollapse) View.GONE else View.VISIBLE
                activity.moreInfoButtonContainer.visibility = if (isCollapse) View.GONE else View.VISIBLE

                return Unit
            }
            3 -> {
                val modal = o as DetailProximityModal

                val activity = storeActivity
                val defaultUrl = ""

                // Code 3 builds the proximity modal only while the activity is not finishing, so
                // no dialog is shown on an activity that is closing. The new modal overwrites
                // whatever proximityModal held before.
                if (!activity.isFinishing) {
                    val asset = AssetModel("", "")
                    asset.url = modal.asset?.url ?: defaultUrl
                    // The asset's URL falls back to defaultUrl when the modal has no asset or URL,
                    // and its type falls back to IMAGE when the type is missing.
                    asset.type = if (modal.asset?.type != null) modal.asset.type else "IMAGE"
                    val btnLabel = modal.content
                    val description = modal.asset?.description
                    // The activity is passed twice, once as the context and once in a later
                    // parameter slot. The button label comes from modal.content and the
                    // description from the asset.
                    activity.proximityModal = ProximityAndesModalBuilder.ProximityCardModal(
                        activity,
                        "proximity",
                        btnLabel,
                        null,
                        asset,
                        description,
                        modal.items,
                        activity,
                        null
                    )
                    activity.proximityModal?.show(activity)
                }
                return Unit
            }
            4 -> {
                val isVisible = o as Boolean
                val activity = storeActivity
                val slideDown: Animation

                // Code 4 shows the cart footer only when asked to and flipper child 0, the list,
                // is on screen. Any other case, including true while the landing or empty view
                // shows, takes the hide path.
                if (isVisible && activity.flipper.displayedChild == 0) {
                    slideDown = AnimationUtils.loadAnimation(activity.footerView.context, AnimationIds.discounts_payers_slide_to_up).also {
                        it.setAnimationListener(ShowOnAnimationStartListener(activity.footerView))
                    }
                    // The slide-up starts only when the footer is not already VISIBLE, so repeated
                    // true values do not replay it. The footer is set to INVISIBLE first so it
                    // takes its layout space before the animation runs.
                    if (activity.footerView.visibility != View.VISIBLE) {
                        activity.footerView.visibility = View.INVISIBLE
                        activity.footerView.startAnimation(slideDown)
                    }
                    // When the cart total is known, it is passed to the view model twice: once for
                    // the amount and once for the top label.
                    val totalAmount = (activity.getViewModel() as StoreViewModel).cartCurrentState?.totalAmount
                    totalAmount?.let {
                        (activity.getViewModel() as StoreViewModel).setAmount(totalAmount)
                        (activity.getViewModel() as StoreViewModel).setTopLabel(totalAmount)
                    }
                    val cartCurrentState = (activity.getViewModel() as StoreViewModel).cartCurrentState
                    // Quantities are summed over all cart items, so items with quantities 2 and 3
                    // give setQuantity(5). With no cart state or no items, the quantity is not
                    // updated.
                    cartCurrentState?.items?.let { items ->
                        var total = 0
                        items.forEach { item ->
                            total += item.quantity.toInt()
                        }
                        (activity.getViewModel() as StoreViewModel).setQuantity(total)
                    }
                    activity.footerView.binding.customButton.binding.badge.visibility = View.VISIBLE
                    activity.footerView.binding.cartIconContainer.visibility = View.VISIBLE
                    activity.footerView.setIconAndBadgeTextColor()
                    activity.footerView.binding.customButton.setMainTextGravity(Gravity.CENTER)
                    // The list's bottom padding is set from t3.b applied to the footer while it is
                    // shown, and reset to 0 when it is hidden. Both paths end by calling
                    // onUpdateCart on the view model.
                    activity.recyclerView.setPadding(0, 0, 0, t3.b(activity.footerView))
                    (activity.getViewModel() as StoreViewModel).onUpdateCart()
                } else {
                    slideDown = AnimationUtils.loadAnimation(activity.footerView.context, AnimationIds.discounts_payers_slide_to_down).also {
                        it.setAnimationListener(HideOnAnimationEndListener(activity.footerView))
                    }
                    // The slide-down starts only if the footer is not already GONE, so hiding
                    // twice does not replay it.
                    if (activity.footerView.visibility != View.GONE) {
                        activity.footerView.startAnimation(slideDown)
                    }
                    activity.recyclerView.setPadding(0, 0, 0, 0)
                    (activity.getViewModel() as StoreViewModel).onUpdateCart()
                }

                return Unit
            }
            5 -> {
                val snackbar = o as SnackbarMessage
                val activity = storeActivity
                // Code 5 shows the message inside the activity's dedicated snackbar container.
                activity.showSnackbar(activity.snackBarContainer, snackbar)
                return Unit
            }
            6 -> {
                val deeplink = o as String
                val activity = storeActivity
                // Code 6 delegates to the activity's own openDeepLink, whereas code 7 below builds
                // and starts the intent here.
                activity.openDeepLink(deeplink)
                return Unit
            }
            7 -> {
                val deeplink = o as String
                val activity = storeActivity
                // FLAG_ACTIVITY_NO_HISTORY keeps the launched activity out of the back stack once
                // the user leaves it, and request code 1000 comes back to this activity's
                // onActivityResult. A deeplink with no matching activity is caught and passed to
                // m3.a instead of leaving invoke.
                ActionLauncher.buildIntent(activity, deeplink).also {
                    it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    try {
                        activity.startActivityForResult(it, 1000)
                    } catch (ex: ActivityNotFoundException) {
                        m3.a(ex)
                    }
                }
                return Unit
            }
            8 -> {
                val exitState = o as ExitModal?
                val activity = storeActivity

                // Code 8 picks the exit flow from the state. ExitCartModalEmpty gets a cart modal
                // built with null title and actions. ExitWithCartModal gets a modal with the title
                // and both action labels from the state. ExitNoModal exits at once, and a null
                // state or other subtype does nothing.
                when (exitState) {
                    is ExitCartModalEmpty -> {
                        activity.cartProximityModal = ProximityAndesModalBuilder.ExitDialogBuilder(activity, "cart", null, null, null, activity).modal
                        activity.cartProximityModal?.show(activity)
                    }

                    is ExitWithCartModal -> {
                        val mainText = exitState.cartModal.title
                        val buttonText = exitState.cartModal.mainAction
                        val buttonText2 = exitState.cartModal.secondaryAction
                        activity.cartProximityModal = ProximityAndesModalBuilder.ExitDialogBuilder(activity, "cart", mainText, buttonText, buttonText2, activity).modal
                        activity.cartProximityModal?.show(activity)
                    }

                    is ExitNoModal -> {
                        (activity.getViewModel() as StoreViewModel).onExitCalled()
                        // The view model is notified through onExitCalled before finish is called.
                        activity.finish()
                    }

                    else -> {}
                }

                return Unit
            }
            9 -> {
                val itemId = o as String
                val activity = storeActivity
                // Code 9 shows a short neutral snackbar anchored on the flipper. Its action button
                // carries the item id into an ActionClickListener with code 0.
                val snackbar = AndesSnackbar(
                    activity,
                    activity.flipper,
                    AndesSnackbarType.NEUTRAL,
                    activity.getResources().getString(StringResourceIds.discounts_payers_empty_cart_snack_bar_text),
                    AndesSnackbarDuration.SHORT
                )
                val actionButton = AndesSnackbarAction(activity.getResources().getString(StringResourceIds.discounts_payers_empty_cart_snack_bar_action), ActionClickListener(itemId,0))
                snackbar.setAction(actionButton)
                snackbar.n()
                return Unit
            }
            10 -> {
                val e = o as Throwable
                val activity = storeActivity
                // Code 10 passes both the throwable and the flipper, as the view, to
                // resolveLocationError.
                activity.resolveLocationError(activity.flipper, e)
                return Unit
            }
            11 -> {
                val isExpanded = o as Boolean
                val activity = storeActivity
                // Code 11 keeps the toolbar title reachable by accessibility services only while
                // the header is expanded.
                activity.toolbarTitle.setImportantForAccessibility(
                    if (isExpanded) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
                )
                return Unit
            }
            12 -> {
                val newlySelectedItemId = o as String
                val activity = storeActivity
                // The selected id is stored on the adapter first, because the search below
                // compares each carousel item with storeAdapter.carouselTitle rather than the
                // local value.
                activity.storeAdapter.carouselTitle = newlySelectedItemId
                val recyclerView = activity.recyclerView
                val storeAdapter = activity.storeAdapter
                // Last carousel that contains the selected item
                var carouselPosition = -1
                // Every entry is scanned without stopping, so when several carousels contain the
                // id, the last one wins; with none, carouselPosition stays -1. Only a carousel
                // whose view holder is currently attached receives setSelectedId, and the as? cast
                // yields null for other view types.
                storeAdapter.currentList.forEachIndexed { index, storeItem ->
                    if (storeItem is ItemsCarousel &&
                        storeItem.carousel.items.find { it.id == storeAdapter.carouselTitle } != null
                    ) {
                        carouselPosition = index
                    }
                }
                (recyclerView.findViewHolderForAdapterPosition(carouselPosition)?.itemView as? CarouselViewImp)?.let { it.setSelectedId(newlySelectedItemId) }
                return Unit
            }
            13 -> {
                // Code 13 recomputes each carousel item's quantity from the cart keys by summing
                // all keys with that item's id. Keys with "2" and "3" give 5, a non-numeric
                // quantity counts as 0, and an item with no key gets 0.
                val updatedItems = o as ArrayList<CartItemKey>
                val activity = storeActivity

                activity.storeAdapter.items?.forEach { itemInList ->
                    if (itemInList is ItemsCarousel) {
                        itemInList.carousel.items.forEach { item ->
                            val itemQuantity = updatedItems
                                .filter { it.itemId == item.id } // Si el id del item del carrito = al del item que queda en la lista
                                .map {
                                    it.quantity.toIntOrNull() ?: 0
                                }.sum() // Obteneme esa lista con las cantidades y sumalas todas
                            item.quantity = itemQuantity
                            // submitList is called with the adapter's own items list after each
                            // item's quantity is set, so there is one call per carousel item.
                            activity.storeAdapter.submitList(activity.storeAdapter.items)
                        }
                    }
                }
                return Unit
            }
            14 -> {
                val iconSearch = o as String
                val activity = storeActivity
                // Code 14 sets the icon on the pinned tab bar and also keeps it in the activity's
                // searchIcon field.
                activity.pinnedTabBarView.setSearchIcon(iconSearch)
                activity.searchIcon = iconSearch
                return Unit
            }
            15 -> {
                val model = o as TabBarModel
                val activity = storeActivity
                // Code 15 rebinds the pinned tab bar with the given model without changing its
                // visibility.
                activity.pinnedTabBarView.bindModel(model)
                return Unit
            }
            16 -> {
                val title = o as String?
                val activity = storeActivity
                // Code 16 accepts a null title and passes it to the text view as is.
                activity.toolbarTitle.text = title
                return Unit
            }
            17 -> {
                val urlCover = o as String
                val activity = storeActivity

                // With isCatalogHeaderV2 set, the cover and its dimmer are fixed at 142dp and the
                // pinned tab bar is shifted down by 46dp, since abs(-46) is 46. Without the flag
                // these views keep their laid-out sizes.
                if (activity.isCatalogHeaderV2) {
                    val minimumTabBarHeight = DimensionUtils.dpToPx(142, activity)
                    activity.coverDimmerView.setHeight(minimumTabBarHeight)
                    activity.coverImageView.setHeight(minimumTabBarHeight)
                    val marginY = DimensionUtils.dpToPx(abs(-46), activity).toFloat()
                    activity.pinnedTabBarView.translationY = marginY
                }

                val imageBuilder = DiscountsImageLoader.Builder()
                imageBuilder.into(activity.coverImageView)
                imageBuilder.from(urlCover)
                // Success and failure of the cover load both go to CoverImageLoadListener, told
                // apart by codes 0 and 1.
                imageBuilder.successListener = CoverImageLoadListener(activity, 0)
                imageBuilder.errorListener = CoverImageLoadListener(activity, 1)
                imageBuilder.load()
                return Unit
            }
            18 -> {
                val footerModel = o as MoreInfoButton?
                val activity = storeActivity
                // Code 18 with a model loads its image into the corner button and sets the content
                // description only when one is present. It then shows the corner, wires the
                // container to ShareDeliveryClickListener with code 14 and repositions the button.
                // A null model hides both the button and its container.
                if (footerModel != null) {
                    val moreInfoButton = footerModel
                    val imageUrl = moreInfoButton.imageUrl
                    val imageBuilder = DiscountsImageLoader.Builder()
                    imageBuilder.into(activity.rightCornerButton)
                    imageBuilder.from(imageUrl)
                    imageBuilder.load()
                    moreInfoButton.contentDescription?.let {
                        activity.rightCornerButton.setContentDescription(it)
                    }
                    activity.setRightCornerVisibility(View.VISIBLE)
                    activity.moreInfoButtonContainer.setOnClickListener(ShareDeliveryClickListener(activity, moreInfoButton, 14))

                    activity.positionMoreInfoButton()
                } else {
                    activity.rightCornerButton.setVisibility(View.GONE)
                    activity.moreInfoButtonContainer.setVisibility(View.GONE)
                }
                return Unit
            }
            19 -> {
                val imageUrl = o as String
                val activity = storeActivity
                val imageBuilder = DiscountsImageLoader.Builder()
                imageBuilder.into(activity.rightCornerButton)
                imageBuilder.from(imageUrl)
                imageBuilder.load()
                activity.setRightCornerVisibility(View.VISIBLE)
                // Code 19 shows the corner button from an image URL alone, with no content
                // description. Container clicks go to StoreClickListener code 1 instead of the
                // share-delivery listener, and positionMoreInfoButton is not called here.
                activity.moreInfoButtonContainer.setOnClickListener(StoreClickListener(activity, 1))

                return Unit
            }
            20 -> {
                val isExpanded = o as Boolean
                val activity = storeActivity
                // Code 20 forwards the expanded flag to updateCoverVisibility, and code 21 below
                // forwards it to setAppBarExpanded.
                activity.updateCoverVisibility(isExpanded)
                return Unit
            }
            21 -> {
                val isExpanded = o as Boolean
                val activity = storeActivity
                activity.setAppBarExpanded(isExpanded)
                return Unit
            }
            22 -> {
                val alpha = o as Float
                val activity = storeActivity

                activity.findViewById<View?>(PayersViewIds.discounts_payers_detail_header_logo_container)?.let { view ->
                    view.alpha = alpha
                }

                // Code 22 fades the header logo container, when it exists, to the given alpha. It
                // then sets the flipper's height to the container's current height, as measured by
                // the last layout pass.
                val flipperParams = activity.flipper.layoutParams as CoordinatorLayout.LayoutParams
                flipperParams.height = activity.container.height
                activity.flipper.layoutParams = flipperParams
                return Unit
            }
            // Codes 23 to 27 are handled by the private helpers at the top of the class.
            23 -> return updateInstantFlag(o)
            24 -> return scrollToPosition(o)
            25 -> return selectPinnedTab(o)
            26 -> return bindFooter(o)
            27 -> return updateFooterAmount(o)
            else -> {
                // Any code not matched above, including 28 and negative codes, treats the value as
                // an Int cart count and writes it into the footer's quantity text, so 3 shows "3".
                val count = o as Int
                val activity = storeActivity
                activity.footerView.binding.cartQuantity.text = count.toString()
                return Unit
            }
        }
    }
}

/*
 * Builds a two-column grid of recommendation cards inside the binding's container and reports when
 * the recommendations have been viewed. A call to setData runs at most one load job at a time.
 * That job shows the loader, builds a title, two section dividers, the card grid and a footer in
 * parallel on the default dispatcher, then attaches all five on the main dispatcher in that order.
 * If any of the five is null, the whole component is hidden instead. The stored dataComponent is
 * what onWindowVisibilityChanged later reads to collect the viewed item ids.
 */
package com.quanerex.android.recommendations_combo.recommendations

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.a4
import com.quanerex.android.ml_cards.core.models.item.ItemDTO
import com.quanerex.android.ml_cards.core.models.itemcontext.ItemContextDTO
import com.quanerex.android.ml_cards.core.models.label.LabelDTO
import com.quanerex.android.ml_cards.core.ui.CardListener
import com.quanerex.android.ml_cards.core.ui.viewholders.ViewType
import com.quanerex.android.ml_cards.core.ui.views.CardViewFactory
import com.quanerex.android.ml_cards.core.ui.views.grid.GridItemView
import com.quanerex.android.recommendations_combo.recommendations.databinding.RecommendationBinding
import com.quanerex.android.recommendations_combo.recommendations.models.ActionDTO
import com.quanerex.android.recommendations_combo.recommendations.models.RecommendationComponentDTO
import com.quanerex.android.recommendations_combo.recommendations.models.RecommendationInfo
import com.quanerex.android.recommendations_combo.recommendations.models.tracks.TrackDTO
import com.quanerex.android.recommendations_combo.recommendations.utils.gone
import com.quanerex.android.recommendations_combo.recommendations.utils.prepareCardView
import com.quanerex.android.recommendations_combo.recommendations.utils.visible
import com.quanerex.android.recommendations_combo.recommendations.widget.SeeMoreActionsView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.cos

class RecommendationGridComponent(context: Context) : Component(context), CardListener {

    /**
     * Stays null when only the Context constructor is used; every builder below then returns null
     * and the load ends with the component hidden.
     */
    var binding: RecommendationBinding? = null
    /**
     * Owns every async and launch in this class, so cancelling this scope stops an in-flight load.
     */
    var coroutineScope: CoroutineScope = MainScope()

    /**
     * View attachment and visibility changes run on mainDispatcher, while view construction runs
     * on defaultDispatcher; replacing either changes where that work happens.
     */
    var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    var defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Adds the binding's root as this component's only child, so the grid appears inside whatever
     * layout hosts this component.
     */
    constructor(binding: RecommendationBinding, coroutineScope: CoroutineScope) : this(binding.root.context) {
        this.binding = binding
        this.coroutineScope = coroutineScope
        addView(binding.root)
    }

    /**
     * Sends the viewed-items event at most once per component. The event fires when the window
     * turns GONE while isPositionVisible() holds and a tracking object is present.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (View.GONE == visibility && isPositionVisible()) {
            val polycards = dataComponent?.recommendationInfo?.polycards
            val tracking = dataComponent?.tracking
            if (firstViewRecommendations && tracking != null) {
                tracking.eventData?.recommendations?.let { recommendations ->
                    val trackManager = trackManager
                    val trackData = recommendations.toMutableMap()
                    // Viewed items are the non-null metadata ids of the stored polycards, or an
                    // empty list when there are none; this key overwrites any viewed_items entry
                    // already in the recommendations map.
                    trackData["viewed_items"] = polycards?.mapNotNull { it.metadata?.id } ?: emptyList()
                    trackManager.trackViewedRecommendations(trackData, tracking.experiments)
                    // Cleared only after a successful send, so a missing recommendations map
                    // leaves the event pending for the next time the window goes GONE.
                    firstViewRecommendations = false
                }
            }
        }
    }

    /**
     * Unpacks the DTO into the detailed overload; the shadow and bottom-spacing flags are accepted
     * but not passed on.
     */
    override fun setData(
        data: RecommendationComponentDTO?,
        marginHeader: Int?,
        hasShadowBackground: Boolean?,
        hasNativeCardShadowBackground: Boolean?,
        hasBottomSpacing: Boolean?,
    ) = setData(
        polycards = data?.recommendationInfo?.polycards,
        polycardContext = data?.recommendationInfo?.polycardContext,
        title = data?.title,
        titleTag = data?.titleTag,
        action = data?.action,
        cardWidth = data?.cardWidth,
        marginHeader = marginHeader,
        tracking = data?.tracking
    )

    override fun setData(
        polycards: List<ItemDTO>?,
        polycardContext: ItemContextDTO?,
        title: LabelDTO?,
        titleTag: LabelDTO?,
        action: ActionDTO?,
        cardWidth: Int?,
        marginHeader: Int?,
        tracking: TrackDTO?,
    ) {
        // Recommendation tracking fires on every call, including calls that are then dropped
        // because a load is already running.
        trackManager.trackRecommendations(tracking)
        // While a job is set, new data is ignored. The job is cleared only on the fully successful
        // path, so a load that hid the component keeps later calls from rebuilding it.
        if (job != null) return

        // Full-width gray separator placed above and below the grid; returns null without a
        // binding, which later hides the component.
        fun buildSectionDivider(): View? {
            val context = binding?.root?.context ?: return null
            return View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    a4.d(com.quanerex.android.andesui.R.dimen.andes_card_border, context)
                )
                setBackgroundResource(com.quanerex.android.andesui.R.color.andes_gray_100)
            }
        }

        // Line between cards or rows, with its thickness taken from the action-bar indicator
        // height and its colour from a solid gray.
        fun createDividerView(orientation: DividerView.Orientation): DividerView = DividerView(
            context,
            orientation,
            resources.getDimension(com.quanerex.android.ui.R.dimen.actionbar_indicator_height).toInt(),
            ContextCompat.getColor(
                this@RecommendationGridComponent.context,
                com.quanerex.android.andesui.R.color.andes_gray_070_solid
            ),
        )

        // Inflates a grid card, prepares it and binds the item with the given column width; the
        // cast fails if the factory returns another view type for CARD_GRID.
        fun buildGridItem(
            context: Context,
            cardItem: ItemDTO,
            cardItemContext: ItemContextDTO,
            cardItemWidth: Int
        ): GridItemView {
            val gridItem = CardViewFactory.inflate(context, ViewType.CARD_GRID)
            gridItem.prepareCardView()
            gridItem.bind(cardItem, cardItemContext, cardItemWidth)
            return gridItem as GridItemView
        }

        // Inflates each card in its own coroutine; awaitAll keeps the results in the input order,
        // so the grid order matches the polycards order.
        suspend fun buildGridItems(
            cardItems: List<ItemDTO>?,
            cardItemContext: ItemContextDTO,
            cardItemWidth: Int
        ): List<GridItemView> {
            val result = mutableListOf<GridItemView>()

            // A null list gives an empty grid rather than null, so the component still shows, with
            // only title, dividers and footer.
            if (cardItems == null) return result

            // Context is read into a local before the async block, so each card inflates with this
            // component's context.
            cardItems.map { cardItem ->
                val itemContext = context
                coroutineScope.async(defaultDispatcher) {
                    buildGridItem(itemContext, cardItem, cardItemContext, cardItemWidth)
                }
            }.awaitAll().also { result.addAll(it) }

            return result
        }

        // Lays cards out two per row with a vertical divider between them and a horizontal divider
        // between rows. Returns null when there is no binding.
        suspend fun buildCardContent(
            cardItems: List<ItemDTO>?,
            cardItemContext: ItemContextDTO
        ): LinearLayout? {
            val cardView = binding?.root ?: return null

            val cardContent = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
            }

            // The first row is added before any card, so an empty list still yields a content
            // layout holding one empty row.
            var currentRow = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            cardContent.addView(currentRow)

            // Width of each of the two grid columns, leaving out margins, divider and card shadow
            val widgetSafeAreaWidth = with(cardContent.context) {
                val windowsWidth = resources.displayMetrics.widthPixels

                val margin = resources.getDimension(R.dimen.recommendation_card_horizontal_margin)
                val dividerWidth = resources.getDimension(com.quanerex.android.ui.R.dimen.actionbar_indicator_height)
                val cardNewWidth = (margin * 2) + (dividerWidth * 1)

                val angle = cos(Math.toRadians(45.0))
                val cardElevation = cardView.cardElevation
                val cardRadius = cardView.radius
                // Part of the corner radius that the shadow does not cover, scaled by 1 − cos 45°;
                // for a radius of 8px this is about 2.34px.
                val noShadowSide = (1 - angle) * cardRadius

                // Example: width 1080px, margin 16px and divider 2px give 34px; elevation 4px and
                // radius 8px add 2 × (4 + 2.34) ≈ 12.69px. That leaves about 1033.3px, and half of
                // it, 516px after truncation, is the column width.
                val widgetWidth = windowsWidth - cardNewWidth - (2 * (cardElevation + noShadowSide))

                (widgetWidth / 2).toInt()
            }

            // The cards are built first; the row logic below then runs in this coroutine one card
            // at a time.
            coroutineScope.async(defaultDispatcher) {
                buildGridItems(cardItems, cardItemContext, widgetSafeAreaWidth)
            }.await()
                .forEach { cardItem ->
                    when (currentRow.childCount) {
                        // A new first row gets the card followed by a vertical divider, bringing
                        // childCount to 2.
                        0 -> {
                            currentRow.addView(cardItem)
                            val divider = coroutineScope.async(defaultDispatcher) {
                                createDividerView(
                                    DividerView.Orientation.Vertical
                                )
                            }.await()
                            currentRow.addView(divider)
                        }

                        // A full row holds card, divider, card. The next card starts a new row
                        // under a horizontal divider. With three cards A, B and C this gives [A |
                        // B], a divider, then [C |]: an odd last card keeps its trailing vertical
                        // divider.
                        3 -> {
                            currentRow = LinearLayout(context).apply {
                                orientation = LinearLayout.HORIZONTAL
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT
                                )
                            }
                            val hDivider = coroutineScope.async(defaultDispatcher) {
                                createDividerView(DividerView.Orientation.Horizontal)
                            }.await()
                            cardContent.addView(hDivider)
                            cardContent.addView(currentRow)
                            currentRow.addView(cardItem)

                            val divider = coroutineScope.async(defaultDispatcher) {
                                createDividerView(
                                    DividerView.Orientation.Vertical
                                )
                            }.await()
                            currentRow.addView(divider)
                        }

                        else -> {
                            // Reached at childCount 2, the second card of a row, which makes the
                            // row full at 3.
                            currentRow.addView(cardItem)
                        }
                    }
                }

            return cardContent
        }

        // The footer is always created when a binding exists, but it is hidden when no action is
        // given, so it still counts among the five views.
        fun buildFooter(action: ActionDTO?): SeeMoreActionsView? {
            val context = binding?.root?.context ?: return null

            return SeeMoreActionsView(context).also {
                if (action != null) {
                    setFooterOrGone(action, it)
                } else {
                    it.gone()
                }
            }
        }

        // The job is handed to observeJobCompletion together with a snapshot of every argument as
        // ComponentData.
        job = coroutineScope.launch(defaultDispatcher) {
            observeJobCompletion(job, ComponentData(polycards, polycardContext, title, titleTag, action, cardWidth, marginHeader, tracking))

            // The loader is shown before any building so the user sees progress during inflation.
            withContext(mainDispatcher) {
                binding?.containerLoader?.visible()
            }

            // Without a polycard context the component hides and the job stays set, so
            // dataComponent is not stored and later setData calls return early.
            if (polycardContext == null) {
                withContext(mainDispatcher) {
                    this@RecommendationGridComponent.gone()
                }
                return@launch
            }

            // Old children are removed before the new views are built, so the container is empty
            // while loading.
            withContext(mainDispatcher) {
                binding?.widgetContainer?.removeAllViews()
            }

            // Results come back in argument order, which fixes the on-screen order: title,
            // divider, grid, divider, footer.
            awaitAll(
                coroutineScope.async(defaultDispatcher) {
                    TitleFactory.createTitle(binding?.root?.context, title, marginHeader)
                },
                coroutineScope.async(defaultDispatcher) { buildSectionDivider() },
                coroutineScope.async(defaultDispatcher) {
                    buildCardContent(polycards, polycardContext)
                },
                coroutineScope.async(defaultDispatcher) { buildSectionDivider() },
                coroutineScope.async(defaultDispatcher) {
                    buildFooter(action)
                }
            ).filterNotNull().let { views ->
                if (views.size != 5) {
                    // Any null among the five hides the whole component. This return only leaves
                    // the let block, so dataComponent below is still stored.
                    withContext(mainDispatcher) {
                        this@RecommendationGridComponent.gone()
                    }
                    return@let
                }

                withContext(mainDispatcher) {
                    views.forEach {
                        binding?.widgetContainer?.addView(it)
                    }
                }

                withContext(mainDispatcher) {
                    binding?.containerLoader?.gone()
                    binding?.widgetContainer?.visible()
                }

                // Cleared only here, after the views are attached, which allows the next setData
                // call to load again.
                job = null
            }

            // Stored after the views are handled and read later by onWindowVisibilityChanged for
            // tracking. The list is copied into a new mutable list, and the type is taken from the
            // context.
            dataComponent = RecommendationComponentDTO(
                title = title,
                recommendationInfo = RecommendationInfo(
                    polycards?.toMutableList(),
                    polycardContext.type,
                    polycardContext
                ),
                action = action,
                cardWidth = cardWidth,
                titleTag = titleTag,
                tracking = tracking
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Routes a flox reload to one rebinding routine, chosen by the dispatchId fixed at construction.
 * Each routine casts the untyped target and argument to the types its caller stored, so an id
 * paired with other objects fails with ClassCastException only when the reload arrives. Cases 0
 * and 1 build a new landing view and swap it into the activity's placeholder. Cases 9 and 10
 * rebuild child views into a kept container, and case 11 clears and rebinds a collapsing list. The
 * rest rerun a builder's bind method on the view kept as argument, most of them only when the
 * brick's type matches that builder.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.J
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearprogress.LinearProgressViewBuilder
import com.quanerex.android.cardscomponents.flox.bricks.components.genericLandingLayout.GenericLandingLayoutBuilder
import com.quanerex.android.credit_card.acquisition.cca_rounded_container.CCARoundedContainerBrickViewBuilder
import com.quanerex.android.credit_card.acquisition.cca_rounded_container.CCARoundedContainerDTO
import com.quanerex.android.credit_card.acquisition.cca_rounded_container.CCARoundedContainerView
import com.quanerex.android.credit_card.statements.components.flox_builders.MovementsContainerBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.models.MovementsContainerModel
import com.quanerex.android.credit_card.statements.components.views.MovementsLayoutView
import com.quanerex.android.creditcard.installments.components.cciContainerLayout.CCIContainerLayoutBrickViewBuilder
import com.quanerex.android.creditcard.installments.components.cciContainerLayout.CCIContainerLayoutDTO
import com.quanerex.android.creditcard.installments.components.cciContainerLayout.StackedContainerLayout
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.ActionRunner
import com.quanerex.android.credits.ui_components.components.views.BulletedListView
import com.quanerex.android.credits.ui_components.components.views.ContentCollapsingView
import com.quanerex.android.credits.ui_components.components.views.GradientBackgroundContainerView
import com.quanerex.android.credits.ui_components.components.views.PaddingContainerView
import com.quanerex.android.credits.ui_components.components.views.SpacedRowLayout
import com.quanerex.android.credits.ui_components.components.views.StickyImageLayout
import com.quanerex.android.credits.ui_components.components.views.SummaryView2
import com.quanerex.android.credits.ui_components.flox.builders.views.BulletedListContainerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.ContainerLayoutBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.ContainerRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.StickyListBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.SummaryBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.containers.expandable_container.ExpandableContainerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.containers.expandable_container.ExpandableContainerDTO
import com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container.FixedContainerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container.FixedContainerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.BulletedListContainerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ContainerLayoutDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ContainerRowDTO
import com.quanerex.android.credits.ui_components.flox.dtos.SummaryDTO
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.MiaPartialCardBrickViewBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders.views.MiaRadioListBrickViewBuilder
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.MiaPartialCardDto
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.dtos.MiaRadioListDto
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.OfferCardView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.OfferListView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.ResourceIds
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.ReloadListener
import java.io.Serializable

//Reload listener that runs the reload logic of the builder selected by dispatchId
class BrickReloadDispatcher(
    private val dispatchId: Int,
    private val flox: Flox,
    private val target: Any?,
    private val argument: Any?
) : ReloadListener, Serializable {

    /**
     * Typed entry point for builders: it takes the builder as target and an activity (any
     * KeyEvent.Callback) as argument, and forwards them to the primary constructor in that
     * constructor's order. DelayedLandingBrickViewBuilder uses it with id 0, whose branch requires
     * that argument to be an AppCompatActivity.
     */
    constructor(target: BrickViewBuilder, flox: Flox, argument: KeyEvent.Callback, dispatchId: Int) : this(
        dispatchId,
        flox,
        target,
        argument
    )

    /**
     * Runs exactly one branch per call: ids 0 to 16 have their own branch, and any other value,
     * negative ones included, takes the else branch. Cases 0 and 1 accept a null brick and then
     * rebuild without populating, and cases 9 to 11 ignore the brick; the branches that use
     * brick!! throw NullPointerException on null. The suppression covers the unchecked casts of
     * brick to a concrete FloxBrick type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onReload(brick: FloxBrick<*>?) {
        when (dispatchId) {

            // Builds a new delayed landing view instead of reusing the old one, so populate never
            // appends children to a view that already holds them; the placeholder is emptied first
            // so only the new view shows. The findViewById result is used without a null check, so
            // a missing placeholder throws here. Each reload that carries a brick runs populate
            // again, and so performs its event again.
            0 -> ((target as DelayedLandingBrickViewBuilder).apply {
                val container = (argument as AppCompatActivity).findViewById<FrameLayout>(ResourceIds.flox_container_placeholder)
                val view = this.build(flox)
                container.removeAllViews()
                container.addView(view)

                brick?.let { DelayedLandingBrickViewBuilder.populate(flox, view, it) }
            })

            // Same swap for the generic landing layout, but with null-checked calls: if the
            // placeholder is missing nothing is replaced, yet bindLayout still binds the detached
            // view when a brick is given.
            1 -> ((target as GenericLandingLayoutBuilder).apply {
                val container =  (argument as AppCompatActivity).findViewById<FrameLayout>(ResourceIds.flox_container_placeholder)
                val view = this.build(flox)
                container?.removeAllViews()
                container?.addView(view)
                brick?.let { GenericLandingLayoutBuilder.bindLayout(flox, it, view, (argument as AppCompatActivity)) }
            })

            // Rebinds the kept progress view in place; nothing is rebuilt.
            2 -> (target as LinearProgressViewBuilder).apply {
                bind(flox, argument as View, brick!!)
            }

            // The type check turns a reload carrying some other brick into a no-op, instead of
            // binding it with the wrong data type, because the generic cast itself is not checked
            // at runtime. Cases 5 to 8, 13 to 16 and the else branch follow the same pattern.
            3 -> {
                if (brick!!.type == J.d(CCARoundedContainerBrickViewBuilder::class)) {
                    (target as CCARoundedContainerBrickViewBuilder).apply {
                        bindContainer(
                            flox,
                            argument as CCARoundedContainerView,
                            brick as FloxBrick<CCARoundedContainerDTO>
                        )
                    }
                }
            }

            // Unlike its neighbours, this case has no type check, so the brick is handed to
            // bindContainer whatever its type.
            4 -> ((target as MovementsContainerBrickViewBuilder).apply {
                this.bindContainer(flox, argument as MovementsLayoutView, brick as FloxBrick<MovementsContainerModel>)
            })

            5 -> {
                if (brick!!.type == J.d(CCIContainerLayoutBrickViewBuilder::class)) {
                    (target as CCIContainerLayoutBrickViewBuilder).apply {
                        bindBrick(
                            flox,
                            argument as StackedContainerLayout,
                            brick as FloxBrick<CCIContainerLayoutDTO>
                        )
                    }
                }
            }

            6 -> {
                if (brick!!.type == J.d(BulletedListContainerBrickViewBuilder::class)) {
                    (target as BulletedListContainerBrickViewBuilder).apply {
                        this.bindContainer(
                            flox,
                            argument as BulletedListView,
                            brick as FloxBrick<BulletedListContainerDTO>
                        )
                    }
                }
            }

            // This ContainerLayoutBrickViewBuilder comes from flox.builders.views and binds a
            // PaddingContainerView; case 13 uses a different class with the same name.
            7 -> {
                if (brick!!.type == J.d(ContainerLayoutBrickViewBuilder::class)) {
                    (target as ContainerLayoutBrickViewBuilder).apply {
                        bindLayout(
                            flox,
                            argument as PaddingContainerView,
                            brick as FloxBrick<ContainerLayoutDTO>
                        )
                    }
                }
            }

            8 -> {
                if (brick!!.type == J.d(ContainerRowBrickViewBuilder::class)) {
                    (target as ContainerRowBrickViewBuilder).apply {
                        bindRow(
                            flox,
                            argument as SpacedRowLayout,
                            brick as FloxBrick<ContainerRowDTO>
                        )
                    }
                }
            }

            // Here target is the view and argument is the parent brick, so the brick passed to
            // onReload is not used. The linear_layout child is emptied and then refilled with one
            // freshly built view per child brick, in list order; without the clear, each reload
            // would repeat the children.
            9 -> ((target as GradientBackgroundContainerView).apply {
                val container = this.findViewById<LinearLayout>(ComponentIds.linear_layout)
                container.removeAllViews()
                ((argument as FloxBrick<*>).bricks).map {
                    container.addView(flox.buildBrick(it))
                }
            })

            // Same clear-and-rebuild as case 9, but into the StickyImageLayout's bricksContainer.
            10 -> ((target as StickyImageLayout).apply {
                this.bricksContainer.removeAllViews()
                ((argument as FloxBrick<*>).bricks).map {
                    val view = flox.buildBrick(it)
                    this.bricksContainer.addView(view)
                }
            })

            // Target and argument are reversed compared with the other cases: target is the brick
            // and argument is the StickyListBrickViewBuilder. The view comes from a lazy whose
            // initializer is an ActionRunner made from flox. Its header and content are cleared
            // before the rebind, and if target is not a FloxBrick the view is left cleared.
            11 -> {
                val container = lazy(ActionRunner(flox, 9))
                (container.value as ContentCollapsingView).removeHeaderView()
                (container.value as ContentCollapsingView).contentLayout.removeAllViews()

                (target as? FloxBrick<*>)?.let()
                {
                    (container.value as ContentCollapsingView?)?.apply {
                        ((argument as StickyListBrickViewBuilder).bindBrickView(flox, this, it))
                    }
                }
            }

            // Rebinds the summary view in place with no type check, like case 4.
            12 -> ((target as SummaryBrickViewBuilder).apply {
                this.bindBrickView(flox, argument as SummaryView2, brick as FloxBrick<SummaryDTO>)
            })

            // Uses the composite container_layout builder and DTO, which are distinct classes from
            // the like-named ones in case 7, hence the qualified names.
            13 -> {
                if (brick!!.type == J.d(com.quanerex.android.credits.ui_components.flox.composite.containers.container_layout.ContainerLayoutBrickViewBuilder::class)) {
                    (target as com.quanerex.android.credits.ui_components.flox.composite.containers.container_layout.ContainerLayoutBrickViewBuilder).apply {
                        bindLayout(
                            flox,
                            argument as ComponentFrameLayout,
                            brick as FloxBrick<com.quanerex.android.credits.ui_components.flox.composite.containers.container_layout.ContainerLayoutDTO>
                        )
                    }
                }
            }

            // Cases 13 to 15 all bind a ComponentFrameLayout, so only dispatchId and the type
            // check decide between the plain, expandable and fixed container.
            14 -> {
                if (brick!!.type == J.d(ExpandableContainerBrickViewBuilder::class)) {
                    (target as ExpandableContainerBrickViewBuilder).apply {
                        bindExpandable(
                            flox,
                            argument as ComponentFrameLayout,
                            brick as FloxBrick<ExpandableContainerDTO>
                        )
                    }
                }
            }

            15 -> {
                if (brick!!.type == J.d(FixedContainerBrickViewBuilder::class)) {
                    (target as FixedContainerBrickViewBuilder).apply {
                        bindContainer(
                            flox,
                            argument as ComponentFrameLayout,
                            brick as FloxBrick<FixedContainerDTO>
                        )
                    }
                }
            }

            // Rebinds the kept offer card when the brick is a partial card.
            16 -> {
                if (brick!!.type == J.d(MiaPartialCardBrickViewBuilder::class)) {
                    (target as MiaPartialCardBrickViewBuilder).apply {
                        bindPartialCard(
                            flox,
                            argument as OfferCardView,
                            brick as FloxBrick<MiaPartialCardDto>
                        )
                    }
                }
            }

            else -> {
                // Reached by every id not listed above, so an unlisted id ends here and is then
                // filtered by the radio list type check.
                if (brick!!.type == J.d(MiaRadioListBrickViewBuilder::class)) {
                    (target as MiaRadioListBrickViewBuilder).apply {
                        bindRadioList(
                            flox,
                            argument as OfferListView,
                            brick as FloxBrick<MiaRadioListDto>
                        )
                    }
                }
            }
        }
    }
}

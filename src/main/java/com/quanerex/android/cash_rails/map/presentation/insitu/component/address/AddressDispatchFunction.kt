/*
 * Maps an integer selector to one of many unrelated actions, each of which casts its two untyped
 * constructor values to the concrete types that branch expects. The branches fall into three
 * groups: forwarding a stored callback or a Flox event, sending a UI event to a fragment's or
 * activity's view model, and inflating a component layout into a custom view and returning the
 * generated binding. Nothing runs until invoke is called, and every call repeats the work, so each
 * call to an inflating branch adds one more view to its parent.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.LocationAttrs
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapFragment
import com.quanerex.android.cash_rails.map.presentation.map.StoreMapUiEvent
import com.quanerex.android.cash_rails.map.presentation.stores.StoreListFragment
import com.quanerex.android.cash_rails.map.presentation.stores.StoresUiEvent
import com.quanerex.android.cash_rails.store.detail.presentation.StoreDetailActivity
import com.quanerex.android.cash_rails.store.detail.presentation.ScreenUiEvent
import com.quanerex.android.cash_rails.store.detail.presentation.components.header.HeaderComponent
import com.quanerex.android.cash_rails.store.detail.presentation.components.rating.RatingComponent
import com.quanerex.android.cash_rails.store.databinding.StoreHeaderComponentBinding
import com.quanerex.android.cash_rails.store.databinding.StoreRatingComponentBinding
import com.quanerex.android.cash_rails.store.StoreLayouts
import com.quanerex.android.cash_rails.ui_component.action.ActionView
import com.quanerex.android.cash_rails.ui_component.action.model.ActionAttrs
import com.quanerex.android.cash_rails.ui_component.actionimage.ActionImageView
import com.quanerex.android.cash_rails.ui_component.actionimage.model.ActionImageAttrs
import com.quanerex.android.cash_rails.ui_component.bulletlabel.BulletLabelView
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonComponent
import com.quanerex.android.cash_rails.ui_component.databinding.ActionComponentBinding
import com.quanerex.android.cash_rails.ui_component.databinding.ActionImageComponentBinding
import com.quanerex.android.cash_rails.ui_component.databinding.BulletLabelComponentBinding
import com.quanerex.android.cash_rails.ui_component.databinding.ButtonComponentBinding
import com.quanerex.android.cash_rails.ui_component.databinding.DividerComponentBinding
import com.quanerex.android.cash_rails.ui_component.databinding.FooterComponentBinding
import com.quanerex.android.cash_rails.ui_component.databinding.LabelComponentBinding
import com.quanerex.android.cash_rails.ui_component.databinding.ScheduleBusinessHoursItemBinding
import com.quanerex.android.cash_rails.ui_component.databinding.TitleComponentBinding
import com.quanerex.android.cash_rails.ui_component.divider.DividerView
import com.quanerex.android.cash_rails.ui_component.footer.FooterComponent
import com.quanerex.android.cash_rails.ui_component.label.LabelComponent
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.reference.ReferenceSectionComponent
import com.quanerex.android.cash_rails.ui_component.reference.model.NumericCodeComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.QRCodeComponentAttrs
import com.quanerex.android.cash_rails.ui_component.schedulelist.ScheduleView
import com.quanerex.android.cash_rails.ui_component.title.TitleComponent
import com.quanerex.android.congrats.di.FeedbackScreenComponent
import com.quanerex.android.congrats.internal.base.LazyDependencies
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.presentation.ui.FeedbackScreenFragment
import com.quanerex.android.congrats.v2.audio.AudioPlayerHolder
import com.quanerex.android.credit_card.acquisition.LayoutResources
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCACustomRadioButtonView
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCARadioRowView
import com.quanerex.android.credit_card.acquisition.databinding.BombAnimationBinding
import com.quanerex.android.credit_card.acquisition.databinding.CustomRadioButtonLayoutBinding
import com.quanerex.android.credit_card.acquisition.databinding.RadioRowBinding
import com.quanerex.android.credit_card.acquisition.performers.buttonbombanimation.AcqButtonBombAnimationEventData
import com.quanerex.android.credit_card.acquisition.performers.showBottomSheet.AcqShowBottomSheetModalEventData
import com.quanerex.android.credit_card.acquisition.views.AcqBombAnimationView
import com.quanerex.android.credit_card.statements.components.adapters.MovementsAdapter
import com.quanerex.android.credit_card.statements.components.models.MovementsContainerModel
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonBombAnimationDTO
import com.quanerex.android.credit_card_overduelate_and.overduelate.OverduelateLayouts
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.OverdueRadioButton
import com.quanerex.android.credit_card_overduelate_and.overduelate.databinding.OverdueRadioButtonBinding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Runs one of several small actions, selected by [case], on the two given values.
 */
class AddressDispatchFunction(private val field: Any?, private val field2: Any?, private val case: Int) :
    Function0<Any?> {
    /**
     * The return type is Any? because the branches differ. Cases 4, 5, 6, 8 to 13, 16, 17, 22, 23,
     * 26 and the else branch return a binding. Case 18 returns a new AudioPlayerHolder. Cases 0,
     * 7, 14, 15, 21, 24 and 27 return whatever the invoked call returns, and the rest return Unit.
     * A value whose runtime type doesn't match a cast throws ClassCastException at that cast.
     */
    override fun invoke(): Any? {
        return when (case) {
            0 -> {
                // Here field is the (LocationAttrs, TrackAttrs?) callback and field2 is the
                // address attrs. This makes the same call as AddressComponent's click listener,
                // with location and tracks read when invoke runs.
                with(field2 as ChildAttrs.AddressChildAttrs) {
                    (field as ((LocationAttrs, TrackAttrs?) -> Unit)).invoke(this.location, this.tracks)
                }
            }

            1 -> {
                // field2 may be null; the safe call then leaves track null, and the event is still
                // sent without one.
                val track = (field2 as ButtonAttrs?)?.track
                val fragment = field as StoresMapFragment
                // mapParams is read from StoresMapFragment's companion, not from the fragment
                // instance. When it is null no event is sent, yet the branch still returns Unit.
                StoresMapFragment.mapParams?.let { params ->
                    fragment.sendUiEvent(StoreMapUiEvent.StoresButtonClicked(params.stores, track))
                }
                Unit
            }

            2 -> {
                val track = (field2 as ButtonAttrs?)?.track
                val fragment = field as StoreListFragment
                // The view model receives OnButtonClick(true) first. Tracking follows only when
                // the button carried a track and the fragment's tracker is non-null.
                fragment.viewModel.processUiEvent(StoresUiEvent.OnButtonClick(true))
                if (track != null) {
                    fragment.tracker?.track(track)
                }
                Unit
            }

            3 -> {
                // field2 must be a non-null ActionAttrs. Its deeplink is wrapped in OpenDeeplink
                // and handed to the activity's view model rather than opened here.
                val deeplink = (field2 as ActionAttrs).deeplink
                (field as StoreDetailActivity).viewModel.processUiEvent(ScreenUiEvent.OpenDeeplink(deeplink))
                Unit
            }

            4 -> {
                // The layout is inflated with the HeaderComponent as parent and attachToRoot
                // false, so the root gets layout params generated by that parent without being
                // attached. The also block then adds it, and bind looks up the child views inside
                // that root. Cases 5, 6, 8 to 13, 16, 17, 22 and 26 follow the same pattern, each
                // with its own layout and parent view type.
                StoreHeaderComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        StoreLayouts.cash_rails_store_header_component,
                        (field2 as HeaderComponent),
                        false
                    ).also { view -> (field2 as HeaderComponent).addView(view) }
                )
            }

            5 -> {
                StoreRatingComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        StoreLayouts.cash_rails_store_rating_component,
                        (field2 as RatingComponent),
                        false
                    ).also { view ->
                        (field2 as RatingComponent).addView(view)
                    }
                )
            }

            6 -> {
                ActionComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_action_component,
                        (field2 as ActionView),
                        false
                    ).also { view -> (field2 as ActionView).addView(view) }
                )
            }

            // The roles are reversed here: field is the ActionImageAttrs and field2 the list. The
            // listener receives the list and the attrs' own track, and the earlier cast lets
            // field.track be read without casting again.
            7 -> {
                (field as ActionImageAttrs).listener.invoke((field2 as List<*>), field.track)
            }

            8 -> {
                ActionImageComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_action_image_component,
                        (field2 as ActionImageView),
                        false
                    ).also { view ->
                        (field2 as ActionImageView).addView(view)
                    }
                )
            }

            9 -> {
                BulletLabelComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_bullet_label_component,
                        (field2 as BulletLabelView),
                        false
                    ).also { view ->
                        (field2 as BulletLabelView).addView(view)
                    }
                )
            }

            10 -> {
                ButtonComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_button_component,
                        (field2 as ButtonComponent),
                        false
                    ).also { view -> (field2 as ButtonComponent).addView(view) }
                )
            }

            11 -> {
                DividerComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_divider_component,
                        (field2 as DividerView),
                        false
                    ).also { view -> (field2 as DividerView).addView(view) }
                )
            }

            12 -> {
                FooterComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_footer_component,
                        (field2 as FooterComponent),
                        false
                    ).also { view -> (field2 as FooterComponent).addView(view) }
                )
            }

            13 -> {
                LabelComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_label_component,
                        (field2 as LabelComponent),
                        false
                    ).also { view ->
                        (field2 as LabelComponent).addView(view)
                    }
                )
            }

            // Both reference cases call showReferenceType with a fallback value. The QR attrs
            // supply fallbackDestination, and case 15's numeric attrs supply fallbackText.
            14 -> {
                (field as ReferenceSectionComponent).showReferenceType((field2 as QRCodeComponentAttrs).fallbackDestination)
            }

            15 -> {
                (field as ReferenceSectionComponent).showReferenceType((field2 as NumericCodeComponentAttrs).fallbackText)
            }

            16 -> {
                ScheduleBusinessHoursItemBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_schedule_business_hours_item,
                        (field2 as ScheduleView),
                        false
                    ).also { view ->
                        (field2 as ScheduleView).addView(view)
                    }
                )
            }

            17 -> {
                TitleComponentBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutIds.cash_rails_ui_component_title_component,
                        (field2 as TitleComponent),
                        false
                    ).also { view ->
                        (field2 as TitleComponent).addView(view)
                    }
                )
            }

            18 -> {
                // Builds a new holder from the context, the component's state and a fresh
                // LazyDependencies, then returns it. Each invoke creates a separate holder.
                AudioPlayerHolder(field as Context, (field2 as FeedbackScreenComponent).state, LazyDependencies())
            }

            19 -> {
                val fragment = field as FeedbackScreenFragment
                // The loader is made visible and started before getCongratsDataUi is called with
                // the String in field2.
                fragment.binding.feedbackScreenLoader.visibility = View.VISIBLE
                fragment.binding.feedbackScreenLoader.startLoading()
                fragment.viewModel.getCongratsDataUi(field2 as String)
                Unit
            }

            20 -> {
                val fragment = field as FeedbackScreenFragment
                // The three flags are set to not loading, no error and data ready before the model
                // is passed to setCurrentCongratsData.
                fragment.isLoading = false
                fragment.hasError = false
                fragment.isDataReady = true
                fragment.viewModel.setCurrentCongratsData(field2 as FeedbackModel)
                Unit
            }

            21 -> {
                // field is the Flox engine and the DTO's event is passed to performEvent; case 24
                // does the same with AcqButtonBombAnimationEventData.
                with(field2 as ButtonBombAnimationDTO) {
                    (field as Flox).performEvent(event)
                }
            }

            22 -> {
                CustomRadioButtonLayoutBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutResources.credit_card_acq_acquisition_custom_radio_button_layout,
                        (field2 as CCACustomRadioButtonView),
                        false
                    ).also { view -> (field2 as CCACustomRadioButtonView).addView(view) }
                )
            }

            23 -> {
                val inflater = LayoutInflater.from(field as Context)
                // A null field2 throws NullPointerException with the message parent, while a wrong
                // non-null type still throws ClassCastException.
                val parent = field2 as CCARadioRowView? ?: throw NullPointerException("parent")
                // Unlike the attachToRoot-false branches, this two-argument inflate attaches the
                // layout to the row itself. The binding is therefore bound on parent rather than
                // on a separate root view.
                inflater.inflate(LayoutResources.credit_card_acq_acquisition_radio_row, parent)
                RadioRowBinding.bind(parent)
            }

            24 -> {
                with(field2 as AcqButtonBombAnimationEventData) {
                    (field as Flox).performEvent(this.event)
                }
            }

            25 -> {
                // The roles swap again: field holds the event data and field2 the Flox engine.
                // Without a closeButtonEvent nothing is performed, and the branch still returns
                // Unit.
                with(field as AcqShowBottomSheetModalEventData) {
                    this.closeButtonEvent?.let { floxEvent ->
                        (field2 as Flox).performEvent(floxEvent)
                    }
                }
                Unit
            }

            26 -> {
                BombAnimationBinding.bind(
                    LayoutInflater.from(field as Context).inflate(
                        LayoutResources.credit_card_acq_acquisition_bomb_animation,
                        (field2 as AcqBombAnimationView),
                        false
                    ).also { view ->
                        (field2 as AcqBombAnimationView).addView(view)
                    }
                )
            }

            // Uses the adapter's own flox rather than a separate engine, so field2 must be a
            // non-null FloxEvent.
            27 -> {
                (field as MovementsAdapter).flox.performEvent(field2 as FloxEvent)
            }

            // Walks header, button and event through safe calls, so a missing button or event
            // skips performEvent.
            28 -> {
                (field as MovementsContainerModel).header.button?.event?.let { event ->
                    (field2 as Flox).performEvent(event)
                }
                Unit
            }

            else -> {
                // Every selector not matched above, including negative values and values over 28,
                // reaches this branch. It requires a Context and an OverdueRadioButton, and uses
                // the same attaching inflate and null check as case 23.
                val inflater = LayoutInflater.from(field as Context)
                // A null field2 throws NullPointerException with the message parent before
                // anything is inflated.
                val parent = field2 as OverdueRadioButton? ?: throw NullPointerException("parent")
                inflater.inflate(OverduelateLayouts.credit_card_overduelate_and_overduelate_radio_button, parent)
                // Binds on the radio button itself, because the inflate above attached the
                // layout's views directly to it.
                OverdueRadioButtonBinding.bind(parent)
            }
        }
    }
}

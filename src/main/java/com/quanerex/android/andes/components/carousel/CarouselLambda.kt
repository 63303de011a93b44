/*
 * Implements two unrelated one-argument lambdas in one Function1 class, chosen by kind: 0 adds
 * count carousel items to a LazyListScope, and 1 turns edited field text into a CardFormEvent for
 * a callback. Each constructor packs its arguments into the shared fields, and invoke casts them
 * back for its kind. The argument must therefore match the constructor used: a LazyListScope for
 * kind 0, a String for kind 1.
 */
package com.quanerex.android.andes.components.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.quanerex.android.cardform.presentation.ui.formentry.FormType
import com.quanerex.android.cardform.restyle.ui.model.CardFieldModel
import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent
import kotlin.collections.IndexedValue
import kotlin.jvm.functions.Function1

/**
 * Field meaning depends on kind: enabled is the nested-scroll flag or isEnd, count is the item
 * count or carousel index, keyOrCallback is the item key or onAction, source is the connection or
 * card, and value is the item content or the indexed value.
 */
class CarouselLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val count: Int,
    private val keyOrCallback: Function1<*, *>,
    private val source: Any?,
    private val value: Any?
) : Function1<Any?, Unit> {

    /** Adds the carousel items to a LazyRow. */
    constructor(
        count: Int,
        key: (Int) -> Any?,
        nestedScrollEnabled: Boolean,
        nestedScrollConnection: NestedScrollConnection?,
        itemContent: @Composable (Int) -> Unit
    ) : this(kind = 0, enabled = nestedScrollEnabled, count = count, keyOrCallback = key, source = nestedScrollConnection, value = itemContent)

    /** Turns the edited text of a card form field into the matching change event. */
    constructor(
        isEnd: Boolean,
        card: CardFieldModel,
        carouselIndex: Int,
        indexed: IndexedValue<*>,
        onAction: (CardFormEvent) -> Unit
    ) : this(
        kind = 1,
        enabled = isEnd,
        count = carouselIndex,
        keyOrCallback = onAction,
        source = card,
        value = indexed
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val receiver = p1 as LazyListScope
                val connection = source as NestedScrollConnection?
                val content = value as @Composable (Int) -> Unit
                // Each item is wrapped in a Box that gets nestedScroll only when scrolling is
                // enabled and a connection was given; otherwise the Box adds no modifier.
                receiver.items(
                    count = count,
                    key = keyOrCallback as (Int) -> Any,
                    itemContent = { index ->
                        Box(
                            modifier = if (enabled && connection != null) Modifier.nestedScroll(connection) else Modifier
                        ) {
                            content(index)
                        }
                    }
                )
            }
            else -> {
                val field = p1 as String
                // Text edited while isEnd is false is dropped without an event.
                if (enabled) {
                    val index = (value as IndexedValue<*>).index
                    val card = source as CardFieldModel
                    // The field's type picks the event, and every event carries carouselIndex, the
                    // indexed position and the text. With type "expiration", carouselIndex 2,
                    // index 1 and text "ab", onAction gets CardFormInputEvent(2, 1, "ab"); an
                    // unlisted type yields CardFormSubmitEvent.
                    val event = when (card.type) {
                        FormType.CARD_NUMBER.type -> CardFormEvent.CardFormInitialEvent(count, index, field)
                        FormType.CARD_NAME.type -> CardFormEvent.CardFormErrorEvent(count, index, field)
                        "expiration" -> CardFormEvent.CardFormInputEvent(count, index, field)
                        "security_code" -> CardFormEvent.CardFormResetEvent(count, index, field)
                        else -> CardFormEvent.CardFormSubmitEvent(count, index, field)
                    }
                    (keyOrCallback as (CardFormEvent) -> Unit)(event)
                }
            }
        }
    }
}

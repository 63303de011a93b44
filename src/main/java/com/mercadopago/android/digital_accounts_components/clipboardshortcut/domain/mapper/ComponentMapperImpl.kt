/*
 * Turns raw component data, whose body and footer hold loosely typed maps, into UI models.
 * mapComponent is the entry point: it copies the background color, maps the body and footer lists,
 * and passes the track through the injected TrackMapper. Each map in a list is matched to a
 * ComponentType by its "type" entry. It is then re-parsed with Gson into TitleData, ButtonData or
 * CardData and turned into its UI type, with string codes for size, font, shape and hierarchy
 * mapped to Andes constants. Entries with an unknown type or a failed parse are dropped.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

import com.google.gson.Gson
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.ButtonData
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.CardData
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.ComponentModelData
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.TitleData
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ActionUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.CardUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ComponentModelUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ComponentType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TextClipboard
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TitleComponent
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TrackUi
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.ButtonUi
import java.util.UUID

internal class ComponentMapperImpl(
    private val titleMapper: TitleMapper,
    private val buttonMapper: ButtonMapper,
    private val cardMapper: CardMapper,
    private val trackMapper: TrackMapper,
) : ComponentMapper {

    /**
     * Returns null only for a null list; an empty list, or one whose entries all fail, gives an
     * empty list.
     */
    private fun mapComponents(components: List<Map<String, Any?>?>?): List<Any>? {
        if (components == null) return null
        val componentsList = mutableListOf<Any>()

        components.forEach { container ->
            val value = container?.getValue("type").toString()
            // The match ignores case, so a type of "Card" finds an entry whose value is "card".
            val componentType = ComponentType.values().firstOrNull { it.value.lowercase() == value.lowercase() }

            val component = when (componentType) {
                ComponentType.TITLE -> mapTitle(container)
                ComponentType.BUTTON -> mapButton(container)
                ComponentType.CARD -> mapCard(container)
                else -> null
            }

            // Unknown types and failed parses yield null and are left out, so the output can be
            // shorter than the input but keeps its order.
            component?.let {
                componentsList.add(it)
            }
        }

        return componentsList
    }

    // Round-trips the raw map through Gson; null when it cannot be parsed.
    private inline fun <reified T> Map<String, Any?>?.parse() = runCatching {
        // Serializing the map back to JSON lets Gson build the typed data class; runCatching turns
        // any exception into null.
        with(Gson()) {
            fromJson(toJson(this@parse), T::class.java)
        }
    }.getOrNull()

    private fun mapTitle(container: Map<String, Any?>?): TitleComponent? {
        // A failed parse returns null, which mapComponents then skips.
        val safeComponent = container.parse<TitleData>() ?: return null
        val type = ComponentType.TITLE

        // A missing id gets a fresh random UUID, so the same input yields a different id on each
        // call. Size and font codes are matched case-sensitively: "XS" or a missing size falls to
        // the else style, and only "semibold" changes the font weight.
        val props = TitleComponent.TitleProps(
            id = safeComponent?.props?.id ?: UUID.randomUUID().toString(),
            accessibilityText = safeComponent?.props?.accessibilityText,
            text = safeComponent?.props?.text,
            size = when (safeComponent?.props?.size) {
                "xs" -> AndesTextViewStyle.j
                "s" -> AndesTextViewStyle.h
                "l" -> AndesTextViewStyle.f
                "xl" -> AndesTextViewStyle.i
                else -> AndesTextViewStyle.g
            },
            font = when (safeComponent?.props?.font) {
                "semibold" -> AndesFontWeightStyle.b
                else -> AndesFontWeightStyle.a
            }
        )

        return TitleComponent(type, props)
    }

    private fun mapButton(container: Map<String, Any?>?): ButtonUi? {
        val safeComponent = container.parse<ButtonData>() ?: return null
        val type = ComponentType.BUTTON

        // A hierarchy string is handed to the companion lookup; when none is given, LOUD is used.
        val props = ButtonUi.Props(
            id = safeComponent?.props?.id ?: UUID.randomUUID().toString(),
            accessibilityText = safeComponent?.props?.accessibilityText,
            title = safeComponent?.props?.title,
            hierarchy = safeComponent?.props?.hierarchy?.let { AndesButtonHierarchy.Companion.a(it) } ?: AndesButtonHierarchy.LOUD
        )

        // A null actions list leaves actions null. An action type that matches no ActionUi.Type,
        // ignoring case, becomes null rather than failing.
        val actions = safeComponent?.actions?.map {
            val type = ActionUi.Type.values().firstOrNull { action ->
                action.value.lowercase().equals(it?.type?.lowercase())
            }

            ActionUi(
                type = type,
                deeplink = it?.deeplink,
                track = trackMapper.map(it?.track) as TrackUi?
            )
        }
        return ButtonUi(type, props, actions)
    }

    private fun mapCard(container: Map<String, Any?>?): CardUi? {
        val safeComponent = container.parse<CardData>() ?: return null
        val type = ComponentType.CARD

        // The avatar is built only when the card has one. Its type is matched ignoring case, and
        // only the exact shape "square" changes the thumbnail shape.
        val avatar = safeComponent?.avatar?.let {
            CardUi.Avatar(
                url = it.sourceValue,
                type = CardUi.Type.values().firstOrNull { cardType ->
                    cardType.value.lowercase().equals(it.sourceType?.lowercase())
                },
                shape = when (it.shape) {
                    "square" -> AndesThumbnailShape.b
                    else -> AndesThumbnailShape.a
                }
            )
        }

        // Each text gets its own size and font lookup, with the else branch as the default. A
        // missing color becomes "#000000".
        val texts = safeComponent?.texts?.map {
            TextClipboard(
                text = it?.text,
                size = when (it?.size) {
                    "s" -> AndesTextViewStyle.c
                    "xs" -> AndesTextViewStyle.d
                    "l" -> AndesTextViewStyle.a
                    else -> AndesTextViewStyle.b
                },
                font =  when(it?.font) {
                    "semibold" -> AndesFontWeightStyle.b
                    else -> AndesFontWeightStyle.a
                },
                color = it?.color ?: "#000000"
            )
        }

        return CardUi(type, avatar = avatar, texts = texts)
    }

    /**
     * Body and footer are mapped independently, so either can be null while the other is set;
     * props stay null when the input has none.
     */
    override fun mapComponent(component: ComponentModelData): ComponentModelUi {
        val props = component.props?.let {
            ComponentModelUi.ComponentProps(backgroundColor = it.backgroundColor)
        }

        val body = mapComponents(component.body)
        val footer = mapComponents(component.footer)

        // The cast holds because TrackMapper.map returns a TrackUi or null.
        val track = trackMapper.map(component.track) as TrackUi?

        return ComponentModelUi(
            props = props,
            body = body,
            footer = footer,
            track = track
        )
    }
}

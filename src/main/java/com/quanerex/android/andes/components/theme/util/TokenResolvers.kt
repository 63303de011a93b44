package com.quanerex.android.andes.components.theme.util

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.semantictokens.Borders2
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet
import com.quanerex.android.andes.components.theme.semantictokens.Sizes
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2
import java.lang.reflect.Method
import java.util.Locale

/**
 * Walks a token set along the words of a token name: "andes-size-icon-large" with the prefix
 * "size" reads sizes.icon.large. Consecutive words may also name one camel-case property
 * ("on-fill" is onFill). Dp properties are read through their compiled getters, which return the
 * raw float. Returns null when no property path matches the whole name.
 */
internal object TokenPathWalker {

    fun resolve(root: Any, token: String, vararg prefixes: String): Any? {
        var words = token.trim().lowercase(Locale.ROOT).split('-').filter { it.isNotEmpty() }
        if (words.firstOrNull() == "andes") words = words.drop(1)
        if (words.isNotEmpty() && words.first() in prefixes) words = words.drop(1)
        if (words.isEmpty()) return null
        return walk(root, words)
    }

    private fun walk(node: Any, words: List<String>): Any? {
        if (words.isEmpty()) return node
        for (count in words.size downTo 1) {
            val name = words.take(count).mapIndexed { index, word ->
                if (index == 0) word else word.replaceFirstChar { it.titlecase(Locale.ROOT) }
            }.joinToString("")
            val getter = getterOf(node.javaClass, name) ?: continue
            val value = runCatching { getter.invoke(node) }.getOrNull() ?: continue
            val result = walk(value, words.drop(count))
            if (result != null) return result
        }
        return null
    }

    private fun getterOf(type: Class<*>, name: String): Method? {
        val plain = "get" + name.replaceFirstChar { it.titlecase(Locale.ROOT) }
        return type.methods.firstOrNull { method ->
            method.parameterCount == 0 &&
                (method.name.equals(plain, ignoreCase = true) || method.name.startsWith("$plain-", ignoreCase = true))
        }
    }

    /** A Dp property compiles to a float getter. */
    fun asDp(value: Any?): Dp? = when (value) {
        is Dp -> value
        is Float -> Dp(value)
        else -> null
    }
}

/** Maps a typography token ("body-small-regular") to its style in the given set. */
internal object TypographyTokenResolver : Function2<SemanticTokenSet, String, AndesTextStyle?> {
    override fun invoke(scheme: SemanticTokenSet, token: String): AndesTextStyle? =
        TokenPathWalker.resolve(scheme, token, "typography", "font") as? AndesTextStyle
}

/** Maps a size token ("andes-size-icon-large") to its value in the given sizes. */
internal object SizeTokenResolver : Function2<Sizes, String, Dp?> {
    override fun invoke(scheme: Sizes, token: String): Dp? =
        TokenPathWalker.asDp(TokenPathWalker.resolve(scheme, token, "size", "sizes"))
}

/** Maps a spacing token ("andes-spacing-large") to its value in the given spacing. */
internal object SpacingTokenResolver : Function2<Spacing2, String, Dp?> {
    override fun invoke(scheme: Spacing2, token: String): Dp? =
        TokenPathWalker.asDp(TokenPathWalker.resolve(scheme, token, "spacing", "space"))
}

/** Maps a border token ("andes-border-radius-medium") to its value in the given borders. */
internal class BorderTokenResolver : Function2<Borders2, String, Dp?> {
    override fun invoke(scheme: Borders2, token: String): Dp? =
        TokenPathWalker.asDp(TokenPathWalker.resolve(scheme, token, "border", "borders"))
}

/*
 * Draws the thumbnail text through AndesText with a semantics modifier. The modifier's block is
 * remembered across compositions and rebuilt only when the content description changes.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andesui.compose.components.text.AndesText

// Draws the thumbnail text with a remembered semantics block for its content description.
internal class AndesThumbnailTextContentLambda(
    val text: String,
    val contentDescription: String?,
    val `$dirty`: Int
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * The suppression covers the cast of the remembered value back to a semantics block. The only
     * value this code stores there is an AndesThumbnailSemanticsLambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, and skipping needs exactly bit 4. So changed 16 skips, while
        // 17 or 80 runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val description = contentDescription
        // This start call must be paired with the end call below, and the remembered block lives
        // inside that group.
        composer.startReplaceableGroup(1157296644)
        val invalid = composer.changed(description)
        var properties = composer.rememberedValue()
        // A new block is built on the first composition, when nothing is remembered yet, or when
        // the description differs from last time; otherwise the stored block is reused.
        if (invalid || properties === Composer.Empty) {
            properties = AndesThumbnailSemanticsLambda(description)
            composer.updateRememberedValue(properties)
        }
        composer.endReplaceableGroup()
        // mergeDescendants is false. The text's change flags are bits 1–3 of the captured
        // `$dirty`.
        AndesText(
            text,
            Modifier.semantics(false, properties as (SemanticsPropertyReceiver) -> Unit),
            null, 0L, 0L, null, null, 0L, null, null, 0L, null, 0, false, 0, 0,
            composer, `$dirty` and 0xe, 0, 65532
        )
    }
}

/*
 * Card is a titled entry with ordered subtitles and an optional grid of action rows, and it writes
 * itself to an Android Parcel by hand. writeToParcel and CardCreator.createFromParcel must keep
 * the same order: title, then the subtitle count and the subtitles, then the section title, then
 * the action flag, the row count, and each row's count followed by its Actions. Changing one side
 * without the other shifts every later read.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class Card(
    val title: String,
    val subtitles: List<Subtitle>,
    val actionsSectionTitle: String?,
    val actions: List<List<Action>>?
) : Parcelable {

    /**
     * True only when actions is non-null, has at least one row, and every row is non-empty; for
     * example, [[a], []] gives false.
     */
    fun hasActions(): Boolean {
        return actions?.isNotEmpty() == true &&
            actions.all { it.isNotEmpty() }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(subtitles.size)
        subtitles.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(actionsSectionTitle)
        // A leading 1/0 marks whether the nullable action rows follow
        actions?.run {
            dest.writeInt(1)
            // For two rows of 1 and 3 actions, the values written after the flag are 2, then 1
            // followed by one action, then 3 followed by three actions.
            dest.writeInt(size)
            forEach {
                dest.writeInt(it.size)
                it.forEach { action -> dest.writeParcelable(action, flags) }
            }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CardCreator : Parcelable.Creator<Card> {
        override fun createFromParcel(source: Parcel): Card {
            val title = source.readString()!!
            val subtitleCount = source.readInt()
            val subtitles = ArrayList<Subtitle>(subtitleCount)
            repeat(subtitleCount) { subtitles.add(Subtitle.CREATOR.createFromParcel(source)) }
            val actionsSectionTitle = source.readString()
            val actions = if (source.readInt() == 0) {
                null
            } else {
                val rowCount = source.readInt()
                val rows = ArrayList<List<Action>>(rowCount)
                repeat(rowCount) {
                    val actionCount = source.readInt()
                    val row = ArrayList<Action>(actionCount)
                    repeat(actionCount) {
                        // Each Action is loaded with Card's class loader, and the !! assertion
                        // fails if a null entry was written.
                        row.add(source.readParcelable<Action>(Card::class.java.classLoader)!!)
                    }
                    rows.add(row)
                }
                rows
            }
            return Card(title, subtitles, actionsSectionTitle, actions)
        }

        override fun newArray(size: Int) = arrayOfNulls<Card>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = CardCreator()
    }
}

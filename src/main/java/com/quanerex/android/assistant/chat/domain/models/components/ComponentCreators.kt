package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.Metadata
import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.assistant.chat.domain.models.Value
import kotlinx.parcelize.parcelableCreator

/*
 * The Parcelable creators of the chat components. Each reads the fields in the order its class's
 * writeToParcel writes them: an object written in place follows a 0/1 presence flag, a list of
 * components is a count followed by each component written with writeParcelable.
 */

private fun <T> Parcel.readOptional(read: (Parcel) -> T): T? = if (readInt() == 0) null else read(this)

private fun Parcel.readTrackInfo(): TrackInfo? = readOptional { TrackInfo.CREATOR.createFromParcel(it) }

@Suppress("DEPRECATION")
private fun Parcel.readComponents(): List<Component> {
    val size = readInt()
    return List(size) { readParcelable<Component>(Component::class.java.classLoader) as Component }
}

class ComponentCreator : Parcelable.Creator<Component> {
    override fun createFromParcel(parcel: Parcel) = Component(
        type = parcel.readString(),
        subtype = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
    )

    override fun newArray(size: Int) = arrayOfNulls<Component>(size)
}

class ActionsCreator : Parcelable.Creator<Actions> {
    override fun createFromParcel(parcel: Parcel) = Actions(
        id = parcel.readString(),
        type = parcel.readString(),
        orientation = parcel.readString(),
        components = parcel.readComponents(),
    )

    override fun newArray(size: Int) = arrayOfNulls<Actions>(size)
}

class ButtonIconCreator : Parcelable.Creator<ButtonIcon> {
    override fun createFromParcel(parcel: Parcel) = ButtonIcon(id = parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<ButtonIcon>(size)
}

class ButtonComponentCreator : Parcelable.Creator<ButtonComponent> {
    override fun createFromParcel(parcel: Parcel) = ButtonComponent(
        label = parcel.readString(),
        icon = parcel.readOptional { ButtonIcon.CREATOR.createFromParcel(it) },
        type = parcel.readString(),
        subtype = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
    )

    override fun newArray(size: Int) = arrayOfNulls<ButtonComponent>(size)
}

class RetryDataCreator : Parcelable.Creator<RetryData> {
    override fun createFromParcel(parcel: Parcel) = RetryData(
        content = parcel.readString(),
        type = parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<RetryData>(size)
}

class CardComponentCreator : Parcelable.Creator<CardComponent> {
    override fun createFromParcel(parcel: Parcel) = CardComponent(
        messageId = parcel.readString(),
        timelineTimestamp = parcel.readString(),
        inReplyTo = parcel.readString(),
        components = parcel.readOptional { it.readComponents() },
        swipeActions = parcel.createStringArrayList(),
        longPressActions = parcel.createStringArrayList(),
        type = parcel.readString(),
        subtype = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
        cardStatus = parcel.readOptional { CardStatus.valueOf(it.readString()!!) },
        retryAction = parcel.readOptional { RetryData.CREATOR.createFromParcel(it) },
        metadata = parcel.readOptional { Metadata.CREATOR.createFromParcel(it) },
        waitingMessage = parcel.readInt() != 0,
    )

    override fun newArray(size: Int) = arrayOfNulls<CardComponent>(size)
}

class TitleCreator : Parcelable.Creator<Title> {
    override fun createFromParcel(parcel: Parcel) = Title(
        id = parcel.readString(),
        type = parcel.readString(),
        labelText = parcel.readString(),
        values = parcel.createStringArrayList() ?: ArrayList(),
    )

    override fun newArray(size: Int) = arrayOfNulls<Title>(size)
}

class TopBarIconCreator : Parcelable.Creator<TopBarIcon> {
    override fun createFromParcel(parcel: Parcel) = TopBarIcon(
        iconId = parcel.readString(),
        type = parcel.readString(),
        key = parcel.readString(),
        description = parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<TopBarIcon>(size)
}

class DefaultCreator : Parcelable.Creator<Default> {
    override fun createFromParcel(parcel: Parcel) = Default(
        title = parcel.readOptional { Title.CREATOR.createFromParcel(it) },
        icon = parcel.readOptional { TopBarIcon.CREATOR.createFromParcel(it) },
    )

    override fun newArray(size: Int) = arrayOfNulls<Default>(size)
}

class DividerComponentCreator : Parcelable.Creator<DividerComponent> {
    override fun createFromParcel(parcel: Parcel) = DividerComponent(
        label = parcel.readString(),
        labelText = parcel.readString(),
        duration = parcel.readOptional { it.readLong() },
        type = parcel.readString(),
        subtype = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
    )

    override fun newArray(size: Int) = arrayOfNulls<DividerComponent>(size)
}

class FallbackCreator : Parcelable.Creator<Fallback> {
    override fun createFromParcel(parcel: Parcel) = Fallback(
        className = parcel.readString(),
        title = parcel.readOptional { Title.CREATOR.createFromParcel(it) },
        helper = parcel.readOptional { parcelableCreator<Helper>().createFromParcel(it) },
        icon = parcel.readOptional { TopBarIcon.CREATOR.createFromParcel(it) },
    )

    override fun newArray(size: Int) = arrayOfNulls<Fallback>(size)
}

class FormActionCreator : Parcelable.Creator<FormAction> {
    override fun createFromParcel(parcel: Parcel) = FormAction(
        type = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
    )

    override fun newArray(size: Int) = arrayOfNulls<FormAction>(size)
}

class FormComponentCreator : Parcelable.Creator<FormComponent> {
    override fun createFromParcel(parcel: Parcel) = FormComponent(
        action = parcel.readOptional { FormAction.CREATOR.createFromParcel(it) },
        components = parcel.readOptional { it.readComponents() },
        type = parcel.readString(),
        subtype = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
    )

    override fun newArray(size: Int) = arrayOfNulls<FormComponent>(size)
}

class LabelComponentCreator : Parcelable.Creator<LabelComponent> {
    override fun createFromParcel(parcel: Parcel) = LabelComponent(
        labelText = parcel.readString(),
        values = parcel.readOptional { p -> List(p.readInt()) { Value.CREATOR.createFromParcel(p) } },
        type = parcel.readString(),
        subtype = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
    )

    override fun newArray(size: Int) = arrayOfNulls<LabelComponent>(size)
}

class LinkComponentCreator : Parcelable.Creator<LinkComponent> {
    override fun createFromParcel(parcel: Parcel) = LinkComponent(
        imageSrc = parcel.readString(),
        url = parcel.readString(),
        title = parcel.readString(),
        description = parcel.readString(),
        type = parcel.readString(),
        subtype = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
    )

    override fun newArray(size: Int) = arrayOfNulls<LinkComponent>(size)
}

class StatesCreator : Parcelable.Creator<States> {
    override fun createFromParcel(parcel: Parcel) = States(
        default = parcel.readOptional { Default.CREATOR.createFromParcel(it) },
        writing = parcel.readOptional { parcelableCreator<Writing>().createFromParcel(it) },
        fallback = parcel.readOptional { Fallback.CREATOR.createFromParcel(it) },
    )

    override fun newArray(size: Int) = arrayOfNulls<States>(size)
}

class TopBarComponentCreator : Parcelable.Creator<TopBarComponent> {
    override fun createFromParcel(parcel: Parcel) = TopBarComponent(
        defaultState = parcel.readString()!!,
        actions = parcel.readOptional { Actions.CREATOR.createFromParcel(it) },
        states = parcel.readOptional { States.CREATOR.createFromParcel(it) },
        altText = parcel.readString(),
        type = parcel.readString(),
        subtype = parcel.readString(),
        trackInfo = parcel.readTrackInfo(),
    )

    override fun newArray(size: Int) = arrayOfNulls<TopBarComponent>(size)
}

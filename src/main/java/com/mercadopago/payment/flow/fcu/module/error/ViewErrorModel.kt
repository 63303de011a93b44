package com.mercadopago.payment.flow.fcu.module.error

import android.os.Parcel
import android.os.Parcelable

/**
 * What an error screen shows: its image, title and message, its buttons, how it is shown, and
 * the friction type that tracking reports for it. The handlers name the same field in several
 * ways (title, error or description for the title, tracking, crashlytics or rejectionType for
 * the friction type, ...); the first one given is used.
 */
class ViewErrorModel(
    errorImage: String? = null,
    errorTitle: String? = null,
    errorMessage: String? = null,
    errorPrimaryButton: ErrorScreenButton? = null,
    errorSecondaryButton: ErrorScreenButton? = null,
    screenType: ScreenType? = null,
    frictionErrorType: String? = null,
    attributableTo: String? = null,
    cardType: String? = null,
    readingMethod: String? = null,
    offlineDeclineType: String? = null,
    // Other names of the image
    trackingViewId: String? = null,
    id: String? = null,
    icon: String? = null,
    code: String? = null,
    codeImage: String? = null,
    errorViewName: String? = null,
    imageUrl: String? = null,
    iconUrl: String? = null,
    // Other names of the title
    title: String? = null,
    error: String? = null,
    description: String? = null,
    // Other names of the message
    message: String? = null,
    subtitle: String? = null,
    explanation: String? = null,
    // Other names of the buttons
    button: ErrorScreenButton? = null,
    cta: ErrorScreenButton? = null,
    supportButton: ErrorScreenButton? = null,
    // Other name of the screen type
    errorScreenType: ScreenType? = null,
    // Other names of the friction type
    tracking: String? = null,
    trackViewScreen: String? = null,
    crashlytics: String? = null,
    rejectionType: String? = null,
    model: String? = null,
    fail_url: String? = null,
    analyticsPath: String? = null
) : Parcelable {

    var errorImage: String? = errorImage ?: trackingViewId ?: id ?: icon ?: code ?: codeImage ?: errorViewName
        ?: imageUrl ?: iconUrl

    var errorTitle: String = errorTitle ?: title ?: error ?: description ?: ""

    var errorMessage: String = errorMessage ?: message ?: subtitle ?: explanation ?: ""

    var errorPrimaryButton: ErrorScreenButton =
        requireNotNull(errorPrimaryButton ?: button ?: cta) { "An error screen needs a primary button" }

    var errorSecondaryButton: ErrorScreenButton? = errorSecondaryButton ?: supportButton

    var screenType: ScreenType = screenType ?: errorScreenType ?: ScreenType.FULL_SCREEN

    var frictionErrorType: String = frictionErrorType ?: tracking ?: trackViewScreen ?: crashlytics
        ?: rejectionType ?: model ?: fail_url ?: analyticsPath ?: ""

    var attributableTo: String? = attributableTo

    var cardType: String? = cardType

    var readingMethod: String? = readingMethod

    /** The offline decline reason of the error, when the payment was declined before posting. */
    var offlineDeclineType: String? = offlineDeclineType

    val title: String get() = errorTitle
    val subtitle: String get() = errorMessage
    val message: String get() = errorMessage
    val image: String? get() = errorImage
    val primaryButton: ErrorScreenButton get() = errorPrimaryButton
    val secondaryButton: ErrorScreenButton? get() = errorSecondaryButton

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorImage)
        dest.writeString(errorTitle)
        dest.writeString(errorMessage)
        dest.writeParcelable(errorPrimaryButton, flags)
        dest.writeParcelable(errorSecondaryButton, flags)
        dest.writeString(screenType.name)
        dest.writeString(frictionErrorType)
        dest.writeString(attributableTo)
        dest.writeString(cardType)
        dest.writeString(readingMethod)
        dest.writeString(offlineDeclineType)
    }

    override fun toString(): String =
        "ViewErrorModel(errorImage=$errorImage, errorTitle=$errorTitle, errorMessage=$errorMessage, " +
            "errorPrimaryButton=$errorPrimaryButton, errorSecondaryButton=$errorSecondaryButton, " +
            "screenType=$screenType, frictionErrorType=$frictionErrorType)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewErrorModel> = object : Parcelable.Creator<ViewErrorModel> {
            override fun createFromParcel(source: Parcel): ViewErrorModel {
                val loader = ErrorScreenButton::class.java.classLoader
                return ViewErrorModel(
                    errorImage = source.readString(),
                    errorTitle = source.readString(),
                    errorMessage = source.readString(),
                    errorPrimaryButton = source.readParcelable(loader),
                    errorSecondaryButton = source.readParcelable(loader),
                    screenType = source.readString()?.let { ScreenType.valueOf(it) },
                    frictionErrorType = source.readString(),
                    attributableTo = source.readString(),
                    cardType = source.readString(),
                    readingMethod = source.readString(),
                    offlineDeclineType = source.readString()
                )
            }

            override fun newArray(size: Int): Array<ViewErrorModel?> = arrayOfNulls(size)
        }
    }
}

/** Whether the model's friction type is one of [frictionTypes]. */
fun ViewErrorModel.containsGivenFrictions(frictionTypes: List<String>): Boolean =
    frictionErrorType in frictionTypes

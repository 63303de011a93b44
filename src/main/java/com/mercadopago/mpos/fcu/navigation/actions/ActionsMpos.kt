/*
 * Defines a fixed set of singleton navigation actions, each an object extending Actions with its
 * own string key, so callers can pass them around and compare them by identity. Each object also
 * parcels itself by hand. writeToParcel stores one marker int, and the matching CREATOR reads that
 * int back and returns the same singleton instead of building a new instance. Because nothing else
 * is written, an action survives a trip through a Parcel only as its identity, and a restored
 * value is == to the original object.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

/**
 * Groups the actions under one namespace. It holds no state and declares no parceling of its own.
 */
object ActionsMpos {
    /**
     * The key passed to Actions is SELLING_FRAMEWORK. The parceling members below are repeated in
     * every other action of this file, with only the type changed.
     */
    object SellingFramework : Actions("SELLING_FRAMEWORK") {
        /**
         * Writes only the marker 1 and ignores flags. super is not called, so nothing held by
         * Actions goes into the parcel, and the object is restored by identity alone.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * JvmField makes CREATOR a public static field on the SellingFramework class, which is
         * where Android's Parcelable mechanism looks for it. Without the annotation, Kotlin would
         * expose it only through a getter, not as a public static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SellingFramework> = object : Parcelable.Creator<SellingFramework> {
            override fun createFromParcel(parcel: Parcel): SellingFramework {
                // The marker is read and discarded so the read position moves past exactly what
                // writeToParcel wrote. Skipping this read would leave the int for whatever is read
                // next from the same parcel. Its value is never checked.
                parcel.readInt()
                // Returning the singleton keeps one instance per action, so identity and equality
                // checks on these objects still match after restoring.
                return SellingFramework
            }

            // Returns an array of nulls of the requested length, as Parcelable.Creator expects. A
            // size of 0 gives an empty array.
            override fun newArray(size: Int): Array<SellingFramework?> = arrayOfNulls(size)
        }
    }

    /**
     * The key handed to Actions is DEVICE_CONNECTED rather than a form of the object's name, so
     * the name and the key must not be assumed to match.
     */
    object Pairing : Actions("DEVICE_CONNECTED") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Pairing> = object : Parcelable.Creator<Pairing> {
            override fun createFromParcel(parcel: Parcel): Pairing {
                // Every action writes the same marker 1, so the payload does not record which
                // action it was. The restored type is chosen only by which CREATOR reads it.
                parcel.readInt()
                return Pairing
            }

            override fun newArray(size: Int): Array<Pairing?> = arrayOfNulls(size)
        }
    }

    /**
     * The key is DEVICE_SELECTED, which also differs from the object's name.
     */
    object SelectDevice : Actions("DEVICE_SELECTED") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectDevice> = object : Parcelable.Creator<SelectDevice> {
            override fun createFromParcel(parcel: Parcel): SelectDevice {
                parcel.readInt()
                return SelectDevice
            }

            override fun newArray(size: Int): Array<SelectDevice?> = arrayOfNulls(size)
        }
    }

    object ConnectDevice : Actions("CONNECT_DEVICE") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ConnectDevice> = object : Parcelable.Creator<ConnectDevice> {
            override fun createFromParcel(parcel: Parcel): ConnectDevice {
                parcel.readInt()
                return ConnectDevice
            }

            override fun newArray(size: Int): Array<ConnectDevice?> = arrayOfNulls(size)
        }
    }

    object TipFTU : Actions("TIP_FTU") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TipFTU> = object : Parcelable.Creator<TipFTU> {
            override fun createFromParcel(parcel: Parcel): TipFTU {
                parcel.readInt()
                return TipFTU
            }

            override fun newArray(size: Int): Array<TipFTU?> = arrayOfNulls(size)
        }
    }

    object RouterResponse : Actions("ROUTER_RESPONSE") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RouterResponse> = object : Parcelable.Creator<RouterResponse> {
            override fun createFromParcel(parcel: Parcel): RouterResponse {
                parcel.readInt()
                return RouterResponse
            }

            override fun newArray(size: Int): Array<RouterResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * The key SETTINGS_CONNECTION_SPLASH drops the trailing Device of the object name. It is
     * distinct from ConnectionSplash's CONNECTION_SPLASH below, so the two remain separate
     * actions.
     */
    object SettingsConnectionSplashDevice : Actions("SETTINGS_CONNECTION_SPLASH") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsConnectionSplashDevice> = object : Parcelable.Creator<SettingsConnectionSplashDevice> {
            override fun createFromParcel(parcel: Parcel): SettingsConnectionSplashDevice {
                parcel.readInt()
                return SettingsConnectionSplashDevice
            }

            override fun newArray(size: Int): Array<SettingsConnectionSplashDevice?> = arrayOfNulls(size)
        }
    }

    object ConnectionSplash : Actions("CONNECTION_SPLASH") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ConnectionSplash> = object : Parcelable.Creator<ConnectionSplash> {
            override fun createFromParcel(parcel: Parcel): ConnectionSplash {
                parcel.readInt()
                return ConnectionSplash
            }

            override fun newArray(size: Int): Array<ConnectionSplash?> = arrayOfNulls(size)
        }
    }

    object ServiceCashPayment : Actions("SERVICE_CASH_PAYMENT") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCashPayment> = object : Parcelable.Creator<ServiceCashPayment> {
            override fun createFromParcel(parcel: Parcel): ServiceCashPayment {
                parcel.readInt()
                return ServiceCashPayment
            }

            override fun newArray(size: Int): Array<ServiceCashPayment?> = arrayOfNulls(size)
        }
    }

    object CashSplashCongrats : Actions("CASH_SPLASH_CONGRATS") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CashSplashCongrats> = object : Parcelable.Creator<CashSplashCongrats> {
            override fun createFromParcel(parcel: Parcel): CashSplashCongrats {
                parcel.readInt()
                return CashSplashCongrats
            }

            override fun newArray(size: Int): Array<CashSplashCongrats?> = arrayOfNulls(size)
        }
    }

    object BuyerReservation : Actions("BUYER_RESERVATION") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BuyerReservation> = object : Parcelable.Creator<BuyerReservation> {
            override fun createFromParcel(parcel: Parcel): BuyerReservation {
                parcel.readInt()
                return BuyerReservation
            }

            override fun newArray(size: Int): Array<BuyerReservation?> = arrayOfNulls(size)
        }
    }

    object FtuPairing : Actions("FTU_PAIRING") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FtuPairing> = object : Parcelable.Creator<FtuPairing> {
            override fun createFromParcel(parcel: Parcel): FtuPairing {
                parcel.readInt()
                return FtuPairing
            }

            override fun newArray(size: Int): Array<FtuPairing?> = arrayOfNulls(size)
        }
    }

    /**
     * Like every action here, CheckConnection has no fields of its own, so any number of parcel
     * round trips return the same object.
     */
    object CheckConnection : Actions("CHECK_CONNECTION") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CheckConnection> = object : Parcelable.Creator<CheckConnection> {
            override fun createFromParcel(parcel: Parcel): CheckConnection {
                parcel.readInt()
                return CheckConnection
            }

            override fun newArray(size: Int): Array<CheckConnection?> = arrayOfNulls(size)
        }
    }

    object StartFlow : Actions("START_FLOW") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StartFlow> = object : Parcelable.Creator<StartFlow> {
            override fun createFromParcel(parcel: Parcel): StartFlow {
                parcel.readInt()
                return StartFlow
            }

            override fun newArray(size: Int): Array<StartFlow?> = arrayOfNulls(size)
        }
    }

    object SetupFlow : Actions("SETUP_FLOW") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SetupFlow> = object : Parcelable.Creator<SetupFlow> {
            override fun createFromParcel(parcel: Parcel): SetupFlow {
                parcel.readInt()
                return SetupFlow
            }

            override fun newArray(size: Int): Array<SetupFlow?> = arrayOfNulls(size)
        }
    }

    /**
     * A new action follows this block with a new object name and key. The CREATOR type, the return
     * of createFromParcel and the element type of newArray must all name the new object, or its
     * CREATOR would hand back a different action.
     */
    object UpdateTables : Actions("UPDATE_TABLES") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateTables> = object : Parcelable.Creator<UpdateTables> {
            override fun createFromParcel(parcel: Parcel): UpdateTables {
                // Reads the same marker every action writes. Because its value is not checked, any
                // of these payloads read through this CREATOR comes back as UpdateTables.
                parcel.readInt()
                return UpdateTables
            }

            override fun newArray(size: Int): Array<UpdateTables?> = arrayOfNulls(size)
        }
    }
}

/*
 * Adds a debug menu that switches which backend flow the app uses and stores that choice. A menu
 * selection, or a later callback from RRNDialogFragment or MockModeLevelsFragment, stores a flow
 * name through AppStorageAccess and moves the tint from the previously chosen item to the new one.
 * It then gives both shared service clients a new KycFlowInterceptor. The production entries stay
 * hidden until the advanced item is tapped seven times or the device is shaken. Shakes come from
 * an accelerometer listener registered in onCreate and onResume and removed in onPause.
 */
package com.quanerex.android.remedy.core.activities

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.remedy.MenuRes
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.challenges.fragments.LevelSelectionListener
import com.quanerex.android.remedy.challenges.fragments.MockModeLevelsFragment
import com.quanerex.android.remedy.challenges.fragments.RRNDialogFragment
import com.quanerex.android.remedy.challenges.fragments.RRNListener
import com.quanerex.android.remedy.core.networking.KycServiceClient
import com.quanerex.android.remedy.core.networking.LongTimeoutServiceClient
import com.quanerex.android.remedy.core.networking.interceptors.KycFlowInterceptor
import com.quanerex.android.remedy.utils.AppStorageAccess
import com.quanerex.android.remedy.utils.MenuItemTinter
import kotlin.math.sqrt

class DebugModeBehaviour private constructor() : Behaviour(), RRNListener, LevelSelectionListener, Parcelable {

    /**
     * Menu index of the active flow: 0 rester, 1 mock, 2 sandbox, 3 iv_compliant_sandbox, 4
     * production, 5 iv_compliant_production. getItem treats it as a menu position, so these values
     * must match the item order in the inflated menu. It starts at 2, the sandbox item.
     */
    private var currentPosition = 2
    /**
     * Captured on every item selection, so callbacks that arrive later from the dialogs still know
     * which item to untint.
     */
    private var previousPosition = 0
    private lateinit var mSensorManager: SensorManager
    /**
     * Decays by a factor of 0.9 on each sensor event, so a single jolt fades unless more follow.
     */
    private var mAccel // acceleration apart from gravity
            = 0.0f
    private var mAccelCurrent // current acceleration including gravity
            = SensorManager.GRAVITY_EARTH
    private var mAccelLast // last acceleration including gravity
            = SensorManager.GRAVITY_EARTH
    /**
     * The reveal fires only when this count equals ADVANCE_MODE_TIMES exactly, so taps after the
     * seventh change nothing more.
     */
    private var advancedCounter = 0

    /**
     * Null until onCreateOptionsMenu runs, and every use is null-safe, so a shake or callback
     * before then leaves the menu untouched.
     */
    private var debugModeMenu: Menu? = null

    private var mSensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            if (isShakeDetected(sensorEvent)) {
                showAdvancedOptions()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    /**
     * Takes the length of the three-axis vector and adds its change to the decayed mAccel. At rest
     * the length is about 9.81 and delta is about 0, so mAccel shrinks toward 0. A jolt to a
     * length of 30 gives a delta of about 20.2, which is above 15 and counts as a shake. Each call
     * shifts mAccelCurrent into mAccelLast, so it must run exactly once per event.
     */
    private fun isShakeDetected(se: SensorEvent): Boolean {
        val x = se.values[0]
        val y = se.values[1]
        val z = se.values[2]
        mAccelLast = mAccelCurrent
        mAccelCurrent = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
        val delta = mAccelCurrent - mAccelLast
        mAccel = mAccel * 0.9f + delta // perform low-cut filter
        return mAccel > SHAKE_LIMIT
    }

    /**
     * Shows both production entries and hides the item that unlocks them; repeated calls from
     * continued shaking give the same result.
     */
    private fun showAdvancedOptions() {
        debugModeMenu?.findItem(RemedyResourceIds.iv_compliant_production_mode)?.isVisible = true
        debugModeMenu?.findItem(RemedyResourceIds.production_mode)?.isVisible = true
        debugModeMenu?.findItem(RemedyResourceIds.advanced_options)?.isVisible = false
    }

    /**
     * context!! throws if no context is attached yet. Both clients get an interceptor here, before
     * any flow is picked from the menu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KycServiceClient.getInstance().kycFlowInterceptor = KycFlowInterceptor(context!!)
        LongTimeoutServiceClient.getInstance().kycFlowInterceptor = KycFlowInterceptor(context!!)

        mSensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Keeps the menu so the selection handlers and showAdvancedOptions can find items later.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater?): Boolean {
        inflater?.inflate(MenuRes.remedy_debug_mode_menu, menu)
        debugModeMenu = menu
        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        previousPosition = currentPosition

        when {
            // The rester and mock items only open a dialog. The flow, tint and position change
            // later in onRRNEntered or onLevelSelected, and only if the dialog reports back.
            item.itemId == RemedyResourceIds.rester_mode -> {
                val dialogFragment = RRNDialogFragment(this)
                activity?.supportFragmentManager?.let {
                    dialogFragment.show(it, "DebugModeBehaviour")
                }
            }
            item.itemId == RemedyResourceIds.mock_mode -> {
                val dialogFragment = MockModeLevelsFragment(this)
                activity?.supportFragmentManager?.let {
                    dialogFragment.show(it, "DebugModeBehaviour")
                }
            }
            // Each direct flow item follows the same steps in order: untint the old item, record
            // the position, store the flow name, then give both clients a new interceptor.
            item.itemId == RemedyResourceIds.sandbox_mode -> {
                MenuItemTinter.tintMenuItems(debugModeMenu?.getItem(previousPosition), item)
                currentPosition = 2
                AppStorageAccess.getInstance(context!!).setFlow("sandbox")
                KycServiceClient.getInstance()
                        .kycFlowInterceptor = KycFlowInterceptor(context!!)
                LongTimeoutServiceClient.getInstance()
                        .kycFlowInterceptor = KycFlowInterceptor(context!!)
            }
            item.itemId == RemedyResourceIds.iv_compliant_sandbox_mode -> {
                MenuItemTinter.tintMenuItems(debugModeMenu?.getItem(previousPosition), item)
                currentPosition = 3
                AppStorageAccess.getInstance(context!!).setFlow("iv_compliant_sandbox")
                KycServiceClient.getInstance()
                        .kycFlowInterceptor = KycFlowInterceptor(context!!)
                LongTimeoutServiceClient.getInstance()
                        .kycFlowInterceptor = KycFlowInterceptor(context!!)
            }
            item.itemId == RemedyResourceIds.production_mode -> {
                MenuItemTinter.tintMenuItems(debugModeMenu?.getItem(previousPosition), item)
                currentPosition = 4
                AppStorageAccess.getInstance(context!!).setFlow("production")
                KycServiceClient.getInstance()
                        .kycFlowInterceptor = KycFlowInterceptor(context!!)
                LongTimeoutServiceClient.getInstance()
                        .kycFlowInterceptor = KycFlowInterceptor(context!!)
            }
            item.itemId == RemedyResourceIds.iv_compliant_production_mode -> {
                MenuItemTinter.tintMenuItems(debugModeMenu?.getItem(previousPosition), item)
                currentPosition = 5
                AppStorageAccess.getInstance(context!!).setFlow("iv_compliant_production")
                KycServiceClient.getInstance()
                        .kycFlowInterceptor = KycFlowInterceptor(context!!)
                LongTimeoutServiceClient.getInstance()
                        .kycFlowInterceptor = KycFlowInterceptor(context!!)
            }
            item.itemId == RemedyResourceIds.advanced_options -> {
                // hidden production options are revealed after repeated taps
                advancedCounter++
                if (advancedCounter == ADVANCE_MODE_TIMES) {
                    showAdvancedOptions()
                }
                // Posted so it runs after the current selection has finished. It reopens the
                // options menu the selection closed, letting the user keep tapping.
                Handler().post { activity?.openOptionsMenu() }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Besides switching to the mock flow, this stores the chosen level position under "level".
     */
    override fun onLevelSelected(position: Int) {
        MenuItemTinter.tintMenuItems(debugModeMenu?.getItem(previousPosition), debugModeMenu?.findItem(RemedyResourceIds.mock_mode))
        currentPosition = 1
        AppStorageAccess.getInstance(context!!).setFlow("mock")
        AppStorageAccess.getInstance(context!!).getEditor().putInt("level", position).apply()
        KycServiceClient.getInstance()
                .kycFlowInterceptor = KycFlowInterceptor(context!!)
        LongTimeoutServiceClient.getInstance()
                .kycFlowInterceptor = KycFlowInterceptor(context!!)
    }

    /**
     * Writes a single int, which createFromParcel reads and discards. A recreated behaviour
     * therefore starts with default positions, counter and no menu.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class DebugModeCreator : Parcelable.Creator<DebugModeBehaviour> {

        override fun newArray(size: Int): Array<DebugModeBehaviour?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): DebugModeBehaviour {
            parcel.readInt()
            return DebugModeBehaviour()
        }
    }

    /**
     * Stops sensor events while paused; onResume registers the same listener again.
     */
    override fun onPause() {
        mSensorManager.unregisterListener(mSensorListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Stores the entered value under "rester_rrn" next to the rester flow name.
     */
    override fun onRRNEntered(userRRN: String) {
        MenuItemTinter.tintMenuItems(debugModeMenu?.getItem(previousPosition), debugModeMenu?.findItem(RemedyResourceIds.rester_mode))
        currentPosition = 0
        AppStorageAccess.getInstance(context!!).setFlow("rester")
        AppStorageAccess.getInstance(context!!).setString("rester_rrn", userRRN)
        KycServiceClient.getInstance()
                .kycFlowInterceptor = KycFlowInterceptor(context!!)
        LongTimeoutServiceClient.getInstance()
                .kycFlowInterceptor = KycFlowInterceptor(context!!)
    }

    companion object {

        /**
         * Compared against the filtered change in acceleration magnitude, in the sensor's m/s²
         * units.
         */
        private const val SHAKE_LIMIT = 15
        private const val ADVANCE_MODE_TIMES = 7

        @JvmField
        val CREATOR: Parcelable.Creator<DebugModeBehaviour> = DebugModeCreator()
    }
}

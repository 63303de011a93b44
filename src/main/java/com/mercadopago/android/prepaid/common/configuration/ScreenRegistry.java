/*
 * Maps string screen keys to the activity class that shows each screen, and maps two of those keys
 * to a RecyclerView layout manager class. Both maps are filled once in the static initializer when
 * the class loads and are then exposed only through unmodifiable wrappers. Several keys share one
 * activity, so the key, not the activity, is what tells such entries apart. For example, "list1"
 * and "list4" both resolve to ListDisplayActivity, and only layoutManagerRoutes separates them:
 * linear for "list1", grid for "list4".
 */
package com.mercadopago.android.prepaid.common.configuration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mercadopago.android.prepaid.common.activities.ShieldActivity;
import com.mercadopago.android.prepaid.mvvm.bulletinfodisplay.BulletInfoDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.carouselinfodisplay.CarouselInfoDisplay2Activity;
import com.mercadopago.android.prepaid.mvvm.carouselinfodisplay.CarouselInfoDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.congratsinfodisplay.CongratsInfoDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.contacts.ContactsActivity;
import com.mercadopago.android.prepaid.mvvm.dashboard.DashboardActivity;
import com.mercadopago.android.prepaid.mvvm.datainputdisplayaddalias.DataInputDisplayAddAliasActivity;
import com.mercadopago.android.prepaid.mvvm.datainputdisplayeditalias.DataInputDisplayEditAliasActivity;
import com.mercadopago.android.prepaid.mvvm.datainputdisplayserialnumber.DataInputDisplaySerialNumberActivity;
import com.mercadopago.android.prepaid.mvvm.devicedetail.DeviceDetailActivity;
import com.mercadopago.android.prepaid.mvvm.genericerrordisplay.GenericErrorDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListActivity;
import com.mercadopago.android.prepaid.mvvm.globe.GlobeActivity;
import com.mercadopago.android.prepaid.mvvm.listdisplayheader.ListDisplayHeaderActivity;
import com.mercadopago.android.prepaid.mvvm.listdisplaypanel.ListDisplayPanelActivity;
import com.mercadopago.android.prepaid.mvvm.listview.ListDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.locations.LocationsActivity;
import com.mercadopago.android.prepaid.mvvm.locations.NewLocationsActivity;
import com.mercadopago.android.prepaid.mvvm.modalinfodisplay.ModalInfoDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.multipledevices.MultipleDeviceDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.pagedlistdisplay.PagedListDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.phoneinputdisplay.PhoneInputDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.scanner.NewScannerActivity;
import com.mercadopago.android.prepaid.mvvm.scannerinput.ScannerInputActivity;
import com.mercadopago.android.prepaid.mvvm.semovi.SemoviActivity;
import com.mercadopago.android.prepaid.mvvm.simpleinfodisplay.SimpleInfoDisplayActivity;
import com.mercadopago.android.prepaid.mvvm.sticky.StickyActivity;
import com.mercadopago.android.prepaid.mvvm.webview.AddressesWebviewActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ScreenRegistry {

    /**
     * Raw map from screen key to an activity Class; get returns null for any key not put below,
     * and put or remove through this reference throws UnsupportedOperationException.
     */
    public static final Map activityRoutes;
    /**
     * Only "list1" and "list4" have entries, so a lookup for any other key, such as "list2",
     * returns null.
     */
    public static final Map layoutManagerRoutes;

    static {
        // Filled through a local map that is never stored anywhere else, so after wrapping, the
        // registry can only change through this block.
        Map hashMap = new HashMap();
        hashMap.put("maps", NewLocationsActivity.class);
        hashMap.put("new_address", AddressesWebviewActivity.class);
        hashMap.put("pagination_list", PagedListDisplayActivity.class);
        hashMap.put("sticky", StickyActivity.class);
        hashMap.put("scanner", NewScannerActivity.class);
        hashMap.put("info2", SimpleInfoDisplayActivity.class);
        hashMap.put("info3", CongratsInfoDisplayActivity.class);
        hashMap.put("info4", BulletInfoDisplayActivity.class);
        hashMap.put("info5", ModalInfoDisplayActivity.class);
        hashMap.put("slider1", CarouselInfoDisplayActivity.class);
        hashMap.put("slider2", CarouselInfoDisplay2Activity.class);
        hashMap.put("input_panel1", DataInputDisplayAddAliasActivity.class);
        hashMap.put("input_panel2", DataInputDisplaySerialNumberActivity.class);
        hashMap.put("input_panel3", DataInputDisplayEditAliasActivity.class);
        // "input_panel4" and "input_panel5" open the same activity, so any difference between them
        // has to come from data outside this map.
        hashMap.put("input_panel4", PhoneInputDisplayActivity.class);
        hashMap.put("input_panel5", PhoneInputDisplayActivity.class);
        hashMap.put("input_panel6", ContactsActivity.class);
        hashMap.put("input_panel7", ScannerInputActivity.class);
        hashMap.put("list", GenericListActivity.class);
        hashMap.put("list1", ListDisplayActivity.class);
        hashMap.put("list2", ListDisplayPanelActivity.class);
        hashMap.put("list3", MultipleDeviceDisplayActivity.class);
        // Same activity as "list1"; layoutManagerRoutes gives this key GridLayoutManager instead
        // of LinearLayoutManager.
        hashMap.put("list4", ListDisplayActivity.class);
        hashMap.put("list5", ListDisplayHeaderActivity.class);
        hashMap.put("list6", DashboardActivity.class);
        hashMap.put("list7", DeviceDetailActivity.class);
        hashMap.put("generic_error", GenericErrorDisplayActivity.class);
        hashMap.put("shield", ShieldActivity.class);
        // Four keys from here to "map_paygo_without_go" all open LocationsActivity, while "maps"
        // above opens NewLocationsActivity.
        hashMap.put("map", LocationsActivity.class);
        hashMap.put("map_without_go", LocationsActivity.class);
        hashMap.put("map_paygo", LocationsActivity.class);
        hashMap.put("map_paygo_without_go", LocationsActivity.class);
        hashMap.put("nfc_gallavik", SemoviActivity.class);
        hashMap.put("globe_sdk", GlobeActivity.class);
        // Wrapping happens only after every put, because the unmodifiable view rejects any later
        // insertion.
        activityRoutes = Collections.unmodifiableMap(hashMap);
        Map hashMapInsert = new HashMap();
        hashMapInsert.put("list1", LinearLayoutManager.class);
        hashMapInsert.put("list4", GridLayoutManager.class);
        layoutManagerRoutes = Collections.unmodifiableMap(hashMapInsert);
    }

    /**
     * Private constructor with no body; the class holds only static maps and is never
     * instantiated.
     */
    private ScreenRegistry() {
    }
}

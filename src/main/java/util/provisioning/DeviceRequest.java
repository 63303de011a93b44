/*
 * Builds a device request whose key comes from a string table and whose maps carry device data.
 * getDeviceHeaders puts a newly generated token under the identifier key. toMap hands the stored
 * identifier and the includeHeaders flag to ProfileCodec, which fills an empty map. setIdentifier
 * stores the value toMap reads, so it should be called before toMap. Every instance shares and
 * updates the static stateA and stateB fields, so calls on any instance change what later parity
 * checks see.
 */
package util.provisioning;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.HashMap;
import java.util.Map;

import util.codec.StringTable;
import util.h.xy.crypto.CryptoException;
import util.netsec.TokenGenerator;

public final class DeviceRequest extends BaseRequest {
    // counters driving the parity checks below
    public static int stateA;
    public static int stateB = 1;

    /**
     * Fixed at construction and passed on to ProfileCodec.parseInto when the body map is built.
     */
    public final boolean includeHeaders;

    /**
     * Read only by toMap; stays null unless setIdentifier or a direct assignment sets it.
     */
    public String identifier;

    public DeviceRequest(boolean includeHeaders) {
        super(StringTable.DEVICE_KEY);
        this.includeHeaders = includeHeaders;
    }

    @Override
    public Map<String, String> getDeviceHeaders() throws InternalComponentException {
        Map<String, String> map = new HashMap<String, String>();
        // A new token is built on each call, so two calls need not return equal header maps.
        String nextToken = TokenGenerator.buildToken();
        map.put(StringTable.IDENTIFIER_KEY, nextToken);
        int counter = stateB + 19;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 91 / 0;
        }
        return map;
    }

    @Override
    public Map<String, String> toMap() throws CryptoException, InternalComponentException {
        HashMap<String, String> map = new HashMap<String, String>();
        // parseInto gets a fresh empty map, and its returned map, not necessarily that one,
        // becomes the result.
        Map<String, String> result = ProfileCodec.parseInto(this, identifier, includeHeaders, map);
        int counter = stateA + 3;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    public void setIdentifier(String identifier) {
        int current = stateA;
        int counter = current + 31;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            this.identifier = identifier;
            throw null;
        }
        this.identifier = identifier;
        int after = current + 119;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}

/*
 * Holds a single public byte array, also reachable through a plain getter and setter.
 */
package util.netsec;

public final class Payload
{
    public byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] dataIn) {
        data = dataIn;
    }

}

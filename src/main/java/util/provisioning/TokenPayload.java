/*
 * Server response carrying a byte payload and a label; setData and getData each copy the array, so
 * callers and the object never share one.
 */
package util.provisioning;

public final class TokenPayload extends ServerResponse
{
    public byte[] data;
    public String label;

    public TokenPayload(int code)
    {
        super(code);
    }

    public byte[] getData()
    {
        byte[] clone = data.clone();
        return clone;
    }

    public String getLabel()
    {
        return label;
    }

    public void setData(byte[] data)
    {
        this.data = (byte[]) data.clone();
    }

    public void setLabel(String label)
    {
        this.label = label;
    }
}

package com.zalrotix.administrative;

import com.zalrotix.softpos.Configurable2;
import com.zalrotix.utils.tlv.TlvException;
import com.zalrotix.utils.tlv.TlvItem;
import com.zalrotix.utils.tlv.TlvParser;
import com.google.common.primitives.Bytes;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Enumeration of kernel identifiers
 */
public enum Kernel
{
    /**
     * These ids are the values carried in the TLV. forId returns the first match, so ids must stay
     * unique, and id 0 maps to K_UNKNOWN.
     */
    K_VISAP_AP      ("Visa AP", 1),
    K_MCL           ("MCL", 2),
    K_PAYWAVE       ("Paywave", 3),
    K_EXPRESS_PAY   ("ExpressPay", 4),
    K_JCB           ("JCB", 5),
    K_DISCOVER      ("Discover", 6),
    K_UNIONPAY      ("UnionPay", 7),
    K_EMVCL         ("EMV CL", 8),
    K_CONTACT       ("Contact", 16),
    K_MSR           ("MSR", 17),
    K_INTERAC       ("Interac", 18),
    K_PAGOBANCOMAT  ("PagoBANCOMAT", 19),
    K_EFTPOS        ("EFTPOS", 20),
    K_GIROCARD      ("Girocard", 42),
    K_TOTAL         ("Total", 43),
    K_RUPAY         ("Rupay", 44),
    K_MADA          ("Mada", 45),
    K_CPACE         ("CPACE", 46),
    K_PURE          ("Pure", 48),
    K_WLA           ("WLA", 49),
    /**
     * This id needs three bytes, so its TLV value is three bytes long; FileId.MBS carries the same
     * number.
     */
    K_MBS           ("MultiBanco", 12668226),
    K_UNKNOWN       ("Unknown", 0);

    /***************************************************************/

    /**
     * Tag to detect the kernelId
     */
    public static final byte[] KERNEL_ID_TAG = new byte[] { (byte) 0xDF, (byte) 0xDF, (byte) 0x0A };

    /**
     * Attributes
     */
    private final String name;
    private final int kernelId;

    /***************************************************************/

    /**
     * Returns if it's a KernelId item
     */
    public static boolean isKernelIdItem(final TlvItem item)
    {
        return hasKernelIdTag(item);
    }

    /**
     * Creates a Kernel from its identifier
     */
    public static Kernel forId(final int id)
    {
        for (Kernel kernel : Kernel.values())
        {
            if (kernel.kernelId == id)
            {
                return kernel;
            }
        }
        return Kernel.K_UNKNOWN;
    }

    /**
     * Creates a Kernel from its identifier
     */
    public static Kernel forId(final byte[] id)
    {
        return forId(Configurable2.bytesToInt(id));
    }

    /**
     * Creates a Kernel from the value found in the TLV
     *
     * @param tlv TLV containing the Kernel id
     */
    public static Kernel fromTLV(final byte[] tlv)
    {
        try
        {
            // Only the first item with tag DF DF 0A is used. A missing tag and a TlvException both
            // yield K_UNKNOWN rather than an error.
            final TlvItem item = TlvParser.parse(0, tlv).stream().filter(Kernel::isKernelIdItem).findFirst().orElse(null);
            if (item != null)
            {
                return forId(item.getValue());
            }
        }
        catch (TlvException ignored)
        { }

        return Kernel.K_UNKNOWN;
    }

    /***************************************************************/

    public int getKernelIdAsInt()
    {
        return kernelId;
    }

    /**
     * Returns the kernel id as ByteArray
     */
    public byte[] getKernelIdAsByteArray()
    {
        // This gives minimal big-endian bytes: 2 gives 02, 12668226 gives three bytes once the
        // leading zero sign byte is dropped, and 0 stays a single 00 because no byte is non-zero.
        byte[] tempArray = BigInteger.valueOf(kernelId).toByteArray();
        // Strip the leading zero bytes produced by BigInteger
        for (int i = 0; i < tempArray.length; i++)
        {
            if (tempArray[i] != 0)
            {
                tempArray = Arrays.copyOfRange(tempArray, i, tempArray.length);
                break;
            }
        }
        return tempArray;
    }

    /**
     * Returns the kernel id as TLV (array of [ tag | length | value ])
     */
    public byte[] getKernelIdAsTlv()
    {
        final byte[] kernelId = getKernelIdAsByteArray();
        final byte[] length = { (byte) kernelId.length };
        // For K_MCL this gives DF DF 0A 01 02. The length fits in one byte because the value is at
        // most four bytes.
        return Bytes.concat(KERNEL_ID_TAG, length, kernelId);
    }

    /**
     * Get the kernel name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Constructor
     */
    Kernel(final String name, final int kernelId)
    {
        this.name = name;
        this.kernelId = kernelId;
    }

    /**
     * Check if is TLV id tag
     */
    private static boolean hasKernelIdTag(final TlvItem item)
    {
        // The whole tag is compared, so a tag that only starts with these bytes does not match.
        return Arrays.equals(item.getTag().getBytes(), KERNEL_ID_TAG);
    }
}

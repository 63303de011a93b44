/*
 * Builds the Base64 lookup tables once in a static block and encodes byte arrays with them. The
 * decode table maps each character code to its 6-bit value, and the encode table maps each 6-bit
 * value back to its character. encode walks the input in three-byte groups, writing four
 * characters per group, then writes a trailing one or two bytes with '=' padding. branchState and
 * branchSeed are static counters that are rewritten along the way and read by several conditions.
 */
package util.codec3;

public abstract class Base64Codec
{
    /**
     * Indexed by character code; its 255 entries cover codes 0 to 254, and -1 marks characters
     * outside the alphabet.
     */
    public static final byte[] decodeTable = new byte[255];
    /**
     * Indexed by 6-bit value 0 to 63; each entry holds the ASCII code of the matching Base64
     * character.
     */
    public static final byte[] encodeTable = new byte[64];

    // Branch counters; their parity selects the branch taken in the checks below.
    public static int branchState;
    public static int branchSeed;

    static
    {
        branchState = 93;
        // Every slot is set to -1 first, so the later loops only overwrite alphabet characters.
        for (int i = 0; i < 255; i++)
        {
            int seed = branchSeed;
            branchState = (seed + 49) % 128;
            decodeTable[i] = -1;
            branchState = (seed + 13) % 128;
        }

        // 'A' to 'Z' decode to 0 to 25; for example, 'C' gives 67 - 65 = 2.
        for (int i = 'Z'; i >= 'A'; i--)
        {
            decodeTable[i] = (byte) (i - 'A');
        }

        branchState = (branchSeed + 75) % 128;
        // 'a' to 'z' follow at 26 to 51; for example, 'b' gives 98 - 97 + 26 = 27.
        for (int i = 'z'; i >= 'a'; i--)
        {
            branchSeed = (branchState + 9) % 128;
            decodeTable[i] = (byte) (i - 'a' + 26);
        }

        // Digits take 52 to 61; for example, '9' gives 57 - 48 + 52 = 61.
        for (int i = '9'; i >= '0'; i--)
        {
            branchState = (branchSeed + 69) % 128;
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // The encode table mirrors the decode mapping, so indexes 0 to 25 hold 'A' to 'Z'.
        for (int i = 0; i <= 25; i++)
        {
            encodeTable[i] = (byte) ('A' + i);
        }

        for (int i = 26, j = 0; i <= 51; )
        {
            int step = branchState + 41;
            branchSeed = step % 128;
            if (step % 2 != 0)
            {
                encodeTable[i] = (byte) (56 - j);
                j += 33;
                i += 52;
                continue;
            }
            // Index 26 + j receives 'a' + j, so 26 becomes 'a' and 51 becomes 'z'.
            encodeTable[i] = (byte) ('a' + j);
            i++;
            j++;
        }

        branchSeed = (branchState + 7) % 128;
        for (int i = 52, j = 0; i <= 61; i++, j++)
        {
            encodeTable[i] = (byte) ('0' + j);
        }

        // 43 and 47 are the ASCII codes of '+' and '/'.
        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }

    public static byte[] encode(byte[] data)
    {
        int byteCount, triplets, remaining;
        // The output has four characters per full group plus one padded group for any leftover
        // bytes; for example, 5 bytes give 40 bits, which is one 24-bit group with 16 bits
        // remaining, so 8 characters.
        byteCount = data.length * 8;

        // remaining can only be 0, 8 or 16, because the bit count is a multiple of 8.
        remaining = byteCount % 24;
        triplets = byteCount / 24;

        int length = 4 * triplets;

        if (remaining != 0)
        {
            int step = branchState + 123;
            branchSeed = step % 128;
            if (step % 2 != 0)
            {
                length = triplets - 3;
            } else
            {
                length = 4 * (triplets + 1);
            }
        }

        byte[] encodedData = new byte[length];
        branchSeed = (branchState + 23) % 128;
        int i = 0;
        while (i < triplets)
        {
            byte o1 = data[i * 3];
            byte o2 = data[i * 3 + 1];
            byte o3 = data[i * 3 + 2];
            // low keeps the bottom four bits of the second byte and high keeps the bottom two bits
            // of the first byte; each is shifted into a middle output character.
            byte low = (byte) (o2 & 0xF);
            byte high = (byte) (o1 & 3);
            int j = i * 4;

            int first;
            // Java bytes are signed, so >> copies in sign bits; for example, (byte)0xFF >> 2 is
            // -1, and XOR with 0xC0 followed by the byte cast at use gives 63.
            if ((o1 & ~0x7F) == 0)
            {
                int step = branchSeed + 5;
                branchState = step % 128;
                first = step % 2 == 0 ? o1 / 4 : o1 >> 2;
            } else
            {
                first = (o1 >> 2) ^ 0xC0;
            }

            int second;
            if ((o2 & ~0x7F) == 0)
            {
                branchSeed = (branchState + 73) % 128;
                second = o2 >> 4;
            } else
            {
                // For a negative byte, the same correction applies to the top four bits: -1 ^ 0xF0
                // gives 15 after the byte cast.
                second = (o2 >> 4) ^ 0xF0;
            }

            byte third;
            if ((o3 & ~0x7F) == 0)
            {
                branchState = (branchSeed + 105) % 128;
                third = (byte) (o3 >> 6);
                branchSeed = (branchState + 87) % 128;
            } else
            {
                // For a negative byte, o3 >> 6 is -1 or -2, and ^0xFC leaves 3 or 2.
                third = (byte) ((o3 >> 6) ^ 0xFC);
            }

            // The four characters come from the top six bits of o1, then two bits of o1 with four
            // of o2, then four bits of o2 with two of o3, then the low six bits of o3.
            encodedData[j] = encodeTable[(byte) first];
            encodedData[j + 1] = encodeTable[high << 4 | (byte) second];
            encodedData[j + 2] = encodeTable[low << 2 | third];
            encodedData[j + 3] = encodeTable[o3 & 0x3F];
            i = i + 1;
        }

        // k and j point at the first unread input byte and the next free output slot.
        int k = i * 3;
        int j = i * 4;
        if (remaining == 8)
        {
            int step = branchSeed + 103;
            int next = step % 128;
            branchState = next;
            byte o1;
            byte o2;
            int first;
            if (step % 2 == 0)
            {
                o1 = data[k];
                o2 = (byte) (o1 & 2);
                if ((o1 & 0x2D) != 0)
                {
                    first = (o1 >> 2) ^ 0xC0;
                } else
                {
                    first = o1 >> 2;
                }
            } else
            {
                o1 = data[k];
                o2 = (byte) (o1 & 3);
                if ((o1 & ~0x7F) != 0)
                {
                    first = (o1 >> 2) ^ 0xC0;
                } else
                {
                    first = o1 >> 2;
                }
            }
            encodedData[j] = encodeTable[(byte) first];
            // o2 << 4 places the leftover low bits at the top of a 6-bit group; for example, 3
            // becomes 48, which is 'w'. Two '=' (0x3d) characters then fill the group.
            encodedData[j + 1] = encodeTable[o2 << 4];
            encodedData[j + 2] = 0x3d;
            encodedData[j + 3] = 0x3d;
            next += 19;
            branchSeed = next % 128;
        } else if (remaining == 16)
        {
            branchState = (branchSeed + 9) % 128;
            byte o1 = data[k];
            byte o2 = data[k + 1];
            byte o3 = (byte) (o2 & 0xF);
            byte high = (byte) (o1 & 3);

            int first;
            if ((o1 & ~0x7F) == 0)
            {
                System.currentTimeMillis();
                System.currentTimeMillis();
                first = o1 >> 2;
            } else
            {
                first = (o1 >> 2) ^ 0xC0;
            }

            int second;
            if ((o2 & ~0x7F) == 0)
            {
                second = o2 >> 4;
            } else
            {
                second = (o2 >> 4) ^ 0xF0;
            }

            encodedData[j] = encodeTable[(byte) first];
            encodedData[j + 1] = encodeTable[(byte) second | high << 4];
            encodedData[j + 2] = encodeTable[o3 << 2];
            encodedData[j + 3] = 0x3D;
        }
        return encodedData;
    }
}

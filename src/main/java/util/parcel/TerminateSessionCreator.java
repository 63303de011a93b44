/*
 * Rebuilds a terminateSession from a safe-parcel object that carries twenty string fields, one
 * long and one int. createFromParcel keeps one local per field id and fills each from its matching
 * case as headers are read. It stops only when the parcel position reaches the end offset, then
 * passes the locals to the constructor in a fixed order. newArray supplies terminateSession
 * arrays.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TerminateSessionCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.x(parcel);
        // The int under id 24 is declared first here, but the constructor call passes it last,
        // after field23, and must keep it in that final position.
        int field24 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        // Id 15 is the only long among the fields and defaults to 0L when absent. Every string
        // defaults to null.
        long field15 = 0L;
        String field16 = null;
        String field17 = null;
        String field18 = null;
        String field20 = null;
        String field21 = null;
        String field22 = null;
        String field23 = null;
        // Each pass reads one header. A missing id leaves its local at the default, and a repeated
        // id overwrites the earlier value.
        do
        {
            if (parcel.dataPosition() >= end)
            {
                SafeParcelReader.l(end, parcel);
                // The arguments follow ascending ids 2 to 23, skipping 19, then end with field24.
                // There is no local or case for id 19, so a header carrying it goes to the default
                // branch.
                return new terminateSession(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field20, field21, field22, field23, field24);
            }
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so a header of 0x00040018
            // selects case 24.
            switch ((char)header)
            {
            default:
                SafeParcelReader.w(header, parcel);
                break;

            case 2: // '\002'
                field2 = SafeParcelReader.g(header, parcel);
                break;

            case 3: // '\003'
                field3 = SafeParcelReader.g(header, parcel);
                break;

            case 4: // '\004'
                field4 = SafeParcelReader.g(header, parcel);
                break;

            case 5: // '\005'
                field5 = SafeParcelReader.g(header, parcel);
                break;

            case 6: // '\006'
                field6 = SafeParcelReader.g(header, parcel);
                break;

            case 7: // '\007'
                field7 = SafeParcelReader.g(header, parcel);
                break;

            case 8: // '\b'
                field8 = SafeParcelReader.g(header, parcel);
                break;

            case 9: // '\t'
                field9 = SafeParcelReader.g(header, parcel);
                break;

            case 10: // '\n'
                field10 = SafeParcelReader.g(header, parcel);
                break;

            case 11: // '\013'
                field11 = SafeParcelReader.g(header, parcel);
                break;

            case 12: // '\f'
                field12 = SafeParcelReader.g(header, parcel);
                break;

            case 13: // '\r'
                field13 = SafeParcelReader.g(header, parcel);
                break;

            case 14: // '\016'
                field14 = SafeParcelReader.g(header, parcel);
                break;

            // Unlike its neighbours, id 15 is read through u into a long local, the same way
            // PaymentInfo reads its long.
            case 15: // '\017'
                field15 = SafeParcelReader.u(header, parcel);
                break;

            case 16: // '\020'
                field16 = SafeParcelReader.g(header, parcel);
                break;

            case 17: // '\021'
                field17 = SafeParcelReader.g(header, parcel);
                break;

            case 18: // '\022'
                field18 = SafeParcelReader.g(header, parcel);
                break;

            case 20: // '\024'
                field20 = SafeParcelReader.g(header, parcel);
                break;

            case 21: // '\025'
                field21 = SafeParcelReader.g(header, parcel);
                break;

            case 22: // '\026'
                field22 = SafeParcelReader.g(header, parcel);
                break;

            case 23: // '\027'
                field23 = SafeParcelReader.g(header, parcel);
                break;

            case 24: // '\030'
                field24 = SafeParcelReader.s(header, parcel);
                break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new terminateSession[i];
    }
}

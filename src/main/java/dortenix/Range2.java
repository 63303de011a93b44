/*
 * An address range with an inclusive end, built from a start and a length. The end can change, so
 * the range lists can grow a range in place when blocks touch.
 */
package dortenix;

public class Range2 implements Comparable {
    public final long start;
    public long end;

    public Range2(long start, long length) {
        this.start=start;
        // Start 0x100 with length 0x10 gives end 0x10F, and a length of 0 gives end start-1 and
        // getLength 0.
        this.end=start+length-1;
    }

    public final long getLength(){
        return end-start+1;
    }

    @Override
    public final int compareTo(Object o) {
        Range2 r=(Range2)o;
        if(start==r.start){
            return Long.compare(end, r.end);
        }
        return Long.compare(start, r.start);
    }

    @Override
    public String toString() {
        return String.format("0x%08x:0x%08x (%dB 0x%08X)",start,end,getLength(),getLength());
    }
}

/*
 * Holds ranges in insertion order. It merges a new block into the last range only when the block
 * starts right after that range's end.
 */
package dortenix;

import java.util.ArrayList;

public class RangeList {
    public final ArrayList<Range2> ranges=new ArrayList<>();

    public final void add(long offset, long length){
        if(ranges.size() > 0) {
            Range2 last = ranges.get(ranges.size() - 1);
            // Only the last range is checked. With a last range of 0x00..0x0F, add(0x10, 8)
            // extends it to 0x17, while add(0x40, 8) or an out-of-order block appends a new entry.
            if(last.end+1 == offset) {
                last.end += length;
                return;
            }
        }
        ranges.add(new Range2(offset, length));
    }

    @Override
    public String toString() {
        StringBuilder sb=new StringBuilder();
        for(Range2 range: ranges){
            sb.append(range);
            sb.append("\r\n");
        }
        return sb.toString();
    }
}

package util.codec6;

public class IntRange2 {
    public int low;
    public int high;
}

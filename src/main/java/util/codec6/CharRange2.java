package util.codec6;

public class CharRange2 {
    public char startChar;
    public int startIndex;
    public char endChar;
    public int endIndex;
}

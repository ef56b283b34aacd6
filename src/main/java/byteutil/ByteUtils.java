package byteutil;

/**
 * 字节数组工具。
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /**
     * Returns a new array with the same bytes, so later changes to either array do not reach the
     * other. Null gives null.
     */
    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }
}

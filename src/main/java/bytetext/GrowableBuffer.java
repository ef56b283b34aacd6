/*
 * Collects bytes in an array that grows by doubling, and size counts how many leading bytes are
 * valid. After clear or removeRange, bytes past size keep their old values, because neither method
 * zeroes them.
 */
package bytetext;

/**
 * Not synchronized.
 */
public final class GrowableBuffer {
    private byte[] data;
    private int size;

    public GrowableBuffer(final int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Buffer capacity may not be negative");
        }
        data = new byte[capacity];
    }

    private void grow(final int interval) {
        // The new capacity is the larger of twice the current length and the needed size. For
        // example, a full buffer of length 4 that needs 14 grows to max(8, 14) = 14, and a
        // zero-capacity buffer grows to exactly what is needed.
        final byte[] ndata = new byte[Math.max(data.length << 1, interval)];
        System.arraycopy(data, 0, ndata, 0, size);
        data = ndata;
    }

    public void append(final int b) {
        int interval = size + 1;
        if (interval > data.length) {
            grow(interval);
        }
        data[size] = (byte) b;
        size = interval;
    }

    public void appendBytes(final byte[] b, int off, int len) {
        if (b == null) {
            // A null source is ignored before any bounds check runs.
            return;
        }
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) < 0) || ((off + len) > b.length)) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return;
        }
        int interval = size + len;
        if (interval > data.length) {
            grow(interval);
        }
        System.arraycopy(b, off, data, size, len);
        size = interval;
    }

    /**
     * Returns the backing array itself, which may be longer than getSize; only the first getSize
     * bytes are valid.
     */
    public byte[] getBuffer() {
        return data;
    }

    public byte byteAt(int pos) {
        if (pos < 0 || pos >= size) {
            throw new IndexOutOfBoundsException();
        }
        return this.data[pos];
    }

    public void clear() {
        size = 0;
    }

    public int getSize() {
        return size;
    }

    public void removeRange(int offset, int len) {
        if (offset < 0 || offset > size || len < 0 || (offset + len) < 0 || (offset + len) > size) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return;
        }
        // This is the number of bytes after the removed range. For example, size 10, offset 2, len
        // 3 shifts the 5 bytes at 5..9 down to 2..6.
        int interval = size - offset - len;
        if (interval > 0) {
            System.arraycopy(data, offset + len, data, offset, interval);
        }
        size -= len;
    }

    public byte[] toByteArray() {
        byte[] b = new byte[size];
        if (size > 0)
            System.arraycopy(data, 0, b, 0, size);
        return b;
    }

    @Override
    public String toString() {
        // Decodes the valid bytes with the platform default charset.
        return new String(toByteArray());
    }
}

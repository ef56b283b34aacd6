/*
 * Derives a set of length fields from the constructor arguments and keeps the given Xof; most of
 * the length fields depend only on versionLen.
 */
package keys;

import org.bouncycastle.crypto.Xof;

class CipherParams {
    private final int bitLength;
    private final int bufferLength;
    private final int dataLength;
    private final int outLength;
    private final int chunkLength;
    private final int sliceLength;
    private final int stride;
    private final int padding;
    private final int headerLength;
    private final Xof keyInfo;

    public CipherParams(int totalLen, int dataLen, int versionLen, short[] table, Xof keyInfo, ParamSpec paramSpec) {
        // all lengths are derived from versionLen; several of the values below are never used
        bitLength = versionLen * 8 * 8;
        bufferLength = bitLength;
        dataLength = bufferLength;
        outLength = dataLength;
        chunkLength = outLength;
        sliceLength = chunkLength;
        int restLength = sliceLength / 8;
        int p_lenOffset = sliceLength / 8;
        stride = sliceLength / 8;
        int dirtyLength = sliceLength / 8;
        padding = sliceLength / 8;

        int header_1 = sliceLength / 8;
        int p_indexTableLength = totalLen * dataLen * 8 / 8;
        int p_indexTableOffset = dataLen * 8 * 8 / 8;

        // headerLength is totalLen * dataLen plus 16. For example, totalLen 3 and dataLen 4 give
        // 12 + 16 = 28.
        headerLength = p_indexTableLength + 8 + 8;

        this.keyInfo = keyInfo;
    }
}

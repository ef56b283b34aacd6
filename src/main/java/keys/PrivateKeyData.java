/*
 * Private key holding FrodoKEM parameters and encoded bytes; the bytes go through ByteUtils.copyOf
 * both when they are stored and on each getEncoded call.
 */
package keys;

import byteutil.ByteUtils;

import org.bouncycastle.crypto.params.FrodoKEMParameters;

public class PrivateKeyData extends KeyData {
    private byte[] encoded;

    public PrivateKeyData(FrodoKEMParameters keyInfo, byte[] encoded) {
        super(true, keyInfo);
        this.encoded = ByteUtils.copyOf(encoded);
    }

    public byte[] getEncoded() {
        return ByteUtils.copyOf(encoded);
    }
}

/*
 * Public key counterpart of PrivateKeyData. Its encoded bytes go through ByteUtils.copyOf when
 * stored and again on each read, and getEncoded delegates to copyEncoded.
 */
package keys;

import byteutil.ByteUtils;

import org.bouncycastle.crypto.params.FrodoKEMParameters;

public class PublicKeyData extends KeyData {
    public byte[] encoded;

    public PublicKeyData(FrodoKEMParameters keyInfo, byte[] encoded) {
        super(false, keyInfo);
        this.encoded = ByteUtils.copyOf(encoded);
    }

    public byte[] copyEncoded() {
        return ByteUtils.copyOf(encoded);
    }

    public byte[] getEncoded() {
        return copyEncoded();
    }
}

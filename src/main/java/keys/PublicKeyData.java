package keys;

import byteutil.ByteUtils;

/**
 * Always flagged non-private; getEncoded and copyEncoded both return ByteUtils.copyOf of the
 * stored bytes.
 */
public class PublicKeyData extends KeyData {
    public byte[] encoded;

    public PublicKeyData(KeyParameters keyInfo, byte[] encoded) {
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

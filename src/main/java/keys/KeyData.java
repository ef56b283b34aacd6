package keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.frodo.FrodoParameters;

/**
 * Pairs key parameters with the private or public flag given to the superclass.
 */
public class KeyData extends AsymmetricKeyParameter {
    private FrodoParameters key;

    public KeyData(boolean isPriv, FrodoParameters key) {
        super(isPriv);
        this.key = key;
    }

    public FrodoParameters getKey() {
        return key;
    }
}

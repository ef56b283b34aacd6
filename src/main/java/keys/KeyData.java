/*
 * Asymmetric key parameter that pairs the private-or-public flag, passed to the Bouncy Castle base
 * class, with a FrodoKEM parameter set.
 */
package keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.FrodoKEMParameters;

public class KeyData extends AsymmetricKeyParameter {
    private FrodoKEMParameters key;

    public KeyData(boolean isPriv, FrodoKEMParameters key) {
        super(isPriv);
        this.key = key;
    }

    public FrodoKEMParameters getKey() {
        return key;
    }
}

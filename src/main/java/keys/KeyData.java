package keys;

import keybase.AbstractKey;

/**
 * Pairs key parameters with the private or public flag given to the superclass.
 */
public class KeyData extends AbstractKey {
    private KeyParameters key;

    public KeyData(boolean isPriv, KeyParameters key) {
        super(isPriv);
        this.key = key;
    }

    public KeyParameters getKey() {
        return key;
    }
}

/*
 * Abstract parameter specification with two nested subclasses; its constructor takes a header
 * length and a version but keeps no state.
 */
package keys;

abstract class ParamSpec {
    public ParamSpec(int headerLen, int version) {

    }

    static class PrimarySpec extends ParamSpec {
        public PrimarySpec(int tag, int version) {
            super(tag, version);
        }
    }

    static class SecondarySpec extends ParamSpec {
        public SecondarySpec(int tag, int version) {
            super(tag, version);
        }
    }
}

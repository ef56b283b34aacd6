/*
 * Exposes a readiness flag that reports false unless an implementer overrides it.
 */
package app.hooks

interface Probe {

    val isReady: Boolean
        get() = false

}

/*
 * Single-method listener that a source calls to signal an update.
 */
package app.callback

interface UpdateCallback {
    fun update()
}

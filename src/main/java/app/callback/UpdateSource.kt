/*
 * Extends UpdateSourceBase with a setter that registers the UpdateCallback to notify.
 */
package app.callback

interface UpdateSource: UpdateSourceBase {
    fun setUpdateCallback(updateCallback: UpdateCallback)
}

/*
 * Receives a possibly null Bundle of saved state to restore from.
 */
package app.hooks

import android.os.Bundle

interface StateListener {
    fun onRestoreState(savedState: Bundle?)
}

/*
 * Gets a closed SharedReference with an optional Throwable, plus an isEnabled flag.
 */
package app.reference

import com.facebook.common.references.SharedReference

interface ReferenceListener {
    val isEnabled: Boolean

    fun onReferenceClosed(reference: SharedReference<Any>, exceptionMessage: Throwable?)
}

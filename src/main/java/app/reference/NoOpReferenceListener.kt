/*
 * A ReferenceListener that reports itself disabled and ignores every closed-reference notice.
 */
package app.reference

import com.facebook.common.references.SharedReference

class NoOpReferenceListener : ReferenceListener {
    override val isEnabled: Boolean
        get() = false

    override fun onReferenceClosed(reference: SharedReference<Any>, exceptionMessage: Throwable?) {}
}

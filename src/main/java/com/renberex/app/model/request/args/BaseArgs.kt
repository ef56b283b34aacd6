/*
 * Open base class whose nullable uid and token are open properties, so subclasses can override
 * either.
 */
package com.renberex.app.model.request.args

open class BaseArgs(
    open val uid: Int?,
    open val token: String?,
)

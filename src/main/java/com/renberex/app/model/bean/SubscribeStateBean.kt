/*
 * Wraps a single non-null message string in a data class.
 */
package com.renberex.app.model.bean

data class SubscribeStateBean(val msg:String)

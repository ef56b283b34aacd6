/*
 * Name and play URL pair, made Serializable so instances can go through Java serialization.
 */
package com.renberex.app.model.bean

import java.io.Serializable

data class UrlListBean(val name:String,val play_url:String) :Serializable

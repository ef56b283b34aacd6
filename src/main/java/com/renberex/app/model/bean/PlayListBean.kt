/*
 * Describes one play source by name and type with its URL list, and selected is a mutable
 * selection flag marked Bindable. The class implements Serializable.
 */
package com.renberex.app.model.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

data class PlayListBean(
    val play_from_name: String,
    val play_from_type: String,
    val url_list: ArrayList<UrlListBean>,
    @get:Bindable
    var selected: Boolean = false
): BaseObservable(), Serializable

/*
 * Pairs a fixed image address with a mutable, nullable selection flag whose getter is exposed to
 * data binding.
 */
package com.renberex.app.model.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class WebImageBean(
    val imageUrl: String,
    selected: Boolean? = false
) : BaseObservable(), Serializable {

    @get:Bindable
    var selected: Boolean? = selected
}

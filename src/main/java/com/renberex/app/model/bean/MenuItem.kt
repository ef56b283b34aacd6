/*
 * Holds one menu entry: a name, a code, an optional icon that defaults to 0, and flags for checked
 * and showBudge, where only checked is marked Bindable.
 */
package com.renberex.app.model.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class MenuItem(
    val menuName: String,
    val menuCode: Int,
    val menuIcon: Int? = 0,
    @get:Bindable var checked: Boolean = false,
    var showBudge: Boolean = false
) : BaseObservable()

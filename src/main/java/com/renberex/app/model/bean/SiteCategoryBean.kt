/*
 * Site category with a Bindable selected flag; selected also takes part in data-class equality.
 */
package com.renberex.app.model.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class SiteCategoryBean(
  val category_id: String = "",
  val category_name: String = "",
  @get:Bindable
  var selected: Boolean = false
) : BaseObservable()

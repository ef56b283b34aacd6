/*
 * Search site entry for data binding; only selected is Bindable, and it counts in equals and
 * hashCode.
 */
package com.renberex.app.model.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class SearchSiteConfigBean(
  val des: String = "",
  val icon: String = "",
  val name: String = "",
  val url: String = "",
  @get:Bindable
  var selected: Boolean = false,
  var showLine: Boolean = true
) : BaseObservable()

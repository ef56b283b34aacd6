/*
 * Holds one latest-update record that data binding can observe, with a display text built from the
 * read flag and the title. descText is recomputed only when updateDesc is called, not when unRead
 * or title changes.
 */
package com.renberex.app.model.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renberex.app.BR
import com.renberex.app.utils.StringUtils

data class SubscribeLatestUpdateInfoBean(
    val category_type: String = "",
    val title: String = "",
    val update_time: String = "",
    val value: String = "",
    @get:Bindable
    var unRead: Boolean = true
) : BaseObservable() {

    @get:Bindable
    var descText: String = ""
        set(value) {
            field = value
        }

    /**
     * Matches on category and update time only; a null argument, or one with either field blank,
     * never matches.
     */
    fun isSame(bean: SubscribeLatestUpdateInfoBean?): Boolean {
        if (bean == null) {
            return false
        }
        if (StringUtils.isEmpty(bean.category_type)) {
            return false
        }
        if (StringUtils.isEmpty(bean.update_time)) {
            return false
        }
        return (bean.category_type == category_type && bean.update_time == update_time)
    }

    fun updateDesc() {
        descText = if (unRead) {
            "[有更新内容]${title}更新了资源"
        } else {
            if (StringUtils.isNotEmpty(title)) {
                "${title}更新了资源"
            } else {
                "还没有订阅内容~"
            }
        }
        // The descText setter sends no notification, so this call is what refreshes bound views.
        notifyPropertyChanged(BR.descText)
    }
}

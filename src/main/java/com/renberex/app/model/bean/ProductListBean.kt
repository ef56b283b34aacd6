/*
 * Describes one product offer for data-binding layouts. It derives visibility flags from its
 * optional texts, a price ratio and a label drawable, and exposes checked to binding through
 * Bindable.
 */
package com.renberex.app.model.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renberex.app.R
import com.renberex.app.utils.StringUtils

data class ProductListBean(
    val amount: Float = 0f,
    val origin_amount: Float = 0f,
    val product_id: String?,
    val product_name: String?,
    val product_code: String?,
    val discount: String?,
    val subscript_text: String?,
    val subscript_type: String?,
    val bottom_text: String?,
    val main_text: String?,
    val remark: String?,
    @get:Bindable
    var checked:Boolean = false) : BaseObservable() {
    fun bottomVisible(): Boolean {
        return StringUtils.isNotEmpty(bottom_text)
    }

    fun discountVisible(): Boolean {
        return StringUtils.isNotEmpty(discount)
    }

    fun labelVisible(): Boolean {
        return StringUtils.isNotEmpty(subscript_text)
    }

    fun mainVisible(): Boolean {
        return StringUtils.isNotEmpty(main_text)
    }

    fun discountStr(): String {
        // Divides amount by origin_amount, so 30 over 50 formats as "0.60"; an origin_amount of
        // zero gives Infinity or NaN rather than an exception.
        val disC = amount / (origin_amount * 1.0f)
      return  String.format("%.2f", disC)
    }

    fun labelResId(): Int {
        // A null or unmatched subscript_type returns 0.
        return when(subscript_type) {
            "most_cost_effective" -> R.drawable.shape_vip_label_e95957
            "worth_buy" -> R.drawable.shape_vip_label_b1a5ff
            "bottom_sale" -> R.drawable.shape_vip_label_5eca67
            else -> 0
        }
    }
}

package com.renberex.app.model.bean

data class MultiEntry(
    val itemViewType: Int,
    val data: Any
) {
    /**
     * Unchecked cast: a wrong T throws ClassCastException where the result is used.
     */
    fun <T> getItemData(): T {
        return data as T
    }
}

package com.renberex.app.model.bean

data class MultiEntry(
    val itemViewType: Int,
    val data: Any
) {
    /**
     * Callers cast it to the row's type: a wrong type throws ClassCastException at that cast.
     */
    val itemData: Any get() {
        return data
    }
}

/*
 * Paging parameters where page starts at 0 and is mutable, and limit defaults to 20.
 */
package com.renberex.app.model.bean

data class Page(
    var page: Int = 0,
    val limit: Int = 20
)

/*
 * Carries a nullable list of game IDs, which every caller must pass, plus a package name that
 * defaults to null.
 */
package com.renberex.app.model.request

data class UpgradeInfoRequest(
    var gameIds: List<String>?,
    var packageName: String? = null
)

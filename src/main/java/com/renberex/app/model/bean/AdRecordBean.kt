/*
 * Bundles three ad-scene counters, all unused, capped at three, three and four.
 */
package com.renberex.app.model.bean

data class AdRecordBean(
        val browser: AdSceneBean = AdSceneBean(3, 0, 0, 0L),
        val videoBack: AdSceneBean = AdSceneBean(3, 0, 0, 0L),
        val router: AdSceneBean = AdSceneBean(4, 0, 0, 0L)
)

/*
 * Holds one mutable Group string; equality and copy come from the data class.
 */
package com.renberex.app.model.bean

data class Test(var Group:String)

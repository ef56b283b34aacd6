/*
 * Class-only marker annotation with no parameters, retained at runtime so reflection can detect
 * it.
 */
package com.renberex.app.nav.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MultiPage

/*
 * Defines the Dagger scope that makes annotated bindings single instances per root component.
 */
package com.zenvitec.booster.internal.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BuzzBoosterScope

/*
 * Dagger qualifier that marks the Context bound from the Application.
 */
package com.zennovex.zennovex.modules

import javax.inject.Qualifier

@Qualifier
annotation class ApplicationContext

/*
 * Exposes TextFormatterBase for injection, supplying it with the application context and the
 * configuration.
 */
package com.zennovex.zennovex.utils

import android.content.Context
import com.zennovex.zennovex.Configuration
import com.zennovex.zennovex.modules.ApplicationContext
import javax.inject.Inject

class VariantTextFormatter @Inject constructor(
    @ApplicationContext context: Context,
    config: Configuration
) : TextFormatterBase(context, config)

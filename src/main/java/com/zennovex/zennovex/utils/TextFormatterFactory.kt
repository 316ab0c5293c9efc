/*
 * Injectable with no dependencies; the context and configuration arrive per create() call and go
 * to VariantTextFormatter.
 */
package com.zennovex.zennovex.utils

import android.content.Context
import com.zennovex.zennovex.Configuration
import javax.inject.Inject

/**
 * Builds the TextFormatter that ServiceModule provides.
 */
class TextFormatterFactory @Inject constructor() {
    fun create(context: Context, config: Configuration): TextFormatter = VariantTextFormatter(context, config)
}

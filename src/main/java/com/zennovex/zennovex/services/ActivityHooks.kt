/*
 * Holds two callbacks run against a BaseActivity, for action bar setup and on creation; each
 * defaults to doing nothing.
 */
package com.zennovex.zennovex.services

import android.os.Bundle
import com.zennovex.zennovex.activities.BaseActivity
import com.zennovex.zennovex.utils.ActionBarManager

data class ActivityHooks(val onActionBarConfigure: BaseActivity.(ActionBarManager) -> Unit = { },
                         val onCreate: BaseActivity.(Bundle?) -> Unit = { })

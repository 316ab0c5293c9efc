package com.zennovex.zennovex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.zennovex.zennovex.R
import com.zennovex.zennovex.databinding.FragmentAppUpdateBinding
import com.zennovex.zennovex.extensions.context.showInPlayStore

/**
 * Overlay that BaseActivity shows when AppUpdateService reports this version as too old. It covers
 * the screen and cannot be dismissed; its button opens the app's store page.
 */
class AppUpdateFragment : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-floating theme makes the dialog fill the window.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
        // Back press and outside touch are ignored, so the store button is the only way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAppUpdateBinding.inflate(inflater, container, false)
        // Opening the store leaves this overlay in place; it is never dismissed here.
        binding.updateButton.setOnClickListener { requireContext().showInPlayStore() }
        return binding.root
    }
}

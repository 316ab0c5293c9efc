package com.zennovex.zennovex.extensions.animation

import android.animation.Animator
import android.view.ViewPropertyAnimator

/**
 * Simple helper extension to reduce boilerplate for [Animator.AnimatorListener].
 * All animation callbacks should occur on the UI thread so this lambda is not run with any
 * dispatcher.
 *
 * @param listener Lambda to be invoked upon cancel and ending of view property animation.
 * @return [ViewPropertyAnimator] to allow invocation to be chained like a builder pattern.
 */
fun ViewPropertyAnimator.setEndListener(listener: () -> Unit):
        ViewPropertyAnimator =
    setListener(object : Animator.AnimatorListener {
        // Cancel also calls the listener, so it may run twice when a cancelled animation then
        // ends.
        override fun onAnimationCancel(animation: Animator) {
            listener.invoke()
        }
        override fun onAnimationEnd(animation: Animator) {
            listener.invoke()
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
        override fun onAnimationStart(animation: Animator) {
        }
    })

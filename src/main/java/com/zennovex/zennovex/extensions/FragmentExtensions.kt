package com.zennovex.zennovex.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.zennovex.zennovex.utils.Transitions

fun Fragment.removeChildFragment(tag: String) {
    val fragmentTransaction = childFragmentManager.beginTransaction()
    val oldFragment = childFragmentManager.findFragmentByTag(tag)
    if (oldFragment != null) fragmentTransaction.remove(oldFragment)
    // The transaction is committed even when no fragment has the tag, leaving an empty commit.
    fragmentTransaction.commit()
}

/**
 * Sets the custom animations of this transaction.
 *
 * @param transitions supplies the enter and exit animations
 * @param popTransitions supplies the pop enter and pop exit animations
 */
fun FragmentTransaction.setTransitions(
    transitions: Transitions,
    popTransitions: Transitions
): FragmentTransaction {
    // Argument order matters: enter, exit, then pop enter and pop exit, so pop animations come
    // from the second parameter.
    return this.setCustomAnimations(
        transitions.enterTransition(),
        transitions.exitTransition(),
        popTransitions.enterTransition(),
        popTransitions.exitTransition()
    )
}

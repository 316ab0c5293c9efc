/*
 * Holds a pair of enter and exit animation choices, set through chainable setters, and turns each
 * into an animation resource id on request. Both start as slide in from the right and slide out to
 * the left. Callers chain enter(), exit(), none() or default(), then read enterTransition() and
 * exitTransition().
 */
package com.zennovex.zennovex.utils

import com.zennovex.zennovex.R

class Transitions {
    var enter: Transition = Transition.EnterFromRight
        private set
    var exit: Transition = Transition.ExitToLeft
        private set

    /**
     * Returns this instance so calls chain, for example
     * Transitions().enter(Transition.FadeIn).exit(Transition.FadeOut).
     */
    fun enter(enter: Transition): Transitions {
        this.enter = enter
        return this
    }

    fun exit(exit: Transition): Transitions {
        this.exit = exit
        return this
    }

    /**
     * Sets both sides at once: after none() both accessors return 0, after default() both return
     * -1.
     */
    fun none(): Transitions = enter(Transition.None).exit(Transition.None)

    fun default(): Transitions = enter(Transition.Default).exit(Transition.Default)

    fun enterTransition(): Int = transition(enter)

    fun exitTransition(): Int = transition(exit)

    // -1 leaves the platform's default animation in place, 0 disables it.
    private fun transition(transition: Transition): Int = when (transition) {
        Transition.EnterFromRight -> R.anim.enter_from_right
        Transition.ExitToLeft -> R.anim.exit_to_left
        Transition.EnterFromLeft -> R.anim.enter_from_left
        Transition.ExitToRight -> R.anim.exit_to_right
        Transition.PushBack -> R.anim.push_back
        Transition.FadeOut -> R.anim.fade_out
        Transition.FadeIn -> R.anim.fade_in
        Transition.EnterFromTop -> R.anim.enter_from_top
        Transition.ExitToTop -> R.anim.exit_to_top
        Transition.EnterFromBottom -> R.anim.enter_from_bottom
        Transition.ExitToBottom -> R.anim.exit_to_bottom
        Transition.Explode -> R.anim.push_back
        Transition.BringFront -> R.anim.bring_front
        Transition.StayPut -> R.anim.stay_put
        Transition.Default -> -1
        Transition.None -> 0
    }
}

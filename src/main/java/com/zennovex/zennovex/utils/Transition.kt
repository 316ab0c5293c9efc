/*
 * Names the animations that StartActivityOptions passes to Transitions as enter or exit.
 */
package com.zennovex.zennovex.utils

enum class Transition {
    Explode,
    EnterFromRight,
    ExitToLeft,
    EnterFromLeft,
    ExitToRight,
    FadeOut,
    FadeIn,
    EnterFromTop,
    ExitToTop,
    EnterFromBottom,
    ExitToBottom,
    PushBack,
    BringFront,
    Default,
    StayPut,
    None,
}

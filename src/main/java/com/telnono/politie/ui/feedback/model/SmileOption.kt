/*
 * Lists the five satisfaction ratings, each with the value sent with feedback and its analytics
 * name.
 */
package com.telnono.politie.ui.feedback.model

enum class SmileOption(val sendRating: String, val analytics: String) {
    VERY_HAPPY("verySatisfied", "zeer_tevreden"),
    HAPPY("satisfied", "tevreden"),
    NEUTRAL("neutral", "neutraal"),
    UNHAPPY("dissatisfied", "ontevreden"),
    VERY_UNHAPPY("veryDissatisfied", "zeer_ontevreden")
}
